/*
 * Issues the discharge list and discharge detail requests, posting the successful data or an
 * ErrorEvent to the EventBus. Both methods record their call in a field as it is enqueued, and
 * cancelAll cancels whichever of the two has been started. Each field keeps only the latest call,
 * so if one kind is requested repeatedly, the earlier calls are beyond the reach of cancelAll.
 */
package com.teltatia.familyhealthnepal.controller.request;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.dischargedetail.followupdetail.DischargeDetailResponse;
import com.teltatia.familyhealthnepal.model.dischargesummary.DischargeResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class DischargeGetTask {
    /**
     * Latest list call; null until get runs.
     */
    private Call<DischargeResponse> dischargeResponseCall;
    /**
     * Latest detail call; null until getRecord runs.
     */
    private Call<DischargeDetailResponse> dischargeDetailResponseCall;
    public void get(String apiKey, String accessToken) {
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        DischargeApi dischargeApi = retrofit.create(DischargeApi.class);
        Call<DischargeResponse> call = dischargeApi.getList(apiKey, accessToken);
        // Saved before enqueue so that cancelAll can stop the request while it is pending.
        dischargeResponseCall = call;
        call.enqueue(new Callback<DischargeResponse>() {
            @Override
            public void onResponse(Response<DischargeResponse> response, Retrofit retrofit) {
                // Only a 2xx list response posts DischargeListEvent. Other HTTP statuses post an
                // ErrorEvent.
                if(response.isSuccess()){
                    AppLog.i(this, "Success");
                    Log.i("status","success");
                    // Forwards only the body's data, not the full DischargeResponse.
                    EventBus.post(new Events.DischargeListEvent(response.body().getData()));
                }else {
                    // The HTTP reason phrase of the non-2xx reply becomes the error text.
                    EventBus.post(new Events.ErrorEvent(response.message()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                AppLog.i(this,"Failure "+ t.getLocalizedMessage());
                Log.i("status","failure");
                // Logs the failure twice, through AppLog and android.util.Log, before posting its
                // message to the bus.
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Requests the detail for one discharge; an id of "7" resolves to discharge/7/show.
     */
    public void getRecord(String apiKey, String accessToken, String id) {
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        DischargeApi dischargeApi = retrofit.create(DischargeApi.class);
        dischargeDetailResponseCall = dischargeApi.getRecord(apiKey, accessToken, id);
        dischargeDetailResponseCall.enqueue(new Callback<DischargeDetailResponse>() {
            @Override
            public void onResponse(Response<DischargeDetailResponse> response, Retrofit retrofit) {
                // A non-2xx reply returns here, so DischargeRecordEvent is posted only after a
                // successful reply.
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // Posts the body's data as DischargeRecordEvent.
                EventBus.post(new Events.DischargeRecordEvent(response.body().getData()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }
    /**
     * Cancels the list call first, then the detail call. A null field means that request was never
     * started, and it is skipped.
     */
    public void cancelAll() {
        AppLog.i(DischargeGetTask.this, "Cancelled requests!");
        if (dischargeResponseCall != null) {
            dischargeResponseCall.cancel();
        }
        if (dischargeDetailResponseCall != null) {
            dischargeDetailResponseCall.cancel();
        }
    }
}
