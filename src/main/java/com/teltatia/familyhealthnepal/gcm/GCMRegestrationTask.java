/*
 * Sends a device registration request asynchronously and reports the outcome on the event bus: a
 * GCMRegistrationEvent when the reply's status is success, or an ErrorEvent when the call itself
 * fails.
 */
package com.teltatia.familyhealthnepal.gcm;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class GCMRegestrationTask {

    public void post(String apikey,GCMRegistrationRequest gcmRegistrationRequest){
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        GCMLoginApi gcmLoginApi = retrofit.create(GCMLoginApi.class);
        // The key is trimmed so whitespace at either end is not sent in the api-key header.
        Call<GCMRegistrationResponse> data =  gcmLoginApi.postRegistrationRequest(apikey.trim(),gcmRegistrationRequest);
        data.enqueue(new Callback<GCMRegistrationResponse>() {
            @Override
            public void onResponse(Response<GCMRegistrationResponse> response, Retrofit retrofit) {
                // A missing body, or a status other than success compared ignoring case, posts no
                // event at all, so no subscriber learns of that reply.
                if(response.body() != null && response.body().getStatus().equalsIgnoreCase("success")){
                    Log.i("status","success");
                    EventBus.post(new Events.GCMRegistrationEvent(response.body()));

                }

            }

            @Override
            public void onFailure(Throwable t) {
                Log.i("status","failed");
                // Network or conversion failures reach every ErrorEvent subscriber on the bus, not
                // only the one that started this request.
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }
}
