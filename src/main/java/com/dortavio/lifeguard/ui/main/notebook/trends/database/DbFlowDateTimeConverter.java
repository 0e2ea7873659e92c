package com.dortavio.lifeguard.ui.main.notebook.trends.database;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Stores chart dates as UTC text with milliseconds, e.g. "2024-03-05T14:30:00.000+0000". In one
 * zone and at fixed width the texts sort as the instants do, so the chart queries compare and
 * order them directly.
 */
public class DbFlowDateTimeConverter extends TypeConverter<String, DateTime> {

    public static final DateTimeFormatter DATE_TIME_FORMATTER =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withLocale(Locale.US).withZoneUTC();

    @Override
    public String getDBValue(DateTime model) {
        return model == null ? null : DATE_TIME_FORMATTER.print(model);
    }

    @Override
    public DateTime getModelValue(String data) {
        return data == null ? null : DATE_TIME_FORMATTER.parseDateTime(data);
    }
}
