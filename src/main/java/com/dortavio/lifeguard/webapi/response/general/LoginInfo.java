/*
 * Holds the profile returned at login: identity, contact details, role, timezone, organization,
 * video session values, service package data and a list of institution roles. toEntity merges
 * these with credentials and session state from the caller into a UserInfo model.
 * getCurrentOrganizationRoleId picks one id from the roles list. isHCP and isVolunteer test the
 * top-level user role.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.constants.Suffix;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class LoginInfo {

	@JsonProperty(value = "Id")
	public Long id;
	@JsonProperty(value = "ServicePackageExpertCodes")
	private List<String> servicePackageExpertCodes = new ArrayList<>();
	@JsonProperty(value = "ServicePackageUpgradeUrl")
	public String servicePackageUpgradeUrl;
	@JsonProperty(value = "FirstName")
	public String firstName;
	@JsonProperty(value = "LastName")
	public String lastName;
	@JsonProperty(value = "Email")
	public String email;
	@JsonProperty(value = "MobilePhoneNumber")
	public String mobilePhoneNumber;
	@JsonProperty(value = "AvatarImageUrl")
	public String avatarImageUrl;
	@JsonProperty(value = "UserRole")
	public Integer userRole;
	@JsonProperty(value = "UserRoleName")
	public String userRoleName;
	@JsonProperty(value = "IsFirstLogin")
	public boolean isFirstLogin;
	@JsonProperty(value = "HasCareplan")
	public Boolean hasCareplan;
	@JsonProperty(value = "IanaTimezone")
	public String ianaTimezone;
	@JsonProperty(value = "CurrentOrganizationId")
	public Long currentOrganizationId;
	@JsonProperty(value = "CurrentOrganizationName")
	public String currentOrganizationName;
	/**
	 * Starts empty, so an absent Roles key leaves an empty list, and getCurrentOrganizationRoleId
	 * then returns null.
	 */
	@JsonProperty(value = "Roles")
	private List<HcpRoleJson> roles = new ArrayList<>();
	@JsonProperty(value = "TokBoxApiKey")
	public Long tokBoxApiKey;
	@JsonProperty(value = "TokBoxSessionId")
	public String tokBoxSessionId;
	@JsonProperty(value = "TokBoxToken")
	public String tokBoxToken;
	@JsonProperty(value = "TokBoxDataSeparator")
	public String tokBoxDataSeparator;
	@JsonProperty(value = "CountryToken")
	public String countryToken;
	/**
	 * Defaults to Suffix.None when SuffixId is missing.
	 */
	@JsonProperty("SuffixId")
	public Suffix suffix = Suffix.None;

	/**
	 * login, password, authToken and logged do not come from the JSON. The caller must pass them,
	 * and each value, including null, is copied as given.
	 */
	public UserInfo toEntity(String login, String password, String authToken, Boolean logged) {
		final UserInfo user = new UserInfo();
		user.setLogin(login);
		user.setPassword(password);
		user.setUserId(id);
		user.setFirstName(firstName);
		user.setLastName(lastName);
		user.setEmail(email);
		user.setAvatarUrl(avatarImageUrl);
		user.setIanaTimezone(ianaTimezone);
		user.setCurrentOrganizationId(currentOrganizationId);
		user.setCurrentOrganizationName(currentOrganizationName);
		user.setUserRole(userRole);
		user.setHasCareplan(hasCareplan);
		user.setFirstLogin(isFirstLogin);
		user.setLogged(logged);
		user.setTokBoxApiKey(tokBoxApiKey);
		user.setTokBoxSessionId(tokBoxSessionId);
		user.setTokBoxToken(tokBoxToken);
		user.setTokBoxDataSeparator(tokBoxDataSeparator);
		user.setCountryToken(countryToken);
		user.setServicePackageUpgradeUrl(servicePackageUpgradeUrl);
		user.setServicePackageExpertCodes(servicePackageExpertCodes);
		user.setAuthToken(authToken);
		user.setPhoneNumber(mobilePhoneNumber);
		user.setSuffix(suffix);
		return user;
	}

	public Long getId() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getAvatarImageUrl() {
		return avatarImageUrl;
	}

	public Integer getUserRole() {
		return userRole;
	}

	/**
	 * The null check runs before the comparison unboxes userRole, so a missing UserRole gives
	 * false instead of a NullPointerException.
	 */
	public boolean isHCP() {
		return userRole != null && CoreConstants.UserRole.HCP == userRole;
	}

	public boolean isVolunteer() {
		return userRole != null && CoreConstants.UserRole.VOLUNTEER == userRole;
	}

	public List<HcpRoleJson> getRoles() {
		return roles;
	}

	public void setFirstLogin(boolean firstLogin) {
		isFirstLogin = firstLogin;
	}

	/**
	 * Chooses a role in this order: the first role marked current, then the first triage role,
	 * then the first role in the list. Example: roles [A id 5 triage, B id 9 current] give 9. If B
	 * were not current, they give 5. With two roles that are neither triage nor current, the first
	 * role's id is returned. Returns null when Utils.isEmpty reports the list as empty.
	 */
	@Nullable
	public Long getCurrentOrganizationRoleId() {
		if (Utils.isEmpty(roles)) {
			return null;
		}
		HcpRoleJson role = Stream.of(roles).filter(HcpRoleJson::isCurrent).findFirst().orElse(null);
		if (role != null) {
			return role.getId();
		}
		role = Stream.of(roles).filter(HcpRoleJson::isTriage).findFirst().orElse(null);
		if (role != null) {
			return role.getId();
		} else {
			return roles.get(0).getId();
		}
	}
}
