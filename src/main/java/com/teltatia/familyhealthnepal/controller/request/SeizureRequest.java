/*
 * Retrofit contract for seizure data: a GET to "seizure/detail" with the "api-key" and
 * "access-token" headers, decoding a SeizureResponse.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.seizure.SeizureResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;

public interface SeizureRequest {
    @GET("seizure/detail")
    Call<SeizureResponse> getSeizureData( @Header("api-key") String apikey,
                                          @Header("access-token") String accessToken);

}
