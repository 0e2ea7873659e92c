/*
 * Base view model that gives screens a progress flag and one-shot events for finishing, invalid
 * input, network errors and other errors. Subclasses get the application context, the connectivity
 * check and the REST service through its protected helpers. The showNetworkError overloads turn a
 * Retrofit response, or a missing connection, into a NetworkRequestException posted on netError.
 */
package com.dortavio.lifeguard.components.lifecycle

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.validator.InvalidFieldException
import com.dortavio.lifeguard.model.ActivityResult
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import com.dortavio.lifeguard.webapi.service.RestService

import retrofit2.Response

abstract class AppViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as false, so observers see "not loading" until a subclass posts true.
     */
    val progress = MutableLiveData(false)

    val finish: SingleLiveEvent<ActivityResult> = SingleLiveEvent()

    val invalidInput: SingleLiveEvent<InvalidFieldException> = SingleLiveEvent()

    val netError: SingleLiveEvent<NetworkRequestException> = SingleLiveEvent()

    val error: SingleLiveEvent<Exception> = SingleLiveEvent()

    /**
     * The message and code from the response body win over the HTTP status line. For example, with
     * a null body, a status message of "Not Found" and code 404, it posts ("Not Found", 404). If
     * both messages are null or empty, it falls back to the no-connection error.
     */
    fun <T : BaseResponseJson> showNetworkError(resp: Response<T>) {
        val message = resp.body()?.message ?: resp.message()
        if (message.isNullOrEmpty()) {
            showNetworkError()
        } else {
            val code = resp.body()?.statusCode ?: resp.code()
            netError.postValue(
                NetworkRequestException(message, code)
            )
        }
    }

    /**
     * Posts only a message, read from string resources, with no status code.
     */
    fun showNetworkError() {
        netError.postValue(
            NetworkRequestException(context().getString(R.string.no_internet_connection))
        )
    }

    protected fun isNetworkConnected() = NetUtils.isNetworkConnected(context())

    protected fun context(): Context = getApp()

    protected fun getApp() = getApplication<App>()

    protected fun restService(): RestService = RestClient.service

    /**
     * Casts this view model to the subclass type T, so a wrong T fails at the cast.
     */
    protected inline fun <reified T : AppViewModel> source(): T = this as T
}
