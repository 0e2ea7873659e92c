/*
 * Describes one role a user holds within an institution and organization, with a flag for the
 * current role. toEntity copies every field into a DepartmentUserRole model. isTriage compares the
 * role id with the triage constant.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.DepartmentUserRole;

public class HcpRoleJson {

	@JsonProperty(value = "Id")
	private long id;

	@JsonProperty(value = "RoleId")
	private int roleId;

	@JsonProperty(value = "RoleName")
	private String roleName;

	@JsonProperty(value = "InstitutionId")
	private int institutionId;

	@JsonProperty(value = "InstitutionName")
	private String institutionName;

	@JsonProperty(value = "OrganizationId")
	private int organizationId;

	@JsonProperty(value = "OrganizationName")
	private String organizationName;

	/**
	 * isCurrent reads this flag and setCurrent changes it, so a caller can mark a different role
	 * as current before converting with toEntity.
	 */
	@JsonProperty(value = "IsCurrent")
	private boolean current;

	public long getId() {
		return id;
	}

	public int getRoleId() {
		return roleId;
	}

	public boolean isCurrent() {
		return current;
	}

	public void setCurrent(boolean current) {
		this.current = current;
	}

	/**
	 * LoginInfo.getCurrentOrganizationRoleId uses this check to fall back to the first triage role
	 * when no role is marked current.
	 */
	public boolean isTriage() {
		return roleId == CoreConstants.UserRole.TRIAGE;
	}

	public DepartmentUserRole toEntity () {
		final DepartmentUserRole departmentUserRole = new DepartmentUserRole();
		departmentUserRole.setId(id);
		departmentUserRole.setRoleId(roleId);
		departmentUserRole.setRoleName(roleName);
		departmentUserRole.setInstitutionId(institutionId);
		departmentUserRole.setInstitutionName(institutionName);
		departmentUserRole.setOrganizationId(organizationId);
		departmentUserRole.setOrganizationName(organizationName);
		departmentUserRole.setCurrent(current);
		return departmentUserRole;
    }
}
