/*
 * Retrofit contract for login: a POST to "login" with the LoginRequest serialized as the JSON body
 * and the key sent in the "api-key" header.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.LoginRequest;
import com.teltatia.familyhealthnepal.model.LoginResponse;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;

public interface LoginApi {

    @Headers("Content-Type: application/json")
    @POST("login")
        Call<LoginResponse> postLoginRequest(@Header("api-key") String apikey, @Body LoginRequest loginRequest);


}
