/*
 * Declares the Retrofit endpoints for admission records. One lists admissions and one fetches a
 * single admission by id, and both send the api-key and access-token values as request headers.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryResponse;
import com.teltatia.familyhealthnepal.model.admissiondetail.AdmissionDetailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface AdmissionHistoryApi {

    @Headers("Content-Type: application/json")
    @GET("admission")
    Call<AdmissionHistoryResponse> getAdmissionHistory(@Header("api-key") String apiKey, @Header("access-token") String accessToken);

    /**
     * Unlike the list call, this one attaches no fixed Content-Type header. An id of "42" expands
     * the path to admission/42, resolved against the adapter's base URL.
     */
    @GET("admission/{id}")
    Call<AdmissionDetailResponse> getAdmissionRecord(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("id") String id);

}
