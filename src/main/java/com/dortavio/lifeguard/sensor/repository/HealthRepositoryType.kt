/*
 * Lists the supported health data providers by numeric id and maps each one to its UI label, icon,
 * app package, supported regimen item types and a deep-link URL. Ids of 100 and above mark remote
 * providers. dataTypesProvided draws each provider's item types from its tools object and then
 * filters them through allowedForUser. support builds on dataTypesProvided. The companion object
 * resolves stored ids back to types and lists which providers a main or secondary user may pick.
 */
package com.dortavio.lifeguard.sensor.repository

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem
import com.dortavio.lifeguard.sensor.tool.FitBitTools
import com.dortavio.lifeguard.sensor.tool.GoogleFitTools
import com.dortavio.lifeguard.sensor.tool.IHealthTools
import com.dortavio.lifeguard.sensor.tool.SamsungHealthTools
import com.dortavio.lifeguard.sensor.tool.asItemType

/**
 * value is the numeric id that fromInt looks up and that buildAppUrl sends as PROVIDER_KEY.
 */
enum class HealthRepositoryType(val value: Int) {
    NONE(0),

    GOOGLE_FIT(1),
    SAMSUNG_HEALTH(2),

    /**
     * Values from 100 up are treated as remote by isRemote.
     */
    FIT_BIT(100),
    I_HEALTH(101);

    @StringRes
    fun asStringRes(): Int = when (this) {
        GOOGLE_FIT -> R.string.google_fit
        SAMSUNG_HEALTH -> R.string.samsung_health
        FIT_BIT -> R.string.Fitbit
        I_HEALTH -> R.string.ihealth
        else -> R.string.empty
    }

    @DrawableRes
    fun asDrawableRes(): Int = when (this) {
        GOOGLE_FIT -> R.drawable.ic_google_fit
        SAMSUNG_HEALTH -> R.drawable.ic_samsung_health
        FIT_BIT -> R.drawable.ic_fitbit
        I_HEALTH -> R.drawable.ic_ihealth_pro
        else -> R.drawable.ic_sensors_and_wearables_empty
    }

    fun packageId(): String = when (this) {
        HealthRepositoryType.GOOGLE_FIT -> "com.google.android.apps.fitness"
        HealthRepositoryType.SAMSUNG_HEALTH -> "com.sec.android.app.shealth"
        else -> ""
    }

    /**
     * Each provider's permission or option list is converted to item types. Any entry that
     * allowedForUser rejects, including item type 0, is dropped; the other providers yield an
     * empty list.
     */
    fun dataTypesProvided(mainUser: Boolean): List<Int> {
        return when (this) {
            GOOGLE_FIT -> GoogleFitTools.optionsList.map { it.asItemType() }
            SAMSUNG_HEALTH -> SamsungHealthTools.healthPermissions().map { it.asItemType() }
            FIT_BIT -> FitBitTools.permissions.map { FitBitTools.permissionToItemType(it) }
            I_HEALTH -> IHealthTools.permissions.map { IHealthTools.permissionToItemType(it) }
            else -> listOf()
        }.filter { allowedForUser(it, mainUser) }
    }

    /**
     * Check if data type is allowed for user.
     *
     * Item type 0 is never allowed; for the main user, iHealth allows only the listed item types.
     */
    fun allowedForUser(itemType: Int, mainUser: Boolean): Boolean {
        return if (itemType == 0) {
            false
        } else if (this == I_HEALTH && mainUser) {
            setOf(
                RegimenItem.BODY_TEMPERATURE,
                RegimenItem.PULSE_OXIMETRY,
                RegimenItem.EXERCISE,
                RegimenItem.WEIGHT,
                RegimenItem.SLEEP,
                RegimenItem.BLOOD_PRESSURE,
                RegimenItem.HEART_RATE,
                RegimenItem.GLUCOSE
            ).contains(itemType)
        } else {
            true
        }
    }

    /**
     * Rebuilds the full provided list on every call before checking membership.
     */
    fun support(itemType: Int, mainUser: Boolean): Boolean = dataTypesProvided(mainUser).contains(itemType)

    /**
     * Only FIT_BIT and I_HEALTH qualify. NONE, GOOGLE_FIT and SAMSUNG_HEALTH count as local.
     */
    fun isRemote(): Boolean = value >= 100
    fun isLocal(): Boolean = !isRemote()

    /**
     * Builds the in-app deep link for a provider authorization screen. The leading slash is
     * removed from the path because Uri.Builder.appendPath encodes a slash inside a segment. needs
     * is sent as the text true or false.
     */
    fun buildAppUrl(context: Context, userId: Long, itemType: Int, needs: Boolean): String {
        return Uri.Builder()
            .scheme(context.getString(R.string.lhnAppScheme))
            .authority("com.dortavio.lifeguard.mobile")
            .appendPath(context.getString(R.string.healthAuthPath).removePrefix("/"))
            .appendQueryParameter("USER_ID_KEY", userId.toString())
            .appendQueryParameter("ITEM_TYPE_KEY", itemType.toString())
            .appendQueryParameter("PROVIDER_KEY", value.toString())
            .appendQueryParameter("needs", needs.toString())
            .build()
            .toString()
    }

    companion object {
        /**
         * Returns null for any id that matches no entry.
         */
        fun fromInt(value: Int): HealthRepositoryType? = values().find { it.value == value }

        /**
         * Secondary users are offered only the remote providers. Main users also get Google Fit
         * and Samsung Health.
         */
        fun availableProviders(mainUser: Boolean): List<HealthRepositoryType> {
            return if (mainUser) {
                listOf(GOOGLE_FIT, SAMSUNG_HEALTH, FIT_BIT, I_HEALTH)
            } else {
                listOf(FIT_BIT, I_HEALTH)
            }
        }
    }
}
