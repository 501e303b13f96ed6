/*
 * Fetches the follow-up list, or one follow-up record, for a parent record and reports each result
 * as an EventBus event. Both methods take recordId before recordType and reorder them to match
 * FollowupApi's parameter order. No call is retained, so neither request can be cancelled through
 * this class.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.followup.FollowupResponse;
import com.teltatia.familyhealthnepal.model.followupdetail.FollowupDetailResponse;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FollowupGetTask {

    /**
     * The argument order differs from FollowupApi.getList: callers pass recordId first, then
     * recordType.
     */
    public void getFollowupList(String apiKey, String accessToken, String recordId, String recordType) {
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        FollowupApi followupApi = retrofit.create(FollowupApi.class);
        // The two ids are swapped here so that recordType fills {recordType} and recordId fills
        // {recordId}. Passing them in this method's own order would build the path with the values
        // reversed.
        Call<FollowupResponse> call = followupApi.getList(apiKey, accessToken, recordType, recordId);
        call.enqueue(new Callback<FollowupResponse>() {
            @Override
            public void onResponse(Response<FollowupResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // Posts the whole response body, not just its data.
                EventBus.post(new Events.FollowupListEvent(response.body()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Uses the same argument order as getFollowupList, with followupId added at the end.
     */
    public void getFollowupRecord(String apiKey, String accessToken, String recordId, String recordType, String followupId) {
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        FollowupApi followupApi = retrofit.create(FollowupApi.class);
        Call<FollowupDetailResponse> call = followupApi.getRecordDetail(apiKey, accessToken, recordType, recordId, followupId);
        call.enqueue(new Callback<FollowupDetailResponse>() {
            @Override
            public void onResponse(Response<FollowupDetailResponse> response, Retrofit retrofit) {
                // On a 2xx reply, only the body's data is posted.
                if(response.isSuccess()){
                    EventBus.post(new Events.FollowupDetailEvent(response.body().getData()));
                }else {
                    // Non-2xx replies carry this fixed message instead of the HTTP reason phrase
                    // that the other requests use.
                    EventBus.post(new Events.ErrorEvent("Sorry But something went wrong"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }
}
