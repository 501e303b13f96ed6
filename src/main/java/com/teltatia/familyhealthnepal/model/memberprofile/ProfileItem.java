/*
 * A member profile as Jackson parses it from JSON, using the implicit no-argument constructor and
 * the annotated private fields, with snake_case keys such as member_id and phone_1 mapped to
 * camelCase names. Every value is exposed read-only through getters. Each value is a string except
 * responsible_persons, which becomes a List of ProfileReasonablePerson in JSON order. Missing keys
 * leave their fields null.
 */
package com.teltatia.familyhealthnepal.model.memberprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProfileItem {

    @JsonProperty("name")
    private String name;

    /**
     * member_id is held as a string, so any leading zeros or letters in it survive parsing.
     */
    @JsonProperty("member_id")
    private String memberId;

    /**
     * Years, months and days as "Y-M-D".
     */
    @JsonProperty("age")
    private String age;

    @JsonProperty("sex")
    private String sex;

    @JsonProperty("email")
    private String email;

    @JsonProperty("membership_status")
    private String membershipStatus;

    @JsonProperty("permanent_address")
    private String permanentAddress;

    @JsonProperty("temporary_address")
    private String temporaryAddress;

    @JsonProperty("phone_1")
    private String phone1;

    @JsonProperty("phone_2")
    private String phone2;

    @JsonProperty("responsible_persons")
    private List<ProfileReasonablePerson> responsiblePersons;

    public String getName() {
        return name;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getAge() {
        return age;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getMembershipStatus() {
        return membershipStatus;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public String getTemporaryAddress() {
        return temporaryAddress;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    /**
     * Returns the stored list, not a copy, so edits made through it change this profile.
     */
    public List<ProfileReasonablePerson> getResponsiblePersons() {
        return responsiblePersons;
    }
}
