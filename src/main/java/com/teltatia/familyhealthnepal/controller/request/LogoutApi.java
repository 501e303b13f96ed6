/*
 * Retrofit contract used by LogOutPost: a POST to "logout" that sends LogoutRequestBody as the
 * JSON body and the key in the "api-key" header, and decodes a LogoutResponse.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.LogoutRequestBody;
import com.teltatia.familyhealthnepal.model.LogoutResponse;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;

public interface LogoutApi {

    @Headers("Content-Type: application/json")
    @POST("logout")
    Call<LogoutResponse> postLogOut(@Header("api-key") String apikey, @Body LogoutRequestBody logoutRequestBody);

}
