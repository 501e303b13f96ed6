/*
 * Runs the two admission requests asynchronously and reports their outcome only through the
 * EventBus, never through return values. Each method gets a Retrofit instance from
 * RetrofitAdapter, creates an AdmissionHistoryApi proxy and enqueues the call. In the callback it
 * posts either a data event or an ErrorEvent carrying the HTTP reason phrase or the throwable's
 * message. No call object is kept, so these requests cannot be cancelled through this class.
 */
package com.teltatia.familyhealthnepal.controller.request;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryResponse;
import com.teltatia.familyhealthnepal.model.admissiondetail.AdmissionDetailResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AdmissionHistoryGetTask {
    /**
     * Returns at once. The outcome arrives later as an AdmissionHistoryEvent or an ErrorEvent, so
     * a caller learns it only by subscribing to those events.
     */
    public void get(String apiKey, String accessToken) {
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        AdmissionHistoryApi admissionHistoryApi = retrofit.create(AdmissionHistoryApi.class);
        Call<AdmissionHistoryResponse> call = admissionHistoryApi.getAdmissionHistory(apiKey, accessToken);
        call.enqueue(new Callback<AdmissionHistoryResponse>() {
            @Override
            public void onResponse(Response<AdmissionHistoryResponse> response, Retrofit retrofit) {
                // Only a 2xx response posts AdmissionHistoryEvent. Any other HTTP status posts an
                // ErrorEvent.
                if(response.isSuccess()){
                    AppLog.i(this, "Success");
                    Log.i("status","success");
                    // Forwards only the admission-history data inside the body, not the whole
                    // response object.
                    EventBus.post(new Events.AdmissionHistoryEvent(response.body().getAdmissionHistoryData()));
                }else {
                    // response.message() is the HTTP reason phrase of the failed reply, such as
                    // "Not Found" for a 404.
                    EventBus.post(new Events.ErrorEvent(response.message()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                AppLog.i(this,"Failure "+ t.getLocalizedMessage());
                Log.i("status","failure");
                // Transport failures end up here. getLocalizedMessage can be null when the
                // throwable carries no message, and that null is then what the ErrorEvent
                // receives.
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Follows the same flow as get, but for one admission identified by id, and ends in an
     * AdmissionHistoryDetailEvent.
     */
    public  void  getRecord(String apiKey, String accessToken, String id){
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        AdmissionHistoryApi admissionHistoryApi = retrofit.create(AdmissionHistoryApi.class);
        Call<AdmissionDetailResponse> call = admissionHistoryApi.getAdmissionRecord(apiKey, accessToken, id);
        call.enqueue(new Callback<AdmissionDetailResponse>() {
            @Override
            public void onResponse(Response<AdmissionDetailResponse> response,
                                   Retrofit retrofit) {
                // A non-2xx reply posts its reason phrase and returns before the body is touched.
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                response.body().getData().getEmbedded().getItem();
                EventBus.post(new Events.AdmissionHistoryDetailEvent(response.body().getData()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }
}
