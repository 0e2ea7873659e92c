package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.TimeUtils;

import java.io.IOException;

import org.joda.time.LocalDateTime;

/**
 * Reads a Joda LocalDateTime with TimeUtils' parsers; an offset in the text is ignored. Null or
 * empty text yields null.
 */
public class LocalDateTimeDeserializer extends StdDeserializer<LocalDateTime> {

    public LocalDateTimeDeserializer() {
        super(LocalDateTime.class);
    }

    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        return TextUtils.isEmpty(strValue) ? null : TimeUtils.parseLocalDateTime(strValue);
    }
}
