/*
 * Request body for accepting or declining a dependent request, with optional details about the
 * dependent. Jackson maps each field by its @JsonProperty name, whether the field is private or
 * public. Every setter returns this, so a caller can build the body in one chained expression that
 * starts from the two-argument constructor.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;

import java.io.Serializable;

import org.joda.time.DateTime;

public class AcceptDependent implements Serializable {

    @JsonProperty("accept")
    private Boolean accept;

    @JsonProperty("requestId")
    private String requestId;

    @JsonProperty("dependentId")
    private Long dependentId;

    @JsonProperty("firstName")
    public String firstName;

    @JsonProperty("lastName")
    public String lastName;

    @JsonProperty("dateOfBirth")
    public DateTime dateOfBirth;

    /**
     * This starts at CoreConstants.INT_NULL rather than 0, so the "no gender chosen" marker is
     * sent unless setGenderType is called.
     */
    @JsonProperty("genderType")
    private int genderType = CoreConstants.INT_NULL;

    /**
     * Only accept and requestId are set here. dependentId, the names and dateOfBirth stay null
     * until their setters are called, and genderType keeps its default.
     */
    public AcceptDependent(Boolean accept, String requestId) {
        this.accept = accept;
        this.requestId = requestId;
    }

    public Boolean getAccept() {
        return accept;
    }

    /**
     * Accept is a Boolean, so null is allowed alongside true and false.
     */
    public AcceptDependent setAccept(Boolean accept) {
        this.accept = accept;
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public AcceptDependent setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public Long getDependentId() {
        return dependentId;
    }

    public AcceptDependent setDependentId(Long dependentId) {
        this.dependentId = dependentId;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public AcceptDependent setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public AcceptDependent setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    public AcceptDependent setDateOfBirth(DateTime dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        return this;
    }

    public int getGenderType() {
        return genderType;
    }

    public AcceptDependent setGenderType(int genderType) {
        this.genderType = genderType;
        return this;
    }
}
