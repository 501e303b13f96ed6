/*
 * Jackson-bound record for one related person in a member profile: relation, name, two addresses,
 * age, two contact numbers and a responsibility flag, each tied to a fixed JSON key. Every value
 * except the serial number is kept as text, so no conversion or validation happens here. Unknown
 * keys are ignored when reading, and null fields are dropped when writing.
 */
package com.teltatia.familyhealthnepal.model.memberprofile;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProfileReasonablePerson {

    /**
     * Read from the key "S.No". As a primitive int it defaults to 0 when the key is absent, and it
     * is always written because NON_NULL never drops a primitive.
     */
    @JsonProperty(value = "S.No")
    private int sNo;

    @JsonProperty(value = "relation")
    private String relation;

    @JsonProperty(value = "name")
    private String name;

    @JsonProperty(value = "permanent_address")
    private String permanentAddress;

    @JsonProperty(value = "temporary_address")
    private String temporaryAddress;

    @JsonProperty(value = "age")
    private String age;

    @JsonProperty(value = "contact_1")
    private String contact1;

    @JsonProperty(value = "contact_2")
    private String contact2;

    /**
     * Held as a String rather than a boolean, so whatever text the source sends is kept unchanged.
     */
    @JsonProperty(value = "isResponsible")
    private String isResponsible;

    public String getContact1() {
        return contact1;
    }

    public void setContact1(String contact1) {
        this.contact1 = contact1;
    }

    public int getsNo() {
        return sNo;
    }

    public void setsNo(int sNo) {
        this.sNo = sNo;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getTemporaryAddress() {
        return temporaryAddress;
    }

    public void setTemporaryAddress(String temporaryAddress) {
        this.temporaryAddress = temporaryAddress;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getContact2() {
        return contact2;
    }

    public void setContact2(String contact2) {
        this.contact2 = contact2;
    }

    public String getIsResponsible() {
        return isResponsible;
    }

    public void setIsResponsible(String isResponsible) {
        this.isResponsible = isResponsible;
    }


}
