/*
 * Checks a password against length, lowercase, uppercase and digit rules, and checks that a
 * confirmation matches it. Any failure is reported by throwing InvalidFieldException, tagged with
 * a field-name string. validatePassword does not stop at the first failing rule; it gathers every
 * failing rule's message into one newline-separated text. Messages come from string resources read
 * through the stored application context.
 */
package com.dortavio.lifeguard.components

import android.content.Context
import androidx.annotation.StringRes
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.validator.InvalidFieldException

class PasswordValidator(context: Context) {

    /**
     * The application context is kept instead of the one passed in, so this object does not hold
     * on to an Activity or other short-lived context.
     */
    private val appContext = context.applicationContext

    @Throws(InvalidFieldException::class)
    fun validatePassword(input: String){
        val errorBuilder = StringBuilder()

        // Example: "abc" fails the length, uppercase and digit rules, so the message gets three
        // lines, each ending in '\n'.
        if(input.length < 8)
            errorBuilder.apply {
                append(getString(R.string.validate_password_too_short))
                append('\n')
            }

        // The lookahead only matches when there is at least one character, because of .+. An empty
        // input therefore fails all three pattern checks as well as the length check.
        if(!input.matches("^(?=.*[a-z]).+$".toRegex()))
            errorBuilder.apply {
                append(getString(R.string.validate_password_must_contain_lowercase_letter))
                append('\n')
            }

        if(!input.matches("^(?=.*[A-Z]).+$".toRegex()))
            errorBuilder.apply {
                append(getString(R.string.validate_password_must_contain_uppercase_letter))
                append('\n')
            }

        if(!input.matches("^(?=.*[0-9]).+$".toRegex()))
            errorBuilder.apply {
                append(getString(R.string.validate_password_must_contain_number))
                append('\n')
            }

        // Nothing is thrown when every rule passes, and the message that is thrown keeps its
        // trailing newline.
        if(errorBuilder.isNotEmpty())
            throw InvalidFieldException(
                getString(R.string.tag_password),
                errorBuilder.toString()
            )
    }

    @Throws(InvalidFieldException::class)
    fun validateConfirmPassword(input: String, password: String){
        // The comparison is exact and case-sensitive, and the password's own rules are not checked
        // again here.
        if(password != input)
            throw InvalidFieldException(
                getString(R.string.tag_confirmPassword),
                getString(R.string.validate_password_and_confirmation_not_match)
            )
    }

    private fun getString(@StringRes stringRes: Int): String {
        return appContext.getString(stringRes)
    }
}
