/*
 * Holds one regimen item for one user as a DBFlow model that can also be serialized, with
 * scheduling data (days, day times, specific times, date range, as-needed) and display data. For
 * medication and symptom items, read-only state, creator, reminders and day-regimen type come from
 * a current RegimenDose or RegimenPhase, which is cached in a field and loaded lazily through
 * CarePlanDao by itemGuid and userId. Integer lists are stored as JSON text through Jsons, and the
 * image is stored as PNG bytes. needRegenerateSchedule and hasBeenChanged compare this instance
 * against the stored copy found by id, so the id must be set before they mean anything.
 */
package com.dortavio.lifeguard.db.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.utils.Utils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Dose and phase lists, the current dose or phase, and symptom questions are cached in fields
 * after their first load and are not reloaded afterwards.
 */
public class CarePlan extends BaseModel implements Serializable {
    private long id;
    private String itemGuid;
    private String imageUrl;
    private String name;
    private String description;
    private String category;
    private Integer categoryId;
    private Integer itemType;
    private String updatedByUser;
    private boolean readOnly;
    private boolean isCustom;
    private Integer complianceRuleValue;
    private Date startDate;
    private Date endDate;
    private Double value1;
    private Double value2;
    private Double value3;
    private Double value4;
    private int valueTypeId;
    private Long dragId;
    private Long drugInternalId;
    private long displayOrder;
    /**
     * PNG-encoded image bytes, kept as bytes rather than a Bitmap; getBitmap decodes a new Bitmap
     * from them on each call.
     */
    private byte[] bitmap;
    // Meds props
    private boolean medicationPrescriptionFilled;
    /**
     * Cached current dose; once non-null, getCurrentDose returns it without a query, and equals
     * and needRegenerateSchedule read this field directly.
     */
    private RegimenDose regimenDoseCurrent;
    /**
     * JSON text of a list of integers. equals and needRegenerateSchedule compare the raw text, so
     * two texts for the same list written differently count as different.
     */
    String days;
    private Long itemId;
    private boolean asNeeded;
    private boolean hasReminders;

    String dayTimes;

    String specificTimes;
    String symptoms;

    /**
     * Sorts grouped items before single ones, then by group name (null names count as ""), then by
     * ascending displayOrder; for example a group named "B" sorts before a single item named "A".
     */
    public static int compareSymptoms(CarePlan lhs, CarePlan rhs) {
        return ComparisonChain.start()
            .compareTrueFirst(lhs.isGroup(), rhs.isGroup())
            .compare(lhs.getGroupName(), rhs.getGroupName())
            .compare(lhs.displayOrder, rhs.displayOrder)
            .result();
    }

    /**
     * Returns 0 for the same instance; otherwise compares names with String.compareTo, so both
     * names must be non-null.
     */
    public static int compareByName(CarePlan lhs, CarePlan rhs) {
        return lhs == rhs ? 0 : lhs.name.compareTo(rhs.name);
    }

    /**
     * Owner id; together with itemGuid it is the key for every CarePlanDao lookup and for
     * isSameUID.
     */
    private long userId;
    /**
     * A stored flag that only the setter changes, separate from the needRegenerateSchedule()
     * method that computes the answer; it takes part in equals and hashCode.
     */
    private boolean needRegenerateSchedule;
    private List<RegimenDose> regimenDoses;

    private RegimenPhase regimenPhaseCurrent;
    private List<RegimenPhase> regimenPhases;
    private List<SymptomQuestion> symptomQuestions;
    private String groupGuid;
    private String groupName;
    /**
     * Null until addCarePlan runs; after that it holds this instance first, followed by the added
     * plans.
     */
    private List<CarePlan> group;

    private File file;
    private boolean enableDynamicScheduling;
    private boolean dynamicSchedulingControlsEnabled;
    private DynamicSchedulingSpecificTime dynamicSchedulingSpecificTime;
    private boolean machineEntryRequired;

    private double dailyTotal;
    private int daysRegimenTypeId;

    private String symptomDescription;
    private Long symptomId;

    private String createdBy;
    private Long createdByUserId;
    private Long createdByUserOrganizationId;

    public CarePlan() {
    }

    /**
     * Needs a session with a current user, because updatedBy is read from it. categoryId decides
     * where the reminder default and updater name go: onto a new RegimenDose for medication, onto
     * a new RegimenPhase for symptoms, and otherwise onto this plan itself, with every day of the
     * week selected.
     */
    public CarePlan(Integer itemType, Integer categoryId, long userId) {
        this.itemType = itemType;
        this.categoryId = categoryId;
        this.userId = userId;

        String updatedBy = App.getSession().getMe().getFullName();

        // Boxing the constant lets Objects.equals compare Integer with Integer. A null categoryId
        // matches neither branch and takes the else path.
        if (Objects.equals(Integer.valueOf(CoreConstants.Regimen.MEDICATION), categoryId)) {
            regimenDoseCurrent = new RegimenDose();
            regimenDoseCurrent.setHasReminders(true);
            regimenDoseCurrent.setUpdatedByUser(updatedBy);
        } else if (Objects.equals(Integer.valueOf(CoreConstants.Regimen.SYMPTOMS), categoryId)) {
            regimenPhaseCurrent = new RegimenPhase();
            regimenPhaseCurrent.setHasReminders(true);
            regimenPhaseCurrent.setUpdatedByUser(updatedBy);
        } else {
            setHasReminders(true);
            setDays(CoreConstants.DAYS_OF_WEEK);
            this.updatedByUser = updatedBy;
        }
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

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    /**
     * itemType must be non-null. Medication and symptom items report the flag of their current
     * dose or phase, which may cause a DAO query, and use this plan's own field only when none is
     * found.
     */
    public boolean isReadOnly() {
        if (this.itemType.equals(CoreConstants.RegimenItem.MEDICATION)) {//Dose
            RegimenDose dose = getCurrentDose();
            return dose == null ? readOnly : dose.isReadOnly();
        } else if (isSymptom()) {//Symptom
            RegimenPhase phase = getCurrentPhase();
            return phase == null ? readOnly : phase.isReadOnly();
        }
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getUpdatedByUser() {
        return updatedByUser;
    }

    public void setUpdatedByUser(String updatedByUser) {
        this.updatedByUser = updatedByUser;
    }

    /**
     * Both symptom item types count here. A null itemType throws.
     */
    public boolean isSymptom() {
        return this.itemType.equals(CoreConstants.RegimenItem.SYMPTOM)
            || this.itemType.equals(CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE);
    }

    /**
     * Same delegation as isReadOnly: a loaded or found dose or phase supplies the value, and this
     * plan's field is the fallback.
     */
    public String getCreatedBy() {
        if (this.itemType.equals(CoreConstants.RegimenItem.MEDICATION)) {//Dose
            RegimenDose dose = getCurrentDose();
            return dose == null ? createdBy : dose.getCreatedBy();
        } else if (isSymptom()) {//Symptom
            RegimenPhase phase = getCurrentPhase();
            return phase == null ? createdBy : phase.getCreatedBy();
        }
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Follows the getCreatedBy rule: the value comes from the current dose or phase when one
     * exists.
     */
    public Long getCreatedByUserId() {
        if (this.itemType.equals(CoreConstants.RegimenItem.MEDICATION)) {//Dose
            RegimenDose dose = getCurrentDose();
            return dose == null ? createdByUserId : dose.getCreatedByUserId();
        } else if (isSymptom()) {//Symptom
            RegimenPhase phase = getCurrentPhase();
            return phase == null ? createdByUserId : phase.getCreatedByUserId();
        }
        return createdByUserId;
    }

    public void setCreatedByUserId(Long createdByUserId) {
        this.createdByUserId = createdByUserId;
    }

    /**
     * Follows the getCreatedBy rule: the value comes from the current dose or phase when one
     * exists.
     */
    public Long getCreatedByUserOrganizationId() {
        if (this.itemType.equals(CoreConstants.RegimenItem.MEDICATION)) {//Dose
            RegimenDose dose = getCurrentDose();
            return dose == null ? createdByUserOrganizationId : dose.getCreatedByUserOrganizationId();
        } else if (isSymptom()) {//Symptom
            RegimenPhase phase = getCurrentPhase();
            return phase == null ? createdByUserOrganizationId : phase.getCreatedByUserOrganizationId();
        }
        return createdByUserOrganizationId;
    }

    public void setCreatedByUserOrganizationId(Long createdByUserOrganizationId) {
        this.createdByUserOrganizationId = createdByUserOrganizationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Double getValue1() {
        return value1;
    }

    public void setValue1(Double value1) {
        this.value1 = value1;
    }

    public Double getValue2() {
        return value2;
    }

    public void setValue2(Double value2) {
        this.value2 = value2;
    }

    public Double getValue3() {
        return value3;
    }

    public void setValue3(Double value3) {
        this.value3 = value3;
    }

    public Double getValue4() {
        return value4;
    }

    public void setValue4(Double value4) {
        this.value4 = value4;
    }

    public Long getDragId() {
        return dragId;
    }

    public void setDragId(Long dragId) {
        this.dragId = dragId;
    }

    public Long getDrugInternalId() {
        return drugInternalId;
    }

    public void setDrugInternalId(Long drugInternalId) {
        this.drugInternalId = drugInternalId;
    }

    public boolean isHasReminders() {
        return hasReminders;
    }

    public void setHasReminders(boolean hasReminders) {
        this.hasReminders = hasReminders;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getComplianceRuleValue() {
        return complianceRuleValue;
    }

    public void setComplianceRuleValue(Integer complianceRuleValue) {
        this.complianceRuleValue = complianceRuleValue;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public int getValueTypeId() {
        return valueTypeId;
    }

    public void setValueTypeId(int valueTypeId) {
        this.valueTypeId = valueTypeId;
    }

    public boolean isNeedRegenerateSchedule() {
        return needRegenerateSchedule;
    }

    public void setNeedRegenerateSchedule(boolean need) {
        needRegenerateSchedule = need;
    }

    public boolean isMedicationPrescriptionFilled() {
        return medicationPrescriptionFilled;
    }

    public void setMedicationPrescriptionFilled(boolean medicationPrescriptionFilled) {
        this.medicationPrescriptionFilled = medicationPrescriptionFilled;
    }

    public long getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Decodes on each call, so callers that draw often should hold on to the result.
     */
    public Bitmap getBitmap() {
        return bitmap == null ? null : BitmapFactory.decodeByteArray(bitmap, 0, bitmap.length);
    }

    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            this.bitmap = null;
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
        this.bitmap = baos.toByteArray();
    }

    /**
     * Parsed from the stored text on each call; changes to the returned list reach this plan only
     * through setDays.
     */
    public List<Integer> getDays() {
        return Jsons.toIntList(days);
    }

    /**
     * Stores the text unparsed; the constructor passes the week-day constant through here.
     */
    public void setDays(String days) {
        this.days = days;
    }

    public void setDays(List<Integer> days) {
        this.days = Jsons.fromList(days);
    }

    public List<Integer> getDayTimes() {
        return Jsons.toIntList(dayTimes);
    }

    public void setDayTimes(List<Integer> dayTimes) {
        this.dayTimes = Jsons.fromList(dayTimes);
    }

    public List<Integer> getSpecificTimes() {
        return Jsons.toIntList(specificTimes);
    }

    public void setSpecificTimes(List<Integer> specificTimes) {
        this.specificTimes = Jsons.fromList(specificTimes);
    }

    /**
     * Queries CarePlanDao on every call; unlike doses and phases, the result is not cached.
     */
    public List<ProcedureTask> getProcedureTaskList() {
        return CarePlanDao.getProcedures(this.itemGuid);
    }

    /**
     * Loaded once by itemGuid and userId; later changes to either field do not reload the cached
     * list.
     */
    public List<RegimenDose> getRegimenDoses() {
        if (regimenDoses == null) regimenDoses = CarePlanDao.getRegimenDoses(this.itemGuid, userId);
        return regimenDoses;
    }

    public List<AttachmentItem> getAttachments() {
        return CarePlanDao.getAttachments(this.itemGuid);
    }

    /**
     * Returns the cached dose if one is set. Otherwise it queries only for medication items that
     * have a guid. A null query result leaves the cache empty, so the next call queries again.
     * itemType must be non-null.
     */
    public RegimenDose getCurrentDose() {
        if (regimenDoseCurrent != null) return regimenDoseCurrent;

        if (itemType.intValue() == CoreConstants.RegimenItem.MEDICATION && itemGuid != null) {
            return regimenDoseCurrent = CarePlanDao.findCurrentDose(itemGuid, userId);
        }

        return null;
    }

    public void setRegimenDoseCurrent(RegimenDose regimenDoseCurrent) {
        this.regimenDoseCurrent = regimenDoseCurrent;
    }

    /**
     * Returns true for an unsaved plan (id 0) or one not found in storage. Otherwise it compares
     * against the stored copy: dose or phase rules first, then the raw schedule fields.
     */
    public boolean needRegenerateSchedule() {
        if (this.id == 0) return true;

        CarePlan old = CarePlanDao.findCarePlanById(this.id);

        if (old == null) return true;

        if (this.itemType.equals(CoreConstants.RegimenItem.MEDICATION)) {
            // Checked only when this instance already holds a dose in the field; the stored copy
            // loads its own dose through getCurrentDose.
            if (this.regimenDoseCurrent != null && this.regimenDoseCurrent.needRegenerateSchedule(old.getCurrentDose())) {
                return true;
            }
        }

        // The symptom test uses the RegimenItem.getSymptoms set, not isSymptom.
        if (Digits.contains(CoreConstants.RegimenItem.getSymptoms(), this.itemType)) {
            if (this.regimenPhaseCurrent != null
                && this.regimenPhaseCurrent.needRegenerateSchedule(old.getCurrentPhase())) return true;
        }

        if (!Objects.equals(this.days, old.days)) return true;
        if (!Objects.equals(this.dayTimes, old.dayTimes)) return true;
        // Boxing makes this the same test as comparing the two booleans with !=.
        if (!Objects.equals(this.asNeeded, old.asNeeded)) return true;
        if (!Objects.equals(this.specificTimes, old.specificTimes)) return true;
        if (!Objects.equals(this.startDate, old.startDate)) return true;
        if (!Objects.equals(this.endDate, old.endDate)) return true;
        if (!Objects.equals(this.dragId, old.dragId)) return true;
        if (!Objects.equals(this.drugInternalId, old.drugInternalId)) return true;

        return false;
    }

    // Picks the dose in effect on the given date, falling back to the first dose in sort order.
    public RegimenDose getDose(LocalDate date) {
        // Sorting a copy leaves the cached regimenDoses order untouched. The list must hold at
        // least one dose, or the final fallback throws.
        List<RegimenDose> list = new ArrayList<>(getRegimenDoses());

        // o2 and o1 are swapped, so doses whose quantity is not as-needed come first, then doses
        // that are not as-needed, then descriptions in descending order; descriptions must be
        // non-null.
        Collections.sort(list, (o1, o2) -> ComparisonChain.start()
            .compareTrueFirst(o2.isQuantityAsNeeded(), o1.isQuantityAsNeeded())
            .compareTrueFirst(o2.isAsNeeded(), o1.isAsNeeded())
            .compare(o2.getDescription(), o1.getDescription())
            .result()
        );

        // Because && binds tighter than ||, this passes any dose that starts before the date,
        // whatever its end date. A dose that starts on the date passes when it has no end, ends
        // later, or ends that day and is not as-needed. Example with the date on the 10th: a dose
        // running from the 5th to the 7th passes, while an as-needed dose running from the 10th to
        // the 10th does not. Start dates must be non-null.
        List<RegimenDose> stage1 = new ArrayList<>(Collections2.filter(list, input -> {
            return LocalDate.fromDateFields(input.getStartDate()).isBefore(date)
                || LocalDate.fromDateFields(input.getStartDate()).isEqual(date)
                && (input.getEndDate() == null
                || LocalDate.fromDateFields(input.getEndDate()).isAfter(date)
                || LocalDate.fromDateFields(input.getEndDate()).isEqual(date) && !input.isAsNeeded());
        }));

        if (stage1.size() > 0) return stage1.get(0);

        // This step is reached only when every dose starts on or after the date and none starting
        // on it passed stage 1. The only doses left to match here start and end on the date and
        // are as-needed, so the missing null check on the end date is never reached with a null.
        List<RegimenDose> stage2 = new ArrayList<>(Collections2.filter(list, input -> {
            return LocalDate.fromDateFields(input.getStartDate()).isBefore(date)
                || LocalDate.fromDateFields(input.getStartDate()).isEqual(date)
                && (LocalDate.fromDateFields(input.getEndDate()).isAfter(date)
                || LocalDate.fromDateFields(input.getEndDate()).isEqual(date) && input.isAsNeeded());
        }));

        if (stage2.size() > 0) return stage2.get(0);

        // This fallback is the first dose in sort order, even if it starts after the date.
        return list.get(0);
    }

    /**
     * Loaded lazily in the same way as getRegimenDoses.
     */
    public List<RegimenPhase> getPhases() {
        if (regimenPhases != null) return regimenPhases;
        return regimenPhases = CarePlanDao.getRegimenPhases(this.itemGuid, userId);
    }

    public List<SymptomQuestion> getSymptomQuestions() {
        if (symptomQuestions != null) return symptomQuestions;
        return symptomQuestions = CarePlanDao.getSymptomQuestions(this.itemGuid, userId);
    }

    /**
     * Sorts the caller's list in place before storing it, so the list must be non-null and
     * sortable; lists loaded by getSymptomQuestions are not sorted here.
     */
    public void setSymptomQuestions(List<SymptomQuestion> symptomQuestions) {
        Collections.sort(symptomQuestions);
        this.symptomQuestions = symptomQuestions;
    }

    /**
     * Unlike getCurrentDose, this does not check the item type or a null guid. A null result is
     * not cached, so the next call queries again.
     */
    public RegimenPhase getCurrentPhase() {
        return regimenPhaseCurrent != null
            ? regimenPhaseCurrent
            : (regimenPhaseCurrent = CarePlanDao.findCurrentPhase(itemGuid, userId));
    }

    /**
     * When a phase is already cached, phaseGuid is ignored and the cached phase is returned.
     */
    public RegimenPhase getCurrentPhase(String phaseGuid) {
        return regimenPhaseCurrent != null
            ? regimenPhaseCurrent
            : (regimenPhaseCurrent = CarePlanDao.findPhaseByGuid(phaseGuid, userId));
    }

    public void setRegimenPhaseCurrent(RegimenPhase regimenPhaseCurrent) {
        this.regimenPhaseCurrent = regimenPhaseCurrent;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Compares fields directly, including the cached dose and phase. The result therefore depends
     * on whether each side has loaded them. isCustom, displayOrder, userId, the image, the lists
     * and the group are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarePlan carePlan = (CarePlan) o;
        return Objects.equals(id, carePlan.id)
            && Objects.equals(itemId, carePlan.itemId) && Objects.equals(itemGuid, carePlan.itemGuid)
            && Objects.equals(imageUrl, carePlan.imageUrl)
            && Objects.equals(category, carePlan.category) && Objects.equals(categoryId, carePlan.categoryId) &&
            Objects.equals(itemType, carePlan.itemType) && Objects.equals(this.readOnly, carePlan.readOnly)
            && Objects.equals(updatedByUser, carePlan.updatedByUser)
            && Objects.equals(name, carePlan.name) && Objects.equals(startDate, carePlan.startDate)
            && Objects.equals(endDate, carePlan.endDate)
            && Objects.equals(value1, carePlan.value1) && Objects.equals(value2, carePlan.value2)
            && Objects.equals(value3, carePlan.value3)
            && Objects.equals(value4, carePlan.value4) && Objects.equals(dragId, carePlan.dragId)
            && Objects.equals(drugInternalId, carePlan.drugInternalId)
            && Objects.equals(medicationPrescriptionFilled, carePlan.medicationPrescriptionFilled)
            && Objects.equals(hasReminders, carePlan.hasReminders)
            && Objects.equals(description, carePlan.description)
            && Objects.equals(complianceRuleValue, carePlan.complianceRuleValue)
            && Objects.equals(valueTypeId, carePlan.valueTypeId)
            && Objects.equals(needRegenerateSchedule, carePlan.needRegenerateSchedule)
            && Objects.equals(asNeeded, carePlan.asNeeded)
            && Objects.equals(days, carePlan.days) && Objects.equals(dayTimes, carePlan.dayTimes)
            && Objects.equals(specificTimes, carePlan.specificTimes)
            && Objects.equals(regimenDoseCurrent, carePlan.regimenDoseCurrent)
            && Objects.equals(regimenPhaseCurrent, carePlan.regimenPhaseCurrent);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields that equals compares, leaving out the dose and phase, so
        // equal objects still hash alike. The hash changes whenever any of these mutable fields
        // changes.
        return Objects.hash(id, itemId, itemGuid, imageUrl,
            category, categoryId, itemType, this.readOnly, updatedByUser,
            name, startDate, endDate,
            value1, value2, value3, value4,
            dragId, drugInternalId, medicationPrescriptionFilled, hasReminders,
            description, complianceRuleValue, valueTypeId, needRegenerateSchedule, days, dayTimes, asNeeded,
            specificTimes);
    }

    /**
     * Unlike needRegenerateSchedule, an unsaved or missing plan returns false here. The stored
     * copy loads its current dose or phase so equals can compare it. This instance is compared
     * with whatever it holds, so a null cached dose here differs from a loaded one on the stored
     * copy.
     */
    public boolean hasBeenChanged() {
        if (this.id == 0) return false;

        CarePlan other = CarePlanDao.findCarePlanById(this.id);

        if (other == null) return false;

        if (this.itemType.equals(CoreConstants.RegimenItem.MEDICATION)) {//Dose
            other.getCurrentDose();
        } else if (isSymptom()) {//Symptom
            other.getCurrentPhase();
        }

        return !other.equals(this);
    }

    /**
     * True when the owner id equals the id UserDao reports for the current user.
     */
    public boolean isMy() {
        return Objects.equals(UserDao.getMyId(), userId);
    }

    public boolean isAsNeeded() {
        return asNeeded;
    }

    public void setAsNeeded(boolean asNeeded) {
        this.asNeeded = asNeeded;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public void setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
    }

    /**
     * Returning "" instead of null keeps the ComparisonChain in compareSymptoms from meeting a
     * null.
     */
    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The first call puts this plan at the head of the list. Two calls with a and b give [this, a,
     * b], and isGroup becomes true.
     */
    public void addCarePlan(CarePlan carePlan) {
        if (group == null) group = new ArrayList<>();
        if (group.isEmpty()) group.add(this);
        group.add(carePlan);
    }

    public List<CarePlan> getGroup() {
        return group;
    }

    public boolean isGroup() {
        return !Utils.isEmpty(group);
    }

    /**
     * Reminder state uses the same dose-or-phase delegation as isReadOnly.
     */
    public boolean hasRemindersFullCheck() {
        if (itemType.equals(CoreConstants.RegimenItem.MEDICATION)) {
            RegimenDose item = getCurrentDose();
            return item != null ? item.isHasReminders() : hasReminders;
        } else if (isSymptom()) {
            RegimenPhase item = getCurrentPhase();
            return item != null ? item.isHasReminders() : hasReminders;
        }

        return hasReminders;
    }

    /**
     * Unlike the getters above, this chooses dose or phase by categoryId, not itemType. The stored
     * field is used when nothing is found. getCurrentDose still loads only for medication
     * itemTypes.
     */
    public int daysRegimenTypeId() {
        if (Objects.equals(Integer.valueOf(CoreConstants.Regimen.MEDICATION), categoryId)) {
            RegimenDose item = getCurrentDose();
            if (item != null) {
                return item.getDaysRegimenTypeId();
            }
        } else if (Objects.equals(Integer.valueOf(CoreConstants.Regimen.SYMPTOMS), categoryId)) {
            RegimenPhase item = getCurrentPhase();
            if (item != null) {
                return item.getDaysRegimenTypeId();
            }
        }

        return getDaysRegimenTypeId();
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isEnableDynamicScheduling() {
        return enableDynamicScheduling;
    }

    public void setEnableDynamicScheduling(boolean enableDynamicScheduling) {
        this.enableDynamicScheduling = enableDynamicScheduling;
    }

    public boolean isDynamicSchedulingControlsEnabled() {
        return dynamicSchedulingControlsEnabled;
    }

    public void setDynamicSchedulingControlsEnabled(boolean dynamicSchedulingControlsEnabled) {
        this.dynamicSchedulingControlsEnabled = dynamicSchedulingControlsEnabled;
    }

    public DynamicSchedulingSpecificTime getDynamicSchedulingSpecificTime() {
        return dynamicSchedulingSpecificTime;
    }

    public void setDynamicSchedulingSpecificTime(DynamicSchedulingSpecificTime dynamicSchedulingSpecificTime) {
        this.dynamicSchedulingSpecificTime = dynamicSchedulingSpecificTime;
    }

    /**
     * Matches across instances by guid and owner and ignores the database id; o must be non-null.
     */
    public boolean isSameUID(CarePlan o) {
        return Objects.equals(itemGuid, o.itemGuid) && Objects.equals(userId, o.userId);
    }

    public boolean isMachineEntryRequired() {
        return machineEntryRequired;
    }

    public void setMachineEntryRequired(boolean machineEntryRequired) {
        this.machineEntryRequired = machineEntryRequired;
    }

    public double getDailyTotal() {
        return dailyTotal;
    }

    public void setDailyTotal(double dailyTotal) {
        this.dailyTotal = dailyTotal;
    }

    public int getDaysRegimenTypeId() {
        return daysRegimenTypeId;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CarePlan setDaysRegimenTypeId(int daysRegimenTypeId) {
        this.daysRegimenTypeId = daysRegimenTypeId;
        return this;
    }

    public String getSymptomDescription() {
        return symptomDescription;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CarePlan setSymptomDescription(String symptomDescription) {
        this.symptomDescription = symptomDescription;
        return this;
    }

    public Long getSymptomId() {
        return symptomId;
    }

    public void setSymptomId(Long symptomId) {
        this.symptomId = symptomId;
    }

    /**
     * Only the plain SYMPTOM type can pass; SYMPTOM_PRO_CTCAE returns false. The phase check may
     * cause a DAO query.
     */
    public boolean isSymptomESASYesNo() {
        if (!Objects.equals(getItemType(), Integer.valueOf(CoreConstants.RegimenItem.SYMPTOM))) return false;
        RegimenPhase current = getCurrentPhase();
        return current != null && current.isSymptomESASYesNo();
    }
}
