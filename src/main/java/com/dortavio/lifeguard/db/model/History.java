/*
 * Holds one history row as flat columns plus three derived views. Symptom data and procedure steps
 * are kept as JSON text and parsed on every read. PRO-CTCAE questions are queried once by
 * measurement id and cached in the object, and getSymptomCtcaes turns them into answers, one per
 * question, unless an edited list was set. Status ids map to localized strings, and item type ids
 * are tested against the care plan change group. Equality checks every stored column, hashing uses
 * five of them, and ordering uses only the timestamp.
 */
package com.dortavio.lifeguard.db.model;

import android.text.TextUtils;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.model.SymptomCtcae;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.webapi.response.general.ProcedureTaskJson;
import com.dortavio.lifeguard.webapi.response.general.SymptomInfoJson;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * One entry of a user's history (HistoryJson.toEntity), stored in HISTORY: a recorded action,
 * a care plan change, an alert, a proof of screening and the like. The symptom answers of a
 * PRO-CTCAE entry are SymptomQuestion rows keyed by the measurement id, loaded on first use.
 */
public class History extends BaseModel implements Serializable, Comparable<History> {

    // Care plan change types (see HistoryUtils.getTitle).
    private static final int[] CARE_PLAN_CHANGE_TYPES = {CoreConstants.HistoryType.CHANGE_CARE_PLAN, CoreConstants.HistoryType.ACCEPT_CARE_PLAN, CoreConstants.HistoryType.DECLINE_CARE_PLAN, CoreConstants.HistoryType.CHANGE_TEAM};

    /**
     * No access modifier, so classes in this package can read and write it directly, as with
     * regimenGroupName.
     */
    String regimenGroupGuid;

    String regimenGroupName;

    private long id;

    private Long itemId;

    /**
     * The full instant of the entry and the only field compareTo uses; date holds just the
     * calendar day.
     */
    private DateTime timestamp;

    private LocalDate date;

    private String title;

    private String description;

    private String itemType;

    /**
     * Boxed and may be null; isCpChangeItem returns false then.
     */
    private Integer itemTypeId;

    /**
     * Server text, returned by getStatusLocalized when statusId is null or not 1 to 3.
     */
    private String status;

    /**
     * Boxed; null means no status, which is what hasStatus reports.
     */
    private Integer statusId;

    private String groupGuid;

    private String dayTime;

    /**
     * Boxed, as is secondValue, so a missing reading stays null rather than 0.
     */
    private Double firstValue;

    /**
     * Primitive, so it reads 0 when not set, unlike the boxed values beside it.
     */
    private int firstValueTypeId;

    private Double secondValue;

    private Integer unitId;

    private String changeType;

    private Long changeTypeId;

    private String changedByUser;

    private String notes;

    /**
     * Key for the SymptomQuestion rows of this entry; getSymptomQuestions returns an empty list
     * when it is null.
     */
    private Long measurementId;

    private String medicationDescription;

    private String imageUrl;

    /**
     * JSON text of a SymptomInfoJson; setSymptomDataJson writes it and getSymptomDataJson parses
     * it again on every call.
     */
    private String symptomData;

    /**
     * JSON text of a ProcedureTaskJson list, read through getProceduresTasksList; its setter takes
     * the raw text, not a list.
     */
    private String procedureTasks;

    private Long userId;

    private int regimenItemTypeId;

    private boolean medicationAsNeeded;

    /**
     * True, false or null; isConcernedStatus returns the box itself, so unboxing a null result
     * throws NullPointerException.
     */
    private Boolean concernedStatus;

    private boolean ihealthRecord;

    private String changedByUserName;

    private String changedByUserOrganization;

    private String changedByUserAvatarUrl;

    private String changeNotes;

    private String hcpAdded;

    private String hcpRemoved;

    private String proofOfScreeningPatientName;

    private int proofOfScreeningSeverityTypeId;

    private String patientAvatarImageUrl;

    private String proofOfScreeningTherapyName;

    /**
     * Compared through its own equals in equals, and not part of hashCode.
     */
    private ExpertInfo expertInfo;

    private boolean machineValue;

    /**
     * Cache filled by getSymptomQuestions; once set, later changes to measurementId or to the
     * stored rows are not seen until it is reset through setSymptomQuestions(null).
     */
    private List<SymptomQuestion> symptomQuestions;

    /**
     * Answers set while editing; when null, getSymptomCtcaes builds a fresh list on every call and
     * never stores it here.
     */
    private List<SymptomCtcae> symptomCtcaes;

    public String getRegimenGroupGuid() {
        return regimenGroupGuid;
    }

    public void setRegimenGroupGuid(String regimenGroupGuid) {
        this.regimenGroupGuid = regimenGroupGuid;
    }

    public String getRegimenGroupName() {
        return regimenGroupName;
    }

    public void setRegimenGroupName(String regimenGroupName) {
        this.regimenGroupName = regimenGroupName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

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

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
    }

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public Double getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(Double firstValue) {
        this.firstValue = firstValue;
    }

    public int getFirstValueTypeId() {
        return firstValueTypeId;
    }

    public void setFirstValueTypeId(int firstValueTypeId) {
        this.firstValueTypeId = firstValueTypeId;
    }

    public Double getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(Double secondValue) {
        this.secondValue = secondValue;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public Long getChangeTypeId() {
        return changeTypeId;
    }

    public void setChangeTypeId(Long changeTypeId) {
        this.changeTypeId = changeTypeId;
    }

    public String getChangedByUser() {
        return changedByUser;
    }

    public void setChangedByUser(String changedByUser) {
        this.changedByUser = changedByUser;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(Long measurementId) {
        this.measurementId = measurementId;
    }

    public String getMedicationDescription() {
        return medicationDescription;
    }

    public void setMedicationDescription(String medicationDescription) {
        this.medicationDescription = medicationDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSymptomData() {
        return symptomData;
    }

    public void setSymptomData(String symptomData) {
        this.symptomData = symptomData;
    }

    public String getProcedureTasks() {
        return procedureTasks;
    }

    public void setProcedureTasks(String procedureTasks) {
        this.procedureTasks = procedureTasks;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getRegimenItemTypeId() {
        return regimenItemTypeId;
    }

    public void setRegimenItemTypeId(int regimenItemTypeId) {
        this.regimenItemTypeId = regimenItemTypeId;
    }

    public boolean isMedicationAsNeeded() {
        return medicationAsNeeded;
    }

    public void setMedicationAsNeeded(boolean medicationAsNeeded) {
        this.medicationAsNeeded = medicationAsNeeded;
    }

    public Boolean isConcernedStatus() {
        return concernedStatus;
    }

    public void setConcernedStatus(Boolean concernedStatus) {
        this.concernedStatus = concernedStatus;
    }

    public boolean isIhealthRecord() {
        return ihealthRecord;
    }

    public void setIhealthRecord(boolean ihealthRecord) {
        this.ihealthRecord = ihealthRecord;
    }

    public String getChangedByUserName() {
        return changedByUserName;
    }

    public void setChangedByUserName(String changedByUserName) {
        this.changedByUserName = changedByUserName;
    }

    public String getChangedByUserOrganization() {
        return changedByUserOrganization;
    }

    public void setChangedByUserOrganization(String changedByUserOrganization) {
        this.changedByUserOrganization = changedByUserOrganization;
    }

    public String getChangedByUserAvatarUrl() {
        return changedByUserAvatarUrl;
    }

    public void setChangedByUserAvatarUrl(String changedByUserAvatarUrl) {
        this.changedByUserAvatarUrl = changedByUserAvatarUrl;
    }

    public String getChangeNotes() {
        return changeNotes;
    }

    public void setChangeNotes(String changeNotes) {
        this.changeNotes = changeNotes;
    }

    public String getHcpAdded() {
        return hcpAdded;
    }

    public void setHcpAdded(String hcpAdded) {
        this.hcpAdded = hcpAdded;
    }

    public String getHcpRemoved() {
        return hcpRemoved;
    }

    public void setHcpRemoved(String hcpRemoved) {
        this.hcpRemoved = hcpRemoved;
    }

    public String getProofOfScreeningPatientName() {
        return proofOfScreeningPatientName;
    }

    public void setProofOfScreeningPatientName(String proofOfScreeningPatientName) {
        this.proofOfScreeningPatientName = proofOfScreeningPatientName;
    }

    public int getProofOfScreeningSeverityTypeId() {
        return proofOfScreeningSeverityTypeId;
    }

    public void setProofOfScreeningSeverityTypeId(int proofOfScreeningSeverityTypeId) {
        this.proofOfScreeningSeverityTypeId = proofOfScreeningSeverityTypeId;
    }

    public String getPatientAvatarImageUrl() {
        return patientAvatarImageUrl;
    }

    public void setPatientAvatarImageUrl(String patientAvatarImageUrl) {
        this.patientAvatarImageUrl = patientAvatarImageUrl;
    }

    public String getProofOfScreeningTherapyName() {
        return proofOfScreeningTherapyName;
    }

    public void setProofOfScreeningTherapyName(String proofOfScreeningTherapyName) {
        this.proofOfScreeningTherapyName = proofOfScreeningTherapyName;
    }

    public ExpertInfo getExpertInfo() {
        return expertInfo;
    }

    public void setExpertInfo(ExpertInfo expertInfo) {
        this.expertInfo = expertInfo;
    }

    public boolean isMachineValue() {
        return machineValue;
    }

    public void setMachineValue(boolean machineValue) {
        this.machineValue = machineValue;
    }

    /**
     * Reports only whether statusId is set; the status text is not checked.
     */
    public boolean hasStatus() {
        return statusId != null;
    }

    /**
     * Converts dayTime through CarePlanUtils on each call; nothing is cached.
     */
    public String getDayTimeLocalized() {
        return CarePlanUtils.getLocalizedDayTime(dayTime);
    }

    /**
     * The status in the app's language for the known ids (1 done, 2 skipped, 3 missed), else the
     * server's text.
     */
    public String getStatusLocalized() {
        // Null is checked first because switching on a null Integer throws NullPointerException on
        // unboxing. An id such as 5 breaks out and, like null, returns the raw status, which may
        // itself be null.
        if (statusId != null) {
            switch (statusId) {
                case 1:
                    return App.getContext().getString(R.string.completed);
                case 2:
                    return App.getContext().getString(R.string.Skipped);
                case 3:
                    return App.getContext().getString(R.string.missed);
                default:
                    break;
            }
        }
        return status;
    }

    public boolean hasRegimenGroupGuid() {
        // TextUtils.isEmpty treats both null and "" as empty, so either means no group.
        return !TextUtils.isEmpty(regimenGroupGuid);
    }

    /**
     * An entry for a group of regimen items (its members share the regimen group guid).
     */
    public boolean isRegimenGroup() {
        // Same test as hasRegimenGroupGuid: a non-empty guid, with no check of regimenGroupName or
        // item type.
        return hasRegimenGroupGuid();
    }

    public boolean isCpChangeItem() {
        // A null item type id is not a change item; otherwise the id is looked up among the four
        // care plan change types.
        return itemTypeId != null && Digits.contains(CARE_PLAN_CHANGE_TYPES, itemTypeId.intValue());
    }

    /**
     * The symptom data stored as JSON text, or null.
     */
    public SymptomInfoJson getSymptomDataJson() {
        // Parsed from symptomData on each call, so changes to the returned object are lost unless
        // passed back through setSymptomDataJson.
        return Jsons.toObject(symptomData, SymptomInfoJson.class);
    }

    public void setSymptomDataJson(SymptomInfoJson symptomDataJson) {
        // Only the JSON text is kept, not the object, so later edits to the passed object are not
        // stored.
        this.symptomData = Jsons.fromObject(symptomDataJson);
    }

    /**
     * The procedure steps stored as JSON text; empty without any.
     */
    public List<ProcedureTaskJson> getProceduresTasksList() {
        // Parsed from the text on every call, so edits to the returned list are not written back;
        // null text gives a new empty list.
        return procedureTasks == null ? new ArrayList<>() : Jsons.toList(procedureTasks, ProcedureTaskJson.class);
    }

    /**
     * The PRO-CTCAE questions answered in this entry, loaded by measurement id when none were set.
     */
    public List<SymptomQuestion> getSymptomQuestions() {
        if (symptomQuestions == null) {
            // A null measurementId caches an empty list, so a measurement id set afterwards is not
            // queried unless the cache is cleared.
            symptomQuestions = measurementId == null ? new ArrayList<>() : SQLite.select().from(SymptomQuestion.class)
                    .where(SymptomQuestion_Table.Measurement_Id.eq(measurementId))
                    .queryList();
        }
        return symptomQuestions;
    }

    public void setSymptomQuestions(List<SymptomQuestion> symptomQuestions) {
        // Setting null clears the cache, so the next getSymptomQuestions runs the query again.
        this.symptomQuestions = symptomQuestions;
    }

    /**
     * The answers as set while editing, else one per question with a selected scale item.
     */
    public List<SymptomCtcae> getSymptomCtcaes() {
        // An edited list, once set, wins even when it is empty.
        if (symptomCtcaes != null) {
            return symptomCtcaes;
        }
        // Each question adds at most one answer, in the order getSymptomQuestions returns them.
        List<SymptomCtcae> answers = new ArrayList<>();
        // getSymptomQuestions may run its database query here on first use.
        for (SymptomQuestion question : getSymptomQuestions()) {
            SymptomScale scale = question.getScale();
            // Questions without a scale or items give no answer, so the result can hold fewer
            // entries than there are questions.
            if (scale == null || scale.getSymptomItems() == null) {
                continue;
            }
            for (SymptomItem item : scale.getSymptomItems()) {
                if (item.isSelected()) {
                    // Builds each answer from the question id, the item value and the question's
                    // rule check type and rule value; a null question id becomes 0.
                    answers.add(new SymptomCtcae(question.getId() != null ? question.getId() : 0L, item.getValue(),
                            question.getRuleCheckType(), question.getRuleValue()));
                    // Only the first selected item counts: items valued 0, 2 and 3 with the last
                    // two selected give one answer valued 2.
                    break;
                }
            }
        }
        // Not cached: each call walks the questions again and returns a new list.
        return answers;
    }

    public void setSymptomCtcaes(List<SymptomCtcae> symptomCtcaes) {
        // Setting null makes getSymptomCtcaes build answers from the questions again.
        this.symptomCtcaes = symptomCtcaes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an object of a subclass never equals a plain
        // History.
        if (o == null || getClass() != o.getClass()) return false;
        History that = (History) o;
        // Compares every stored field, including id, but not the cached symptomQuestions or
        // symptomCtcaes lists.
        return Objects.equals(regimenGroupGuid, that.regimenGroupGuid) &&
                Objects.equals(regimenGroupName, that.regimenGroupName) &&
                id == that.id &&
                Objects.equals(itemId, that.itemId) &&
                Objects.equals(timestamp, that.timestamp) &&
                Objects.equals(date, that.date) &&
                Objects.equals(title, that.title) &&
                Objects.equals(description, that.description) &&
                Objects.equals(itemType, that.itemType) &&
                Objects.equals(itemTypeId, that.itemTypeId) &&
                Objects.equals(status, that.status) &&
                Objects.equals(statusId, that.statusId) &&
                Objects.equals(groupGuid, that.groupGuid) &&
                Objects.equals(dayTime, that.dayTime) &&
                Objects.equals(firstValue, that.firstValue) &&
                firstValueTypeId == that.firstValueTypeId &&
                Objects.equals(secondValue, that.secondValue) &&
                Objects.equals(unitId, that.unitId) &&
                Objects.equals(changeType, that.changeType) &&
                Objects.equals(changeTypeId, that.changeTypeId) &&
                Objects.equals(changedByUser, that.changedByUser) &&
                Objects.equals(notes, that.notes) &&
                Objects.equals(measurementId, that.measurementId) &&
                Objects.equals(medicationDescription, that.medicationDescription) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(symptomData, that.symptomData) &&
                Objects.equals(procedureTasks, that.procedureTasks) &&
                Objects.equals(userId, that.userId) &&
                regimenItemTypeId == that.regimenItemTypeId &&
                medicationAsNeeded == that.medicationAsNeeded &&
                Objects.equals(concernedStatus, that.concernedStatus) &&
                ihealthRecord == that.ihealthRecord &&
                Objects.equals(changedByUserName, that.changedByUserName) &&
                Objects.equals(changedByUserOrganization, that.changedByUserOrganization) &&
                Objects.equals(changedByUserAvatarUrl, that.changedByUserAvatarUrl) &&
                Objects.equals(changeNotes, that.changeNotes) &&
                Objects.equals(hcpAdded, that.hcpAdded) &&
                Objects.equals(hcpRemoved, that.hcpRemoved) &&
                Objects.equals(proofOfScreeningPatientName, that.proofOfScreeningPatientName) &&
                proofOfScreeningSeverityTypeId == that.proofOfScreeningSeverityTypeId &&
                Objects.equals(patientAvatarImageUrl, that.patientAvatarImageUrl) &&
                Objects.equals(proofOfScreeningTherapyName, that.proofOfScreeningTherapyName) &&
                Objects.equals(expertInfo, that.expertInfo) &&
                machineValue == that.machineValue;
    }

    @Override
    public int hashCode() {
        // Uses five of the fields that equals compares, so equal entries always hash alike, while
        // entries that differ only in other fields may share a hash.
        return Objects.hash(id, itemId, timestamp, itemTypeId, statusId);
    }

    /**
     * Oldest first by timestamp; entries without one come first.
     */
    @Override
    public int compareTo(History other) {
        // Two null timestamps compare as 0, and so do equal timestamps even when equals is false,
        // so a sorted set keeps only one of them; no other field breaks ties.
        return Comparator.nullsFirst(Comparator.<DateTime>naturalOrder()).compare(timestamp, other.timestamp);
    }
}
