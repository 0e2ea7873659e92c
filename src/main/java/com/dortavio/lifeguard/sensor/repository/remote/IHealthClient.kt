/*
 * Wraps the iHealth REST API in a Retrofit service whose OkHttp client adds the client credentials
 * and the current access token to every request, and refreshes that token when a call is rejected.
 * enqueue and execute send calls through the service. On a 401 (or, for execute, error code 4001)
 * they fetch a new token from the app's own backend through RestClient, store it in the token
 * field and in the user's Settings, and resend a clone of the call. The companion object builds
 * the browser authorization URL that asks the user to grant iHealth scopes.
 */
package com.dortavio.lifeguard.sensor.repository.remote

import android.content.Context
import android.net.Uri
import android.util.Base64

import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.sensor.repository.HealthRepositoryType
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHealthAuthState
import com.dortavio.lifeguard.sensor.repository.remote.model.ihealth.IHealthResponse
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.Jsons
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.IHealthUserToken
import com.dortavio.lifeguard.webapi.response.IHealthTokenResp
import com.dortavio.lifeguard.webapi.service.JsMapper
import com.dortavio.lifeguard.webapi.service.RestClient

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Registers itself as the client's interceptor, so the token field is read on OkHttp's threads
 * while the refresh paths write it from callback and background threads.
 */
class IHealthClient(val context: Context, val settings: Settings) : Interceptor {
    /**
     * All three timeouts are in seconds: 30 to connect, 100 to write and to read.
     */
    private val connectTimeout: Long = 30
    private val writeTimeout: Long = 100
    private val timeout: Long = 100
    private val baseUrl = context.getString(com.dortavio.lifeguard.R.string.ihealth_api_url)

    /**
     * Volatile so that a token written by a refresh is seen by the interceptor thread that sends
     * the retried clone.
     */
    @Volatile
    private var token: String = settings.ihealthToken
    var service: IHealthApi
    private val connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)
    private val retrofit: Retrofit

    init {
        // Only HTTP/1.1 is offered, and TLS negotiation tries the modern spec before the
        // compatible one.
        var builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .protocols(listOf(Protocol.HTTP_1_1))
                .connectionSpecs(connectionSpecs)
                .addInterceptor(this)
        builder = addStethoInterceptor(builder)

        val client = builder.build()
        retrofit = Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create(JsMapper))
                .client(client)
                .build()
        service = retrofit.create(IHealthApi::class.java)
    }

    /**
     * Logs the request, then sends it asynchronously; the caller object only chooses the log tag.
     */
    fun <R : IHealthResponse> enqueue(caller: Any?, call: Call<R>, callback: Callback<R>) {
        logRequest(caller, call)
        call.enqueue(object : Callback<R> {
            // The caller's callback runs before the failure is logged.
            override fun onFailure(call: Call<R>, t: Throwable) {
                callback.onFailure(call, t)
                logResponse(caller, call, t)
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                logResponse(caller, call, response)
                // On a 401 the caller's callback is not called here. The refresh path later either
                // re-enqueues a clone with the caller's callback or hands the original 401 response to
                // the callback.
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    getToken(caller, call, response, callback)
                } else {
                    callback.onResponse(call, response)
                }
            }
        })
    }
    /**
     * Sends the call on the current thread and returns the parsed body, or null if the request
     * threw an IOException or a needed token refresh failed. When reqToken is true, a 401 or a
     * body with errorCode 4001 triggers one synchronous refresh and one retry with reqToken false,
     * so a second rejection is returned as is rather than looping. Example: the first call gets a
     * 401, getToken returns a new token, the clone is sent, and if that also gets a 401 its body
     * (possibly null) is returned.
     */
    fun <R : IHealthResponse> execute(caller: Any?, call: Call<R>, reqToken: Boolean = true): R? {
        logRequest(caller, call)
        val resp = try {
            call.execute()
                    .also { logResponse(caller, call, it) }
        } catch (e: IOException) {
            logResponse(caller, call, e)
            return null
        }
        if (reqToken && (resp.code() == HttpURLConnection.HTTP_UNAUTHORIZED || resp.body()?.errorCode == 4001)) {
            val token = getToken(caller)
            if (token.isNullOrEmpty()) {
                return null
            }
            // The clone is needed because a Retrofit call can only be executed once; it picks up
            // the new token because intercept reads the field when the clone is sent.
            return execute(caller, call.clone(), false)
        }

        return resp.body()
    }

    /**
     * Runs for every request this client sends, including clones, and appends CLIENT_ID,
     * CLIENT_SECRET and ACCESS_TOKEN as query parameters.
     */
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val config = IHealthTools.config()
        val request = chain.request()

        val url = request.url.newBuilder()
                .addQueryParameter("CLIENT_ID", config.clientID())
                .addQueryParameter("CLIENT_SECRET", config.clientSecret())
                .addQueryParameter("ACCESS_TOKEN", this.token)
                .build()
        val newReq = request.newBuilder()
                .url(url)
                .build()
        return chain.proceed(newReq)
    }



    private fun <R>logRequest(caller: Any?, call: Call<R>) {
        // Unlike logResponse, this passes a null tag when caller is null.
        val cls = caller?.javaClass?.name
        L.d(cls, "iHealth request Executing:" + call.request().url)
    }

    /**
     * A 2xx response with a body whose isResponseOK is false is logged as an error along with its
     * error field; a body that is not an IHealthResponse is logged as a raw success.
     */
    private fun <R>logResponse(caller: Any?, call: Call<R>, resp: Response<R>) {
        val cls = caller?.javaClass?.name ?: call.javaClass.name
        val url = call.request().url
        if (resp.isSuccessful && resp.body() != null) {
            val body = resp.body()
            if (body is IHealthResponse) {
                if (body.isResponseOK) {
                    L.d(cls, "iHealth request Success:" + url)
                } else {
                    val err = body.error
                    L.e(cls, "iHealth request Wrong" + url + " error:" + err)
                }
            } else {
                L.d(cls, "iHealth RAW Request Success:" + url)
            }
        } else {
            val code = resp.code()
            val msg = resp.message()
            L.e(cls, "iHealth request Fail" + url + " code:" + code + "| msg:" + msg)
        }
    }

    private fun <R> logResponse(caller: Any?, call: Call<R>, t: Throwable) {
        val cls = caller?.javaClass?.name ?: call.javaClass.name
        L.e(cls, "REST ERROR" + call.request().url, t)
    }



    // Refreshes the iHealth token, then re-enqueues the source call
    private fun <R> getToken(caller: Any?, srcCall: Call<R>, srcResp: Response<R>, srcCallback: Callback<R>) {
        // The refresh request carries the user id and the token that was rejected.
        val tokenData = IHealthUserToken(settings.userId, token)
        val call = RestClient.service.iHealthRefreshToken(tokenData)
        RestClient.enqueue(caller, call, object: Callback<IHealthTokenResp> {
            override fun onResponse(call: Call<IHealthTokenResp>, resp: Response<IHealthTokenResp>) {
                // A missing body is turned into a failure carrying the HTTP message, so the
                // caller's onFailure receives a NetworkRequestException.
                val body = resp.body()
                if (body == null) {
                    onFailure(call, NetworkRequestException(resp.message()))
                    return
                }
                if (body.isStatusIsOk && body.hasToken()) {
                    // The field is updated before the save and before the retry, so the clone
                    // carries the new token whether or not the save succeeds.
                    body.data?.token?.let{ token = it }
                    val save = Async.Func {
                        // The settings are reloaded from the DAO rather than taken from the
                        // constructor; the scope is overwritten only when the response carries
                        // one.
                        val settings: Settings? = SettingsDao.getSettings(settings.userId)
                        settings?.ihealthToken = this@IHealthClient.token
                        body.data?.let {data ->
                            val scope = data.scope
                            if (scope != null && settings != null) {
                                settings.ihealthScope = scope
                            }
                        }
                        SettingsDao.save(settings)
                    }
                    val exec = ExecuteListener {
                        // This is a clone because srcCall has already been executed. The clone
                        // reports to srcCallback directly, so a further 401 goes to the caller.
                        val clone = srcCall.clone()
                        clone.enqueue(srcCallback)
                    }
                    // Async.run does the save first and then runs exec, so the retry is sent after
                    // the new token has been written to the settings.
                    Async.run(this, save, exec)
                } else {
                    // When the refresh does not yield a token, the caller gets the original 401
                    // response as if no refresh had been attempted.
                    srcCallback.onResponse(srcCall, srcResp)
                }
            }

            override fun onFailure(call: Call<IHealthTokenResp>, t: Throwable) {
                // Both a transport failure of the refresh and a missing body end here, reported
                // against the source call.
                srcCallback.onFailure(srcCall, t)
            }

        })
    }
    /**
     * The blocking version of the refresh, used by execute. It returns the new token after
     * updating the field and the stored settings. It returns null if the refresh call returned
     * nothing, its status was not OK, or it had no token.
     */
    private fun getToken(caller: Any?): String? {
        val tokenData = IHealthUserToken(settings.userId, token)
        val call = RestClient.service.iHealthRefreshToken(tokenData)
        val resp = RestClient.execute(caller, call) ?: return null
        if (resp.isStatusIsOk && resp.hasToken()) {
            val newToken = resp.data?.token ?: return null
            token = newToken

            val settings: Settings? = SettingsDao.getSettings(settings.userId)
            settings?.ihealthToken = token
            resp.data?.let {data ->
                val scope = data.scope
                if (scope != null && settings != null) {
                    settings.ihealthScope = scope
                }
            }
            SettingsDao.save(settings)

            return token
        }
        return null
    }




    private fun addStethoInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }


    companion object {
        val TAG: String = IHealthClient::class.java.simpleName
        /**
         * Starts the iHealth authorization flow in a Chrome tab. The state parameter carries the
         * user id and the in-app URL to return to, as JSON encoded in Base64 without line breaks.
         * That state is appended to the redirect URI, which is then itself passed as the
         * redirect_uri query parameter.
         */
        fun auth(ctx: Context, edit: Boolean, settings: Settings, itemType: Int, needs: Boolean) {

            val nextUrl = HealthRepositoryType.I_HEALTH.buildAppUrl(ctx, settings.userId, itemType, needs)
            val authState = IHealthAuthState(settings.userId.toLong(), nextUrl)
            val authStateRaw = Jsons.fromObject(authState)!!
            val authStateEnc = Base64.encodeToString(authStateRaw.toByteArray(), Base64.NO_WRAP)
            val redirectUri = Uri.parse(IHealthTools.config().authorizationRedirectUri())
                    .buildUpon()
                    .appendQueryParameter("state", authStateEnc)
                    .build()
                    .toString()
            // RequiredAPIName is derived from the scopes already stored in the settings, while
            // APIName always lists every scope.
            val requiredScopes = requiredScopes(settings.ihealthScope, itemType, edit)

            // Build the authorization request
            val uri = Uri.parse(ctx.getString(com.dortavio.lifeguard.R.string.ihealth_auth_url))
                    .buildUpon()
                    .appendQueryParameter("client_id", IHealthTools.config().clientID())
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("redirect_uri", redirectUri)
                    .appendQueryParameter("APIName", IHealthTools.allScopes())
                    .appendQueryParameter("RequiredAPIName", requiredScopes)
                    .build()

            // open the authorization request in a browser
            NetUtils.openChromeTab(ctx, uri)
        }

        /**
         * Turns the stored scope string into a set of item types, then removes itemType when edit
         * is true or adds it otherwise. Example: stored scopes that parse to {1, 2} give {1, 2, 3}
         * for itemType 3 without edit, and {1} for itemType 2 with edit. A null string is parsed
         * as an empty one.
         */
        private fun requiredScopes(scopes: String?, itemType: Int, edit: Boolean): String {
            val set = IHealthTools.parsePermissions(scopes ?: "").toMutableSet()
            if (edit) {
                set -= itemType
            } else {
                set += itemType
            }
            return IHealthTools.permissionsToScopes(set.toList())
        }
    }
}
