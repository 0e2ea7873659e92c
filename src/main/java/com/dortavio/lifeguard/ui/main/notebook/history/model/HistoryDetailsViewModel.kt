/*
 * Holds the state of the history details screen and sends the user's edits to the server.
 * initialize stores the item model and may switch to edit mode. It then publishes the model's
 * history entries once settings are available, either cached or loaded through Async. The
 * complete* methods change entries in place and post the list again, along with the changed row.
 * save checks each entry, turns the non-missed ones into per-type request data and uploads them;
 * deleteHistory removes one entry on the server and locally, and both reload the user's data on
 * success before posting a finish Intent.
 */
package com.dortavio.lifeguard.ui.main.notebook.history.model

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.db.dao.HistoryDao
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.model.History
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.model.Action
import com.dortavio.lifeguard.model.HistoryItemModel
import com.dortavio.lifeguard.model.Symptom
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.ui.main.notebook.history.adapter.HistoryActionValidator
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.HistoryRequestDataJson
import com.dortavio.lifeguard.webapi.request.model.MeasurementIdJson
import com.dortavio.lifeguard.webapi.request.model.UpdateHistoryJson
import com.dortavio.lifeguard.webapi.request.model.UpdateHistoryValueJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import com.dortavio.lifeguard.webapi.service.RestService
import java.io.Serializable
import org.joda.time.LocalDate
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryDetailsViewModel(application: Application) : AndroidViewModel(application) {

    var historyModel: HistoryItemModel? = null
    /**
     * When null, isValueOutOfRange treats every entry as in range, so save does no range checks.
     */
    var validator: HistoryActionValidator? = null
    /**
     * Filled by withSettings on the first successful load and reused afterwards.
     */
    var settings: Settings? = null

    var userId: Long = 0L
    var editRights = false
    /**
     * Day of the history item, returned in the finish Intent under the "LOCAL_DATE" extra.
     */
    private var historyDay: LocalDate? = null

    val progress = MutableLiveData<Boolean>()
    val histories = MutableLiveData<List<History>>()
    /**
     * Index of the entry the observer should redraw after a complete* call.
     */
    val notifyItemChanged = SingleLiveEvent<Int>()
    val editMode = MutableLiveData(HistoryEditMode.VIEW)
    val finish = SingleLiveEvent<Intent?>()
    /**
     * Index of the first entry that failed range validation during save.
     */
    val invalidPosition = SingleLiveEvent<Int?>()
    /**
     * Reports errors from deleteHistory only; save failures just clear progress.
     */
    val netError = SingleLiveEvent<NetworkRequestException?>()

    /**
     * Call this before save or the complete* methods, since they read histories.value, which stays
     * null until the settings callback posts the list.
     */
    fun initialize(model: HistoryItemModel, editRights: Boolean) {
        this.historyModel = model
        this.editRights = editRights
        this.userId = model.userId
        this.historyDay = model.single.date

        // Edit mode starts only when the model asks for it and the user has edit rights; otherwise
        // editMode keeps its initial VIEW.
        if ((model.requestEditMode && editRights)) {
            editMode.postValue(HistoryEditMode.EDIT)
        }

        prepareHistories(model)
    }

    private fun prepareHistories(model: HistoryItemModel) {
        // The settings value is not used; waiting for it only delays posting the list until
        // settings are cached.
        withSettings{ setting ->
            histories.postValue(model.histories)
        }
    }

    /**
     * Runs the callback at once when settings are cached; otherwise loads and caches them via
     * Async. If the load returns null the callback never runs, so prepareHistories never posts the
     * list.
     */
    fun withSettings(onSettingsReady: (Settings) -> Unit) {
        val settings = settings
        return if (settings != null) {
            onSettingsReady(settings)
        } else {
            Async.run(source(), { loadSettings() }) { loaded ->
                if (loaded != null) {
                    this.settings = loaded
                    onSettingsReady(loaded)
                }
            }
        }
    }

    private fun loadSettings() =
        SettingsDao.getSettings()

    /**
     * Does nothing when json() returns null (no list, a value out of range, or every entry missed)
     * or builds no data. When the response body reports OK, progress stays true while
     * reloadMeasurement runs; any other response or a failure only clears progress.
     */
    fun save() {
        val updateHistoryJson = json()
        if (updateHistoryJson != null && updateHistoryJson.data.isNotEmpty()) {
            progress.postValue(true)
            RestClient.enqueue(source(), restService().updateHistory(updateHistoryJson), object : Callback<BaseResponseJson?> {
                override fun onResponse(call: Call<BaseResponseJson?>, response: Response<BaseResponseJson?>) {
                    if (response.body()?.responseOK() == true) {
                        reloadMeasurement()
                    } else {
                        progress.postValue(false)
                    }
                }

                override fun onFailure(call: Call<BaseResponseJson?>, t: Throwable) {
                    progress.postValue(false)
                }
            })
        }
    }

    private fun json(): UpdateHistoryJson? {
        // Every entry is validated before any request data is built, so one bad value stops the
        // whole save; e.g. entries [ok, bad, bad] post 1 and return null.
        val items = histories.value ?: return null
        for (i in items.indices) {
            if (isValueOutOfRange(items[i])) {
                invalidPosition.postValue(i)
                return null
            }
        }
        return if (isAllMissed(items)) {
            null
        } else UpdateHistoryJson().also { json ->
            for (history in items) {
                // Missed entries (status 3) are not sent
                val status = history.statusId
                if (status != null && status == CoreConstants.Status.MISSED) {
                    continue
                }
                // Item types not listed in any branch add no data but still reach update() below.
                when (history.itemTypeId) {
                    CoreConstants.RegimenItem.SYMPTOM -> json.data.add(fetchSymptom(history))
                    CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE -> json.data.add(fetchCtcaeSymptom(history))
                    CoreConstants.RegimenItem.BLOOD_PRESSURE -> json.data.add(fetchBloodPressure(history))
                    CoreConstants.RegimenItem.PROCEDURES, CoreConstants.RegimenItem.MEDICATION -> json.data.add(fetchDefault(history))
                    CoreConstants.RegimenItem.CUSTOM, CoreConstants.RegimenItem.BODY_TEMPERATURE, CoreConstants.RegimenItem.NUTRITION, CoreConstants.RegimenItem.GLUCOSE, CoreConstants.RegimenItem.EXERCISE, CoreConstants.RegimenItem.WEIGHT, CoreConstants.RegimenItem.HEART_RATE, CoreConstants.RegimenItem.RESPIRATORY_RATE, CoreConstants.RegimenItem.PULSE_OXIMETRY, CoreConstants.RegimenItem.HYDRATION -> json.data.add(fetchSingle(history))
                    CoreConstants.RegimenItem.SLEEP -> json.data.add(fetchSleep(history))
                    CoreConstants.RegimenItem.BOWEL_MOVEMENT -> json.data.add(fetchBowelMovement(history))
                }
                // Called for each non-missed entry while the request is built, whether or not its
                // type matched a branch, and before the server answers.
                history.update()
            }
        }
    }

    /**
     * validateRange signals failure by throwing, so any exception counts as out of range.
     */
    private fun isValueOutOfRange(history: History): Boolean {
        return try {
            val validator = validator ?: return false
            validator.validateRange(history)
            false
        } catch (e: Exception) {
            true
        }
    }

    /**
     * all() is true for an empty list, so an empty list also makes json() return null and nothing
     * is sent.
     */
    private fun isAllMissed(list: List<History>): Boolean {
        return list.all { it.statusId == CoreConstants.Status.MISSED }
    }

    /**
     * Unlike the other value builders, this adds the first value and its value type without
     * checking for skipped status.
     */
    private fun fetchBowelMovement(history: History) =
        fetchDefault(history).also { json ->
            json.values.add(UpdateHistoryValueJson().also { value ->
                value.value = history.firstValue
                value.valueTypeId = history.firstValueTypeId
            })
        }

    /**
     * Both readings are sent, with value type ids 0 and 1, only when both are present and the
     * status is not skipped; if either reading is missing, the entry goes with no values.
     */
    private fun fetchBloodPressure(history: History): HistoryRequestDataJson {
        val json = fetchDefault(history)
        val status = json.status
        if (status == null || status != CoreConstants.Status.SKIPPED) {
            if (history.firstValue != null && history.secondValue != null) {
                val value1 = UpdateHistoryValueJson().also {
                    it.value = history.firstValue
                    it.valueTypeId = 0
                }
                val value2 = UpdateHistoryValueJson().also {
                    it.value = history.secondValue
                    it.valueTypeId = 1
                }
                json.addValue(value1)
                json.addValue(value2)
            }
        }
        return json
    }

    /**
     * Sends firstValue with its unit, using unit id 0 when none is set; skipped entries carry only
     * the id and status.
     */
    private fun fetchSingle(history: History): HistoryRequestDataJson {
        val json = fetchDefault(history)
        val status = json.status
        if (status == null || status != CoreConstants.Status.SKIPPED) {
            val value = UpdateHistoryValueJson().also {
                it.value = history.firstValue
                it.valueUnitId = history.unitId ?: 0
            }
            json.addValue(value)
        }
        return json
    }

    /**
     * Builds the same value shape as fetchSingle.
     */
    private fun fetchSleep(history: History): HistoryRequestDataJson {
        val json = fetchDefault(history)
        val status = json.status
        if (status == null || status != CoreConstants.Status.SKIPPED) {
            val value = UpdateHistoryValueJson().also {
                it.value = history.firstValue
                it.valueUnitId = history.unitId ?: 0
            }
            json.addValue(value)
        }
        return json
    }

    /**
     * Base record for every builder: the measurement id comes from itemId and the status from
     * statusId.
     */
    private fun fetchDefault(history: History) = HistoryRequestDataJson().also {
        it.measurementId = history.itemId
        it.status = history.statusId
    }

    private fun fetchSymptom(history: History): HistoryRequestDataJson {
        val json = fetchDefault(history)
        val status = json.status
        if (status == null || status != CoreConstants.Status.SKIPPED) {
            val symptom = history.symptomDataJson
            // A symptom with no value is sent with only its id and status.
            val symptomValue = symptom.value ?: return json
            val value = UpdateHistoryValueJson().also {
                // toInt() drops the fractional part before widening back, e.g. 2.7 becomes 2.0.
                it.value = symptomValue.toInt().toDouble()
                it.valueSymptomDuration = symptom.duration
                it.valueSymptomTypeID = symptom.symptomTypeId
                it.symptomConcernedLevel = symptom.concernValue
                it.symptomAnswer = symptom.isAnswer
            }
            json.addValue(value)
        }
        return json
    }

    private fun fetchCtcaeSymptom(history: History): HistoryRequestDataJson {
        // concernedStatus is set on every CTCAE entry, skipped ones included.
        val json = fetchDefault(history).also { it.concernedStatus = history.isConcernedStatus }
        val status = json.status
        if (status == null || status != CoreConstants.Status.SKIPPED) {
            // With null symptomCtcaes the entry goes without values; otherwise values is replaced
            // with one element per symptom answer.
            return history.symptomCtcaes?.let { symptoms ->
                json.also { j ->
                    j.values = ArrayList(symptoms.map { symptom ->
                        UpdateHistoryValueJson().also {
                            it.value = symptom.value.toDouble()
                            it.symptomQuestionId = symptom.questionId
                            it.symptomAlertCheckTypeId = symptom.alertCheckType
                            it.symptomCheckValue = symptom.checkValue
                        }
                    })
                }
            } ?: json
        }
        return json
    }

    /**
     * Ignores positions outside the list and entries without symptom data. The entry is changed in
     * place and the same list is posted again, so notifyItemChanged names the row that changed.
     */
    fun completeSymptom(symptom: Symptom) {
        val items = histories.value ?: return
        val position = symptom.position
        if (position !in items.indices) {
            return
        }
        val history = items[position]
        val data = history.symptomDataJson ?: return
        data.run {
            this.duration = symptom.duration
            this.value = symptom.value
            this.concernedQuestion = symptom.isConcerned
            this.concernValue = symptom.concernValue
            // A null yes answer is stored as false.
            this.isAnswer = symptom.yes ?: false
        }
        history.symptomDataJson = data
        history.statusId = CoreConstants.Status.COMPLETED_WITH_VALUES
        histories.postValue(items)
        notifyItemChanged.postValue(position)
    }

    /**
     * Replaces the entry's CTCAE answers with the action's symptoms and marks it completed with
     * values; positions outside the list are ignored.
     */
    fun completeSymptoms(action: Action) {
        val items = histories.value ?: return
        val position = action.position
        if (position !in items.indices) {
            return
        }
        val history = items[position]
        history.symptomCtcaes = action.symptoms
        history.statusId = CoreConstants.Status.COMPLETED_WITH_VALUES
        histories.postValue(items)
        notifyItemChanged.postValue(position)
    }

    /**
     * Marks the entry completed without values; positions outside the list are ignored.
     */
    fun completeProcedure(position: Int) {
        val items = histories.value ?: return
        if (position !in items.indices) {
            return
        }
        items[position].statusId = CoreConstants.Status.COMPLETED
        histories.postValue(items)
        notifyItemChanged.postValue(position)
    }

    /**
     * Checks connectivity first and reports a missing connection through netError without setting
     * progress.
     */
    fun deleteHistory(history: History) {
        val ctx = context
        if (!NetUtils.isNetworkConnected(ctx)) {
            netError.postValue(
                NetworkRequestException(
                    ctx.getString(R.string.no_internet_connection)
                )
            )
            return
        }
        progress.postValue(true)

        // The !! throws if the entry has no measurement id.
        RestClient.enqueue(source(), restService().deleteHistory(MeasurementIdJson(history.measurementId!!.toLong())), object : Callback<BaseResponseJson?> {
            override fun onResponse(call: Call<BaseResponseJson?>, response: Response<BaseResponseJson?>) {
                // Cleared on every response; reloadMeasurement sets it again after a successful
                // delete.
                progress.postValue(false)

                if (response.body()?.responseOK() == true) {
                    // Removes the local row by itemId through Async, then reloads the user's data.
                    Async.run(source(), { HistoryDao.delete(history.itemId) }) { reloadMeasurement() }
                } else {
                    // Uses the server's message from the body when present, else the HTTP status
                    // message.
                    val message = response.body()?.message ?: response.message()
                    netError.postValue(NetworkRequestException(message))
                }
            }

            override fun onFailure(call: Call<BaseResponseJson?>, t: Throwable) {
                progress.postValue(false)
                netError.postValue(NetworkRequestException(t.message ?: "?"))
            }
        })
    }

    /**
     * On success this posts the finish Intent and leaves progress true; on error it only clears
     * progress.
     */
    private fun reloadMeasurement() {
        progress.postValue(true)
        UserDataLoader.updateData(userId, object : UserDataLoader.Listener {
            override fun notifyDone() {
                finish.postValue(Intent().putExtra("LOCAL_DATE", historyDay as Serializable?))
            }

            override fun notifyError(message: String) {
                progress.postValue(false)
            }
        })
    }

    private fun restService(): RestService {
        return RestClient.getService()
    }

    private val context: Context get() = getApplication()

    /**
     * Passed as the first argument to every Async.run and RestClient.enqueue call here.
     */
    private fun source() = this
}
