/*
 * Represents one care-plan item the user must complete, either tied to a Schedule or ad hoc, and
 * holds its entered values, symptom answers and completion state. Values come from three routes:
 * the public setters, which reset validation and the machine flag; saved ActionRecords replayed
 * through completeWithRecord; and health-sensor records applied by setMachineValue, which converts
 * units and marks the value as machine-sourced. An Action whose actions list is non-empty acts as
 * a group, and skip, clear and position spread to its children. State changes are reported to an
 * optional ActionChangeListener.
 */
package com.dortavio.lifeguard.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.common.collect.ComparisonChain
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.core.exception.RemoteLogger
import com.dortavio.lifeguard.core.listener.ActionChangeListener
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.ActionRecord
import com.dortavio.lifeguard.db.model.CarePlan
import com.dortavio.lifeguard.db.model.Schedule
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.model.HealthRecord
import com.dortavio.lifeguard.sensor.repository.HealthRecords
import com.dortavio.lifeguard.sensor.repository.HealthRecordsResult
import com.dortavio.lifeguard.ui.general.symptomeditor.CtcaeTools
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ConvertUtils
import com.dortavio.lifeguard.utils.ScheduleUtils
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.Utils
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class Action : Serializable, Comparable<Action> {
    /**
     * Child actions; a non-empty list makes this Action a group, and addAction puts this Action
     * itself first in the list.
     */
    val actions: MutableList<Action> = ArrayList()
    val symptoms: MutableList<SymptomCtcae> = ArrayList()

    internal var carePlan: CarePlan

    /**
     * Transient, so the listener is null after Java deserialization until setChangeListener is
     * called; every notification uses a safe call.
     */
    @Transient
    private var changeListener: ActionChangeListener?
    var historyItem: Boolean = false
    var schedule: Schedule? = null
        private set
    var bowelType: Int = 0
    /**
     * Three states: null means not filled, true means completed, and false means skipped.
     */
    private var complete: Boolean? = null
    var symptom: Symptom? = null
        set(symptom) {
            field = symptom
            complete = symptom?.isComplete
        }
    var isValidationInProgress: Boolean = false
    private var value1: Double? = null
    private var value2: Double? = null

    var isValid: Boolean = false
        set(valid) {
            field = valid
            isValidationInProgress = false
            if (valid) {
                complete = true
            }
        }
    var dailyTotal: Double = 0.0
    var position: Int = -1
        set(position) {
            field = position
            for (action in actions) {
                if (action.position != position) {
                    action.position = position
                }
            }
        }

    var nearestSchedule: Schedule? = null
    /**
     * Setting it to true will enable manual input in UI, even if machine data is available.
     */
    private var allowManualInput: Boolean = true
    private var isMachineValue: Boolean = false
    var machineValueTimestamp: DateTime? = null
    var machineDataRequired: Boolean = false
        private set
    var syncAttemptsCount: Int = 0
        private set
    var machineDataPermissionEnabled: Boolean = false
        set(enabled) {
            field = enabled
            allowManualInput = shouldShowManualInput()
        }
    var concernedStatus: Boolean? = null

    val isCompleted: Boolean
        get() = complete == true || (symptom?.isComplete ?: false)

    val isSkipped: Boolean
        get() = if (!isGroup) skipped() else skipped() && actions.size == actions.filter { it.skipped() }.size

    val completedGroup: List<Action>
        get() = if (isGroup)
            actions.filter { it.isCompleted || it.isSkipped }
        else
            if (isCompleted || isSkipped) listOf(this) else emptyList()

    /**
     * machineDataRequired must be set before shouldShowManualInput runs, because that method reads
     * it.
     */
    constructor(carePlan: CarePlan, changeListener: ActionChangeListener?) {
        this.carePlan = carePlan
        machineDataRequired = carePlan.isMachineEntryRequired
        allowManualInput = shouldShowManualInput()
        dailyTotal = carePlan.dailyTotal
        this.changeListener = changeListener
    }

    /**
     * Replays every saved record whose itemGuid matches this schedule, so the action starts
     * completed when results already exist.
     */
    constructor(schedule: Schedule, measurementList: List<ActionRecord>, changeListener: ActionChangeListener?) : this(schedule, changeListener) {
        this.completeSavedRecord(schedule, measurementList)
    }

    /**
     * The schedule's dailyTotal overrides the care plan's value that the delegated constructor
     * set.
     */
    constructor(schedule: Schedule, changeListener: ActionChangeListener?) : this(schedule.carePlan, changeListener) {
        this.schedule = schedule
        dailyTotal = schedule.dailyTotal
    }

    fun notFilled(): Boolean = complete == null

    fun complete() {
        complete = true
        changeListener?.onActionsChanged()
    }

    fun skip() {
        // Passing true leaves complete as false, which is the skipped state rather than not
        // filled.
        clearSingle(true)
        if (isGroup)
            actions.forEach { it.clearSingle(true) }
        changeListener?.onActionsChanged()
    }

    fun clear() {
        clearSingle(false)
        if (isGroup)
            actions.forEach { it.clearSingle(false) }
        changeListener?.onActionsChanged()
        // Called explicitly because setValue1(null) only resets the machine flag when the value
        // actually changed.
        setMachineValue(false)
    }

    private fun clearSingle(skipped: Boolean) {
        setValue1(null)
        setValue2(null)
        symptom = null
        symptoms.clear()
        complete = if (skipped) false else null
    }

    fun couldBeSkipped(): Boolean {
        return if (itemType() == CoreConstants.RegimenItem.MEDICATION) {
            // Medication can be skipped only while the prescription or its current dose has not
            // been filled in.
            !carePlan.isMedicationPrescriptionFilled || !(carePlan.currentDose?.isDosePrescriptionFilled ?: false)
        } else false
    }

    private fun skipped(): Boolean = false == complete

    fun getValue1(): Double? = value1

    fun getValue2(): Double? = value2

    fun setValue1(value: Double?) {
        // Equality holds to the hundredth, so 120.004 and 120.009 both count as 12000 and change
        // nothing.
        if (!isNewValue(this.value1, value)) return

        this.value1 = value
        clearValidation()
        setMachineValue(false)
    }

    fun setValue2(value: Double?) {
        if (!isNewValue(this.value2, value)) return

        this.value2 = value
        clearValidation()
        setMachineValue(false)
    }

    private fun clearValidation() {
        complete = null
        isValid = false
        isValidationInProgress = false
    }

    fun setActions(actions: List<Action>) {
        this.actions.clear()
        this.actions.addAll(actions)
    }

    fun sortActionsAsSymptomQuestions() {
        actions.sortWith(Comparator { l, r ->
            l.carePlan.displayOrder.compareTo(r.carePlan.displayOrder)
        })
    }

    val isGroup: Boolean
        get() = actions.size > 0

    fun setSymptoms(symptoms: List<SymptomCtcae>) {
        this.symptoms.clear()
        this.symptoms.addAll(symptoms)
        // Completes only when one answer exists per question; for example, 3 answers to 4
        // questions leave the state as it was.
        if (symptoms.size == carePlan.symptomQuestions.size) {
            complete()
        }
    }

    fun itemType(): Int {
        return carePlan.itemType ?: 0
    }

    fun addAction(a: Action) {
        if (actions.isEmpty()) actions.add(this)
        actions.add(a)
    }

    fun replaceActionGroup(actions: List<Action>) {
        this.actions.clear()
        this.actions.addAll(actions)
    }

    val isAdHoc: Boolean
        get() = schedule == null

    val isCustom: Boolean
        get() = carePlan.isCustom

    /**
     * Past due means the action time is more than three hours before now.
     */
    val isPastDue: Boolean
        get() = actionTime().isBefore(DateTime.now().minusHours(3))

    fun inGroup(): Boolean = carePlan.groupGuid != null && carePlan.groupGuid?.isNotEmpty() ?: false

    fun setChangeListener(changeListener: ActionChangeListener?) {
        this.changeListener = changeListener
    }

    fun equalsTypeAndDate(that: Action?): Boolean {
        if (that == null) return false

        return schedule?.equalsTypeAndDate(that.schedule)
                ?: false
    }

    fun equalsGroupAndDate(that: Action?): Boolean {
        if (that == null) return false

        // Ad hoc actions have no schedule, so for them only the group identifiers are compared.
        return carePlan.groupGuid == that.carePlan.groupGuid
                && (isAdHoc || this.equalsTypeAndDate(that)) //schedule can be null for adhoc
    }

    val isRegimenGroup: Boolean
        get() = carePlan.groupGuid != null

    fun sectionName(): String {
        return carePlan.createdBy ?: ""
    }

    fun setMachineValue(model: HealthRecords,
                        settings: Settings,
                        onMachineDataPermissionDisabled: () -> Unit,
                        onMachineDataNotFound: (HealthRecordsResult) -> Unit): Boolean {
        // Keeps a value the user completed by hand; a value that is already machine-sourced may
        // still be refreshed.
        if (!isMachineValue && isCompleted) return false

        // Accepts records only when the model's group matches this action's createdBy section.
        if (this.sectionName() != model.params.group) return false

        if (this.machineDataRequired && !model.permissionsAllowed) {
            onMachineDataPermissionDisabled.invoke()
            return false
        }

        val result = model.findClosestRecordFor(this)
        val closestRecord = result.closestRecord

        if (closestRecord?.value1 != null && isNewValue(closestRecord))
            return setMachineValue(closestRecord, settings)

        onMachineDataNotFound.invoke(result)
        return false
    }

    /**
     * Exercise and sleep store the part beyond dailyTotal: with a total of 30 minutes and a
     * 45-minute record, value1 becomes 15.
     */
    fun setMachineValue(point: HealthRecord, settings: Settings): Boolean {
        val type = itemType()

        if (type == CoreConstants.RegimenItem.BLOOD_PRESSURE && point.value2 == null
        ) return false

        // Computed before the setters below change value1 and value2.
        val hasNewValues = hasDifferentValues(point, type, settings)
        when (type) {
            CoreConstants.RegimenItem.BLOOD_PRESSURE -> {
                setValue1(convertValue(point.value1, settings))
                setValue2(convertValue(point.value2, settings))
            }
            CoreConstants.RegimenItem.EXERCISE -> setValue1(point.durationMinutes() - dailyTotal)
            CoreConstants.RegimenItem.SLEEP -> setValue1(point.durationHours() - dailyTotal)
            else -> setValue1(convertValue(point.value1, settings))
        }

        // Must follow the setters, because each setter clears the machine flag and the timestamp.
        setMachineValue(true)
        machineValueTimestamp = point.endTime
        // The isValid setter already marks the action completed, so hasNewValues only decides
        // whether the listener is told and what is returned.
        isValid = true
        if (hasNewValues) complete()

        return hasNewValues
    }

    private fun setMachineValue(value: Boolean) {
        isMachineValue = value
        if (!value) machineValueTimestamp = null
    }

    fun isMachineValue(): Boolean = isMachineValue

    /**
     * Sleep and exercise records count as new only when they exceed an existing total of at least
     * 0.1 by more than 0.1; with a total of 7.0 hours, a 7.05-hour record is rejected.
     */
    private fun isNewValue(point: HealthRecord): Boolean {
        val type = itemType()
        if (type != CoreConstants.RegimenItem.SLEEP && type != CoreConstants.RegimenItem.EXERCISE)
            return true

        if (dailyTotal < 0.1)
            return true

        val value = when (type) {
            CoreConstants.RegimenItem.EXERCISE -> point.durationMinutes().toDouble()
            CoreConstants.RegimenItem.SLEEP -> point.durationHours()
            else -> return true
        }

        return value > dailyTotal + 0.1
    }

    /**
     * Blood pressure compares the record's raw values, while the other types compare against the
     * values the setter would store.
     */
    private fun hasDifferentValues(point: HealthRecord, type: Int, settings: Settings): Boolean {
        when (type) {
            CoreConstants.RegimenItem.BLOOD_PRESSURE ->
                return !equals(this.value1, point.value1) || !equals(this.value2, point.value2)
            CoreConstants.RegimenItem.EXERCISE ->
                return !equals(this.value1, point.durationMinutes() - dailyTotal)
            CoreConstants.RegimenItem.SLEEP ->
                return !equals(this.value1, point.durationHours() - dailyTotal)
            else ->
                return !equals(value1, convertValue(point.value1, settings))
        }
    }

    /**
     * Both values are cut to hundredths by toInt, so 1.231 and 1.239 both give 123, and negative
     * values are cut toward zero.
     */
    private fun equals(oldValue: Double?, newValue: Double?): Boolean {
        return if (oldValue == null && newValue == null) true
        else oldValue != null && newValue != null && (oldValue * 100).toInt() == (newValue * 100).toInt()

    }

    fun actionTime(): DateTime {
        // A scheduled time is shown in the current day's time zone; an ad hoc action, or a
        // schedule with no time, uses now.
        return if (isAdHoc) DateTime.now() else schedule?.dateTime?.withZone(TimeUtils.getCurrentDayTimeZone()) ?: DateTime.now()
    }

    /**
     * A type id of -1 means no preferred unit is set, so the raw value is kept.
     */
    private fun convertValue(value1: Double?, settings: Settings): Double? {
        if (value1 == null) return null

        val typeId = settings.getTypeId(itemType())
        return if (typeId == -1) value1 else ConvertUtils.convertDefaults(itemType(), value1, typeId)
    }

    private fun isNewValue(newVal: Double?, oldVal: Double?): Boolean = !equals(newVal, oldVal)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val action = other as Action

        // Two actions are equal when their schedules and their child lists are equal.
        return schedule == action.schedule && Utils.equals(actions, action.actions)
    }

    override fun hashCode(): Int {
        // Every Action has the same hash, which stays consistent with equals at the cost of
        // hash-table spread.
        return javaClass.hashCode()
    }

    /**
     * Manual entry is refused only when machine data is required and manual input has been turned
     * off.
     */
    fun isManualInputAllowed(): Boolean = !machineDataRequired || allowManualInput

    fun isInputVisible(): Boolean = allowManualInput || value1 != null

    fun showSync(): Boolean = Flavor.isMobile() && (machineDataRequired || machineDataPermissionEnabled)

    /**
     * Skip is offered only for scheduled actions whose required machine value has not arrived yet.
     */
    fun showSkip(): Boolean = !isAdHoc && (!machineDataRequired || value1 == null)

    /**
     * Sorts by section name, then by schedule in descending order when both actions have one, then
     * regimen groups first, then groups first, and finally by the regimen comparator.
     */
    override fun compareTo(other: Action): Int {
        var chain = ComparisonChain.start()
                .compare(sectionName(), other.sectionName())
        val schedule = this.schedule
        val otherSchedule = other.schedule
        if (schedule != null && otherSchedule != null) {
            chain = chain.compare(otherSchedule, schedule)
        }
        return chain
                .compareTrueFirst(isRegimenGroup, other.isRegimenGroup)
                .compareTrueFirst(isGroup, other.isGroup)
                .compare(carePlan, other.carePlan, CoreConstants.Regimen.getComparator())
                .result()
    }

    /**
     * Only a non-group plan with the same UID replaces the current one, both here and on the
     * schedule; entered values are then cleared.
     */
    fun updateCarePlan(carePlan: CarePlan): Boolean {
        if (carePlan.isGroup) return false

        if (this.carePlan.isSameUID(carePlan)) {
            this.carePlan = carePlan
            this.schedule?.carePlan = carePlan
            clear()
            return true
        }
        return false
    }

    private fun completeSavedRecord(schedule: Schedule, records: List<ActionRecord>) {
        records.filter { schedule.guid == it.itemGuid }
                .forEach { completeWithRecord(it) }
    }

    /**
     * Any exception is logged rather than rethrown, so a malformed record can leave the action
     * partly filled.
     */
    fun completeWithRecord(measure: ActionRecord) {
        try {
            when (categoryId()) {
                CoreConstants.Regimen.VITALS -> completeSavedVitals(measure)
                CoreConstants.Regimen.WELLNESS -> completeSavedSingleValue(measure)
                CoreConstants.Regimen.MEDICATION -> completeSavedMedication(measure)
                CoreConstants.Regimen.SYMPTOMS -> completeSavedSymptom(measure)
                else -> {
                }
            }
        } catch (e: Throwable) {
            RemoteLogger.logException(e)
        }

    }

    private fun completeSavedSymptom(record: ActionRecord) {
        if (itemType() == CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE) {
            completePROCTCAESymptom(record)
            return
        }

        val values = record.values ?: return
        if (values.isEmpty()) return

        // Only the first value of a saved symptom record is used.
        val value = values[0]
        if (!value.hasSymptomValue()) return

        val symptom = Symptom(carePlan)
        symptom.value = value.value?.toInt()
        symptom.yes = value.isSymptomAnswer()
        symptom.duration = value.getDuration()
        symptom.concernValue = value.symptomConcernedLevel
        symptom.type = value.valueSymptomTypeID
        this.symptom = symptom
        isValid = true
        complete = true
    }

    private fun completePROCTCAESymptom(record: ActionRecord) {
        val values = record.values ?: return

        val valuse = values.filter { it.value != null }
        // Returns if answers are already loaded, so a replayed record never adds duplicates.
        if (symptoms.isNotEmpty()) return

        if (!historyItem) {
            CtcaeTools.assignRulesForQuestions(this)
        }

        var processed = 0
        val questions = carePlan.symptomQuestions
        valuse.forEach { symptom ->
            val question = questions.firstOrNull { it.id == symptom.symptomQuestionId } ?: return@forEach
            processed++
            val sctcae = SymptomCtcae(question.id!!, symptom.value!!.toInt(), question.ruleCheckType ?: 0, question.ruleValue ?: 0)
            symptoms.add(sctcae)
        }
        // concernedStatus is taken from the record only when every valued answer matched a
        // question and at least one alerts; if 2 of 3 answers match, it stays unchanged.
        if (processed == valuse.size) {
            if (symptoms.any { it.isAlerting() }) {
                concernedStatus = record.isConcernedStatus
            }
        }
        isValid = true
        // Completed only when at least one answer was matched.
        complete = processed > 0 && symptoms.size == processed
    }

    private fun completeSavedVitals(record: ActionRecord) {
        if (itemType() == CoreConstants.RegimenItem.BLOOD_PRESSURE) fillSavedBloodPressure(record) else completeSavedSingleValue(record)
    }

    private fun fillSavedBloodPressure(record: ActionRecord) {
        // Needs a status with values and at least two entries, and the first entry must hold a
        // value.
        if (record.status != CoreConstants.Status.COMPLETED_WITH_VALUES) return

        val values = record.values ?: return
        if (values.size < 2) return

        values[0]?.value ?: return

        // Assigns the field directly, so the validation state and machine flag are not reset;
        // completeSavedSingleValue then fills value1 from the first entry.
        this.value2 = values[1]?.value ?: return
        completeSavedSingleValue(record)
    }

    private fun completeSavedSingleValue(record: ActionRecord) {
        if (record.status != CoreConstants.Status.COMPLETED_WITH_VALUES) return

        val values = record.values
        if (values == null || values.isEmpty()) return

        // Direct assignment keeps the setter from clearing validation, and the machine flag then
        // comes from the record.
        this.value1 = values[0].value ?: return

        isValid = true
        complete = true
        setMachineValue(record.isMachineValue)

    }

    private fun completeSavedMedication(measure: ActionRecord) {
        // A medication record completes the action only with the plain COMPLETED status.
        if (measure.status != CoreConstants.Status.COMPLETED) return

        complete = true
        isValid = true
    }

    fun syncInvoked() {
        syncAttemptsCount++
    }

    fun enableManualInput() {
        this.allowManualInput = true
    }

    fun categoryId(): Int = carePlan.categoryId

    fun carePlanItem(): CarePlan {
        return carePlan
    }

    fun groupName(): String {
        return carePlan.groupName
    }

    fun itemUID(): String? {
        val schedule = schedule ?: return carePlan.itemGuid
        // A scheduled action's UID is its schedule guid followed by its time, or null when the
        // guid is missing; an ad hoc action uses the care plan's itemGuid.
        return schedule.guid?.let { guid -> guid + schedule.time }
    }


    /**
     * Outside the HCP flavor, a required machine value always hides manual input; otherwise manual
     * input is shown only while machine-data permission is off.
     */
    private fun shouldShowManualInput(): Boolean {
        return if (machineDataRequired && !Flavor.isHCP()) {
            false
        } else !machineDataPermissionEnabled
    }

    fun printTime(textView: View, onReady: (String) -> Unit) {
        // Without a schedule the callback gets an empty string at once; without a context it is
        // never called.
        val schedule = schedule ?: run { onReady("") ; return }
        textView.context?.applicationContext?.let { applicationContext ->
            Async.run(textView,
                    {
                        makeTime(applicationContext, schedule)
                    },
                    { time ->
                        if (TimeUtils.isToday(actionTime())) {
                            onReady(time ?: "")
                        } else {
                            // Times on other days get the abbreviated weekday from the "EEE"
                            // pattern as a prefix.
                            onReady("${printDate(actionTime())}. ${time ?: ""}")
                        }
                    })
        }
    }

    private fun printDate(actionTime: DateTime): String {
        return DateTimeFormat.forPattern("EEE").print(actionTime)
    }

    fun printTime(textView: TextView) {
        printTime(textView, { textView.text = it })
    }

    private fun makeTime(context: Context, s: Schedule): String? {
        val userId = UserDao.getMyId()
        // A fixed time is converted directly; any other time is adjusted for the current user.
        return if (ScheduleUtils.isFixedTime(s.time, userId)) TimeUtils.tryConvertTime(context, s.time) else ScheduleUtils.printAdjustedTime(context, s.time, userId)
    }
}
