/*
 * Maps each badge colour to a stored numeric id, a localized display name and a background
 * drawable; fromId turns a stored id back into a constant.
 */
package com.dortavio.lifeguard.ui.menu.preferences.badges

import android.content.Context
import com.dortavio.lifeguard.R
import kotlin.jvm.JvmStatic

enum class BadgeColor(val id: Int) {
    GOLD(1),
    RED(2);

    fun getName(context: Context): String {
        return when(this) {
            RED -> context.getString(R.string.Red)
            GOLD -> context.getString(R.string.Gold)
        }
    }

    val backgroundRes
        get() =
            when (this) {
                RED -> R.drawable.bg_badge
                GOLD -> R.drawable.bg_badge_yellow
            }

    companion object {
        /**
         * Returns null for an id no constant carries, such as 0 or 3, leaving the fallback, e.g.
         * defaultValue(), to the caller.
         */
        fun fromId(value: Int): BadgeColor? {
            return values().firstOrNull { it.id == value }
        }

        fun defaultValue() = RED

        @JvmStatic
        fun size() = values().size
    }
}
