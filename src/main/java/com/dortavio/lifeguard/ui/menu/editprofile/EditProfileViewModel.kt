/*
 * Backs the edit-profile screen: it loads the user's main profile from the web API, lets the
 * screen edit it through the profile LiveData, validates and uploads it, and copies the saved
 * email, suffix, country token and avatar into the local user record. Each network action raises
 * progress before it enqueues a Retrofit call through RestClient and lowers it in the callbacks.
 * Problems are reported through error, netError or invalidInput. fetchUserProfile must run before
 * save, because save works on profile's current value and returns quietly if it is null. Local
 * writes run through Async.run, and finish or logout are posted only after those writes complete.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.lifecycle.AppViewModel
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.SharedPreferenceHelper
import com.dortavio.lifeguard.core.constants.Suffix
import com.dortavio.lifeguard.core.validator.InvalidFieldException
import com.dortavio.lifeguard.core.validator.Validators
import com.dortavio.lifeguard.db.dao.DaoHelper
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.model.ActivityResult
import com.dortavio.lifeguard.service.ActionNotificationService
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UriUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.ProfileData
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.ChangeProfilePhotoResponseJson
import com.dortavio.lifeguard.webapi.response.ProfileMainDataResponse
import com.dortavio.lifeguard.webapi.service.RestClient

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditProfileViewModel(application: Application) : AppViewModel(application) {
    val profile = MutableLiveData<ProfileData>()
    /**
     * Snapshot of the fetched profile taken with clone, so in-place edits to the object held in
     * profile leave this baseline unchanged as far as clone copies them. Null until the first
     * successful fetch.
     */
    var originalProfile: ProfileData? = null
    /**
     * Posted with true once account deletion has wiped the local data.
     */
    val logout: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val isChangedData: Boolean
        get() {
            // Elvis binds tighter than !=, so this compares the current profile, or false when it
            // is empty, against the snapshot using ProfileData's equality.
            return profile.value ?: false != originalProfile
        }

    fun fetchUserProfile() {
        progress.postValue(true)
        val request = RestClient.getService().getProfileMainData(App.getCurrentUserId())
        RestClient.enqueue(this, request, object : Callback<ProfileMainDataResponse> {
            override fun onResponse(call: Call<ProfileMainDataResponse>, response: Response<ProfileMainDataResponse>) {
                progress.postValue(false)
                val responseJson = response.body()
                if (responseJson != null) {
                    progress.postValue(false)
                    val profile = responseJson.profileData
                    // Cloned before posting, so edits the screen makes to the posted object do not
                    // reach the baseline that isChangedData compares against.
                    originalProfile = profile.clone()
                    this@EditProfileViewModel.profile.postValue(profile)
                } else {
                    // A missing body, for example on an HTTP error status, is reported as a
                    // generic error with no message.
                    error.postValue(Exception())
                }
            }

            override fun onFailure(call: Call<ProfileMainDataResponse>, t: Throwable) {
                progress.postValue(false)
                error.postValue(Exception())
            }
        })
    }

    /**
     * The guards run in order: connectivity, then a loaded profile, then field validation. Each
     * one clears progress before returning, so the spinner does not stay up after an early exit.
     */
    fun save() {
        progress.postValue(true)
        if (!NetUtils.isNetworkConnected()) {
            netError.postValue(NetworkRequestException(getApplication<Application>().getString(R.string.no_internet_connection)))
            progress.postValue(false)
            return
        }
        val profileData = profile.value
        if (profileData == null) {
            progress.postValue(false)
            return
        }

        if (!validateFields(profileData)) {
            progress.postValue(false)
            return
        }

        val call = RestClient.getService().changeProfileMainData(profileData, null)
        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                val responseJson = response.body()
                // Only a parsed body whose responseOK() holds counts as saved. The local user is
                // then updated before finish is posted.
                if (responseJson != null && responseJson.responseOK()) {
                    // The first block runs through Async, and the trailing block runs after it
                    // completes, so finish follows the local writes.
                    Async.run(source, Async.Func {
                        updateUser(profileData.email!!, profileData.suffix!!)
                        UserDao.updateCurrentUserCountryToken(profileData.countryToken)
                    }) {
                        progress.postValue(false)
                        finish.postValue(ActivityResult())
                    }
                } else {
                    progress.postValue(false)
                    val msg = responseJson?.message
                    // Without a server message, only the spinner is cleared and nothing is shown
                    // to the user.
                    if (msg != null) netError.postValue(NetworkRequestException(msg))
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                progress.postValue(false)
                netError.postValue(NetworkRequestException(getApplication<App>().getString(R.string.user_profile_unable_to_save)))
            }
        })
    }

    fun deleteAccountRequest() {
        progress.postValue(true)
        val call = RestClient.getService().deleteMyAccount("")
        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                val responseJson = response.body()
                if (responseJson != null && responseJson.responseOK()) {
                    // Local data is cleared in order: the database through Async first, then
                    // preferences and scheduled notifications, and only then logout fires.
                    // Observers therefore see logout only after all three are cleared.
                    Async.run(source, Async.Func { DaoHelper.clearDB() }) {
                        SharedPreferenceHelper.clearAll(context)
                        ActionNotificationService.cancelAll(context)
                        logout.postValue(true)
                    }
                } else {
                    progress.postValue(false)
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                progress.postValue(false)
            }
        })
    }

    /**
     * Stops at the first failing field in the order first name, last name, email, phone, country,
     * and posts one InvalidFieldException tied to that input's view id. For example, with a blank
     * first name and a bad email, only inputFirstName is flagged.
     */
    private fun validateFields(profileData: ProfileData): Boolean {
        if (profileData.firstName.isNullOrBlank()) {
            invalidInput.postValue(InvalidFieldException(R.id.inputFirstName, context.getString(R.string.validation_first_name)))
            return false
        }
        if (profileData.lastName.isNullOrBlank()) {
            invalidInput.postValue(InvalidFieldException(R.id.inputLastName, context.getString(R.string.validation_last_name)))
            return false
        }

        if (!Validators.isEmailValid(profileData.email)) {
            invalidInput.postValue(InvalidFieldException(R.id.inputEmail, context.getString(R.string.validation_enter_valid_email)))
            return false
        }

        if (profileData.phoneNumber.isNullOrBlank()) {
            invalidInput.postValue(InvalidFieldException(R.id.inputPhoneNumber, context.getString(R.string.validation_enter_valid_phone_number)))
            return false
        }

        if (profileData.countryToken.isNullOrBlank()) {
            invalidInput.postValue(InvalidFieldException(R.id.inputCountry, context.getString(R.string.validation_enter_valid_country)))
            return false
        }
        return true
    }

    /**
     * Does nothing when no local user is stored. The suffix defaults to Suffix.None when the
     * argument is omitted.
     */
    private fun updateUser(email: String, suffix: Suffix = Suffix.None) {
        val user = UserDao.getUser() ?: return
        user.email = email
        user.suffix = suffix
        UserDao.save(user)
    }

    fun savePictureRequest(uri: Uri) {
        val userId = App.getCurrentUserId()
        val fileItem = UriUtils.getFile(context, uri)
        val mediaType = UriUtils.getMimeType(context, uri)
        // Returns before progress is raised, so a Uri that cannot be resolved to a file or type
        // leaves the screen unchanged and reports nothing.
        if (fileItem == null || mediaType == null) return
        progress.postValue(true)

        val requestFile: RequestBody = fileItem.asRequestBody(mediaType)
        // The file is sent under the multipart field name "image" and keeps its own file name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("image", fileItem.getName(), requestFile)
        val call = RestClient.getService().changeProfilePhoto(body, userId)

        RestClient.enqueue(this, call, object : Callback<ChangeProfilePhotoResponseJson> {
            override fun onResponse(call: Call<ChangeProfilePhotoResponseJson>, response: Response<ChangeProfilePhotoResponseJson>) {
                val responseJson = response.body()
                if (responseJson != null) {
                    responseJson.getData()?.let {
                        val avatar = it.avatarImageUrl
                        // Has no completion block, so the local avatar write may finish after the
                        // UI update below.
                        Async.run(source, Async.Func { updateAvatar(avatar) })
                        profile.value?.let {
                            it.avatarImageUrl = avatar
                            // The same object is changed in place and re-posted so observers
                            // redraw with the new avatar URL. originalProfile, being a separate
                            // clone, is not touched by this assignment.
                            profile.postValue(it)
                        }
                    }
                }
                // Cleared whether or not the body carried data.
                progress.postValue(false)
            }

            override fun onFailure(call: Call<ChangeProfilePhotoResponseJson>, t: Throwable) {
                progress.postValue(false)
            }
        })
    }

    private fun updateAvatar(avatar: String?) {
        val user = UserDao.getUser() ?: return
        user.avatarUrl = avatar
        UserDao.save(user)
    }

    private val context: Context
        get() = getApplication<Application>()

    /**
     * Lets the Callback objects reach the outer view model, because inside them this refers to the
     * callback.
     */
    private val source: EditProfileViewModel
        get() = this
}
