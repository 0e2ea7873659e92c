/*
 * Holds one therapy's compliance summary for a user, read from and written to JSON by Jackson and
 * stored as a DBFlow row. The 30-day data, the program data and the goal categories load lazily:
 * each getter queries TherapyComplianceDao or TherapyGoalDao the first time it finds its field
 * null, using the current therapyId and userId, so set those ids before calling the getters.
 * Setting the goal list copies this record's ids onto each category. Sorting through compareTo can
 * also trigger the 30-day lookup.
 */
package com.dortavio.lifeguard.db.model;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.dao.TherapyGoalDao;
import com.dortavio.lifeguard.db.type.TherapyComplianceType;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

/**
 * Fixes the order of these keys in serialized JSON; Jackson writes the unlisted properties, such
 * as TherapyDesignationTypeId and ExpertInfo, after them.
 */
@JsonPropertyOrder({"TherapyId", "UserId", "Name", "NextAppointment", "Compliance30DaysData", "ComplianceProgramData", "GoalsCategories", "Timestamp"})
public class TherapyCompliance extends BaseModel implements Serializable, Comparable<TherapyCompliance> {

    // Local row key that the table adapter assigns after insert; it is not serialized and stays 0
    // until the row is saved.
    @JsonIgnore
    long id;

    @JsonProperty("TherapyId")
    private long therapyId;

    @JsonProperty("UserId")
    private Long userId;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("TherapyDesignationTypeId")
    private int therapyDesignationTypeId;

    @JsonProperty("ProofOfScreeningSeverityTypeId")
    private Integer proofOfScreeningSeverityTypeId;

    // Starts as the creation time, and setTimestamp turns a null argument into the current time.
    @JsonProperty(value = "Timestamp")
    private DateTime timestamp = DateTime.now();

    @JsonProperty("NextAppointment")
    private LocalDateTime nextAppointment;

    @JsonProperty("Compliance30DaysData")
    private ComplianceData compliance30DaysData;

    @JsonProperty("ComplianceProgramData")
    private ComplianceData complianceProgramData;

    @JsonProperty("GoalsCategories")
    private List<TherapyGoalCategory> goalsCategories;

    // Public because the table adapter reads and writes userName and userAvatar directly.
    @JsonProperty("UserName")
    public String userName;
    @JsonProperty("UserAvatarImageUrl")
    public String userAvatar;
    
    @JsonProperty("ExpertInfo")
    private ExpertInfo expertInfo;

    // Clinic therapies first, then by 30-day compliance percent
    private static final Comparator<TherapyCompliance> comparator = Comparator
            .comparing(TherapyCompliance::isClinicTherapy).reversed().
            thenComparingInt(TherapyCompliance::getCompliancePercent);

    public long getTherapyId() {
        return therapyId;
    }

    public void setTherapyId(long therapyId) {
        this.therapyId = therapyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocalDateTime getNextAppointment() {
        return nextAppointment;
    }

    public Long getUserId() {
        return userId;
    }

    // The new id is copied onto every goal category already held; a list not yet loaded stays null
    // and is later fetched with this id.
    public void setUserId(long userId) {
        this.userId = userId;
        if (goalsCategories != null) {
            Stream.of(goalsCategories).forEach(cat -> cat.setUserId(userId));
        }
    }

    public void setNextAppointment(LocalDateTime nextAppointment) {
        this.nextAppointment = nextAppointment;
    }

    public ComplianceData getCompliance30DaysData() {
        // Null means not yet loaded: the first call fetches the LAST_30_DAYS record and caches it,
        // and a null result is queried again on the next call.
        if (this.compliance30DaysData == null) {
            this.compliance30DaysData = TherapyComplianceDao.findComplianceData(therapyId, userId, TherapyComplianceType.LAST_30_DAYS);
        }
        return compliance30DaysData;
    }

    public ComplianceData getComplianceProgramData() {
        // Same lazy caching as the 30-day data, but for the PROGRAM type.
        if (this.complianceProgramData == null) {
            this.complianceProgramData = TherapyComplianceDao.findComplianceData(therapyId, userId, TherapyComplianceType.PROGRAM);
        }
        return complianceProgramData;
    }

    public List<TherapyGoalCategory> getGoalsCategories() {
        if (this.goalsCategories == null) {
            // Categories loaded here are not given ids the way setGoalsCategories gives them.
            this.goalsCategories = TherapyGoalDao.getTherapyCategories(this.userId, therapyId);
        }
        return goalsCategories;
    }

    public void setGoalsCategories(List<TherapyGoalCategory> goalsCategories) {
        // Each category gets the therapyId and userId held at this moment, so set both ids first;
        // a later setTherapyId does not reach the categories.
        this.goalsCategories = goalsCategories;
        if (this.goalsCategories != null) {
            Stream.of(goalsCategories).forEach(cat -> {
                cat.setTherapyId(therapyId);
                cat.setUserId(userId);
            });
        }
    }

    public int getTherapyDesignationTypeId() {
        return therapyDesignationTypeId;
    }

    public void setTherapyDesignationTypeId(int therapyDesignationTypeId) {
        this.therapyDesignationTypeId = therapyDesignationTypeId;
    }

    public Integer getProofOfScreeningSeverityTypeId() {
        return proofOfScreeningSeverityTypeId;
    }

    public void setProofOfScreeningSeverityTypeId(Integer proofOfScreeningSeverityTypeId) {
        this.proofOfScreeningSeverityTypeId = proofOfScreeningSeverityTypeId;
    }

    public boolean isScreening() {
        return this.therapyDesignationTypeId == CoreConstants.TherapyDesignationType.SCREENING;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp != null ? timestamp : DateTime.now();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public ExpertInfo getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(ExpertInfo expertInfo) {
        this.expertInfo = expertInfo;
    }

    private int getCompliancePercent() {
        // Missing 30-day data or a null percent counts as 0, so such records sort as the least
        // compliant.
        final ComplianceData complianceData = getCompliance30DaysData();
        return complianceData != null && complianceData.getCompliancePercent() != null ?
                complianceData.getCompliancePercent().intValue() : 0;
    }

    private boolean isClinicTherapy() {
        // Non-negative therapy ids count as clinic therapies.
        return this.therapyId >= 0;
    }

    // Puts clinic therapies first, then orders by ascending 30-day percent: a clinic therapy at
    // 80% comes before a non-clinic one at 10%, and among clinic therapies 40% comes before 70%.
    @Override
    public int compareTo(TherapyCompliance otherCompl) {
        return comparator.compare(this, otherCompl);
    }
}
