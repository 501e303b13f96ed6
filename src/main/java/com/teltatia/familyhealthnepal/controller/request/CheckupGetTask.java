/*
 * Issues checkup list and checkup detail requests and publishes their results on the EventBus. It
 * keeps the most recently enqueued call of each kind in a field, so a caller can read them through
 * the getters or stop both with cancelAll. The list path posts the whole response body, while the
 * detail path posts only its data part.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.checkup.CheckupResponse;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class CheckupGetTask {

    /**
     * Each field holds only the latest call of its kind. Calling get or getRecord twice replaces
     * the first call, so cancelAll can then reach only the second. Both fields stay null until the
     * matching method has run once.
     */
    private Call<CheckupResponse> checkupResponseCall;
    private Call<CheckupDetailResponse> checkupDetailResponseCall;


    /**
     * Returns null if get has never been called.
     */
    public Call<CheckupResponse> getCheckupResponseCall() {
        return checkupResponseCall;
    }

    public Call<CheckupDetailResponse> getCheckupDetailResponseCall() {
        return checkupDetailResponseCall;
    }

    /**
     * The new call is stored in the field before it is enqueued, so cancelAll can reach it while
     * it is in flight.
     */
    public void get(String apiKey, String accessToken) {
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        CheckupApi checkupApi = retrofit.create(CheckupApi.class);
        checkupResponseCall = checkupApi.getList(apiKey, accessToken);
        checkupResponseCall.enqueue(new Callback<CheckupResponse>() {
            @Override
            public void onResponse(Response<CheckupResponse> response, Retrofit retrofit) {
                // A non-2xx reply stops here with the HTTP reason phrase, so CheckupEvent is
                // posted only for a successful reply.
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // Posts the whole response body as CheckupEvent.
                EventBus.post(new Events.CheckupEvent(response.body()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    /* Request For checkup detail result*/

    public void getRecord(String apiKey, String accessToken, String id) {
        // Mirrors get for a single checkup and stores the call in checkupDetailResponseCall.
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        CheckupApi checkupApi = retrofit.create(CheckupApi.class);
        checkupDetailResponseCall = checkupApi.getCheckupRecord(apiKey, accessToken, id);
        checkupDetailResponseCall.enqueue(new Callback<CheckupDetailResponse>() {
            @Override
            public void onResponse(Response<CheckupDetailResponse> response, Retrofit retrofit) {
                // There is no isSuccess check here; the body is dereferenced directly. If that
                // throws NullPointerException, for example when a non-2xx reply has no parsed
                // body, the catch below turns it into an ErrorEvent.
                try {
                    EventBus.post(new Events.CheckupDetailEvent(response.body().getData()));
                }catch (NullPointerException npe){
                    npe.printStackTrace();
                    // The error text is the fixed string "nullpointerexception", not the server's
                    // message.
                    EventBus.post(new Events.ErrorEvent("nullpointerexception"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });

    }

    /**
     * Cancels whichever of the two calls has been started. The null checks skip any request whose
     * method has never been called.
     */
    public void cancelAll() {
        AppLog.i(CheckupGetTask.this, "Cancelled requests!");
        if (checkupDetailResponseCall != null) {
            checkupDetailResponseCall.cancel();
        }
        if (checkupResponseCall != null) {
            checkupResponseCall.cancel();
        }
    }


}
