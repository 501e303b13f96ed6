/*
 * Sends a status for one medication alert to the server asynchronously and, on an HTTP-successful
 * reply whose status is success in any letter case, announces it with a MedicationAlertEvent on
 * the shared EventBus. Nothing is returned; callers that need the outcome subscribe to that event,
 * and every other outcome is only logged.
 */
package com.teltatia.familyhealthnepal.controller;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.MedicationApi;
import com.teltatia.familyhealthnepal.model.medication.MedicationPostResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MedicationAlertTask {

    //post medication alert
    public void post(String apiKey, String accesstoken, String medication_id, String medication_from, String status) {
        //api call
        AppLog.i(this, "communicating with server.");
        // A fresh adapter and API proxy are created each time post runs.
        Retrofit retrofit = new RetrofitAdapter().getAdapter();

        MedicationApi medicationApi = retrofit.create(MedicationApi.class);

        //call object
        Call<MedicationPostResponse> call = medicationApi.postAlert(apiKey, accesstoken, medication_id, medication_from, status);

        //enqueue the call and wait for response or failure
        call.enqueue(new Callback<MedicationPostResponse>() {
            @Override
            public void onResponse(Response<MedicationPostResponse> response, Retrofit retrofit) {
                // HTTP errors are logged with the response message and produce no event.
                if (!response.isSuccess()) {
                    AppLog.i(this, "Failure: " + response.message());
                    return;
                }
                AppLog.i(this, "Medication response: " + response.body().toString());
                Log.i("response", response.body().toString());
                // Any other status posts nothing, so subscribers cannot tell a rejected alert from
                // one that got no reply.
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    EventBus.post(new Events.MedicationAlertEvent(response.body()));
                }
            }

            // A failed call ends here with a log line only, and no event is posted.
            @Override
            public void onFailure(Throwable t) {
                //log message
                AppLog.i(this, "Failure: " + t.getLocalizedMessage());
            }
        });
    }

}
