/*
 * Maps one element of a therapy's compliance response to fields through Jackson, using the
 * PascalCase keys named in the @JsonProperty annotations, and persists it as a DBFlow row. Fields
 * marked @JsonIgnore never come from or go to JSON. The row key is assigned on insert, and the
 * owning therapy, user and type are set in code before saving.
 */
package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One line of a therapy's compliance details (ComplianceData.ElementsComplianceData). Read by
 * Jackson and stored locally; therapyId, userId and type are set by TherapyComplianceDao before
 * saving and are never part of the JSON.
 */
public class ComplianceElement extends BaseModel implements Serializable {

    // Package-private so the table adapter can read and write the auto-increment key.
    @JsonIgnore
    long id;

    /**
     * Each annotation names the JSON key the field is read from and written to.
     */
    @JsonProperty("Title")
    private String title;

    @JsonProperty("Description")
    private String description;

    /**
     * Boxed, so a key missing from the JSON leaves null rather than 0. The same holds for the two
     * counts below.
     */
    @JsonProperty("CompliancePercent")
    private Integer compliancePercent;

    @JsonProperty("TotalMeasuresCount")
    private Integer totalMeasuresCount;

    @JsonProperty("ComplianceMeasuresCount")
    private Integer complianceMeasuresCount;

    @JsonProperty("ComplianceDescription")
    private String complianceDescription;

    @JsonProperty("IconUrl")
    private String iconUrl;

    /**
     * Boxed and null until set, since the JSON never supplies it.
     */
    @JsonIgnore
    private Long therapyId;

    /**
     * Primitive, so it reads 0 until setType is called.
     */
    @JsonIgnore
    private int type;

    /**
     * Boxed like therapyId, so it is null until set in code.
     */
    @JsonIgnore
    private Long userId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getCompliancePercent() {
        return compliancePercent;
    }

    public void setCompliancePercent(Integer compliancePercent) {
        this.compliancePercent = compliancePercent;
    }

    public Integer getTotalMeasuresCount() {
        return totalMeasuresCount;
    }

    public void setTotalMeasuresCount(Integer totalMeasuresCount) {
        this.totalMeasuresCount = totalMeasuresCount;
    }

    public Integer getComplianceMeasuresCount() {
        return complianceMeasuresCount;
    }

    public void setComplianceMeasuresCount(Integer complianceMeasuresCount) {
        this.complianceMeasuresCount = complianceMeasuresCount;
    }

    public String getComplianceDescription() {
        return complianceDescription;
    }

    public void setComplianceDescription(String complianceDescription) {
        this.complianceDescription = complianceDescription;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Long getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(Long therapyId) {
        this.therapyId = therapyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
