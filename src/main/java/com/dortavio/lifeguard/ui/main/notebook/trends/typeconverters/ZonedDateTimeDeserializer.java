/*
 * Jackson deserializer that reads a java.time ZonedDateTime from a JSON string through
 * Times.parseZonedDateTime.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.Times;

import java.io.IOException;
import java.time.ZonedDateTime;

import org.joda.time.DateTime;

public class ZonedDateTimeDeserializer extends StdDeserializer<ZonedDateTime> {

    public ZonedDateTimeDeserializer() {
        super(DateTime.class);
    }

    @Override
    public ZonedDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        // A null or empty string gives null. All other text goes to Times.parseZonedDateTime, and
        // its errors reach the caller.
        return TextUtils.isEmpty(strValue) ?
                null : Times.INSTANCE.parseZonedDateTime(strValue);
    }
}
