/*
 * Runs the change-password screen. It loads the stored user's current password into a
 * ChangePassword model, checks the new and confirm fields on demand, and sends the change to the
 * server. State reaches the view only through LiveData: progress, showSaveButton, invalidInput,
 * netError and finish. initialize must run first, because the other methods read
 * changePassword.value and do nothing while it is null.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.PasswordValidator
import com.dortavio.lifeguard.components.lifecycle.AppViewModel
import com.dortavio.lifeguard.core.validator.InvalidFieldException
import com.dortavio.lifeguard.db.dao.BaseUserDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.model.ActivityResult
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordViewModel(application: Application) : AppViewModel(application) {

    /**
     * Stays null until the user read started by initialize posts a model.
     */
    val changePassword = MutableLiveData<ChangePassword>()
    val showSaveButton = MutableLiveData<Boolean>(false)
    private var validator = PasswordValidator(context())

    fun initialize() {
        // Nothing happens when a model already exists, so repeated calls keep whatever fields were
        // already filled in.
        val changePassword = changePassword.value ?: let {
            progress.postValue(true)
            // Reads the user off the main thread and seeds the model with the stored password. If
            // no user is found, nothing is posted.
            Async.run(this, BaseUserDao::getUser) { baseUser ->
                if (baseUser == null) return@run
                this.changePassword.postValue(ChangePassword(baseUser.password))
                progress.postValue(false)
            }
            return
        }
    }

    /**
     * Any non-null new password shows the Save button, even an invalid one. A failure is reported
     * only through invalidInput, and a null value hides the button. save() validates again before
     * sending.
     */
    fun validatePassword() {
        changePassword.value?.newPassword?.let { newPassword ->
            try {
                validator.validatePassword(newPassword)
            } catch (exception: InvalidFieldException) {
                invalidInput.postValue(exception)
            }
            showSaveButton.postValue(true)
            return
        }
        showSaveButton.postValue(false)
    }

    /**
     * With a new password but no confirmation yet, the button is left unchanged. Without a new
     * password it is hidden.
     */
    fun validateConfirmPassword() {
        changePassword.value?.newPassword?.let { newPassword ->
            changePassword.value?.confirmPassword?.let {
                try {
                    validator.validateConfirmPassword(newPassword, it)
                } catch (exception: InvalidFieldException) {
                    invalidInput.postValue(exception)
                }
                showSaveButton.postValue(true)
            }
            return
        }
        showSaveButton.postValue(false)
    }

    fun save() {
        val changePassword = changePassword.value ?: return
        // The invoked lambda hides the button and yields null, so the elvis chain falls through to
        // return. The same pattern guards confirmPassword below.
        val newPassword = changePassword.newPassword ?: {
            showSaveButton.postValue(false); null
        }() ?: return

        val confirmPassword = changePassword.confirmPassword ?: {
            showSaveButton.postValue(false); null
        }() ?: return

        // The checks run in this order, so a bad new password is reported before any mismatch.
        // Nothing is sent while either check fails.
        try {
            validator.validatePassword(newPassword)
            validator.validateConfirmPassword(newPassword, confirmPassword)
        } catch (exception: InvalidFieldException) {
            invalidInput.postValue(exception)
            return
        }
        postNewPassword(changePassword)
    }

    private fun postNewPassword(model: ChangePassword) {
        // No request is made offline; only the network error is shown.
        if (!NetUtils.isNetworkConnected(context())) {
            showNetworkError()
            return
        }
        progress.postValue(true)
        val request = restService().changePassword(model)
        RestClient.enqueue(this, request, object : Callback<BaseResponseJson> {
            override fun onResponse(
                call: Call<BaseResponseJson>, response: Response<BaseResponseJson>
            ) {
                progress.postValue(false)
                // A missing body, or one whose responseOK() is false, counts as failure and is
                // reported through netError with a localized message.
                response.body()?.let { if (it.responseOK()) it else null }
                    ?: run {
                        val string =
                            context().getString(R.string.edit_profile_alert_unable_change_password)
                        netError.postValue(NetworkRequestException(string))
                        return
                    }
                val newPassword = model.newPassword
                // The local copy is updated only after the server accepted the change. finish is
                // posted once that write completes.
                Async.run(this@ChangePasswordViewModel, {
                    UserDao.updatePassword(newPassword)
                }) {
                    finish.postValue(ActivityResult())
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                showNetworkError()
                progress.postValue(false)
            }
        })
    }
}
