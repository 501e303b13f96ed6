/*
 * Loads the member profile asynchronously and reports it through EventBus. A successful reply
 * posts a MemberProfileEvent; a non-2xx reply or a transport failure posts an ErrorEvent. get
 * stores the enqueued call in a field so that cancelAll, or a caller using the getter, can reach
 * it later.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.memberprofile.ProfileResponse;
import com.teltatia.familyhealthnepal.util.AppLog;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class MemberProfileGetTask {

    /**
     * Holds only the most recent call. It is null until get runs, and each later get overwrites
     * it, so earlier calls can no longer be cancelled through this class.
     */
    private Call<ProfileResponse > profileResponseCall;

    public Call<ProfileResponse> getProfileResponseCall() {
        return profileResponseCall;
    }


    public void get(String apiKey, String accessToken){
        RetrofitAdapter retrofitAdapter= new RetrofitAdapter();
        Retrofit adapter= retrofitAdapter.getAdapter();


        MemberProfileApi memberProfileApi= adapter.create(MemberProfileApi.class);

        profileResponseCall = memberProfileApi.getList( apiKey, accessToken);
        profileResponseCall.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Response<ProfileResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }

                EventBus.post(new Events.MemberProfileEvent(response.body().getData()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });

    }
    public void cancelAll() {
        AppLog.i(this, "Cancelled requests!");
        // The null check allows cancelAll to be called before any get.
        if (profileResponseCall != null) profileResponseCall.cancel();

    }
}
