/*
 * Wraps the five InvestigationApi endpoints. Each method gets a Retrofit instance, enqueues one
 * call and posts either a typed event or an ErrorEvent to the EventBus. Every method takes
 * recordId before recordType and reorders them to match the API's path parameters. The lab-test
 * list posts one of two events depending on reportType, and the medication request posts nothing
 * on a 2xx reply unless the body's status says success. No calls are retained, so none can be
 * cancelled from here.
 */
package com.teltatia.familyhealthnepal.controller.request;

import com.teltatia.familyhealthnepal.bus.EventBus;
import com.teltatia.familyhealthnepal.bus.Events;
import com.teltatia.familyhealthnepal.controller.RetrofitAdapter;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideoResponse;
import com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationResponse;
import com.teltatia.familyhealthnepal.model.labReportDetail.InvestigationLabResponse;
import com.teltatia.familyhealthnepal.model.labtest.LabResponse;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailResponse;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class InvestigationGetTask {
    /**
     * reportType is final because the anonymous callback reads it later to choose which event to
     * post.
     */
    public void getLabTest(String apiKey, String accessToken, String recordId, String recordType,final String reportType){
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        InvestigationApi investigationApi = retrofit.create(InvestigationApi.class);
        // recordType and recordId are passed in the API's order, which is the reverse of this
        // method's parameters.
        Call<LabResponse> call = investigationApi.getList(apiKey, accessToken, recordType, recordId, reportType);
        call.enqueue(new Callback<LabResponse>() {
            @Override
            public void onResponse(Response<LabResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // The match is exact and case-sensitive. Only "imaging" posts ImagingListEvent;
                // any other report type, including "Imaging", posts InvestigationListEvent.
                if(reportType.equals("imaging")){
                    EventBus.post(new Events.ImagingListEvent(response.body().getData()));
                }else{
                    EventBus.post(new Events.InvestigationListEvent(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    /**
     * Fetches one investigation, parsed as InvestigationResponse, and posts its data as an
     * InvestigationDetailEvent.
     */
    public void getInvestigationRecord(String apiKey, String accessToken, String recordId, String recordType, String reportType, String investigationId){
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        InvestigationApi investigationApi = retrofit.create(InvestigationApi.class);
        // The ids are reordered into the API's recordType-then-recordId order, as in the other
        // methods.
        Call<InvestigationResponse> call = investigationApi.getRecord(apiKey, accessToken, recordType, recordId, reportType, investigationId);
        call.enqueue(new Callback<InvestigationResponse>() {
            @Override
            public void onResponse(Response<InvestigationResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                EventBus.post(new Events.InvestigationDetailEvent(response.body().getData()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });

    }

    /**
     * Requests the same URL as getInvestigationRecord, but the reply is parsed as
     * InvestigationLabResponse and reported as an InvestigationLabDetailEvent, so subscribers of
     * that event receive the lab model.
     */
    public void getLabRecord(String apiKey, String accessToken, String recordId, String recordType, String reportType, String investigationId){
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        InvestigationApi investigationApi = retrofit.create(InvestigationApi.class);
        Call<InvestigationLabResponse> call = investigationApi.getLabRecord(apiKey, accessToken, recordType, recordId, reportType, investigationId);
        call.enqueue(new Callback<InvestigationLabResponse>() {
            @Override
            public void onResponse(Response<InvestigationLabResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // Posts only the body's data, after the non-2xx guard above has passed.
                EventBus.post(new Events.InvestigationLabDetailEvent(response.body().getData()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));

            }
        });
    }

    /**
     * Lists the videos attached to a record; no report type is involved.
     */
    public void getVideos(String apiKey, String accessToken, String recordId, String recordType){
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        InvestigationApi investigationApi = retrofit.create(InvestigationApi.class);
        Call<LabVideoResponse> call = investigationApi.getVideos(apiKey, accessToken, recordType, recordId);
        call.enqueue(new Callback<LabVideoResponse>() {
            @Override
            public void onResponse(Response<LabVideoResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // Posts the body's data as a VideoListEvent once the reply is a 2xx.
                EventBus.post(new Events.VideoListEvent(response.body().getData()));
            }

            @Override
            public void onFailure(Throwable t) {
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }

    /* Get for Medication Detail */

    public void getMedication(String apiKey, String accessToken, final String recordId, String recordType){
        // Follows the same enqueue pattern as the other methods, with an extra status check on
        // success.
        Retrofit retrofit = new RetrofitAdapter().getAdapter();
        InvestigationApi investigationApi = retrofit.create(InvestigationApi.class);
        // recordType and recordId are again swapped into the API's parameter order.
        Call<MedicationDetailResponse> call = investigationApi.getMedication(apiKey, accessToken, recordType, recordId);
        call.enqueue(new Callback<MedicationDetailResponse>() {
            @Override
            public void onResponse(Response<MedicationDetailResponse> response, Retrofit retrofit) {
                if (!response.isSuccess()) {
                    EventBus.post(new Events.ErrorEvent(response.message()));
                    return;
                }
                // The status is compared ignoring case, so "SUCCESS" also passes. A 2xx reply with
                // any other status posts no event at all, neither data nor an ErrorEvent.
                if(response.body().getStatus().equalsIgnoreCase("success")) {

                    EventBus.post(new Events.MedicationDetailEvent(response.body().getData()));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure posts the throwable's localized message, which may be null.
                EventBus.post(new Events.ErrorEvent(t.getLocalizedMessage()));
            }
        });
    }


}
