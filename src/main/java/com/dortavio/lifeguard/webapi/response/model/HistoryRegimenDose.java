/*
 * Represents one regimen dose in a history entry, rendered as "name: description" text and ordered
 * by its id so that HistoryJson lists doses in id order.
 */
package com.dortavio.lifeguard.webapi.response.model;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class HistoryRegimenDose implements Comparable<HistoryRegimenDose>, Serializable {
    @JsonProperty("Id")
    private Long id;
    @JsonProperty("DoseName")
    private String doseName;
    @JsonProperty("DoseDescription")
    private String doseDescription;

    public CharSequence asSpannable() {
        SpannableString s = new SpannableString(doseName + ": " + doseDescription);
        // Bolds only the name characters, leaving the ": " separator and the description plain.
        // The check skips styling when there is no name.
        if (doseName != null)
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, doseName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    @Override
    public String toString() {
        return doseName + ": " + doseDescription;
    }

    @Override
    public int compareTo(HistoryRegimenDose o) {
        // Sorts ascending by id; both ids must be non-null because Long.compareTo is used.
        return id.compareTo(o.id);
    }
}
