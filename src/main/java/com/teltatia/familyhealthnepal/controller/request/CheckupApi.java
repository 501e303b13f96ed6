/*
 * Declares the Retrofit endpoints for checkups: a list call and a per-id detail call, each sending
 * the api-key and access-token values as request headers.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.checkup.CheckupResponse;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface CheckupApi {

    @GET("checkup")
    @Headers("Content-Type: application/json")
    Call<CheckupResponse> getList(@Header("api-key") String apiKey, @Header("access-token") String accessToken);

    /**
     * The id is substituted into checkup/{id}, so an id of "7" requests checkup/7. No fixed
     * Content-Type header is attached to this call.
     */
    @GET("checkup/{id}")
    Call<CheckupDetailResponse> getCheckupRecord(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("id") String id);
}
