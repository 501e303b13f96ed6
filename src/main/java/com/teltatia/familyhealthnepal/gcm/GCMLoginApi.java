/*
 * Retrofit interface for device registration: a JSON POST to register/gcm-device with the key in
 * the api-key header, answered by a GCMRegistrationResponse.
 */
package com.teltatia.familyhealthnepal.gcm;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;

public interface GCMLoginApi {
    @Headers({"Content-Type: application/json"})
    @POST("register/gcm-device")
    Call<GCMRegistrationResponse> postRegistrationRequest(@Header("api-key") String apikey, @Body GCMRegistrationRequest gcmRegistrationRequest);
}
