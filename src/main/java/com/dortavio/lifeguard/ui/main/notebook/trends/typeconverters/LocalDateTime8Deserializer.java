/*
 * Jackson deserializer that turns a JSON string into a java.time LocalDateTime through
 * Times.parseLocalDateTime.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.Times;

import java.io.IOException;
import java.time.LocalDateTime;

public class LocalDateTime8Deserializer extends StdDeserializer<LocalDateTime> {

    public LocalDateTime8Deserializer() {
        super(LocalDateTime.class);
    }

    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        // A null or empty string gives null, so a blank field becomes a null value instead of
        // reaching the parser.
        return TextUtils.isEmpty(strValue) ? null : Times.INSTANCE.parseLocalDateTime(strValue);
    }
}
