package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.io.IOException;

import org.joda.time.LocalDate;

/**
 * Reads a Joda LocalDate from date or date-time text with TimeUtils' parsers; only the date part is
 * kept. Null or empty text yields null.
 */
public class LocalDateDeserializer extends StdDeserializer<LocalDate> {

    public LocalDateDeserializer() {
        super(LocalDate.class);
    }

    @Override
    public LocalDate deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        return TextUtils.isEmpty(strValue) ? null : TimeUtils.parseLocalDate(strValue);
    }
}
