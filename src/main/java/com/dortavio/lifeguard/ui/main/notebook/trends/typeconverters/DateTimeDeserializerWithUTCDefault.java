/*
 * Jackson deserializer that reads a Joda DateTime from a JSON string using the shared
 * TimeUtils.utcFormatter, with the result in the UTC zone.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.io.IOException;

import org.joda.time.DateTime;

public class DateTimeDeserializerWithUTCDefault extends StdDeserializer<DateTime> {

    public DateTimeDeserializerWithUTCDefault() {
        super(DateTime.class);
    }

    @Override
    public DateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        // A null or empty string gives null. withZoneUTC makes text without an offset count as
        // UTC, and it converts any parsed instant to the UTC zone.
        return TextUtils.isEmpty(strValue) ?
                null : TimeUtils.utcFormatter.withZoneUTC().parseDateTime(strValue);
    }
}
