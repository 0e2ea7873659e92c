/*
 * Drives a screen where the user answers a clinical alert notification by choosing actions.
 * initialize stores the notification, starts watching the selection and fetches the action options
 * and prompt. Each selection change decides whether the submit button shows. save checks the
 * checked items and posts them with the notes. On success it chains three steps: markAsRead, then
 * deleteNotification, then a finish event. The two later steps update the local database before
 * moving on, and every step reports through the progress, invalidInput and finish streams.
 */
package com.dortavio.lifeguard.ui.main.inbox.alert.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.lifecycle.AppViewModel
import com.dortavio.lifeguard.components.lifecycle.MutableStringLiveData
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.core.validator.InvalidFieldException
import com.dortavio.lifeguard.db.dao.InboxDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.model.ActivityResult
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.webapi.request.model.SaveClinicalAlertAction
import com.dortavio.lifeguard.webapi.request.model.SaveClinicalAlertActions
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.ClinicalAlertAction
import com.dortavio.lifeguard.webapi.response.ClinicalAlertActionsResp
import com.dortavio.lifeguard.webapi.response.general.IdJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClinicalAlertActionsViewModel(app: Application) : AppViewModel(app) {

    val notification = MutableLiveData<Notification>()

    val options = MutableLiveData<List<ClinicalAlertAction>>()

    /**
     * Filled from the response prompt only when one is present, otherwise left as it was.
     */
    var prompt = MutableStringLiveData()

    /**
     * The options selected by user
     */
    val selected = MutableLiveData<List<ClinicalAlertAction>>()

    /**
     * Posted once actions saved
     */
    val onActionsSaved = SingleLiveEvent<List<ClinicalAlertAction>>()

    /**
     * Starts hidden and is recomputed by onItemsSelected on every selection change.
     */
    val showSubmitButton = MutableLiveData(false)

    /**
     * Sent as-is in the save request, so it may be null or empty.
     */
    var additionalNotes = MutableStringLiveData()


    fun initialize(model: Notification) {

        // Once notification holds a value, later calls return early, so the observer is not added
        // twice and the options are not fetched again.
        if (notification.value != null)
            return

        this.notification.postValue(model)
        // observeForever has no lifecycle owner, which is why onCleared must remove this observer.
        selected.observeForever(itemsSelectedObserver)
        loadAlertActions()
    }

    override fun onCleared() {
        selected.removeObserver(itemsSelectedObserver)
        super.onCleared()
    }

    /**
     * Initialized during construction, before initialize can run, so it is ready when registered.
     */
    private val itemsSelectedObserver = Observer(this::onItemsSelected)

    private fun loadAlertActions() {

        progress.postValue(true)

        val call = restService().getActionsForPatient()

        RestClient.enqueue(this, call, object : Callback<ClinicalAlertActionsResp> {

            override fun onResponse(call: Call<ClinicalAlertActionsResp>, resp: Response<ClinicalAlertActionsResp>) {

                progress.postValue(false)

                val data = resp.body()

                // Retrofit gives a null body for non-2xx responses, so both server errors and
                // empty bodies show the network error.
                if (data == null)
                    showNetworkError(resp)
                else {
                    options.postValue(data.options())

                    data.prompt()?.let {
                        prompt.postValue(it)
                    }
                }
            }

            override fun onFailure(call: Call<ClinicalAlertActionsResp>, t: Throwable) {

                progress.postValue(false)

                showNetworkError()
            }
        })
    }

    fun save() {

        // With no notification, or one lacking either field, save quietly does nothing.
        val fromUserId = notification.value?.fromUserId ?: return
        val alertGroupGuid = notification.value?.alertGroupGuid ?: return
        val selectedActions = selected.value
        if (selectedActions == null) {
            showErrorActionNotSelected()
            return
        }

        // For example, a selection of two unchecked items counts as nothing selected.
        if (selectedActions.none { it.checked }) {
            showErrorActionNotSelected()
            return
        }

        // A checked custom item whose answer is null or blank, such as "  ", blocks saving and
        // flags that item's field.
        val incompleteAction = findIncompleteAction(selectedActions)
        if (incompleteAction != null) {
            showErrorCustomActionInvalid(incompleteAction)
            return
        }

        progress.postValue(true)

        val actions = mutableListOf<SaveClinicalAlertAction>()

        for (item in selectedActions) {
            // Unchecked items and items without an id are left out of the request.
            if (!item.checked)
                continue
            item.id?.let {
                actions.add(SaveClinicalAlertAction(it, item.customAnswer))
            }
        }

        val data = SaveClinicalAlertActions(
            fromUserId,
            alertGroupGuid,
            actions,
            additionalNotes.value)

        val call = restService().savePatientActions(data)

        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {

            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {

                val json = response.body()
                val success = json != null && json.responseOK()

                progress.postValue(false)

                if (!success)
                    showNetworkError(response)
                else {
                    // Posts the whole selection, unchecked items included, not only the saved
                    // actions.
                    onActionsSaved.postValue(selectedActions)

                    // Starts the mark-read, delete, finish chain.
                    markAsRead()
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {

                progress.postValue(false)

                showNetworkError()
            }

        })
    }

    fun markAsRead() {

        val notificationId = notification.value?.id ?: return

        val call = restService().markAsReadNotification(IdJson(notificationId))

        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {

            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {

                // Runs off the main thread; only a successful HTTP response marks the local
                // notification read and decrements the count, once per call.
                val done = {
                    if (response.isSuccessful) {
                        InboxDao.markAsReadNotification(notificationId)
                        UserDao.decrementNotificationsCount()
                    }
                }

                // The trailing block does not check the response, so deletion is requested after
                // both successful and failed marking responses.
                Async.run(this@ClinicalAlertActionsViewModel, done) {
                    deleteNotification()
                }
            }

            // A network failure here ends the chain: the notification is not deleted and the
            // screen is not finished.
            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {

            }

        })
    }

    private fun deleteNotification() {

        val notificationId = notification.value?.id ?: return

        progress.postValue(true)

        val call = restService().deleteNotification(IdJson(notificationId))

        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {

            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {

                // The local row is removed only when the server deletion succeeded, but finish is
                // posted in either case.
                val done = {
                    if (response.isSuccessful) InboxDao.deleteNotification(notificationId)
                }

                Async.run(this@ClinicalAlertActionsViewModel, done) {
                    finish.postValue(ActivityResult())
                }
            }

            // Finishes on failure too, so the screen closes even if the server still holds the
            // notification.
            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {

                progress.postValue(false)

                finish.postValue(ActivityResult())
            }

        })
    }

    private fun onItemsSelected(items: List<ClinicalAlertAction>?) {

        // A null or empty selection hides the submit button.
        if (items.isNullOrEmpty()) {
            showSubmitButton.postValue(false)
            return
        }

        // A checked custom item with a blank answer hides the button. A list holding only
        // unchecked items still shows it, and save then reports that nothing is selected.
        val incompleteAction = findIncompleteAction(items)
        if (incompleteAction != null) {
            showSubmitButton.postValue(false)
            return
        }

        showSubmitButton.postValue(true)
    }

    private fun showErrorActionNotSelected() {

        // The localized action label is inserted into the "select at least one" message.
        val fieldName = context().getString(R.string.Action)
        val message = context().getString(R.string.Please_select_at_least_one_s, fieldName)

        invalidInput.postValue(InvalidFieldException(R.id.actions, message))
    }

    private fun showErrorCustomActionInvalid(incompleteAction: ClinicalAlertAction) {

        // The option name serves as the field id. If it is null, no error is posted, although save
        // still stops.
        val fieldId = incompleteAction.optionName ?: return
        val message = context().getString(R.string.Please_provide_the_details)

        invalidInput.postValue(InvalidFieldException(fieldId, message))
    }

    private fun findIncompleteAction(actions: List<ClinicalAlertAction>): ClinicalAlertAction? {

        // Returns only the first match. Unchecked custom items are ignored whatever their answer.
        return actions.firstOrNull { it.checked && it.custom && it.customAnswer.isNullOrBlank() }
    }
}
