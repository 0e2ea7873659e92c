/*
 * Builds one OkHttp and Retrofit client for the app's API host and wraps each call with logging
 * and an automatic auth-token refresh. An interceptor stamps version headers on every request. It
 * also adds the session's auth token to requests aimed at the base URL that carry no Authorization
 * header. Blocking calls go through executeImpl and asynchronous ones through enqueueImpl; on a
 * 401 or 403 both fetch a new token using the stored login and password, save it to the session
 * and UserDao, and repeat the request once from a clone. The companion's init must run before
 * getService, execute or enqueue, since they all read a lateinit instance.
 */
package com.dortavio.lifeguard.webapi.service

import android.content.Context
import android.text.TextUtils
import com.dortavio.lifeguard.BuildConfig
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.UserInfo
import com.dortavio.lifeguard.ui.login.LoginActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.TokenRequest
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.TokenResponse
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Instances come only from the companion's init. Each construction builds a fresh client and fires
 * a ping at the server.
 */
class RestClient private constructor(context: Context) {
    /**
     * Responses with either of these HTTP codes are treated as an expired or rejected token and
     * start a refresh.
     */
    private val responseCodesTokenInvalid = intArrayOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN)

    // HTTP timeouts (seconds)
    private val connectTimeout: Long = 30
    private val writeTimeout: Long = 100
    private val timeout: Long = 100
    /**
     * Also read by InterceptorImpl, which attaches the token only to URLs starting with this
     * value.
     */
    private val baseUrl: String = context.getString(R.string.api_host_url)
    /**
     * Only TLS specs are listed, so OkHttp refuses plain-http URLs, including the base URL if it
     * is not https.
     */
    private val connectionSpecs: List<ConnectionSpec> = listOf(
        ConnectionSpec.MODERN_TLS,
        ConnectionSpec.COMPATIBLE_TLS
    )

    private val retrofit: Retrofit

    private var service: RestService

    init {
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .readTimeout(timeout, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(InterceptorImpl())
            .connectionSpecs(connectionSpecs)
        // Retrofit asks converter factories in the order they are added, so String request bodies
        // are sent as text/plain before Jackson is consulted.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonStringConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(JsMapper))
            .client(addStethoInterceptor(builder).build())
            .build()
        service = retrofit.create(RestService::class.java)
        // Runs after service is assigned, because it uses service; its result is ignored.
        pingBaseServer()
    }

    /**
     * Returns the builder unchanged, so InterceptorImpl is the only interceptor on the client.
     */
    private fun addStethoInterceptor(builder: OkHttpClient.Builder)
            : OkHttpClient.Builder {
        return builder
    }

    /**
     * Blocks the calling thread. Example: the first attempt gets 401, a token is fetched, and a
     * clone runs with retry false; if that clone also gets 401, no further refresh happens and the
     * caller receives null.
     */
    fun <R> executeImpl(caller: Any?, call: Call<R>, retry: Boolean = true): R? {
        logRequest(caller, call)

        val response: Response<R>
        try {
            response = call.execute()
            logResponse(caller, call, response)
        } catch (e: IOException) {
            logResponse(caller, call, e)
            return null
        }

        // A 401 or 403 triggers one blocking token refresh. The request is then retried once,
        // without a further refresh. If the refresh fails, the caller gets null rather than the
        // error body.
        if (retry && responseCodesTokenInvalid.contains(response.code())) {
            if (!token(caller)) {
                return null
            }
            // A Retrofit Call can run only once, so the retry uses a clone; the interceptor then
            // reads the freshly stored token.
            return executeImpl(caller, call.clone(), false)
        }

        // Retrofit leaves body() null for non-2xx responses, so any other error code also yields
        // null here.
        return response.body()
    }

    /**
     * Returns at once; the callback receives either the original response or the result of a
     * single retry made after a token refresh.
     */
    fun <R> enqueueImpl(
        caller: Any?,
        call: Call<R>,
        callback: Callback<R>
    ) {
        logRequest(caller, call)
        call.enqueue(object : Callback<R> {
            override fun onResponse(call: Call<R>, response: Response<R>) {
                logResponse(caller, call, response)
                if (responseCodesTokenInvalid.contains(response.code())) {
                    // Do not initiate token retrieval from LoginActivity
                    if (caller is LoginActivity) {
                        callback.onResponse(call, response)
                    } else {
                        // The retried call answers callback directly, so a second 401/403 is
                        // passed on rather than triggering another refresh.
                        token(caller, call, response, callback)
                    }
                } else {
                    callback.onResponse(call, response)
                }
            }

            // The callback is invoked before the failure is logged.
            override fun onFailure(call: Call<R>, t: Throwable) {
                callback.onFailure(call, t)
                logResponse(caller, call, t)
            }
        })
    }

    /**
     * Logs under the caller's class name, or under the Call's class name when caller is null.
     */
    private fun <R> logRequest(caller: Any?, call: Call<R>) {
        val tag = caller?.javaClass?.name ?: call.javaClass.name
        L.d(
            tag,
            "REST Executing:" + call.request().url
        )
    }

    /**
     * Successful responses whose body reports responseOK are logged at debug level. Non-OK
     * BaseResponseJson bodies and non-2xx responses are logged as errors. Any other non-null body
     * counts as a raw success.
     */
    private fun <R> logResponse(
        caller: Any?,
        call: Call<R>,
        response: Response<R>
    ) {
        val clazz = caller?.javaClass ?: call.javaClass
        val tag = clazz.name
        val url = call.request().url
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()
            if (body is BaseResponseJson) {
                if (body.responseOK()) {
                    L.d(
                        tag,
                        "REST Success:$url"
                    )
                } else {
                    val code = body.statusCode
                    val msg = body.message
                    L.e(
                        tag,
                        "REST Wrong $url code:$code msg:$msg"
                    )
                }
            } else {
                L.d(
                    tag,
                    "REST RAW Request Success: $url"
                )
            }
        } else {
            val code = response.code()
            val msg = response.message()
            L.e(
                tag,
                "REST Fail $url code:$code| msg:$msg"
            )
        }
    }

    private fun <R> logResponse(caller: Any?, call: Call<R>, t: Throwable) {
        val clazz = caller?.javaClass ?: call.javaClass
        L.e(
            clazz.name,
            "REST ERROR" + call.request().url,
            t
        )
    }

    /**
     * Fire-and-forget request; both outcomes are ignored.
     */
    private fun pingBaseServer() {
        service.ping().enqueue(object : Callback<BaseResponseJson> {
            override fun onResponse(
                c: Call<BaseResponseJson>, r: Response<BaseResponseJson>
            ) {
            }

            override fun onFailure(c: Call<BaseResponseJson>, t: Throwable) {}
        })
    }

    /**
     * Asynchronous refresh. Every branch ends by answering srcCallback exactly once, either
     * through a retry, the original response, or a failure.
     */
    private fun <R> token(
        caller: Any?,
        srcCall: Call<R>,
        srcResp: Response<R>,
        srcCallback: Callback<R>
    ) {
        // With no signed-in user there are no credentials to refresh with, so the original call
        // fails at once.
        val me: UserInfo = App.getSession().me
            ?: return srcCallback.onFailure(srcCall, NetworkRequestException("No active user"))
        val login = me.login

        service.getToken(
            TokenRequest(
                login,
                me.password
            )
        ).enqueue(object : Callback<TokenResponse> {
            override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
                val resp = response.body()
                if (resp == null) {
                    // Routes through this object's onFailure, which passes the error to
                    // srcCallback.
                    onFailure(call, NetworkRequestException(response.message()))
                } else if (resp.responseOK() && !TextUtils.isEmpty(resp.token)) {
                    me.authToken = resp.token
                    // The token is set on the session user first, so the retry's interceptor picks
                    // it up. The database write goes through Async.run, and the clone is enqueued
                    // from its trailing block.
                    Async.run(this, Async.Func { UserDao.updateAuthToken(login, resp.token) }) {
                        // Retry the original request with the new token
                        srcCall.clone().enqueue(srcCallback)
                    }
                } else if (resp.accessDenied()) {
                    // The original 401/403 response reaches the caller before any logout starts.
                    srcCallback.onResponse(srcCall, srcResp)
                    // Access denied by the server: log the user out
                    caller?.let { logout(it) }
                } else {
                    srcCallback.onResponse(srcCall, srcResp)
                }
            }

            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                srcCallback.onFailure(srcCall, t)
            }
        })
    }

    /**
     * Blocking refresh used by executeImpl. It returns true only when the server answers OK with a
     * non-empty token, which is then stored on the session user and through UserDao.
     */
    private fun token(caller: Any?): Boolean {
        val me: UserInfo = App.getSession().me ?: return false
        val login = me.login

        val tokenCall = service.getToken(
            TokenRequest(
                login,
                me.password
            )
        )
        try {
            val body = tokenCall.execute().body()
            if (body == null) {
                return false
            } else if (body.responseOK() && !TextUtils.isEmpty(body.token)) {
                me.authToken = body.token
                UserDao.updateAuthToken(login, body.token)
                return true
            } else {
                return false
            }
        } catch (e: IOException) {
            logResponse(caller, tokenCall, e)
            return false
        }

    }

    /**
     * Callers of any other type are ignored. Each branch logs out only when isAlive() reports
     * true.
     */
    internal fun logout(caller: Any) {
        if (caller is FlavourActivity) {
            if (caller.isAlive()) {
                caller.logOut()
            }
        }
        if (caller is BaseFragment) {
            if (caller.isAlive()) {
                caller.flavourActivity?.logOut()
            }
        }
    }

    /**
     * Inner class, so it can read the enclosing client's baseUrl.
     */
    private inner class InterceptorImpl : Interceptor {
        val version: String
        val build: Int

        init {
            version = BuildConfig.VERSION_NAME
            build = BuildConfig.VERSION_CODE
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val url = request.url.toString()
            // Example: VERSION_NAME "1.2" and VERSION_CODE 57 give User-Agent "LG Android 1.2\57"
            // with a literal backslash, and AppVersion "1.2.57".
            val result = request.newBuilder()
                .header("User-Agent", "LG Android $version\\$build")
                .header("AppVersion", "$version.$build")
            // add auth token
            val authorization = request.header("Authorization")
            // Requests that already set Authorization keep their own value, and hosts outside
            // baseUrl never receive the session token.
            if (TextUtils.isEmpty(authorization) && url.startsWith(baseUrl)) {
                result.header("Authorization", App.getAuthToken())
            }
            return chain.proceed(result.build())
        }
    }

    /**
     * Handles only String request parameters. Returning null for other types lets Retrofit fall
     * through to the Jackson factory.
     */
    private class JsonStringConverterFactory : Converter.Factory() {
        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? {
            // A null String produces a null RequestBody instead of an empty one.
            return if (String::class.java == type) Converter<String, RequestBody> { value ->
                if (value != null) value.toRequestBody("text/plain".toMediaTypeOrNull()) else null
            } else null
        }
    }

    companion object {

        /**
         * Each init call replaces the instance. Reading it before the first init throws
         * UninitializedPropertyAccessException.
         */
        @Volatile
        private lateinit var INSTANCE: RestClient

        @JvmStatic
        fun init(context: Context)
                : RestClient {
            INSTANCE = RestClient(context)
            return INSTANCE
        }

        /**
         * Static accessor. [init] must be called before this
         *
         * @return the REST service instance
         */
        @JvmStatic
        fun getService(): RestService {
            return INSTANCE.service
        }

        // The property form of getService() that Kotlin callers use.
        val service: RestService
            /**
             * The JvmName keeps this getter from clashing with getService() on the JVM.
             */
            @JvmName("serviceProperty") get() = getService()

        @JvmStatic
        fun <R> execute(caller: Any?, call: Call<R>): R? {
            // Uses the default retry = true, so one token refresh is allowed.
            return INSTANCE.executeImpl(caller, call)
        }

        /**
         * Wrapped enqueue.
         * Re-enqueues the request after refreshing the auth token when the server
         * answers with 401 or 403.
         *
         * @param caller   activity or fragment caller
         * @param call     request origin
         * @param callback predefined callback
         * @param <R>      type
         */
        @JvmStatic
        fun <R> enqueue(
            caller: Any?,
            call: Call<R>,
            callback: Callback<R>
        ) {
            // Unlike enqueueImpl's handling of LoginActivity callers, a null caller still triggers
            // the refresh; it only skips the logout on access denied.
            INSTANCE.enqueueImpl(caller, call, callback)
        }
    }

}
