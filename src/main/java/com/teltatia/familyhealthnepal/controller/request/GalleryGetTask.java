/*
 * Fetches gallery data once per call to get and posts either the whole response body as a
 * GalleryResponseEvent or an ErrorEvent on the EventBus. The call is not retained, so it cannot be
 * cancelled through this class.
 */
package com.teltatia.familyhealthnepal.controller.request;

import android.util.Log;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.gallery.GalleryResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class GalleryGetTask {
    /**
     * Returns immediately; the outcome arrives only as a bus event.
     */
    public void get(String apiKey, String accessToken){
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        GalleryApi galleryApi = retrofit.create(GalleryApi.class);
        Call<GalleryResponse> call = galleryApi.getGalleryData(apiKey, accessToken);
        call.enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Response<GalleryResponse> response, Retrofit retrofit) {
                // A non-2xx response, like a transport or parsing failure, posts an ErrorEvent.
                if (response.isSuccess()){
                    AppLog.i(this,"Success");
                    Log.i("status", "success");
                    // Forwards the whole GalleryResponse, leaving the extraction of its fields to
                    // subscribers.
                    EventBus.post(new Events.GalleryResponseEvent(response.body()));
                }else {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Logs the failure through both AppLog and android.util.Log before posting its
                // message.
                AppLog.i(this,"Failure "+ t.getLocalizedMessage());
                Log.i("status","failure");
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }
}
