/*
 * Fetches medication data asynchronously and hands the results to the rest of the app through
 * EventBus. Each method builds a fresh Retrofit client via RetrofitAdapter, creates a
 * MedicationApi proxy and enqueues one call, returning before the reply arrives. Non-2xx replies
 * and transport failures both post an ErrorEvent, and successful replies post a list or detail
 * event carrying the body's data. Neither call is kept in a field, so requests started here cannot
 * be cancelled through this class.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.medication.MedicationResponse;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailResponse;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MedicationGetTask {

    public void getMedicationList(String apiKey, String accessToken){

        RetrofitAdapter retrofitAdapter= new RetrofitAdapter();
        Retrofit retrofit= retrofitAdapter.getAdapter();
        MedicationApi api= retrofit.create(MedicationApi.class);

        Call<MedicationResponse> call = api.getList(apiKey, accessToken);
        call.enqueue(new Callback<MedicationResponse>() {
            @Override
            public void onResponse(Response<MedicationResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // A 2xx reply whose status field is not "success" posts no event at all. Case is
                // ignored, so "SUCCESS" counts. The body and its status must be non-null at this
                // point.
                if(response.body().getStatus().equalsIgnoreCase("success")){
                    EventBus.post(new Events.MedicationListEvent(response.body().getData()));
                }
            }
            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    public void getMedicationRecord(String apiKey, String accessToken, String recordId, String recordType, String medicationID){

        RetrofitAdapter retrofitAdapter=new RetrofitAdapter();
        Retrofit retrofit = retrofitAdapter.getAdapter();
        MedicationApi api=retrofit.create(MedicationApi.class);

        // The arguments are reordered to match the interface: getRecord takes recordType before
        // recordId, although this method takes recordId first.
        Call<MedicationDetailResponse> call = api.getRecord(apiKey, accessToken, recordType, recordId, medicationID);
        call.enqueue(new Callback<MedicationDetailResponse>() {
             @Override
             public void onResponse(Response<MedicationDetailResponse> response, Retrofit retrofit) {
              if (!response.isSuccess()) {
                  EventBus.post(new Events.ErrorEvent(response.message()));
                  return;
              }
              EventBus.post(new Events.MedicationDetailEvent(response.body().getData()));
             }

             @Override
             public void onFailure(Throwable t) {
                 EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
             }
         });

    }


}
