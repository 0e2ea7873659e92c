/*
 * Wraps Fitbit's REST API in a Retrofit service whose requests each carry the current bearer
 * token, and also starts the Fitbit browser sign-in. Callers get calls from service and pass them
 * to enqueue, which logs them. On a 401, enqueue asks the app's own backend through RestClient for
 * a new token. It then stores that token in token and in the saved settings, and replays a clone
 * of the original call once. The interceptor reads token when each request is sent, so a refresh
 * applies to the retry without rebuilding the client.
 */
package com.dortavio.lifeguard.sensor.repository.remote

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitAuthState
import com.dortavio.lifeguard.sensor.repository.remote.model.fitbit.FitBitResp
import com.dortavio.lifeguard.sensor.tool.FitBitTools
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Jsons
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.FitbitUserToken
import com.dortavio.lifeguard.webapi.response.FitBitTokenResp
import com.dortavio.lifeguard.webapi.service.JsMapper
import com.dortavio.lifeguard.webapi.service.RestClient
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

class FitBitClient(val context: Context, val settings: Settings) {
    private val baseUrl = context.getString(R.string.fitbit_api_url)
    /**
     * Mutable so a refresh can replace it; InterceptorImpl reads it on every request, so later
     * calls from the same service use the new value.
     */
    var token: String = settings.fitbitToken
    private val connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)
    private val retrofit: Retrofit
    var service: FitBitApi

    companion object {
        val TAG: String = FitBitClient::class.java.simpleName
        /**
         * Opens the Fitbit authorization page in a Chrome custom tab. The state parameter carries
         * the user id and the in-app URL to return to, and the prompt value asks Fitbit to show
         * both the login and consent screens.
         */
        fun auth(
            context: Context,
            userId: Long,
            itemType: Int,
            provider: HealthRepositoryType,
            needs: Boolean
        ) {
            val finishUri =
                provider.buildAppUrl(context, userId, itemType, needs)
            val state = Jsons.fromObject(
                FitBitAuthState(
                    userId,
                    finishUri
                )
            )
            // Base64.DEFAULT inserts line breaks into long output; appendQueryParameter
            // percent-encodes them, as well as any '+' or '/' characters.
            val encodedState =
                Base64.encodeToString(
                    state!!.toByteArray(Charsets.UTF_8),
                    Base64.DEFAULT
                )

            // The redirect goes to the app's API host, not to a URL inside the app.
            val callbackUrl = "${context.getString(R.string.api_host_url)}/fitbit/callback"
            val uri = Uri.parse(context.getString(R.string.fitbit_auth_url)).buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", "YOUR_FITBIT_CLIENT_ID")
                .appendQueryParameter("redirect_uri", callbackUrl)
                .appendQueryParameter("state", encodedState)
                .appendQueryParameter("scope", FitBitTools.allScopes())
                .appendQueryParameter("prompt", "login consent")
                .build()
            NetUtils.openChromeTab(context, uri)
        }
    }

    init {
        val builder =
            OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .protocols(listOf(Protocol.HTTP_1_1))
                .addInterceptor(InterceptorImpl())
                .connectionSpecs(connectionSpecs)
        addStethoInterceptor(builder)
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create(JsMapper))
            .client(builder.build())
            .build()
        service = retrofit.create(FitBitApi::class.java)
    }

    /**
     * Logging happens before delegation, and only a 401 is diverted to requestAuthToken. Every
     * other status, including other 4xx and 5xx codes, reaches callback unchanged.
     */
    fun <R> enqueue(caller: Any?, call: Call<R>, callback: Callback<R>): Unit {
        logRequest(caller, call)
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                logResponse(caller, call, response)
                // Unauthorized: refresh the token, then retry the call
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // The retried call answers callback directly, so a second 401 is passed on
                    // rather than triggering another refresh.
                    requestAuthToken(caller, call, response, callback)
                    return
                }
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<R>, t: Throwable) {
                // A transport failure goes straight to callback and never triggers a token
                // refresh.
                callback.onFailure(call, t)
                logResponse(caller, call, t)
            }
        })
    }

    private fun <R> logRequest(caller: Any?, call: Call<R>) {
        // The tag is null when caller is null; unlike the response loggers, there is no fallback
        // to the call's class name.
        val tag = caller?.javaClass?.name
        L.d(tag, "Fitbit request Executing:" + call.request().url)
    }

    private fun <R> logResponse(caller: Any?, call: Call<R>, response: Response<R>) {
        val tag = caller?.javaClass?.name ?: call.javaClass.name
        // A successful status with an empty body is logged as a failure here, though the callback
        // still receives it as is.
        if (!response.isSuccessful || response.body() == null) {
            L.e(
                tag,
                "Fitbit request Fail" + call.request().url + " code:" + response.code() + "| msg:" + response.message()
            )
        } else if (response.body() is FitBitResp) {
            val fitBitResp = response.body() as FitBitResp
            if (fitBitResp.isSuccess) {
                L.d(
                    tag,
                    "Fitbit request Success:" + call.request().url
                )
            } else {
                L.e(
                    tag,
                    "Fitbit request Wrong" + call.request().url + " errors:" + fitBitResp.errors?.joinToString(
                        ","
                    )
                )
            }
        } else {
            L.d(
                tag,
                "Fitbit RAW Request Success:" + call.request().url
            )
        }
    }

    private fun <R> logResponse(caller: Any?, call: Call<R>, t: Throwable) {
        val tag = caller?.javaClass?.name ?: call.javaClass.name
        L.e(
            tag,
            "REST ERROR" + call.request().url, t
        )
    }

    /**
     * Refreshes through the app's backend rather than through Fitbit directly, sending the user id
     * and the rejected token.
     */
    private fun <R> requestAuthToken(
        caller: Any?,
        sourceCall: Call<R>,
        sourceResponse: Response<R>,
        sourceCallback: Callback<R>

    ) {
        val tokenCall = RestClient.service.fitbitRefreshToken(
            FitbitUserToken(settings.userId, token)
        )
        RestClient.enqueue(caller, tokenCall, object : Callback<FitBitTokenResp> {
            override fun onResponse(call: Call<FitBitTokenResp>, response: Response<FitBitTokenResp>) {
                val tokenResp = response.body()
                // Retrofit leaves the body null on a non-2xx reply. That case reaches the original
                // callback as a NetworkRequestException failure, not as the original 401.
                if (tokenResp == null) {
                    onFailure(call, NetworkRequestException(response.message()))
                    return
                }
                if (tokenResp.isStatusIsOk() && tokenResp.hasToken()) {
                    // token is assigned before the settings write, so the retried call's
                    // interceptor sends the new value.
                    if (tokenResp.data?.token != null) {
                        token = tokenResp.data!!.token!!
                    }
                    // Settings are re-read from the database instead of using settings, so fields
                    // changed in storage since construction are kept. Only fitbitToken and, when
                    // present, fitbitScope are overwritten.
                    Async.run(this, {
                        val storedSettings = SettingsDao.getSettings(settings.userId)
                        storedSettings?.fitbitToken = token
                        tokenResp.data?.scope?.let {
                            if (storedSettings != null) {
                                storedSettings.fitbitScope = it
                            }
                        }
                        SettingsDao.save(storedSettings)
                    }) {
                        // A Retrofit Call can run only once, so the retry uses a clone of the
                        // original call.
                        sourceCall.clone().enqueue(sourceCallback)
                    }
                    return
                }
                // The backend answered but gave no usable token, so the original 401 response goes
                // to the caller unchanged.
                sourceCallback.onResponse(sourceCall, sourceResponse)
            }

            override fun onFailure(call: Call<FitBitTokenResp>, t: Throwable) {
                sourceCallback.onFailure(sourceCall, t)
            }
        })
    }

    /**
     * An inner class, so it reads the client's current token on each request. header() replaces
     * any Authorization header already set on the request.
     */
    private inner class InterceptorImpl : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request().newBuilder()
            request.header("Authorization", "Bearer ${token}")
            return chain.proceed(request.build())
        }

    }

    private fun addStethoInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }
}
