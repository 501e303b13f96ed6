/*
 * Sends a login request through Retrofit without blocking and, when the server answers with HTTP
 * success and a status of success, posts the parsed LoginResponse on the shared EventBus as a
 * LoginEvent. Callers get no return value or callback; they learn of a login only by subscribing
 * to LoginEvent, and other outcomes are only logged.
 */
package com.teltatia.familyhealthnepal.controller;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.request.LoginApi;
import com.teltatia.familyhealthnepal.model.LoginRequest;
import com.teltatia.familyhealthnepal.model.LoginResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class LoginPostTask {

    //provide login post
    public void post(String apiKey, LoginRequest loginRequest) {
        //api call
        AppLog.i(this, "communicating with server.");
        // A new adapter and API proxy are built on every call.
        Retrofit retrofit = new RetrofitAdapter().getAdapter();

        LoginApi loginApi = retrofit.create(LoginApi.class);

        //call object
        Call<LoginResponse> call = loginApi.postLoginRequest(apiKey.trim(), loginRequest);

        //enqueue the call and wait for response or failure
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Response<LoginResponse> response, Retrofit retrofit) {
                // Non-2xx answers stop here with only a log line.
                if (!response.isSuccess()) {
                    AppLog.i(this, "Failure: " + response.message());
                    return;
                }
                AppLog.i(this, "Login response: " + response.body().toString());
                Log.i("response", response.body().toString());
                // The status is compared ignoring case, so SUCCESS also passes; any other status
                // posts nothing.
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    EventBus.post(new Events.LoginEvent(response.body()));
                }
            }

            // A failed call ends here with only a log line.
            @Override
            public void onFailure(Throwable t) {
                //log message
                AppLog.i(this, "Failure: " + t.getLocalizedMessage());
            }
        });
    }

}
