/*
 * Declares the Retrofit endpoints for investigation results, videos and medication. Each one is
 * nested under a parent record whose type and id are path segments. Investigation paths add a
 * report-type segment and, for a single result, an investigation id. Only the list endpoint sends
 * a fixed JSON Content-Type header.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.model.invest_video.LabVideoResponse;
import com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationResponse;
import com.teltatia.familyhealthnepal.model.labReportDetail.InvestigationLabResponse;
import com.teltatia.familyhealthnepal.model.labtest.LabResponse;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailResponse;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.Path;

public interface InvestigationApi {

    /**
     * With recordType "checkup", recordId "12" and reportType "imaging", the path becomes
     * checkup/12/investigation/imaging.
     */
    @GET("{recordType}/{recordId}/investigation/{reportType}")
    @Headers("Content-Type: application/json")
    Call<LabResponse> getList(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("recordType") String recordType, @Path("recordId") String recordId, @Path("reportType") String reportType);

    /**
     * Uses the same path template as getLabRecord; the two differ only in the type Retrofit parses
     * the reply into.
     */
    @GET("{recordType}/{recordId}/investigation/{reportType}/{investigationId}")
    Call<InvestigationResponse> getRecord(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("recordType") String recordType, @Path("recordId") String recordId, @Path("reportType") String reportType, @Path("investigationId") String investigationId);

    /**
     * Builds the same URL as getRecord, but the reply is parsed as InvestigationLabResponse. The
     * method the caller picks decides which model the JSON is mapped onto.
     */
    @GET("{recordType}/{recordId}/investigation/{reportType}/{investigationId}")
    Call<InvestigationLabResponse>getLabRecord(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("recordType") String recordType, @Path("recordId") String recordId, @Path("reportType") String reportType, @Path("investigationId") String investigationId);

    /**
     * Videos sit directly under the record, with no report-type segment.
     */
    @GET("{recordType}/{recordId}/videos")
    Call<LabVideoResponse> getVideos(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("recordType") String recordType, @Path("recordId") String recordId);

    /**
     * Medication also sits directly under the record; recordType and recordId are its only path
     * values.
     */
    @GET("{recordType}/{recordId}/medication")
    Call<MedicationDetailResponse> getMedication(@Header("api-key") String apiKey, @Header("access-token") String accessToken, @Path("recordType") String recordType, @Path("recordId") String recordId);
}
