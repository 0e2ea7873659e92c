/*
 * Jackson fills the private fields from the server's capitalized keys, and the getters return them
 * unchanged. Nothing here is computed or checked.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The person data of a huddle user activation (HuddleUserActivationData.Data).
 */
public class HuddleUserActivationJson {
    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("Email")
    private String email;

    /**
     * A primitive int, so a Gender key that is missing or null leaves 0. A reader cannot tell that
     * 0 from a real 0.
     */
    @JsonProperty("Gender")
    private int gender;

    @JsonProperty("Mrn")
    private String mrn;

    @JsonProperty("PrimaryHcp")
    private String primaryHcp;

    /**
     * A boxed Long, so an absent id stays null. Unboxing it without a check throws
     * NullPointerException.
     */
    @JsonProperty("PrimaryHcpId")
    private Long primaryHcpId;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public int getGender() {
        return gender;
    }

    public String getMrn() {
        return mrn;
    }

    public String getPrimaryHcp() {
        return primaryHcp;
    }

    public Long getPrimaryHcpId() {
        return primaryHcpId;
    }
}
