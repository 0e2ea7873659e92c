/*
 * Builds the request body for sharing chart data by email. The constructor rejects missing inputs,
 * then stores the date range as formatted text alongside the chosen share categories and the
 * recipient address, and setUserId can attach a user id afterwards in a chained call.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.rest;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartShareCategory;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class ChartShareModelJson
{
    private static final String LOG_TAG = "ChartShareModelJson";
    /**
     * Prints year-month-day and 24-hour time with no zone or offset, so the text shows each
     * DateTime in its own zone.
     */
    private static final DateTimeFormatter OUT_DATE_FORMATTER =
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withLocale(Locale.US);

    @JsonProperty("chartShareElements")
    private ChartShareCategory[] categoryItems;
    @JsonProperty("from")
    private String startDate;
    @JsonProperty("to")
    private String endDate;
    @JsonProperty("email")
    private String email;
    @JsonProperty("userId")
    private Long userId;
    @JsonProperty("relationship")
    private int relationshipType;

    public ChartShareModelJson(DateTime startDate,
                               DateTime endDate,
                               ChartShareCategory[] items,
                               String email)
    {
        // Each failed check raises IllegalStateException with the class tag prefixed; startDate is
        // not compared with endDate here, so any order is accepted.
        if (startDate == null)
        {
            throw new IllegalStateException(LOG_TAG + ": startDate can not be 'null'");
        }

        if (endDate == null)
        {
            throw new IllegalStateException(LOG_TAG + ": endDate can not be 'null'");
        }

        if (items == null)
        {
            throw new IllegalStateException(LOG_TAG + ": categoryItems can not be 'null'");
        }

        // TextUtils.isEmpty treats both null and a zero-length string as empty; whitespace-only
        // text still passes.
        if (TextUtils.isEmpty(email))
        {
            throw new IllegalStateException(LOG_TAG + ": email can not be empty");
        }

        this.startDate = OUT_DATE_FORMATTER.print(startDate);
        this.endDate = OUT_DATE_FORMATTER.print(endDate);
        this.categoryItems = items;
        this.email = email;
    }

    /**
     * Returns this for chaining; passing null leaves userId null.
     */
    public ChartShareModelJson setUserId(Long userId)
    {
        this.userId = userId;
        return this;
    }
}
