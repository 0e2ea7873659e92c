/*
 * Collects Android helpers that open other apps or the store, find the hosting Activity from a
 * Context or View, register back handling, read the locale and country, and read Serializable
 * extras across API levels. The Activity lookups walk the ContextWrapper chain, and isValid builds
 * on findActivity to judge whether a context still belongs to a live screen. The country code
 * comes from the SIM, then the network, then the configuration locale.
 */
package com.dortavio.lifeguard.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.ui.general.YouTubeActivity
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.JvmStatic

internal object SystemTools {

    /**
     * Starts the package's launcher activity directly rather than returning it; a package with no
     * launch intent makes this return silently.
     */
    fun getAppLaunchIntent(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        context.startActivity(intent)
    }

    fun appStoreLauncher(context: Context, packageName: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=$packageName")
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        } else {
            intent.setPackage("com.android.vending")
        }
        return intent
    }

    fun openYouTubeVideo(context: Context, id: String) {
        YouTubeActivity.start(context, id)
    }

    fun openYouTubeVideoInTab(context: Context, id: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://$id"))
        try {
            context.startActivity(intent)
        } catch (ex: Exception) {
            // no app handles the YouTube scheme, fall back to the web page
            NetUtils.openChromeTab(context, "https://www.youtube.com/watch?v=$id")
        }
    }

    /**
     * NameNotFoundException means the package is absent and gives false; other exceptions are not
     * caught here.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignored.
        }
        return false
    }

    /**
     * Unwraps via baseContext until an Activity appears; the walk returns null once it reaches a
     * context that is not a ContextWrapper.
     */
    fun Context?.findActivity(): Activity? {
        var context: Context = this ?: return null
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun View?.findActivity(): Activity? {
        return this?.context?.findActivity()
    }

    /**
     * Same walk as findActivity, but a plain Activity that is not a CoreActivity is passed over
     * and unwrapped further.
     */
    fun Context?.findCoreActivity(): CoreActivity? {
        var context: Context = this ?: return null
        while (context is ContextWrapper) {
            if (context is CoreActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    fun View?.findCoreActivity(): CoreActivity? {
        return this?.context?.findCoreActivity()
    }

    /**
     * Null is invalid, but a context with no Activity in its chain counts as valid; an Activity
     * counts only while neither destroyed nor finishing.
     */
    fun Context?.isValid(): Boolean {
        if (this == null) return false
        val activity = this@isValid.findActivity() ?: return true
        return !activity.isDestroyed && !activity.isFinishing
    }

    fun View?.isContextValid(): Boolean {
        return this?.context?.isValid() ?: false
    }

    /**
     * The callback starts enabled and is bound to this activity's lifecycle, so it is removed when
     * the activity is destroyed; with no argument, back finishes the activity.
     */
    fun CoreActivity.addOnBackPressedAction(onBackPressed: () -> Unit = { finish() }) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed.invoke()
            }
        })
    }

    fun getCurrentLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.getLocales().get(0)
        } else {
            context.resources.configuration.locale
        }
    }

    /**
     * Prefers the per-app locale set through AppCompat; an empty list or a null first entry falls
     * back to the resource configuration.
     */
    fun getCurrentAppLocale(context: Context): Locale {
        val appLocales = AppCompatDelegate.getApplicationLocales()
        if (appLocales.isEmpty) {
            return getCurrentLocale(context)
        }

        return when (val appLocale = appLocales.get(0)) {
            null -> getCurrentLocale(context)
            else -> appLocale
        }
    }

    /**
     * From API 33 the framework checks the class; below that the value is cast with as?, so a
     * missing key or another class gives null instead of throwing.
     */
    inline fun <reified T : Serializable> Bundle.getTypedSerializable(key: String): T? =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                getSerializable(key, T::class.java)

            else -> @Suppress("DEPRECATION") getSerializable(key) as? T
        }

    inline fun <reified T : Serializable> Intent.getTypedSerializable(key: String): T? =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                getSerializableExtra(key, T::class.java)

            else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
        }

    /**
     * Result is a lowercase two-letter code or null; the locale fallback gives null when its
     * country has fewer than two characters. A SIM code "US" gives "us" and the locale is never
     * read.
     */
    @JvmStatic
    fun getCurrentCountryCode(context: Context): String? {
        val phoneCountryCode = getCurrentCountryCodeByPhone(context)
        if (!TextUtils.isEmpty(phoneCountryCode)) return phoneCountryCode
        return with(getCurrentLocale(context).country) { if (this.length < 2) null else this.lowercase() }
    }

    /**
     * Any exception gives null. A missing TelephonyManager leaves phoneType null, which is not
     * CDMA, so the network branch runs and also yields null.
     */
    private fun getCurrentCountryCodeByPhone(context: Context): String? {
        return try {
            val tm = ContextCompat.getSystemService(context, TelephonyManager::class.java)
            val simCountryIso = tm?.simCountryIso
            if (simCountryIso != null && simCountryIso.length == 2) { // SIM country code is available
                simCountryIso.lowercase()
            } else if (tm?.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
                val networkCountryIso = tm?.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) networkCountryIso.lowercase()
                else null
            } else null
        } catch (e: Exception) {
            null
        }
    }

    // Plain-call forms, as the callers use them (SystemTools.isValid(context)).
    @JvmName("findActivityOf") fun findActivity(context: Context?): Activity? = context.findActivity()
    /**
     * The JvmName is required because the extension form compiles to the same JVM signature, one
     * Context parameter, as this plain form.
     */
    @JvmName("findCoreActivityOf") fun findCoreActivity(context: Context?): CoreActivity? = context.findCoreActivity()
    @JvmName("isValidOf") fun isValid(context: Context?): Boolean = context.isValid()
}
