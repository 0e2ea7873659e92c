/*
 * Jackson deserializer that parses a JSON string into a java.time OffsetDateTime with the shared
 * Times base multi-parser, which is given UTC as its zone.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.Times;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class OffsetDateTimeDeserializerUTC extends StdDeserializer<OffsetDateTime> {

    public OffsetDateTimeDeserializerUTC() {
        super(OffsetDateTime.class);
    }

    @Override
    public OffsetDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        // withZone(UTC) gives the parser a zone to resolve with, so text that carries no zone or
        // offset yields a UTC OffsetDateTime.
        DateTimeFormatter parser8 = Times.INSTANCE.getBaseMultiParser().withZone(ZoneOffset.UTC);
        // A null or empty string gives null; text that fits none of the parser's forms throws a
        // DateTimeParseException from OffsetDateTime.parse.
        return TextUtils.isEmpty(strValue) ?
                null : OffsetDateTime.parse(strValue, parser8);
    }
}
