/*
 * Registration form that carries an OrganizationId in place of the user type, gender, birth date,
 * NPI, country and postal fields found in SignUp; values go in through chained setters and out
 * under capitalized JSON keys.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * With no declared constructor, Java supplies the public no-argument one, which both Jackson and
 * callers use before chaining setters.
 */
public class SignUpHcp implements Serializable {
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("Email")
    private String email;
    @JsonProperty("Password")
    private String password;
    /**
     * Sent as entered next to password; nothing here checks that the two match.
     */
    @JsonProperty("ConfirmPassword")
    private String confirmPassword;
    /**
     * Boxed, so it stays null unless setOrganizationId is called.
     */
    @JsonProperty("OrganizationId")
    private Integer organizationId;
    @JsonProperty("PhoneNumber")
    private String phoneNumber;
    @JsonProperty("TwitterId")
    private String twitterId;

    public String getFirstName() {
        return firstName;
    }

    public SignUpHcp setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public SignUpHcp setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public SignUpHcp setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public SignUpHcp setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public SignUpHcp setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        return this;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public SignUpHcp setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public SignUpHcp setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public String getTwitterId() {
        return twitterId;
    }

    /**
     * Like every setter here it returns this, so a form can be built in one chained expression.
     */
    public SignUpHcp setTwitterId(String twitterId) {
        this.twitterId = twitterId;
        return this;
    }
}
