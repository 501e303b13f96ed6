/*
 * Sends a logout request and reports the result through EventBus rather than a return value. post
 * builds a Retrofit client via RetrofitAdapter, creates a LogoutApi proxy and enqueues the call,
 * so it returns at once and the result arrives later in the callback. An HTTP error or a transport
 * failure becomes an ErrorEvent, and a successful reply becomes a LogoutEvent carrying the decoded
 * body.
 */
package com.teltatia.familyhealthnepal.controller.request;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.LogoutRequestBody;
import com.teltatia.familyhealthnepal.model.LogoutResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LogOutPost {

    public void post(String apikey, LogoutRequestBody logoutRequestBody) {

        Log.i("communicating", "with api key");

        RetrofitAdapter retrofitAdapter = new RetrofitAdapter();
        Retrofit retrofit = retrofitAdapter.getAdapter();
        LogoutApi logoutApi = retrofit.create(LogoutApi.class);
        // The key must be non-null because trim is called on it; surrounding whitespace is
        // removed, so " k1 " is sent as "k1".
        Call<LogoutResponse> call = logoutApi.postLogOut(apikey.trim(), logoutRequestBody );

        call.enqueue(new Callback<LogoutResponse>() {
            @Override
            public void onResponse(Response<LogoutResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    // A non-2xx reply stops here with the HTTP reason phrase, so the body is never
                    // read.
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }

                Log.i("logoutResponse", response.body().getStatus()+"\n"+
                response.body().getMessage()+"\n"+
                response.body().getDescription()+"\n"+
                response.body().getStatusCode());

                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    EventBus.post(new Events.LogoutEvent(response.body()));
                }else {
                    EventBus.post(new Events.LogoutEvent(response.body()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                AppLog.i(this, t.getLocalizedMessage());
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });

    }

}
