package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.dischargedetail.followupdetail.DischargeDetailResponse;
import com.teltatia.familyhealthnepal.model.dischargesummary.DischargeResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Path;

/**
 * Retrofit endpoints for discharge summaries, authenticated by the api-key and access-token
 * headers.
 */
public interface DischargeApi {

    @GET("discharge")
    @Headers("Content-Type: application/json")
    Call<DischargeResponse> getList(@Header("api-key") String apiKey, @Header("access-token") String accessToken);

    /**
     * The detail is requested under the show subpath of the id, not directly at discharge/{id} as
     * for admissions and checkups.
     */
    @GET("discharge/{id}/show")
    Call<DischargeDetailResponse> getRecord(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("id") String id);
}
