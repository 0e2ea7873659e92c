/*
 * Lists the journal moods, each with an integer code. Each mood maps to a string and a drawable
 * resource, and the companion converts a code back to its mood.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dortavio.lifeguard.R

/**
 * value is a distinct code from 0 to 4, and valueOf(Int) matches on it.
 */
enum class JournalEmotion(val value: Int) {
    Happy(0),
    Sad(1),
    Tired(2),
    Stress(3),
    Sick(4);

    @StringRes
    fun asStringRes(): Int = when (this) {
        Happy -> R.string.emotionHappy
        Sad -> R.string.emotionSad
        Tired -> R.string.emotionTired
        Stress -> R.string.emotionStress
        Sick -> R.string.emotionSick
    }

    @DrawableRes
    fun asDrawableRes(): Int = when (this) {
        Happy -> R.drawable.ic_emotion_happy
        Sad -> R.drawable.ic_emotion_sad
        Tired -> R.drawable.ic_emotion_tired
        Stress -> R.drawable.ic_emotion_stress
        Sick -> R.drawable.ic_emotion_sick
    }

    companion object {

        /**
         * size counts all(), so it stays correct only while all() names every constant.
         */
        fun size(): Int = all().size

        fun all(): List<JournalEmotion> = listOf(Happy, Sad, Tired, Stress, Sick)

        /**
         * This overload scans the constants in order and returns null for an unknown code, such as
         * 7.
         */
        fun valueOf(value: Int): JournalEmotion? {
            for (enumValue in JournalEmotion.values()) {
                if (enumValue.value == value) return enumValue
            }
            return null
        }
    }
}
