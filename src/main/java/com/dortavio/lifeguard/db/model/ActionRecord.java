/*
 * Records one care-plan action so it can be persisted locally and sent to the server as JSON.
 * Fields marked with a property name travel under that server name, and the ignored fields stay on
 * the device. The Action constructor fills the time fields in the user's own time zone. It takes
 * them from the action's schedule when there is one, and from the current time otherwise. It also
 * copies the user, symptom and medication ids from the care plan. Equality and hashing look only
 * at the item guid and the action time.
 */
package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;
import com.dortavio.lifeguard.db.dao.DayTimesDao;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.webapi.request.model.ActionValue;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionRecord extends BaseModel implements Serializable {
    @JsonIgnore
    public static final String DATE_TIME_JS_PATTERN = "yyyy-MM-dd H:mm:ss.SSS";

    @JsonIgnore
    public static final int REPLACE_GROUP = 1;

    /**
     * A local key that is never serialised and is not part of equality.
     */
    @JsonIgnore private long id;

    @JsonProperty("ActionTime")
    private String actionTime;

    @JsonProperty("ActionDateUTZ")
    private String actionDateUTZ;

    @JsonProperty("MeasureDateTimeUTZ")
    private String measureDateTimeUTZ;

    @JsonProperty("ItemGuid")
    private String itemGuid;

    @JsonProperty("ItemTypeId")
    private Integer itemTypeId;

    @JsonProperty("ItemIconUrl")
    private String itemIconUrl;

    @JsonProperty("ItemDescription")
    private String itemDescription;

    @JsonProperty("Status")
    private Integer status;

    @JsonProperty("DailyLogMessage")
    private String dailyLogMessage;

    @JsonProperty("SaveActionGuid")
    private String saveActionGuid = UUID.randomUUID().toString();

    @JsonProperty("ConcernedStatus")
    private Boolean concernedStatus;

    @JsonProperty("IsMachineValue")
    private boolean isMachineValue;

    @JsonIgnore
    private String scheduleDate;      //the date of the schedule time for this action

    /**
     * Starts as an empty list, so it stays non-null unless a setter is handed null.
     */
    @JsonProperty("Values")
    private ArrayList<ActionValue> values = new ArrayList<>();

    @JsonIgnore   //does not get sent to server
    private Long symptomId;

    @JsonIgnore   //does not get sent to server
    private Long userId;

    @JsonIgnore   //does not get sent to server
    private DateTime machineValueTimestamp; //raw value timestamp

    @JsonIgnore
    private Long medicationId;

    @JsonIgnore
    private Double medicationDose;

    @JsonIgnore
    private String persistenceGuid;

    /**
     * Leaves every field at its default except saveActionGuid and values. A no-argument
     * constructor is also what Jackson's default deserialisation calls.
     */
    @Deprecated
    public ActionRecord() {

    }

    /**
     * Requires action.carePlanItem() to be non-null, because its user id is read at once.
     */
    public ActionRecord(Action action) {
        CarePlan carePlan = action.carePlanItem();
        userId = carePlan.getUserId();
        // Every text timestamp built below is rendered in this zone, so all of them read as the
        // user's local time.
        DateTimeZone dateTimeZone = DayTimesDao.getUserDateTimeZone(carePlan.getUserId());

        DateTime now = DateTime.now(dateTimeZone);
        Schedule schedule = action.getSchedule();

        // With no schedule, the current moment is used. A time of 14:07 gives actionTime "2:07
        // PM", and scheduleDate uses unpadded month and day.
        if( schedule == null ) {
            actionTime = now.toString("h:mm a", Locale.US);
            actionDateUTZ = now.toString(DATE_TIME_JS_PATTERN, Locale.US);
            scheduleDate = now.toString("M/d/yyyy", Locale.US);
        }
        else {
            // The schedule's time and date strings are stored exactly as given. The schedule
            // instant is moved into the user's zone with withZone, which keeps the same moment but
            // prints that zone's clock fields.
            actionTime = schedule.getTime();
            scheduleDate = schedule.getDate();
            DateTime scheduleDateTime = new DateTime(schedule.getDateTime());
            actionDateUTZ = scheduleDateTime.withZone(dateTimeZone).toString(DATE_TIME_JS_PATTERN, Locale.US);
        }

        // Always the current time, even for a scheduled action, so it records when this record was
        // created.
        measureDateTimeUTZ = now.toString(DATE_TIME_JS_PATTERN, Locale.US);

        machineValueTimestamp = action.getMachineValueTimestamp();
        symptomId = carePlan.getSymptomId();
        // medicationDose is not set here and stays null until setMedicationDose is called.
        medicationId = carePlan.getDragId();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public String getActionDateUTZ() {
        return actionDateUTZ;
    }

    public void setActionDateUTZ(String actionDateUTZ) {
        this.actionDateUTZ = actionDateUTZ;
    }

    public String getMeasureDateTimeUTZ() {
        return measureDateTimeUTZ;
    }

    public void setMeasureDateTimeUTZ(String measureDateTimeUTZ) {
        this.measureDateTimeUTZ = measureDateTimeUTZ;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getItemIconUrl() {
        return itemIconUrl;
    }

    public void setItemIconUrl(String itemIconUrl) {
        this.itemIconUrl = itemIconUrl;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDailyLogMessage() {
        return dailyLogMessage;
    }

    public void setDailyLogMessage(String dailyLogMessage) {
        this.dailyLogMessage = dailyLogMessage;
    }

    public String getSaveActionGuid() {
        return saveActionGuid;
    }

    public void setSaveActionGuid(String saveActionGuid) {
        this.saveActionGuid = saveActionGuid;
    }

    /**
     * Can return null, because the flag is a boxed Boolean that the constructor never sets.
     */
    public Boolean isConcernedStatus() {
        return concernedStatus;
    }

    public void setConcernedStatus(Boolean concernedStatus) {
        this.concernedStatus = concernedStatus;
    }

    public boolean isMachineValue() {
        return isMachineValue;
    }

    public void setMachineValue(boolean machineValue) {
        isMachineValue = machineValue;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public ArrayList<ActionValue> getValues() {
        return values;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here. An ArrayList
     * argument picks this overload over the List one.
     */
    public void setValues(ArrayList<ActionValue> values) {
        this.values = values;
    }

    public void setValues(List<ActionValue> values) {
        // Copies the elements into a new list, so the caller's list stays separate. A null
        // argument throws NullPointerException from the ArrayList constructor.
        this.values = new ArrayList<>(values);
    }

    public Long getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(Long symptomId) {
        this.symptomId = symptomId;
    }

    public String getPersistenceGuid() {
        return persistenceGuid;
    }

    public void setPersistenceGuid(String persistenceGuid) {
        this.persistenceGuid = persistenceGuid;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public DateTime getMachineValueTimestamp() {
        return machineValueTimestamp;
    }

    public void setMachineValueTimestamp(DateTime machineValueTimestamp) {
        this.machineValueTimestamp = machineValueTimestamp;
    }

    public Long getMedicationId() {
        return medicationId;
    }

    public void setMedicationId(Long medicationId) {
        this.medicationId = medicationId;
    }

    public Double getMedicationDose() {
        return medicationDose;
    }

    public void setMedicationDose(Double medicationDose) {
        this.medicationDose = medicationDose;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActionRecord that = (ActionRecord) o;
        return Objects.equal(itemGuid, that.itemGuid) &&
                Objects.equal(actionTime, that.actionTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal records land in the same hash
        // bucket.
        return Objects.hashCode(itemGuid, actionTime);
    }
}
