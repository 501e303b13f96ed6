/*
 * Holds one seizure history record as Jackson reads it from JSON and writes it back. Each field
 * binds to the key in its annotation, and the public getters and setters read or replace a field
 * with no check or conversion. Yes/no answers are usually paired with a free-text detail field.
 * Ages, frequencies, responses and examination findings are kept as plain strings. The first and
 * subsequent seizure answers are lists of strings. Null fields are dropped when the record is
 * written.
 */
package com.teltatia.familyhealthnepal.model.seizure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Seizure record. Keys equal the accessor names after get/set, spelling slips included
 * (febrile_seziure, ictal_cocalization, crotical_subcotrical, intractibility). Flags are boxed
 * Booleans, so a missing key stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SeizureData {

    /**
     * The id is a primitive int, so a reply without "id" leaves it at 0. NON_NULL only drops
     * nulls, so 0 is still written on output.
     */
    @JsonProperty("id")
    private int id;
    /**
     * The social background answers are stored exactly as sent; no set of allowed values is
     * checked here.
     */
    @JsonProperty("economic_status")
    private String economic_status;
    @JsonProperty("education")
    private String education;
    @JsonProperty("occupation")
    private String occupation;
    /**
     * The flag and its detail are independent. Setting the flag to false or null does not clear
     * family_history_detail, so a stale detail can remain beside a "no".
     */
    @JsonProperty("family_history")
    private Boolean family_history;
    @JsonProperty("family_history_detail")
    private String family_history_detail;
    /**
     * The same flag-plus-text pattern applies here. Nothing here links driving_detail to the
     * driving flag.
     */
    @JsonProperty("driving")
    private Boolean driving;
    @JsonProperty("driving_detail")
    private String driving_detail;
    /**
     * Alcohol is a bare flag with no detail field, unlike the flags around it.
     */
    @JsonProperty("alcohol")
    private Boolean alcohol;
    /**
     * The flag and its detail carry different spellings of the same word, so a text search for one
     * spelling misses the other. Changing either annotation changes the JSON key that field binds
     * to.
     */
    @JsonProperty("febrile_seziure")
    private Boolean febrile_seziure;
    @JsonProperty("febrile_seizure_detail")
    private String febrile_seizure_detail;
    /**
     * past_history and past_history_others are two separate strings. Nothing here splits, merges
     * or validates them.
     */
    @JsonProperty("past_history")
    private String past_history;
    @JsonProperty("past_history_others")
    private String past_history_others;
    /**
     * The three ages are text, so nothing here reads them as numbers or checks that first, second
     * and last are in order. For example, a first age of "30" with a last age of "5" is kept as it
     * is.
     */
    @JsonProperty("first_seizure_age")
    private String first_seizure_age;
    @JsonProperty("second_seizure_age")
    private String second_seizure_age;
    @JsonProperty("last_seizure_age")
    private String last_seizure_age;
    /**
     * Frequency and its value are held as two separate strings and are never combined here.
     */
    @JsonProperty("seizure_frequency")
    private String seizure_frequency;
    @JsonProperty("seizure_frequency_value")
    private String seizure_frequency_value;
    @JsonProperty("seizure_status")
    private String seizure_status;
    /**
     * Both seizure-type answers are lists of strings. A missing key leaves the list null, not
     * empty. An empty JSON array gives an empty list, which NON_NULL still writes back as [].
     */
    @JsonProperty("first_seizure")
    private List<String> first_seizure;
    @JsonProperty("subsequent_seizure")
    private List<String> subsequent_seizure;
    /**
     * Aura is a flag with one free-text type; there is no separate aura detail field.
     */
    @JsonProperty("aura")
    private Boolean aura;
    @JsonProperty("aura_type")
    private String aura_type;
    /**
     * Prodromal has three levels: the flag, a type string, and a further detail string. All three
     * are set independently.
     */
    @JsonProperty("prodromal")
    private Boolean prodromal;
    @JsonProperty("prodromal_type")
    private String prodromal_type;
    @JsonProperty("prodromal_type_detail")
    private String prodromal_type_detail;
    /**
     * The self-control answer follows the same three-part shape as prodromal: flag, type and
     * detail.
     */
    @JsonProperty("self_control")
    private Boolean self_control;
    @JsonProperty("self_control_type")
    private String self_control_type;
    @JsonProperty("self_control_detail")
    private String self_control_detail;
    /**
     * The activity before a seizure is plain text with no companion flag.
     */
    @JsonProperty("activity_before_seizure")
    private String activity_before_seizure;
    /**
     * Postictal is a string rather than a flag, with a second string for any other detail.
     */
    @JsonProperty("postictal")
    private String postictal;
    @JsonProperty("postictal_other_detail")
    private String postictal_other_detail;
    /**
     * Nocturnal and while-eating are declared as String, unlike the Boolean symptom flags, so they
     * hold text here and not a true/false value.
     */
    @JsonProperty("nocturnal")
    private String nocturnal;
    @JsonProperty("while_eating")
    private String while_eating;
    /**
     * The triggering factor is free text with no flag before it.
     */
    @JsonProperty("triggering_factor")
    private String triggering_factor;
    /**
     * A null flag is omitted on write while false is written. The JSON produced therefore still
     * tells "no" apart from "not recorded".
     */
    @JsonProperty("frothing")
    private Boolean frothing;
    @JsonProperty("tongue_bite")
    private Boolean tongue_bite;
    /**
     * Tongue bite is the only injury flag with a detail string; other_injury below has none.
     */
    @JsonProperty("tongue_bite_detail")
    private String tongue_bite_detail;
    @JsonProperty("other_injury")
    private Boolean other_injury;
    /**
     * Head version has a detail string; the flags after it, down to cloth picking, are bare
     * Booleans.
     */
    @JsonProperty("head_version")
    private Boolean head_version;
    @JsonProperty("head_version_detail")
    private String head_version_detail;
    @JsonProperty("body_distorting")
    private Boolean body_distorting;
    @JsonProperty("incontinence")
    private Boolean incontinence;
    @JsonProperty("motion_arrest")
    private Boolean motion_arrest;
    @JsonProperty("am_automatism")
    private Boolean am_automatism;
    @JsonProperty("dreamy_state")
    private Boolean dreamy_state;
    @JsonProperty("looking_around")
    private Boolean looking_around;
    @JsonProperty("cloth_picking")
    private Boolean cloth_picking;
    /**
     * The vocalization-style flag has a detail string; the key spelling must stay as written to
     * bind.
     */
    @JsonProperty("ictal_cocalization")
    private Boolean ictal_cocalization;
    @JsonProperty("ictal_cocalization_detail")
    private String ictal_cocalization_detail;
    /**
     * Cluster and status_epilepticus are bare flags with no detail text.
     */
    @JsonProperty("cluster")
    private Boolean cluster;
    @JsonProperty("status_epilepticus")
    private Boolean status_epilepticus;
    /**
     * consult_doctor_name is kept even when consult_doctor is false or null.
     */
    @JsonProperty("consult_doctor")
    private Boolean consult_doctor;
    @JsonProperty("consult_doctor_name")
    private String consult_doctor_name;
    /**
     * Each investigation (eeg, ct, mri) is a flag plus a free-text result. The three pairs are
     * independent of one another.
     */
    @JsonProperty("eeg")
    private Boolean eeg;
    @JsonProperty("eeg_detail")
    private String eeg_detail;
    @JsonProperty("ct")
    private Boolean ct;
    @JsonProperty("ct_detail")
    private String ct_detail;
    @JsonProperty("mri")
    private Boolean mri;
    @JsonProperty("mri_detail")
    private String mri_detail;
    /**
     * The medication flag and its detail follow the same pattern: nothing ties the text to the
     * flag's value.
     */
    @JsonProperty("medication")
    private Boolean medication;
    @JsonProperty("medication_detail")
    private String medication_detail;
    /**
     * Past and present treatment responses are free text with no fixed set of values.
     */
    @JsonProperty("response_past")
    private String response_past;
    @JsonProperty("response_present")
    private String response_present;
    /**
     * The defaulter flag and its detail are independent of the medication fields above.
     */
    @JsonProperty("defaulter")
    private Boolean defaulter;
    @JsonProperty("defaulter_detail")
    private String defaulter_detail;
    /**
     * The ncc flag has its own detail string, declared right after it.
     */
    @JsonProperty("ncc")
    private Boolean ncc;
    @JsonProperty("ncc_detail")
    private String ncc_detail;
    /**
     * The detail for this flag is declared further down, after facial_twitching_detail, not beside
     * the flag.
     */
    @JsonProperty("intractibility")
    private Boolean intractibility;
    /**
     * Tonic and clonic are two separate bare flags; both may be true at once.
     */
    @JsonProperty("tonic")
    private Boolean tonic;
    @JsonProperty("clonic")
    private Boolean clonic;
    /**
     * Facial twitching is a flag with its own detail string.
     */
    @JsonProperty("facial_twitching")
    private Boolean facial_twitching;
    @JsonProperty("facial_twitching_detail")
    private String facial_twitching_detail;
    /**
     * This detail belongs to the intractibility flag declared above, despite its position.
     */
    @JsonProperty("intractibility_detail")
    private String intractibility_detail;
    /**
     * The stage is kept as a string; nothing here limits it to a set of values.
     */
    @JsonProperty("stage")
    private String stage;
    /**
     * Edema is a flag with its detail string.
     */
    @JsonProperty("edema")
    private Boolean edema;
    @JsonProperty("edema_detail")
    private String edema_detail;
    /**
     * This flag has no detail field; its key keeps the spelling shown.
     */
    @JsonProperty("crotical_subcotrical")
    private Boolean crotical_subcotrical;
    /**
     * The examination findings are all free text. iq is a String, so nothing here reads it as a
     * number.
     */
    @JsonProperty("general_health")
    private String general_health;
    @JsonProperty("iq")
    private String iq;
    @JsonProperty("skin")
    private String skin;
    @JsonProperty("emotional_status")
    private String emotional_status;
    @JsonProperty("cns")
    private String cns;
    /**
     * The comment is free text for the whole record.
     */
    @JsonProperty("comment")
    private String comment;
    /**
     * The treatment duration is text with no unit applied or parsed here.
     */
    @JsonProperty("duration_of_treatment")
    private String duration_of_treatment;
    /**
     * The prescription and the follow-up are both held as unparsed text.
     */
    @JsonProperty("rx")
    private String rx;
    @JsonProperty("follow_up")
    private String follow_up;

    /**
     * Returns 0 when the reply had no id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEconomic_status() {
        return economic_status;
    }

    public void setEconomic_status(String economic_status) {
        this.economic_status = economic_status;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    /**
     * The getter returns the boxed value, which may be null. Assigning it to a primitive boolean
     * would throw a NullPointerException.
     */
    public Boolean getFamily_history() {
        return family_history;
    }

    public void setFamily_history(Boolean family_history) {
        this.family_history = family_history;
    }

    public String getFamily_history_detail() {
        return family_history_detail;
    }

    public void setFamily_history_detail(String family_history_detail) {
        this.family_history_detail = family_history_detail;
    }

    public Boolean getDriving() {
        return driving;
    }

    public void setDriving(Boolean driving) {
        this.driving = driving;
    }

    public String getDriving_detail() {
        return driving_detail;
    }

    public void setDriving_detail(String driving_detail) {
        this.driving_detail = driving_detail;
    }

    public Boolean getAlcohol() {
        return alcohol;
    }

    public void setAlcohol(Boolean alcohol) {
        this.alcohol = alcohol;
    }

    /**
     * The accessor name repeats the key's spelling. Jackson sees the field and the getter/setter
     * as one property only because both map to "febrile_seziure".
     */
    public Boolean getFebrile_seziure() {
        return febrile_seziure;
    }

    public void setFebrile_seziure(Boolean febrile_seziure) {
        this.febrile_seziure = febrile_seziure;
    }

    public String getFebrile_seizure_detail() {
        return febrile_seizure_detail;
    }

    public void setFebrile_seizure_detail(String febrile_seizure_detail) {
        this.febrile_seizure_detail = febrile_seizure_detail;
    }

    public String getPast_history() {
        return past_history;
    }

    public void setPast_history(String past_history) {
        this.past_history = past_history;
    }

    public String getPast_history_others() {
        return past_history_others;
    }

    public void setPast_history_others(String past_history_others) {
        this.past_history_others = past_history_others;
    }

    public String getFirst_seizure_age() {
        return first_seizure_age;
    }

    public void setFirst_seizure_age(String first_seizure_age) {
        this.first_seizure_age = first_seizure_age;
    }

    public String getSecond_seizure_age() {
        return second_seizure_age;
    }

    public void setSecond_seizure_age(String second_seizure_age) {
        this.second_seizure_age = second_seizure_age;
    }

    public String getLast_seizure_age() {
        return last_seizure_age;
    }

    public void setLast_seizure_age(String last_seizure_age) {
        this.last_seizure_age = last_seizure_age;
    }

    public String getSeizure_frequency() {
        return seizure_frequency;
    }

    public void setSeizure_frequency(String seizure_frequency) {
        this.seizure_frequency = seizure_frequency;
    }

    public String getSeizure_frequency_value() {
        return seizure_frequency_value;
    }

    public void setSeizure_frequency_value(String seizure_frequency_value) {
        this.seizure_frequency_value = seizure_frequency_value;
    }

    public String getSeizure_status() {
        return seizure_status;
    }

    public void setSeizure_status(String seizure_status) {
        this.seizure_status = seizure_status;
    }

    /**
     * Returns the held list itself, not a copy. A change made through it shows in this record and
     * in anything serialised from it afterwards.
     */
    public List<String> getFirst_seizure() {
        return first_seizure;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list by the caller also change this
     * record.
     */
    public void setFirst_seizure(List<String> first_seizure) {
        this.first_seizure = first_seizure;
    }

    public List<String> getSubsequent_seizure() {
        return subsequent_seizure;
    }

    public void setSubsequent_seizure(List<String> subsequent_seizure) {
        this.subsequent_seizure = subsequent_seizure;
    }

    /**
     * May be null when the reply had no "aura" key.
     */
    public Boolean getAura() {
        return aura;
    }

    public void setAura(Boolean aura) {
        this.aura = aura;
    }

    public String getAura_type() {
        return aura_type;
    }

    public void setAura_type(String aura_type) {
        this.aura_type = aura_type;
    }

    public Boolean getProdromal() {
        return prodromal;
    }

    public void setProdromal(Boolean prodromal) {
        this.prodromal = prodromal;
    }

    public String getProdromal_type() {
        return prodromal_type;
    }

    public void setProdromal_type(String prodromal_type) {
        this.prodromal_type = prodromal_type;
    }

    public String getProdromal_type_detail() {
        return prodromal_type_detail;
    }

    public void setProdromal_type_detail(String prodromal_type_detail) {
        this.prodromal_type_detail = prodromal_type_detail;
    }

    public Boolean getSelf_control() {
        return self_control;
    }

    public void setSelf_control(Boolean self_control) {
        this.self_control = self_control;
    }

    public String getSelf_control_type() {
        return self_control_type;
    }

    public void setSelf_control_type(String self_control_type) {
        this.self_control_type = self_control_type;
    }

    public String getSelf_control_detail() {
        return self_control_detail;
    }

    public void setSelf_control_detail(String self_control_detail) {
        this.self_control_detail = self_control_detail;
    }

    public String getActivity_before_seizure() {
        return activity_before_seizure;
    }

    public void setActivity_before_seizure(String activity_before_seizure) {
        this.activity_before_seizure = activity_before_seizure;
    }

    public String getPostictal() {
        return postictal;
    }

    public void setPostictal(String postictal) {
        this.postictal = postictal;
    }

    public String getPostictal_other_detail() {
        return postictal_other_detail;
    }

    public void setPostictal_other_detail(String postictal_other_detail) {
        this.postictal_other_detail = postictal_other_detail;
    }

    public String getNocturnal() {
        return nocturnal;
    }

    public void setNocturnal(String nocturnal) {
        this.nocturnal = nocturnal;
    }

    public String getWhile_eating() {
        return while_eating;
    }

    public void setWhile_eating(String while_eating) {
        this.while_eating = while_eating;
    }

    public String getTriggering_factor() {
        return triggering_factor;
    }

    public void setTriggering_factor(String triggering_factor) {
        this.triggering_factor = triggering_factor;
    }

    public Boolean getFrothing() {
        return frothing;
    }

    public void setFrothing(Boolean frothing) {
        this.frothing = frothing;
    }

    public Boolean getTongue_bite() {
        return tongue_bite;
    }

    public void setTongue_bite(Boolean tongue_bite) {
        this.tongue_bite = tongue_bite;
    }

    public String getTongue_bite_detail() {
        return tongue_bite_detail;
    }

    public void setTongue_bite_detail(String tongue_bite_detail) {
        this.tongue_bite_detail = tongue_bite_detail;
    }

    public Boolean getOther_injury() {
        return other_injury;
    }

    public void setOther_injury(Boolean other_injury) {
        this.other_injury = other_injury;
    }

    public Boolean getHead_version() {
        return head_version;
    }

    public void setHead_version(Boolean head_version) {
        this.head_version = head_version;
    }

    public String getHead_version_detail() {
        return head_version_detail;
    }

    public void setHead_version_detail(String head_version_detail) {
        this.head_version_detail = head_version_detail;
    }

    public Boolean getBody_distorting() {
        return body_distorting;
    }

    public void setBody_distorting(Boolean body_distorting) {
        this.body_distorting = body_distorting;
    }

    public Boolean getIncontinence() {
        return incontinence;
    }

    public void setIncontinence(Boolean incontinence) {
        this.incontinence = incontinence;
    }

    public Boolean getMotion_arrest() {
        return motion_arrest;
    }

    public void setMotion_arrest(Boolean motion_arrest) {
        this.motion_arrest = motion_arrest;
    }

    public Boolean getAm_automatism() {
        return am_automatism;
    }

    public void setAm_automatism(Boolean am_automatism) {
        this.am_automatism = am_automatism;
    }

    public Boolean getDreamy_state() {
        return dreamy_state;
    }

    public void setDreamy_state(Boolean dreamy_state) {
        this.dreamy_state = dreamy_state;
    }

    public Boolean getLooking_around() {
        return looking_around;
    }

    public void setLooking_around(Boolean looking_around) {
        this.looking_around = looking_around;
    }

    public Boolean getCloth_picking() {
        return cloth_picking;
    }

    public void setCloth_picking(Boolean cloth_picking) {
        this.cloth_picking = cloth_picking;
    }

    /**
     * The accessor keeps the key's spelling so that Jackson pairs it with the field.
     */
    public Boolean getIctal_cocalization() {
        return ictal_cocalization;
    }

    public void setIctal_cocalization(Boolean ictal_cocalization) {
        this.ictal_cocalization = ictal_cocalization;
    }

    public String getIctal_cocalization_detail() {
        return ictal_cocalization_detail;
    }

    public void setIctal_cocalization_detail(String ictal_cocalization_detail) {
        this.ictal_cocalization_detail = ictal_cocalization_detail;
    }

    public Boolean getCluster() {
        return cluster;
    }

    public void setCluster(Boolean cluster) {
        this.cluster = cluster;
    }

    public Boolean getStatus_epilepticus() {
        return status_epilepticus;
    }

    public void setStatus_epilepticus(Boolean status_epilepticus) {
        this.status_epilepticus = status_epilepticus;
    }

    public Boolean getConsult_doctor() {
        return consult_doctor;
    }

    public void setConsult_doctor(Boolean consult_doctor) {
        this.consult_doctor = consult_doctor;
    }

    public String getConsult_doctor_name() {
        return consult_doctor_name;
    }

    public void setConsult_doctor_name(String consult_doctor_name) {
        this.consult_doctor_name = consult_doctor_name;
    }

    public Boolean getEeg() {
        return eeg;
    }

    public void setEeg(Boolean eeg) {
        this.eeg = eeg;
    }

    public String getEeg_detail() {
        return eeg_detail;
    }

    public void setEeg_detail(String eeg_detail) {
        this.eeg_detail = eeg_detail;
    }

    public Boolean getCt() {
        return ct;
    }

    public void setCt(Boolean ct) {
        this.ct = ct;
    }

    public String getCt_detail() {
        return ct_detail;
    }

    public void setCt_detail(String ct_detail) {
        this.ct_detail = ct_detail;
    }

    public Boolean getMri() {
        return mri;
    }

    public void setMri(Boolean mri) {
        this.mri = mri;
    }

    public String getMri_detail() {
        return mri_detail;
    }

    public void setMri_detail(String mri_detail) {
        this.mri_detail = mri_detail;
    }

    public Boolean getMedication() {
        return medication;
    }

    public void setMedication(Boolean medication) {
        this.medication = medication;
    }

    public String getMedication_detail() {
        return medication_detail;
    }

    public void setMedication_detail(String medication_detail) {
        this.medication_detail = medication_detail;
    }

    public String getResponse_past() {
        return response_past;
    }

    public void setResponse_past(String response_past) {
        this.response_past = response_past;
    }

    public String getResponse_present() {
        return response_present;
    }

    public void setResponse_present(String response_present) {
        this.response_present = response_present;
    }

    public Boolean getDefaulter() {
        return defaulter;
    }

    public void setDefaulter(Boolean defaulter) {
        this.defaulter = defaulter;
    }

    public String getDefaulter_detail() {
        return defaulter_detail;
    }

    public void setDefaulter_detail(String defaulter_detail) {
        this.defaulter_detail = defaulter_detail;
    }

    public Boolean getNcc() {
        return ncc;
    }

    public void setNcc(Boolean ncc) {
        this.ncc = ncc;
    }

    public String getNcc_detail() {
        return ncc_detail;
    }

    public void setNcc_detail(String ncc_detail) {
        this.ncc_detail = ncc_detail;
    }

    /**
     * The flag getter; its detail text comes from getIntractibility_detail, further down.
     */
    public Boolean getIntractibility() {
        return intractibility;
    }

    public void setIntractibility(Boolean intractibility) {
        this.intractibility = intractibility;
    }

    public Boolean getTonic() {
        return tonic;
    }

    public void setTonic(Boolean tonic) {
        this.tonic = tonic;
    }

    public Boolean getClonic() {
        return clonic;
    }

    public void setClonic(Boolean clonic) {
        this.clonic = clonic;
    }

    public Boolean getFacial_twitching() {
        return facial_twitching;
    }

    public void setFacial_twitching(Boolean facial_twitching) {
        this.facial_twitching = facial_twitching;
    }

    public String getFacial_twitching_detail() {
        return facial_twitching_detail;
    }

    public void setFacial_twitching_detail(String facial_twitching_detail) {
        this.facial_twitching_detail = facial_twitching_detail;
    }

    public String getIntractibility_detail() {
        return intractibility_detail;
    }

    public void setIntractibility_detail(String intractibility_detail) {
        this.intractibility_detail = intractibility_detail;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public Boolean getEdema() {
        return edema;
    }

    public void setEdema(Boolean edema) {
        this.edema = edema;
    }

    public String getEdema_detail() {
        return edema_detail;
    }

    public void setEdema_detail(String edema_detail) {
        this.edema_detail = edema_detail;
    }

    /**
     * The accessor keeps the key's spelling, so field and accessors map to one property.
     */
    public Boolean getCrotical_subcotrical() {
        return crotical_subcotrical;
    }

    public void setCrotical_subcotrical(Boolean crotical_subcotrical) {
        this.crotical_subcotrical = crotical_subcotrical;
    }

    public String getGeneral_health() {
        return general_health;
    }

    public void setGeneral_health(String general_health) {
        this.general_health = general_health;
    }

    /**
     * Returns the IQ as sent, as text.
     */
    public String getIq() {
        return iq;
    }

    public void setIq(String iq) {
        this.iq = iq;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getEmotional_status() {
        return emotional_status;
    }

    public void setEmotional_status(String emotional_status) {
        this.emotional_status = emotional_status;
    }

    public String getCns() {
        return cns;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDuration_of_treatment() {
        return duration_of_treatment;
    }

    public void setDuration_of_treatment(String duration_of_treatment) {
        this.duration_of_treatment = duration_of_treatment;
    }

    public String getRx() {
        return rx;
    }

    public void setRx(String rx) {
        this.rx = rx;
    }

    public String getFollow_up() {
        return follow_up;
    }

    public void setFollow_up(String follow_up) {
        this.follow_up = follow_up;
    }
}
