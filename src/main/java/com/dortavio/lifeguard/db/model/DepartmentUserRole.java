/*
 * A bare holder for one role row: each field has a plain getter and setter with no checks, so a
 * fresh object has id 0, zero ids, null names and current false. Extending BaseModel gives it
 * DBFlow's save, update and delete, and Serializable lets the whole object be written with Java
 * serialization.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One role of the signed-in user in an organization department, from the login Roles list
 * (HcpRoleJson.toEntity), stored in DEPARTMENT_USER_ROLE.
 */
public class DepartmentUserRole extends BaseModel implements Serializable {

    /**
     * Row key as a long, while the role, institution and organization ids are ints.
     */
    private long id;

    private int roleId;

    private String roleName;

    private int institutionId;

    private String institutionName;

    private int organizationId;

    private String organizationName;

    /**
     * setCurrent changes only this object; marking one role current leaves the flag of every other
     * role as it was.
     */
    private boolean current;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(int institutionId) {
        this.institutionId = institutionId;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public int getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
