/*
 * Retrofit contract for surgery records, with both calls authenticated by the "api-key" and
 * "access-token" headers. getList fetches all records and getRecord fetches one.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.surgery.SurgeryResponse;
import com.teltatia.familyhealthnepal.model.surgerydetail.SurgeryDetailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface SurgeryApi {

    @GET("surgery")
    @Headers("Content-Type: application/json")
    Call<SurgeryResponse > getList( @Header("api-key") String apikey,
                                          @Header("access-token") String accessToken);

    /**
     * The id fills the path segment, so id "7" requests "surgery/7"; this call sets no
     * Content-Type header.
     */
    @GET("surgery/{id}")
    Call<SurgeryDetailResponse> getRecord(@Header("api-key") String apikey,
                                           @Header("access-token") String accessToken,
                                                  @Path("id") String id);
}
