/*
 * Holds therapy compliance details that Jackson reads from JSON and DBFlow stores as a model.
 * LastUpdate, NextAppointment, CompliancePercent, OrganizationName and ElementsComplianceData come
 * from the payload. Jackson skips id, therapyId, userId and type, so the caller must set them.
 * getElementsComplianceData uses therapyId, userId and type to load the element list from
 * TherapyComplianceDao when no list was set or parsed.
 */
package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.DateTimeDeserializerWithUTCDefault;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class ComplianceData extends BaseModel implements Serializable {

    /**
     * This field has no accessor here, so only code in this package or a subclass can read or set
     * it.
     */
    @JsonIgnore
    long id;

    @JsonProperty("LastUpdate")
    @JsonDeserialize(using= DateTimeDeserializerWithUTCDefault.class)
    private DateTime lastUpdate;

    @JsonProperty("NextAppointment")
    private LocalDateTime nextAppointment;

    @JsonProperty("CompliancePercent")
    private Integer compliancePercent;

    @JsonProperty("OrganizationName")
    private String organizationName;

    @JsonProperty("ElementsComplianceData")
    private List<ComplianceElement> elementsComplianceData;

    @JsonIgnore
    private Long therapyId;

    @JsonIgnore
    private Long userId;

    /**
     * Defaults to 0 and is passed unchanged to the element lookup.
     */
    @JsonIgnore
    private int type;

    public DateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(DateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public LocalDateTime getNextAppointment() {
        return nextAppointment;
    }

    public void setNextAppointment(LocalDateTime nextAppointment) {
        this.nextAppointment = nextAppointment;
    }

    public Integer getCompliancePercent() {
        return compliancePercent;
    }

    public void setCompliancePercent(Integer compliancePercent) {
        this.compliancePercent = compliancePercent;
    }

    public List<ComplianceElement> getElementsComplianceData() {
        if (elementsComplianceData == null){
            // When the list is null, the first call queries the DAO with the current therapyId,
            // userId and type and caches the result, so set those three first. If the DAO returns
            // null, the next call queries again. Any list passed to setElementsComplianceData,
            // even an empty one, prevents the query.
            elementsComplianceData = TherapyComplianceDao.findComplianceElements(this.therapyId, this.userId, this.type);
        }
        return elementsComplianceData;
    }

    public void setElementsComplianceData(List<ComplianceElement> elementsComplianceData) {
        this.elementsComplianceData = elementsComplianceData;
    }

    public Long getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(Long therapyId) {
        this.therapyId = therapyId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
