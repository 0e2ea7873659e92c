/*
 * Registration form sent under capitalized keys, filled through chained setters that each return
 * this, or read back by Jackson through the empty constructor. The birth date travels as a string
 * and getBirthdayTime turns it into a joda DateTime on demand. All fields are String, Integer or
 * boolean, so default Java serialization carries the whole form.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.io.Serializable;

import org.joda.time.DateTime;

public class SignUp implements Serializable {
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("Email")
    private String email;
    @JsonProperty("Password")
    private String password;
    /**
     * Sent alongside password as entered; nothing in this class compares the two.
     */
    @JsonProperty("ConfirmPassword")
    private String confirmPassword;
    /**
     * Boxed like genderType and providerId, so null means the value was never set; the
     * one-argument constructor presets only this field.
     */
    @JsonProperty("UserType")
    private Integer userType;
    /**
     * Primitive, so it is false unless set, and false is sent rather than omitted.
     */
    @JsonProperty("AgreeToTerms")
    private boolean agreeToTerms;
    @JsonProperty("GenderType")
    private Integer genderType;
    /**
     * Kept as text in whatever form the caller or server uses; getBirthdayTime parses it.
     */
    @JsonProperty("DateOfBirth")
    private String birthday;
    /**
     * Written under the JSON key NPI.
     */
    @JsonProperty("NPI")
    private Integer providerId;
    @JsonProperty("CountryCode")
    private String countryCode;
    @JsonProperty("PostalCode")
    private String postalCode;
    @JsonProperty("PhoneNumber")
    private String phoneNumber;
    @JsonProperty("TwitterId")
    private String twitterId;

    /**
     * Returns null for a missing birthday instead of passing null to TimeUtils.parseDateTime;
     * otherwise the result is whatever that method returns or throws.
     */
    public DateTime getBirthdayTime() {
        if (birthday==null) return null;
        return TimeUtils.parseDateTime(birthday);
    }

    public SignUp() {
        //for jackson
    }

    /**
     * Presets the user type and leaves every other field to the setters, so agreeToTerms stays
     * false until set.
     */
    public SignUp(Integer userType) {
        this.userType = userType;
    }

    public String getFirstName() {
        return firstName;
    }

    public SignUp setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public SignUp setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public SignUp setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public SignUp setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public SignUp setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        return this;
    }

    public Integer getUserType() {
        return userType;
    }

    public SignUp setUserType(Integer userType) {
        this.userType = userType;
        return this;
    }

    public boolean isAgreeToTerms() {
        return agreeToTerms;
    }

    public SignUp setAgreeToTerms(boolean agreeToTerms) {
        this.agreeToTerms = agreeToTerms;
        return this;
    }

    public Integer getGenderType() {
        return genderType;
    }

    public SignUp setGenderType(Integer genderType) {
        this.genderType = genderType;
        return this;
    }

    public String getBirthday() {
        return birthday;
    }

    public SignUp setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public Integer getProviderId() {
        return providerId;
    }

    public SignUp setProviderId(Integer providerId) {
        this.providerId = providerId;
        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public SignUp setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public SignUp setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public SignUp setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public SignUp setTwitterId(String twitterId) {
        this.twitterId = twitterId;
        return this;
    }
}
