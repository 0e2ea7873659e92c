/*
 * Runs the server operations for one appointment: saving, reloading, cancelling and completing it
 * through enqueued REST calls, and mirroring each result in the local AppointmentsDao store. Every
 * public operation first checks connectivity; when offline it posts to netError and makes no
 * request. Otherwise it sets progress to true, and each failure path sets it back to false. A save
 * chains into update, which fetches the stored copy by the returned id, persists it and reads it
 * back off the main thread, then publishes it through appointment and onSaved. Cancel and complete
 * delete the local row and post finish.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.accounts.NetworkErrorException
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.validator.InvalidFieldException
import com.dortavio.lifeguard.db.dao.AppointmentsDao
import com.dortavio.lifeguard.db.model.Appointment
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.ChangeAppointmentJson
import com.dortavio.lifeguard.webapi.request.model.ItemIdJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.ChangeAppointmentResp
import com.dortavio.lifeguard.webapi.response.general.AppointmentResp
import com.dortavio.lifeguard.webapi.service.RestClient
import com.dortavio.lifeguard.webapi.service.RestService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppointmentViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Holds the copy read back from the local store after a successful update, not the copy that
     * was sent.
     */
    val appointment = MutableLiveData<Appointment>()
    /**
     * Only the offline case is posted here; server errors and failed calls just reset progress.
     */
    val netError = SingleLiveEvent<NetworkRequestException>()
    /**
     * Carries the field id and message when save rejects an appointment before any request is
     * made.
     */
    val validationError = SingleLiveEvent<InvalidFieldException>()
    val progress = MutableLiveData(false)
    /**
     * Posted with true once cancel or complete has deleted the local row.
     */
    val finish = SingleLiveEvent<Boolean>()

    /**
     * A response counts as saved only when it has a body, reports OK and carries an id. That id
     * goes to update, so callers receive the server's stored version rather than the one they
     * sent.
     */
    fun save(
        appointment: ChangeAppointmentJson,
        onSaved: (Appointment) -> Unit
    ) {
        if (!NetUtils.isNetworkConnected()) {
            netError.postValue(
                NetworkRequestException(app().getString(R.string.no_internet_connection))
            )
            return
        }

        progress.postValue(true)
        RestClient.enqueue(this,
            restService().saveAppointment(appointment),
            object : Callback<ChangeAppointmentResp> {
                override fun onResponse(
                    call: Call<ChangeAppointmentResp>,
                    response: Response<ChangeAppointmentResp>
                ) {
                    val responseModel = response.body()
                    if (responseModel == null
                        || !responseModel.responseOK()
                        || responseModel.id == null
                    ) {
                        // Calling onFailure only resets progress, so the NetworkErrorException
                        // built from response.message() reaches no observer.
                        progress.postValue(false)
                        onFailure(call, NetworkErrorException(response.message()))
                    } else {
                        // progress stays true across the hand-off, and update resets it after its
                        // own response.
                        update(responseModel.id!!, onSaved)
                    }
                }

                override fun onFailure(call: Call<ChangeAppointmentResp>, t: Throwable) {
                    progress.postValue(false)
                }
            }
        )
    }

    /**
     * Rejects an appointment with no members by posting an InvalidFieldException tied to
     * R.id.members. Otherwise it converts the appointment and passes it to the
     * ChangeAppointmentJson overload.
     */
    fun save(
        appointment: Appointment,
        onSaved: (Appointment) -> Unit
    ) {
        if (appointment.users.isEmpty()) {
            val description =
                app().getString(R.string.members_needs_to_be_selected)
            validationError.postValue(
                InvalidFieldException(R.id.members, description)
            )
            return
        }

        ChangeAppointmentJson(appointment).apply {
            // Unqualified appointment is the parameter, because a local name shadows receiver
            // members, while this.appointment is the JSON's nested model. usersIds receives one id
            // per selected member, in list order.
            this.appointment.usersIds = appointment.users.map { it.id }
            save(this, onSaved)
        }
    }

    /**
     * Converts the fetched data into an entity for the session user. On a background thread it
     * persists the entity and reads it back by id. Only a non-null read reaches appointment and
     * onSaved.
     */
    fun update(appointmentId: String, onSaved: (Appointment) -> Unit) {
        if (!NetUtils.isNetworkConnected()) {
            netError.postValue(
                NetworkRequestException(app().getString(R.string.no_internet_connection))
            )
            return
        }

        progress.postValue(true)
        RestClient.enqueue(this,
            restService().getAppointment(appointmentId),
            object : Callback<AppointmentResp> {
                override fun onResponse(
                    call: Call<AppointmentResp>,
                    response: Response<AppointmentResp>
                ) {
                    val responseModel = response.body()
                    if (responseModel == null || responseModel.responseOK().not()) {
                        onFailure(call, NetworkErrorException(response.message()))
                    } else {
                        // A null data field or a null toEntity result falls to the elvis branch
                        // and is handled as a failure.
                        responseModel.data?.toEntity(App.getSession().me.userId)?.also {
                            Async.run(
                                this,
                                Async.DataCollector {
                                    AppointmentsDao.persist(it)
                                    AppointmentsDao.findById(it.appointmentId)
                                }
                            ) {
                                if (it != null) {
                                    appointment.postValue(it)
                                    onSaved(it)
                                }
                            }
                        } ?: onFailure(call, NetworkErrorException(responseModel.message))
                    }
                    // This runs as soon as Async.run has been started, so progress can drop before
                    // the persist-and-read has finished.
                    progress.postValue(false)
                }

                override fun onFailure(call: Call<AppointmentResp>, t: Throwable) {
                    progress.postValue(false)
                }
            }
        )
    }

    /**
     * Forwards the appointment's id to the id-based overload.
     */
    fun cancelEventRequest(appointment: Appointment) =
        cancelEventRequest(appointment.appointmentId)

    fun cancelEventRequest(appointmentId: String) {
        if (!NetUtils.isNetworkConnected()) {
            netError.postValue(
                NetworkRequestException(app().getString(R.string.no_internet_connection))
            )
            return
        }

        progress.postValue(true)
        RestClient.enqueue(this,
            restService().cancelAppointment(ItemIdJson(appointmentId)),
            object : Callback<BaseResponseJson> {
                override fun onResponse(
                    call: Call<BaseResponseJson>,
                    response: Response<BaseResponseJson>
                ) {
                    // A missing body gives null == true, which is false, so it takes the failure
                    // branch.
                    if (response.body()?.responseOK() == true) {
                        Async.run(
                            this,
                            Async.Func {
                                AppointmentsDao.delete(appointmentId) }
                        ) {
                            finish.postValue(true)
                        }
                    } else {
                        progress.postValue(false)
                    }
                }

                override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                    progress.postValue(false)
                }
            }
        )
    }

    private fun restService(): RestService =
        RestClient.getService()

    private fun app() =
        getApplication<App>()

    /**
     * Follows the same path as cancel, but calls completeAppointment and resets progress before
     * posting finish.
     */
    fun sendComplete(appointment: Appointment) {
        if (!NetUtils.isNetworkConnected()) {
            netError.postValue(
                NetworkRequestException(app().getString(R.string.no_internet_connection))
            )
            return
        }

        val id = appointment.appointmentId
        progress.postValue(true)
        RestClient.enqueue(this,
            restService().completeAppointment(ItemIdJson(id)),
            object : Callback<BaseResponseJson> {
                override fun onResponse(
                    call: Call<BaseResponseJson>,
                    response: Response<BaseResponseJson>
                ) {
                    if (response.body()?.responseOK() == true) {
                        // source passes the view model itself, because a bare this inside the
                        // anonymous Callback would refer to the callback object.
                        Async.run(
                            source,
                            Async.Func { AppointmentsDao.delete(id) }
                        ) {
                            progress.postValue(false)
                            finish.postValue(true)
                        }
                    } else {
                        progress.postValue(false)
                    }
                }

                override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                    progress.postValue(false)
                }
            }
        )
    }

    /**
     * Lets code inside anonymous objects reach the enclosing view model.
     */
    private val source: AppointmentViewModel
        get() = this
}
