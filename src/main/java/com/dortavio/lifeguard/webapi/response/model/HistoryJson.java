/*
 * Carries one history entry as received from the web API and converts it into a History database
 * entity through toEntity, copying most fields one-to-one. A few fields are reshaped on the way.
 * The date comes from an optional selected-date key or from the timestamp. Regimen doses are
 * rendered into a multi-line description, nested symptom and procedure objects go through Jsons
 * helpers, and CTCAE questions are converted against the measurement id. Equality and hashing use
 * only itemId, so two entries with the same item id count as one in sets and maps.
 */
package com.dortavio.lifeguard.webapi.response.model;

import android.text.Spannable;
import android.text.SpannableString;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Texts;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.general.ProcedureTaskJson;
import com.dortavio.lifeguard.webapi.response.general.SymptomInfoJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class HistoryJson implements Serializable {
    @JsonProperty("Timestamp")
    private String timestamp;
    @JsonProperty("Title")
    private String title;
    @JsonProperty("Description")
    private String description;
    @JsonProperty("ItemType")
    private String itemType;
    @JsonProperty("ItemTypeId")
    private Integer itemTypeId;
    @JsonProperty("Status")
    private String status;
    @JsonProperty("StatusId")
    private Integer statusId;
    @JsonProperty("SymptomData")
    private SymptomInfoJson symptomData;
    @JsonProperty("ProceduresTasks")
    private List<ProcedureTaskJson> proceduresTasks;
    @JsonProperty("GroupGuid")
    private String groupGuid;
    @JsonProperty("DayTime")
    private String dayTime;
    @JsonProperty("FirstValue")
    private Double firstValue;
    @JsonProperty("SecondValue")
    private Double secondValue;
    @JsonProperty("UnitId")
    private Integer unitId;
    @JsonProperty("ChangeType")
    private String changeType;
    @JsonProperty("ChangeTypeId")
    private Long changeTypeId;
    @JsonProperty("ChangedByUser")
    private String changedByUser;
    @JsonProperty("Notes")
    public String notes;
    @JsonProperty("MeasurementId")
    private Long measurementId;
    @JsonProperty("MedicationDescription")
    private String medicationDescription;
    @JsonProperty("ImageUrl")
    private String imageUrl;
    @JsonProperty("ItemId")
    private Long itemId;
    @JsonProperty("CtcaeSymptomData")
    private HistoryCtcaeSymptomData ctcaeSymptomData;
    /**
     * Primitive, so a missing IsIhealthRecord reads as false; the same holds for the other int and
     * boolean fields such as regimenItemTypeId and medicationAsNeeded.
     */
    @JsonProperty("IsIhealthRecord")
    private boolean isIhealthRecord;
    @JsonProperty("ChangedByUserName")
    private String changedByUserName;
    @JsonProperty("ChangedByUserOrganization")
    private String changedByUserOrganization;
    @JsonProperty("ChangedByUserAvatarUrl")
    private String changedByUserAvatarUrl;
    @JsonProperty("ChangeNotes")
    private String changeNotes;
    @JsonProperty("HcpAdded")
    private String hcpAdded;
    @JsonProperty("HcpRemoved")
    private String hcpRemoved;
    @JsonProperty("RegimenGroupGuid")
    public String regimenGroupGuid;
    @JsonProperty("RegimenGroupName")
    public String regimenGroupName;
    @JsonProperty("ExpertInfo")
    public ExpertInfo expertInfo;
    @JsonProperty("RegimenItemTypeId")
    private int regimenItemTypeId;
    @JsonProperty("FirstValueTypeId")
    private int firstValueTypeId;
    /**
     * Starts as an empty list, so the field is non-null when the payload omits RegimenDoses.
     */
    @JsonProperty(value = "RegimenDoses")
    private List<HistoryRegimenDose> doses = new ArrayList<>();
    @JsonProperty("MedicationAsNeeded")
    private boolean medicationAsNeeded;

    @JsonProperty("ProofOfScreeningPatientName")
    private String proofOfScreeningPatientName;
    @JsonProperty("ProofOfScreeningSeverityTypeId")
    private int proofOfScreeningSeverityTypeId;
    @JsonProperty("ProofOfScreeningTherapyName")
    private String proofOfScreeningTherapyName;

    @JsonProperty("PatientAvatarImageUrl")
    private String patientAvatarImageUrl;

    @JsonProperty("IsMachineValue")
    private boolean isMachineValue;

    /**
     * Builds the History entity for userId; when selectedDateKey parses to a date, that date
     * overrides the one derived from the timestamp.
     */
    public History toEntity(@Nullable String selectedDateKey, Long userId) {
        DateTime ts = TimeUtils.parseDateTime(timestamp);
        LocalDate dateTimeFromKey = TimeUtils.parseLocalDate(selectedDateKey);

        History entity = new History();
        // The date is chosen in this order: the parsed selectedDateKey, else the local date of the
        // parsed timestamp in that DateTime's zone, else null. For example, with no key and a
        // timestamp at 23:30 on some day, the entry's date is that same day, not the next.
        entity.setDate(dateTimeFromKey != null ? dateTimeFromKey : ts == null ? null : ts.toLocalDate());
        entity.setTimestamp(ts);
        entity.setTitle(title);
        // When doses exist, their sorted, joined text passes through NetUtils.toHtml and replaces
        // the server description; otherwise description is copied unchanged. getDosesDescription
        // is called twice here and rebuilds the text each time.
        entity.setDescription(getDosesDescription() == null ? description : NetUtils.toHtml(getDosesDescription()));
        entity.setItemType(itemType);
        entity.setItemTypeId(itemTypeId);
        entity.setStatus(status);
        entity.setStatusId(statusId);
        entity.setGroupGuid(groupGuid);
        entity.setDayTime(dayTime);
        entity.setFirstValue(firstValue);
        entity.setSecondValue(secondValue);
        entity.setUnitId(unitId);
        entity.setChangeType(changeType);
        entity.setChangeTypeId(changeTypeId);
        entity.setChangedByUser(changedByUser);
        entity.setNotes(notes);
        entity.setMeasurementId(measurementId);
        entity.setMedicationDescription(medicationDescription);
        entity.setImageUrl(imageUrl);
        entity.setItemId(itemId);
        // Nested objects pass through Jsons.fromObject and Jsons.fromList before being set,
        // instead of being handed over as JSON model objects.
        entity.setSymptomData(Jsons.fromObject(symptomData));
        entity.setProcedureTasks(Jsons.fromList(proceduresTasks));
        entity.setUserId(userId);
        entity.setRegimenItemTypeId(regimenItemTypeId);
        entity.setFirstValueTypeId(firstValueTypeId);
        entity.setMedicationAsNeeded(medicationAsNeeded);

        // Each question entity is built with measurementId, so questions and concern status are
        // set only when both the CTCAE block and a measurement id are present. Otherwise the
        // entity keeps its defaults for them.
        if(ctcaeSymptomData != null && measurementId != null) {
            entity.setConcernedStatus(ctcaeSymptomData.getConcernedStatus());
            entity.setSymptomQuestions(Stream.of(ctcaeSymptomData.getCtcaeSymptomQuestions()).map(questionJson -> questionJson.toEntity(measurementId)).toList());
        }

        entity.setIhealthRecord(isIhealthRecord);

        entity.setChangedByUserName(changedByUserName);
        entity.setChangedByUserOrganization(changedByUserOrganization);
        entity.setChangedByUserAvatarUrl(changedByUserAvatarUrl);
        entity.setChangeNotes(changeNotes);
        entity.setHcpAdded(hcpAdded);
        entity.setHcpRemoved(hcpRemoved);
        entity.setRegimenGroupGuid(regimenGroupGuid);
        entity.setRegimenGroupName(regimenGroupName);
        entity.setProofOfScreeningPatientName(proofOfScreeningPatientName);
        entity.setProofOfScreeningSeverityTypeId(proofOfScreeningSeverityTypeId);
        entity.setPatientAvatarImageUrl(patientAvatarImageUrl);
        entity.setProofOfScreeningTherapyName(proofOfScreeningTherapyName);
        entity.setExpertInfo(expertInfo);
        entity.setMachineValue(isMachineValue);

        return entity;
    }

    /**
     * Returns null when there are no doses. Otherwise it sorts the doses by id (see
     * HistoryRegimenDose.compareTo), renders each one with asSpannable, and joins them with
     * newlines. Example: doses {id 2, Evening, 1 tab} and {id 1, Morning, 2 tabs} yield "Morning:
     * 2 tabs", then "Evening: 1 tab" on the next line.
     */
    public Spannable getDosesDescription() {
        return Utils.isEmpty(doses) ? null : new SpannableString(Texts.join("\n", Stream.of(doses).sorted().map(HistoryRegimenDose::asSpannable).toList()));
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        HistoryJson that = (HistoryJson) obj;
        // Identity is the item id alone; two entries whose itemId values are both null also
        // compare equal.
        return Objects.equals(itemId, that.itemId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null itemId hashes to 0, otherwise the Long's own hash is used.
        return itemId != null ? itemId.hashCode() : 0;
    }
}
