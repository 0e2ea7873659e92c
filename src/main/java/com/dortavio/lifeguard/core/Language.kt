/*
 * Lists the languages the app knows, each tied to string resources for its display name and its
 * locale code. printName and printCode read those strings from a Context, and list() uses the
 * Flavor flags to choose which languages are offered.
 */
package com.dortavio.lifeguard.core

import android.content.Context
import androidx.annotation.StringRes
import com.dortavio.lifeguard.R

/**
 * Both fields are string resource ids, not literal text, so the strings come back in the context's
 * current locale.
 */
enum class Language(@field:StringRes val nameRes: Int, @field:StringRes val code: Int) {

    English(R.string.English, R.string.locale_English),
    Arabic(R.string.Arabic, R.string.locale_Arabic),
    Spanish(R.string.Spanish, R.string.locale_Spanish),
    Chinese(R.string.Chinese, R.string.locale_Chinese),
    French(R.string.French, R.string.locale_French),
    Hindi(R.string.Hindi, R.string.locale_Hindi),
    Italian(R.string.Italian, R.string.locale_Italian),
    Japanese(R.string.Japanese, R.string.locale_Japanese),
    Korean(R.string.Korean, R.string.locale_Korean),
    Portuguese(R.string.Portuguese, R.string.locale_Portuguese),
    Russian(R.string.Russian, R.string.locale_Russian),
    Ukrainian(R.string.Ukrainian, R.string.locale_Ukrainian);

    fun printName(context: Context): String {
        return context.getString(nameRes)
    }

    fun printCode(context: Context): String {
        return context.getString(code)
    }

    companion object {

        fun list(): List<Language> {
            // The first true flag wins. With the Flavor values as defined, the isMobile branch
            // applies and the result is English only, while else would give all twelve in
            // declaration order.
            return when {
                Flavor.isHCP -> {
                    arrayListOf(English)
                }

                Flavor.isMobile -> {
                    arrayListOf(English)
                }

                else -> {
                    values().asList()
                }
            }
        }
    }
}
