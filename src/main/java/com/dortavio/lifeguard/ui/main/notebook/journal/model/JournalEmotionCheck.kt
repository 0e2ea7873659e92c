/*
 * Pairs one emotion with a mutable checked flag and takes its name and image from that emotion.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class JournalEmotionCheck(val emotion: JournalEmotion, var checked: Boolean = false) {

    @StringRes
    fun nameRes(): Int = emotion.asStringRes()

    @DrawableRes
    fun imageRes(): Int = emotion.asDrawableRes()
}
