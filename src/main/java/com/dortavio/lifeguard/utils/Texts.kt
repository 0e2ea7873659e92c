/*
 * Builds and tests text: joins tokens with a delimiter, trims trailing newlines, runs null-safe
 * membership and case-insensitive substring checks, and applies a TextAppearanceSpan to the whole
 * text or to the first match found by findPositionOfSubstring.
 */
package com.dortavio.lifeguard.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes
import com.annimon.stream.Stream
import java.util.Locale
import kotlin.jvm.JvmStatic

internal object Texts {

    /**
     * Turns a collection of CharSequences into a SpannableString separated by passed CharSequence
     * If it's empty than empty SpannableString will be returned
     */
    @JvmStatic
    fun join(delimiter: CharSequence, tokens: Collection<CharSequence>?): CharSequence {
        if (tokens.isNullOrEmpty()) return SpannableString("")

        // Nulls are dropped; the first token is added without an emptiness check, while later
        // empty tokens are skipped with their delimiter, so "a", "", "b" joined by ", " gives "a,
        // b". concat keeps each part's spans.
        val spannables = mutableListOf<CharSequence>()
        val it = tokens.filterNotNull().iterator()
        if (it.hasNext()) {
            spannables.add(it.next())
            while (it.hasNext()) {
                val next = it.next()
                if (!TextUtils.isEmpty(next)) {
                    spannables.add(delimiter)
                    spannables.add(next)
                }
            }
        }
        return SpannableString(TextUtils.concat(*spannables.toTypedArray()))
    }

    @JvmStatic
    fun join(delimiter: CharSequence, vararg tokens: String?): String {
        // Nulls are dropped but empty strings stay, so "-" with "a", null, "", "b" gives "a--b".
        return tokens.filterNotNull().joinToString(delimiter)
    }

    @JvmStatic
    fun trimWhiteLines(source: CharSequence?): CharSequence {
        if (source.isNullOrEmpty()) return SpannableString("")
        var result = SpannableString(source)
        // Removes only trailing line feeds, one per pass, so "a\n\n" becomes "a"; a trailing space
        // or carriage return stops the loop.
        while (result.isNotEmpty() && result[result.length - 1] == '\n') {
            result = SpannableString(result.subSequence(0, result.length - 1))
        }
        return result
    }

    fun contains(ids: Array<String>?, id: String?): Boolean {
        // Exact, case-sensitive equality; a null array or id gives false.
        return ids != null && id != null && Stream.of(*ids).toList().contains(id)
    }

    @JvmStatic
    fun contains(source: String?, filter: String?): Boolean {
        // Compares in the default locale's lower case; an empty filter gives false instead of
        // matching everything.
        return if (source.isNullOrEmpty() || filter.isNullOrEmpty()) {
            false
        } else source.lowercase(Locale.getDefault()).contains(filter.lowercase(Locale.getDefault()))
    }

    /**
     * Any failure returns 0.0, so "abc" and "0" give the same result.
     */
    fun parseDouble(input: String): Double =
        try {
            input.toDouble()
        } catch (e: Exception) {
            0.0
        }

    fun CharSequence.findPositionOfSubstring(subString: String): Pair<Int, Int>? {
        // First occurrence only, end exclusive: "abcabc" with "bc" gives (1, 3).
        val start = this.indexOf(subString)
        if (start == -1) return null
        val end = start + subString.length
        return start to end
    }

    // region CONTEXT REFERENCE FUNCTIONS

    @JvmStatic
    fun CharSequence?.withTextStyle(ctx: Context, @StyleRes style: Int): CharSequence? {
        if (this == null) return null
        val message: Spannable = SpannableString(this)
        message.setSpan(TextAppearanceSpan(ctx, style),
            0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return message
    }

    @JvmStatic
    fun CharSequence?.withTextStyle(ctx: Context, @StyleRes style: Int, subString: String): CharSequence? {
        if (this == null) return null
        // An absent substring returns the original text unstyled; only its first occurrence gets
        // the span.
        val subNumberPosition: Pair<Int, Int> = this.findPositionOfSubstring(subString) ?: return this
        val message: Spannable = SpannableString(this)
        message.setSpan(TextAppearanceSpan(ctx, style),
            subNumberPosition.first, subNumberPosition.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return message
    }

    // endregion
}
