/*
 * Data binding adapters let layouts drive visibility, keyboard behaviour, dates, suffixes, numbers
 * and HTML hints from bound values. Inverse adapters read integers and doubles back out of the
 * text for two-way binding. Most setters compare the new value with what the view already shows
 * and assign only on a change. This keeps a two-way binding from rewriting text the user is
 * typing. When the text is empty or not a number, parsing back gives 0 or 0.0 for the non-null
 * attributes and null for the nullable ones.
 */
package com.dortavio.lifeguard.components.databinding

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.dortavio.lifeguard.core.constants.Suffix
import com.dortavio.lifeguard.utils.Times
import com.dortavio.lifeguard.utils.UITools
import org.joda.time.format.DateTimeFormat
import java.time.LocalDate

@BindingAdapter("makeVisible")
fun makeVisible(view: View, visible: Boolean) {
    // GONE is used rather than INVISIBLE, so a hidden view also gives up its space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("showSoftInputOnFocus")
fun setShowSoftInputOnFocus(view: EditText, enabled: Boolean) {
    view.showSoftInputOnFocus = enabled
}

@BindingAdapter("enableInput")
fun enableInput(view: EditText, enabled: Boolean) {
    if(!enabled){
        // TYPE_NULL blocks typing, and the focus listener clears focus and the keyboard whenever
        // the field gains focus. Enabling always sets TYPE_CLASS_TEXT, which replaces any numeric
        // or other input type given in the layout.
        view.inputType = InputType.TYPE_NULL
        view.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) UITools.clearFocusWithKeyboard(v) }
    } else {
        view.inputType = InputType.TYPE_CLASS_TEXT
        view.onFocusChangeListener = null
    }
}

@BindingAdapter("date")
fun TextView.setupLocalDate(date: LocalDate?) {
    (Times.printHumanDate(date) ?: "").also {
        if (text.toString() != it)
            text = it
    }
}

@BindingAdapter("date")
fun TextView.setupLocalDate(
    newValue: org.joda.time.LocalDate?
) {
    (newValue?.toString(DateTimeFormat.longDate()) ?: "")
        .also {
            if (text.toString() != it)
                text = it
        }
}

@BindingAdapter("suffix")
fun TextView.setupSuffix(
    newValue: Suffix?
) {
    // A null suffix makes the value null, and assigning null text empties the TextView.
    newValue?.fullName(context).also {
        if (text.toString() != it)
            text = it
    }
}

@BindingAdapter("digit")
fun setupDigit(view: TextView, newValue: Int) {
    val oldValue = view.text.toString().toIntOrNull()
    // Parsed numbers are compared, not strings, so text like "007" stays as typed while the bound
    // value is 7.
    if (oldValue == null || oldValue != newValue) {
        view.text = newValue.toString()
    }
}

@InverseBindingAdapter(attribute = "digit", event = "android:textAttrChanged")
fun getDigitFromTextView(view: TextView): Int {
    // Empty or non-numeric text reads back as 0. So clearing the field writes 0 to the model, and
    // the setter then shows "0".
    return view.text.toString().toIntOrNull() ?: 0
}

@BindingAdapter("digitNullable")
fun setupDigit(view: TextView, newValue: Int?) {
    val oldValue = view.text.toString().toIntOrNull()
    if (oldValue != newValue) {
        view.text = newValue?.toString() ?: ""
    }
}

@InverseBindingAdapter(attribute = "digitNullable", event = "android:textAttrChanged")
fun getDigitNullableFromTextView(view: TextView): Int? {
    return view.text.toString().toIntOrNull()
}

@BindingAdapter("decimal")
fun setupDecimal(view: TextView, newValue: Double) {
    val oldValue = view.text.toString().toDoubleOrNull()
    // Example: the text "1.50" parses to 1.5, which equals a bound 1.5, so the text is left alone.
    // A bound 2.0 would be shown as "2.0".
    if (oldValue != newValue) {
        view.text = newValue.toString()
    }
}

@InverseBindingAdapter(attribute = "decimal", event = "android:textAttrChanged")
fun getDecimalNullableFromTextView(view: TextView): Double {
    return view.text.toString().toDoubleOrNull() ?: 0.0
}

@BindingAdapter("decimalNullable")
fun setupDecimal(view: TextView, newValue: Double?) {
    val oldValue = view.text.toString().toDoubleOrNull()
    if (oldValue != newValue) {
        view.text = newValue?.toString() ?: ""
    }
}

@InverseBindingAdapter(attribute = "decimalNullable", event = "android:textAttrChanged")
fun getDecimalFromTextView(view: TextView): Double? {
    return view.text.toString().toDoubleOrNull()
}

/**
 * Reads currencyNullable back the same way as decimalNullable, returning null for empty or
 * non-numeric text.
 */
@InverseBindingAdapter(attribute = "currencyNullable", event = "android:textAttrChanged")
fun getCurrencyFromTextView(view: TextView): Double? {
    return view.text.toString().toDoubleOrNull()
}

@BindingAdapter("htmlHint")
fun TextInputLayout.setupHtmlHint(htmlHint: String?) {
    // FROM_HTML_MODE_LEGACY parses the hint markup, and a null hint becomes an empty one.
    val value: CharSequence = htmlHint?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null) } ?: ""
    if (hint != value)
        hint = value
}
