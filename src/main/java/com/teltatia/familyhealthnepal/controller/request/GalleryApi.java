/*
 * Declares the single gallery endpoint, a GET on gallery with a JSON Content-Type header plus the
 * api-key and access-token headers.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.gallery.GalleryResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;

public interface GalleryApi {

    @Headers("Content-Type: application/json")
    @GET("gallery")
    Call<GalleryResponse> getGalleryData(@Header("api-key") String apiKey, @Header("access-token") String accessToken);
}
