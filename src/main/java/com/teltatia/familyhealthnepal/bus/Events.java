/*
 * Groups the carrier types sent over the Otto bus: each nested class wraps one payload, set once
 * in its constructor and read back through a single getter, with no setter to change it later.
 * Because Otto picks subscribers by the posted object's class, these wrappers are what tell
 * handlers apart, even where two events carry the same model type. The login and medication-alert
 * tasks build an event from a parsed response and pass it to EventBus.post, and subscribers
 * registered through EventBus receive it and unwrap the payload. No constructor checks for null,
 * so a null payload reaches handlers unchanged.
 */
package com.teltatia.familyhealthnepal.bus;

import com.teltatia.familyhealthnepal.gcm.GCMRegistrationResponse;
import com.teltatia.familyhealthnepal.model.BloodPressureModel;
import com.teltatia.familyhealthnepal.model.LoginResponse;
import com.teltatia.familyhealthnepal.model.LogoutResponse;
import com.teltatia.familyhealthnepal.model.SugarLevel;
import com.teltatia.familyhealthnepal.model.admission.AdmissionHistoryData;
import com.teltatia.familyhealthnepal.model.admissiondetail.AdmissionDetailData;
import com.teltatia.familyhealthnepal.model.checkup.CheckupModelFreeUser;
import com.teltatia.familyhealthnepal.model.checkup.CheckupResponse;
import com.teltatia.familyhealthnepal.model.checkupdetail.CheckupDetailData;
import com.teltatia.familyhealthnepal.model.dischargedetail.followupdetail.DischargeDetailData;
import com.teltatia.familyhealthnepal.model.dischargesummary.DischargeData;
import com.teltatia.familyhealthnepal.model.followup.FollowupResponse;
import com.teltatia.familyhealthnepal.model.followupdetail.FollowupDetailData;
import com.teltatia.familyhealthnepal.model.gallery.GalleryResponse;
import com.teltatia.familyhealthnepal.model.invest_video.LabVideoData;
import com.teltatia.familyhealthnepal.model.investigationdetail.InvestigationData;
import com.teltatia.familyhealthnepal.model.labReportDetail.InvestigationLabData;
import com.teltatia.familyhealthnepal.model.labtest.LabData;
import com.teltatia.familyhealthnepal.model.medication.MedicationData;
import com.teltatia.familyhealthnepal.model.medication.MedicationPostResponse;
import com.teltatia.familyhealthnepal.model.medicationdetail.MedicationDetailData;
import com.teltatia.familyhealthnepal.model.memberprofile.ProfileData;
import com.teltatia.familyhealthnepal.model.seizure.SeizureData;
import com.teltatia.familyhealthnepal.model.surgery.SurgeryData;
import com.teltatia.familyhealthnepal.model.surgerydetail.SurgeryDetailData;

/**
 * Serves only as a namespace; it has no members of its own besides the static nested classes.
 */
public class Events {

    /**
     * LoginPostTask posts this only for an HTTP-successful response whose status reads success in
     * any letter case.
     */
    public static class LoginEvent {
        private LoginResponse loginResponse;

        public LoginEvent(LoginResponse loginResponse) {
            this.loginResponse = loginResponse;
        }

        public LoginResponse getLoginResponse() {
            return loginResponse;
        }
    }

    /**
     * MedicationAlertTask posts this under the same rule of HTTP success plus a success status;
     * other outcomes are only logged there and produce no event.
     */
    public static class MedicationAlertEvent {
        private MedicationPostResponse medicationPostResponse;

        public MedicationAlertEvent(MedicationPostResponse medicationPostResponse) {
            this.medicationPostResponse = medicationPostResponse;
        }

        public MedicationPostResponse getMedicationPostResponse() {
            return medicationPostResponse;
        }

    }

    /**
     * Carries the LogoutResponse as received; the wrapper itself does not look at its contents.
     */
    public static class LogoutEvent {
        private LogoutResponse logoutResponse;

        public LogoutEvent(LogoutResponse logoutResponse) {
            this.logoutResponse = logoutResponse;
        }

        public LogoutResponse getLogoutResponse() {
            return logoutResponse;
        }
    }

    /**
     * Wraps a response type imported from the gcm package rather than the model package, unlike
     * the other payloads here.
     */
    public static class GCMRegistrationEvent {
        private GCMRegistrationResponse gcmRegistrationResponse;

        public GCMRegistrationEvent(GCMRegistrationResponse gcmRegistrationResponse) {
            this.gcmRegistrationResponse = gcmRegistrationResponse;
        }

        public GCMRegistrationResponse getGcmRegistrationResponse() {
            return gcmRegistrationResponse;
        }
    }

    /**
     * This is the one event whose payload is a plain String rather than a model; the message alone
     * does not say which request failed, so handlers of this type cannot tell sources apart.
     */
    public static class ErrorEvent {
        private String error;

        public ErrorEvent(String error) {
            this.error = error;
        }

        public String getError() {
            return error;
        }
    }

    /**
     * Carries the whole checkup response; free-user checkups travel separately as
     * CheckupFreeUserEvent, so each kind needs its own subscriber method.
     */
    public static class CheckupEvent {
        private CheckupResponse checkupResponse;

        public CheckupEvent(CheckupResponse checkupResponse) {
            this.checkupResponse = checkupResponse;
        }

        public CheckupResponse getCheckupResponse() {
            return checkupResponse;
        }
    }

    /**
     * Admission list and admission detail use two distinct types, so a method subscribed to one is
     * not called for the other.
     */
    public static class AdmissionHistoryEvent {
        private AdmissionHistoryData historyData;

        public AdmissionHistoryEvent(AdmissionHistoryData historyData) {
            this.historyData = historyData;
        }

        public AdmissionHistoryData getHistoryData() {
            return historyData;
        }
    }

    public static class AdmissionHistoryDetailEvent {
        private AdmissionDetailData detailData;

        public AdmissionHistoryDetailEvent(AdmissionDetailData detailData) {
            this.detailData = detailData;
        }

        public AdmissionDetailData getDetailData() {
            return detailData;
        }
    }

    /**
     * Its getter shares the name getDetailData with AdmissionHistoryDetailEvent but returns
     * CheckupDetailData, so the event type decides which model a handler receives.
     */
    public static class CheckupDetailEvent {
        private CheckupDetailData detailData;

        public CheckupDetailEvent(CheckupDetailData detailData) {
            this.detailData = detailData;
        }

        public CheckupDetailData getDetailData() {
            return detailData;
        }
    }

    /**
     * Holds the same LabData type as InvestigationListEvent; only the wrapper class separates the
     * two on the bus, so posting the wrong wrapper would deliver the list to the other type's
     * subscribers.
     */
    public static class ImagingListEvent {
        private LabData labData;

        public ImagingListEvent(LabData labData) {
            this.labData = labData;
        }

        public LabData getLabData() {
            return labData;
        }
    }

    /**
     * The field is named labData yet holds LabVideoData, which is read through getLabVideoData.
     */
    public static class VideoListEvent {
        private LabVideoData labData;

        public VideoListEvent(LabVideoData labData) {
            this.labData = labData;
        }

        public LabVideoData getLabVideoData() {
            return labData;
        }
    }

    /**
     * Counterpart to ImagingListEvent, with the identical LabData payload and the same getter
     * name.
     */
    public static class InvestigationListEvent {
        private LabData labData;

        public InvestigationListEvent(LabData labData) {
            this.labData = labData;
        }

        public LabData getLabData() {
            return labData;
        }
    }

    /**
     * Holds InvestigationData from the investigationdetail package; the next type carries
     * InvestigationLabData from labReportDetail, so the two investigation detail payloads reach
     * different handlers.
     */
    public static class InvestigationDetailEvent {
        private InvestigationData investigationData;

        public InvestigationDetailEvent(InvestigationData investigationData) {
            this.investigationData = investigationData;
        }

        public InvestigationData getInvestigationData() {
            return investigationData;
        }
    }

    /**
     * Kept separate from InvestigationDetailEvent so a handler for one investigation detail model
     * is never handed the other.
     */
    public static class InvestigationLabDetailEvent {
        private InvestigationLabData investigationLabData;

        public InvestigationLabDetailEvent(InvestigationLabData investigationLabData) {
            this.investigationLabData = investigationLabData;
        }

        public InvestigationLabData getInvestigationLabData() {
            return investigationLabData;
        }
    }

    /**
     * The list and detail medication events share the field name medicationData and the getter
     * getMedicationData but hold different types, MedicationData here and MedicationDetailData
     * below.
     */
    public static class MedicationListEvent {
        private MedicationData medicationData;

        public MedicationListEvent(MedicationData medicationData) {
            this.medicationData = medicationData;
        }

        public MedicationData getMedicationData() {
            return medicationData;
        }
    }

    public static class MedicationDetailEvent {
        private MedicationDetailData medicationData;

        public MedicationDetailEvent(MedicationDetailData medicationData) {
            this.medicationData = medicationData;
        }

        public MedicationDetailData getMedicationData() {
            return medicationData;
        }
    }

    /**
     * Wraps the whole FollowupResponse rather than a nested data object, like CheckupEvent, so
     * handlers unwrap the inner content themselves.
     */
    public static class FollowupListEvent {
        private FollowupResponse followupResponse;

        public FollowupListEvent(FollowupResponse followupResponse) {
            this.followupResponse = followupResponse;
        }

        public FollowupResponse getFollowupResponse() {
            return followupResponse;
        }
    }

    /**
     * Carries the detail model for a single follow-up, separate from the list event above.
     */
    public static class FollowupDetailEvent {
        private FollowupDetailData followupDetailData;

        public FollowupDetailEvent(FollowupDetailData followupDetailData) {
            this.followupDetailData = followupDetailData;
        }

        public FollowupDetailData getFollowupDetailData() {
            return followupDetailData;
        }
    }

    /**
     * The surgery list and surgery detail payloads come from the surgery and surgerydetail
     * packages respectively.
     */
    public static class SurgeryListEvent {
        private SurgeryData surgeryData;

        public SurgeryListEvent(SurgeryData surgeryData) {
            this.surgeryData = surgeryData;
        }

        public SurgeryData getSurgeryData() {
            return surgeryData;
        }
    }

    public static class SurgeryDetailEvent {
        private SurgeryDetailData surgeryDetailData;

        public SurgeryDetailEvent(SurgeryDetailData surgeryDetailData) {
            this.surgeryDetailData = surgeryDetailData;
        }

        public SurgeryDetailData getSurgeryDetailData() {
            return surgeryDetailData;
        }
    }

    /**
     * DischargeData is imported from the dischargesummary package.
     */
    public static class DischargeListEvent {
        private DischargeData dischargeData;

        public DischargeListEvent(DischargeData dischargeData) {
            this.dischargeData = dischargeData;
        }

        public DischargeData getDischargeData() {
            return dischargeData;
        }
    }

    /**
     * Carries DischargeDetailData, imported from dischargedetail.followupdetail, behind the
     * generic getter getData.
     */
    public static class DischargeRecordEvent {
        private DischargeDetailData data;

        public DischargeRecordEvent(DischargeDetailData data) {
            this.data = data;
        }

        public DischargeDetailData getData() {
            return data;
        }
    }

    /**
     * Wraps ProfileData from the memberprofile package, also behind the generic getter getData.
     */
    public static class MemberProfileEvent {
        private ProfileData data;

        public MemberProfileEvent(ProfileData data) {
            this.data = data;
        }

        public ProfileData getData() {
            return data;
        }
    }

    /**
     * This and SugarLevelEvent wrap models from the top-level model package directly instead of a
     * nested data package.
     */
    public static class BloodPressureEvent {

        private BloodPressureModel bloodPressureModel;

        public BloodPressureEvent(BloodPressureModel bloodPressureModel) {
            this.bloodPressureModel = bloodPressureModel;
        }

        public BloodPressureModel getBloodPressureModel() {
            return bloodPressureModel;
        }
    }

    public static class SugarLevelEvent {

        private SugarLevel sugarLevel;

        public SugarLevelEvent(SugarLevel sugarLevel) {
            this.sugarLevel = sugarLevel;
        }

        public SugarLevel getSugarLevel() {
            return sugarLevel;
        }
    }

    /**
     * Carries checkup data in the free-user model, kept apart from CheckupEvent by its type.
     */
    public static class CheckupFreeUserEvent {

        private CheckupModelFreeUser checkupModelFreeUser;

        public CheckupFreeUserEvent(CheckupModelFreeUser checkupModelFreeUser) {
            this.checkupModelFreeUser = checkupModelFreeUser;
        }

        public CheckupModelFreeUser getCheckupModelFreeUser() {
            return checkupModelFreeUser;
        }
    }

    /**
     * Wraps the whole GalleryResponse as received.
     */
    public static class GalleryResponseEvent{

        private GalleryResponse galleryResponse;

        public GalleryResponseEvent(GalleryResponse galleryResponse) {
            this.galleryResponse = galleryResponse;
        }

        public GalleryResponse getGalleryResponse() {
            return galleryResponse;
        }
    }

    /**
     * Wraps SeizureData from the seizure package.
     */
    public static class SeizureDataEvent {

        private SeizureData seizureData;

        public SeizureDataEvent(SeizureData seizureData) {
            this.seizureData = seizureData;
        }

        public SeizureData getSeizureData() {
            return seizureData;
        }
    }


}
