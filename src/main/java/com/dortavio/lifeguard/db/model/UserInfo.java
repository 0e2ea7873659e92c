/*
 * Holds one account's profile, login credentials, organization, role and session tokens as a
 * DBFlow BaseModel that is also Serializable. Most members are plain accessors. The few with logic
 * build display names from the first and last name, test the role code for patient status, compare
 * the stored login and password, and convert the expert codes between a list and one stored
 * string. The phone and suffix setters return the instance so calls can be chained.
 */
package com.dortavio.lifeguard.db.model;

import android.text.TextUtils;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.constants.Suffix;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.Jsons;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class UserInfo extends BaseModel implements Serializable {

    /**
     * Primitive, so it reads 0 until setUserId is called.
     */
    private long userId;

    /**
     * Boxed Boolean, so isLogged() can return null when the flag was never set.
     */
    private Boolean isLogged;

    private String login;

    private String firstName;

    private String lastName;

    private String email;

    private String avatarUrl;

    private String password;

    private String ianaTimezone;

    private Long currentOrganizationId;

    private String currentOrganizationName;

    private String servicePackageUpgradeUrl;

    /**
     * Kept as the single string made by Jsons.fromList rather than as a list. Only the accessors
     * below turn it back into a List.
     */
    String servicePackageExpertCodes;

    private Integer userRole;

    /**
     * Boxed like isLogged, so isHasCareplan() may return null as well as true or false.
     */
    private Boolean hasCareplan;

    /**
     * Primitive, so it defaults to false, unlike the nullable Boolean flags above.
     */
    private boolean isFirstLogin;

    private String tokBoxToken;

    private String tokBoxSessionId;

    private Long tokBoxApiKey;

    private String tokBoxDataSeparator;

    private String authToken;

    private String phoneNumber;

    private Suffix suffix;

    // Role codes 8 and 9 are treated as patient roles
    public boolean isPatient() {
        // Returns true when the role matches either the PATIENT or the CAREGIVER constant, so
        // caregivers pass this check too.
        return Digits.contains(new int[]{CoreConstants.UserRole.PATIENT, CoreConstants.UserRole.CAREGIVER}, getUserRole());
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Puts the first name, then a newline and the last name, skipping each part that
     * TextUtils.isEmpty treats as empty (null or ""). For example, "Ann" and "Lee" give
     * "Ann\nLee", only "Lee" gives "\nLee" with a leading newline, and neither gives "".
     */
    public String getNameDescription() {
        String nameDescription = "";
        if (!TextUtils.isEmpty(firstName)) {
            nameDescription = nameDescription + firstName;
        }

        if (!TextUtils.isEmpty(lastName)) {
            nameDescription += "\n";

            nameDescription = nameDescription + lastName;
        }

        return nameDescription;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getIanaTimezone() {
        return ianaTimezone;
    }

    public void setIanaTimezone(String ianaTimezone) {
        this.ianaTimezone = ianaTimezone;
    }

    public Long getCurrentOrganizationId() {
        return currentOrganizationId;
    }

    public void setCurrentOrganizationId(Long currentOrganizationId) {
        this.currentOrganizationId = currentOrganizationId;
    }

    public String getCurrentOrganizationName() {
        return currentOrganizationName;
    }

    public void setCurrentOrganizationName(String currentOrganizationName) {
        this.currentOrganizationName = currentOrganizationName;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public Boolean isHasCareplan() {
        return hasCareplan;
    }

    public void setHasCareplan(Boolean hasCareplan) {
        this.hasCareplan = hasCareplan;
    }

    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public Boolean isLogged() {
        return isLogged;
    }

    public void setLogged(Boolean logged) {
        isLogged = logged;
    }

    public String getTokBoxToken() {
        return tokBoxToken;
    }

    public void setTokBoxToken(String tokBoxToken) {
        this.tokBoxToken = tokBoxToken;
    }

    public String getTokBoxSessionId() {
        return tokBoxSessionId;
    }

    public void setTokBoxSessionId(String tokBoxSessionId) {
        this.tokBoxSessionId = tokBoxSessionId;
    }

    public Long getTokBoxApiKey() {
        return tokBoxApiKey;
    }

    public void setTokBoxApiKey(Long tokBoxApiKey) {
        this.tokBoxApiKey = tokBoxApiKey;
    }

    public String getTokBoxDataSeparator() {
        return tokBoxDataSeparator;
    }

    public void setTokBoxDataSeparator(String tokBoxDataSeparator) {
        this.tokBoxDataSeparator = tokBoxDataSeparator;
    }

    private String countryToken;

    public String getCountryToken() {
        return countryToken;
    }

    public void setCountryToken(String countryToken) {
        this.countryToken = countryToken;
    }

    public String getServicePackageUpgradeUrl() {
        return servicePackageUpgradeUrl;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setServicePackageUpgradeUrl(String servicePackageUpgradeUrl) {
        this.servicePackageUpgradeUrl = servicePackageUpgradeUrl;
    }

    /**
     * Rebuilds the list from the stored string on every call, so changes to the returned list are
     * not written back unless it is passed to the setter.
     */
    public List<String> getServicePackageExpertCodes() {
        return Jsons.toStringList(servicePackageExpertCodes);
    }

    /**
     * Stores the list as one string through Jsons.fromList, replacing whatever was stored before.
     */
    public void setServicePackageExpertCodes(List<String> servicePackageExpertCodes) {
        this.servicePackageExpertCodes = Jsons.fromList(servicePackageExpertCodes);
    }

    /**
     * Adds each non-empty name part followed by a space. For example, "Ann" and "Lee" give "Ann
     * Lee " with a trailing space, only "Ann" gives "Ann ", and neither gives "".
     */
    public String getFullName() {
        String fullName = "";

        if (!TextUtils.isEmpty(firstName)) {
            fullName += firstName + " ";
        }
        if (!TextUtils.isEmpty(lastName)) {
            fullName += lastName + " ";
        }
        return fullName;

    }

    /**
     * Objects.equals makes both comparisons null-safe, so a null username matches a null stored
     * login. Both login and password must match.
     */
    public boolean hasSameCredentials(String username, String password) {
        return Objects.equals(login, username) && Objects.equals(this.password, password);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns this so it can be chained with setSuffix.
     */
    public UserInfo setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public Suffix getSuffix() {
        // A null suffix is reported as Suffix.None, so callers never get null here.
        return suffix == null ? Suffix.None : suffix;
    }

    public UserInfo setSuffix(Suffix suffix) {
        this.suffix = suffix;
        return this;
    }
}
