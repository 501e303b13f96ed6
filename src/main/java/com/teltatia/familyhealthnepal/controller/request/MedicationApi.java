/*
 * Retrofit contract for medication data, with every call authenticated by the "api-key" and
 * "access-token" headers. getList fetches the list, getRecord fetches one entry by a three-part
 * path, and postAlert sends a form-encoded update.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.medication.MedicationPostResponse;
import com.teltatia.familyhealthnepal.model.medication.MedicationResponse;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailResponse;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;

public interface MedicationApi {

    @GET("medication")
    @Headers("Content-Type: application/json")
    Call<MedicationResponse> getList(@Header("api-key") String apikey, @Header("access-token") String accessToken);

    /**
     * Retrofit fills path values by name, not by argument position; recordType "a", recordId "12"
     * and medicationId "5" give "a/12/medication/5".
     */
    @GET("{recordType}/{recordId}/medication/{medicationId}")
    Call<MedicationDetailResponse> getRecord(@Header("api-key") String apikey, @Header("access-token") String accessToken,@Path("recordType") String recordType, @Path("recordId") String recordId, @Path("medicationId") String medicationId);

    /**
     * FormUrlEncoded turns the three Field values into a urlencoded request body, so this call
     * sends no JSON.
     */
    @FormUrlEncoded
    @POST("medication/medicationUpdateAlert")
    Call<MedicationPostResponse> postAlert(@Header("api-key") String apikey, @Header("access-token") String accessToken, @Field("medication_id") String medicationId, @Field("medication_from") String medicationFrom, @Field("status") String status);

}
