/*
 * Declares the Retrofit endpoints for follow-ups nested under a parent record. Both the record's
 * kind and its id are path segments, so one interface serves whatever record type the caller
 * names.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.followup.FollowupResponse;
import com.teltatia.familyhealthnepal.model.followupdetail.FollowupDetailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface FollowupApi {
    /**
     * For example, recordType "discharge" and recordId "12" expand to discharge/12/followup.
     */
    @GET("{recordType}/{recordId}/followup")
    @Headers("Content-Type: application/json")
    Call<FollowupResponse> getList(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("recordType") String recordType, @Path("recordId") String recordId);

    /**
     * Adds the follow-up id as the last segment, as in discharge/12/followup/3. No fixed
     * Content-Type header is attached here.
     */
    @GET("{recordType}/{recordId}/followup/{followupId}")
    Call<FollowupDetailResponse> getRecordDetail(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("recordType") String recordType, @Path("recordId") String recordId, @Path("followupId") String followupId);
}
