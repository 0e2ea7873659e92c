/*
 * Jackson deserializer that turns a JSON string into a java.time LocalDate through
 * Times.parseLocalDate.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.Times;

import java.io.IOException;
import java.time.LocalDate;

public class LocalDate8Deserializer extends StdDeserializer<LocalDate> {

    public LocalDate8Deserializer() {
        super(LocalDate.class);
    }

    @Override
    public LocalDate deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        // A null or empty string gives null instead of a parse attempt; any other text is passed
        // unchanged to the parser.
        return TextUtils.isEmpty(strValue) ? null : Times.INSTANCE.parseLocalDate(strValue);
    }
}
