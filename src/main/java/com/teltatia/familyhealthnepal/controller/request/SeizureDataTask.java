/*
 * Fetches seizure detail data asynchronously through SeizureRequest and posts the result on
 * EventBus. get builds a new Retrofit client, enqueues the call and returns immediately. The
 * callback then posts either a SeizureDataEvent with the body's seizure data, or an ErrorEvent
 * with the HTTP reason phrase or the failure's message. The call is not stored, so it cannot be
 * cancelled from this class.
 */
package com.teltatia.familyhealthnepal.controller.request;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.seizure.SeizureResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SeizureDataTask {

    public void get(String apiKey, String
            accessToken){

        RetrofitAdapter retrofitAdapter=new RetrofitAdapter();
        Retrofit retrofit = retrofitAdapter.getAdapter();
        SeizureRequest seizuredataApi = retrofit.create(SeizureRequest.class);

        Call<SeizureResponse> responseCall = seizuredataApi.getSeizureData(apiKey, accessToken);

        responseCall.enqueue(new Callback<SeizureResponse>() {
            @Override
            public void onResponse(Response<SeizureResponse> response, Retrofit retrofit) {
                // Only a 2xx HTTP response posts data; any other status posts an ErrorEvent.
                if(response.isSuccess()){

                    AppLog.i(this, "Success");
                    Log.i("status", "success");
                    EventBus.post(new Events.SeizureDataEvent(response.body().getSeizureData()));
                }else {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failure is logged through AppLog with the exception's localized message and
                // through the platform log under the "status" tag. The same message is then
                // carried by the ErrorEvent.
                AppLog.i(this, "Failure "+t.getLocalizedMessage());
                Log.i("status", "failure");
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });

    }
}
