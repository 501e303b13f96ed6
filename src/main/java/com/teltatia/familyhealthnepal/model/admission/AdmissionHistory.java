/*
 * Holds five strings of one admission, all set together by the only constructor. It has no
 * no-argument constructor and no Jackson annotations, so it is built in code rather than parsed
 * from JSON.
 */
package com.teltatia.familyhealthnepal.model.admission;

/**
 * A sample admission row of AppText.AdmissionHistoryList.
 */
public class AdmissionHistory {

    private String indexNumber;
    private String ipNumber;
    private String admissionDate;
    private String hospital;
    private String ward;

    public AdmissionHistory(String indexNumber, String ipNumber, String admissionDate, String hospital, String ward) {
        this.indexNumber = indexNumber;
        this.ipNumber = ipNumber;
        this.admissionDate = admissionDate;
        this.hospital = hospital;
        this.ward = ward;
    }
}
