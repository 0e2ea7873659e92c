/*
 * Jackson fills each address part from its capitalized key, the same keys OrganizationInfoJson
 * uses, and the getters return them unchanged. Any part the server leaves out stays null.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user's postal address (getUserAdress).
 */
public class UserAddressJson {
    @JsonProperty("AddressLine1")
    private String addressLine1;

    @JsonProperty("City")
    private String city;

    @JsonProperty("State")
    private String state;

    @JsonProperty("ZipCode")
    private String zipCode;

    @JsonProperty("Country")
    private String country;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }
}
