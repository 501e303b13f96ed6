/*
 * Loads surgery records asynchronously and reports them through EventBus: get posts a
 * SurgeryListEvent and getRecord posts a SurgeryDetailEvent. Either method posts an ErrorEvent
 * instead, with the HTTP reason phrase on a non-2xx reply or the exception's message on a
 * transport failure. Each method builds a fresh Retrofit client, creates a SurgeryApi proxy and
 * keeps its enqueued call in a field before returning. cancelAll reads those fields, so it can
 * stop whichever of the two calls is pending.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.surgery.SurgeryResponse;
import com.teltatia.familyhealthnepal.model.surgerydetail.SurgeryDetailResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SurgeryGetTask {

    /**
     * Each field holds only the latest call of its kind. It is null until the matching method
     * first runs and is overwritten on every later run.
     */
    private Call<SurgeryResponse> surgeryResponseCall;
    private Call<SurgeryDetailResponse> surgeryDetailResponseCall;

    public Call<SurgeryResponse> getSurgeryResponseCall() {
        return surgeryResponseCall;
    }


    public Call<SurgeryDetailResponse> getSurgeryDetailResponseCall() {
        return surgeryDetailResponseCall;
    }

    public void get(String apiKey, String
            accessToken){



        RetrofitAdapter retrofitAdapter=new RetrofitAdapter();
        Retrofit retrofit = retrofitAdapter.getAdapter();
        SurgeryApi surgeryApi= retrofit.create(SurgeryApi.class);
        surgeryResponseCall = surgeryApi.getList(apiKey, accessToken);

        // The early return on a failed status check means a non-2xx reply posts exactly one
        // ErrorEvent and never reaches the body.
        surgeryResponseCall.enqueue(new Callback<SurgeryResponse>() {
            @Override
            public void onResponse(Response<SurgeryResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }

                EventBus.post(new Events.SurgeryListEvent(response.body().getData()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    public void getRecord(String apiKey, String accessToken, String id){
        RetrofitAdapter retrofitAdapter = new RetrofitAdapter();
        Retrofit retrofit = retrofitAdapter.getAdapter();
        SurgeryApi surgeryApi= retrofit.create(SurgeryApi.class);
        surgeryDetailResponseCall = surgeryApi.getRecord(apiKey, accessToken, id);
        surgeryDetailResponseCall.enqueue(new Callback<SurgeryDetailResponse>() {
            @Override
            public void onResponse(Response<SurgeryDetailResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }

                EventBus.post(new Events.SurgeryDetailEvent(response.body().getData()));

            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));

            }
        });


    }

    /**
     * Cancels the detail call first, then the list call. Each null check covers a method that has
     * never been called, so cancelAll can be called at any time.
     */
    public void cancelAll() {
        AppLog.i(this, "Cancelled requests!");
        if (surgeryDetailResponseCall != null) {
            surgeryDetailResponseCall.cancel();
        }
        if (surgeryResponseCall != null) {
            surgeryResponseCall.cancel();
        }

    }
}
