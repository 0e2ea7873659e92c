package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.io.IOException;

import org.joda.time.DateTime;

/**
 * Reads a Joda DateTime with TimeUtils' parsers. Null or empty text yields null. Unlike
 * DateTimeDeserializerWithUTCDefault, text without an offset is read in the device's zone, and
 * the result is in the device's zone.
 */
public class DateTimeDeserializer extends StdDeserializer<DateTime> {

    public DateTimeDeserializer() {
        super(DateTime.class);
    }

    @Override
    public DateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        return TextUtils.isEmpty(strValue) ? null : TimeUtils.parseDateTime(strValue);
    }
}
