package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.utils.Times;

import java.io.IOException;
import java.time.OffsetDateTime;

/**
 * Reads an OffsetDateTime through Times.parseOffsetDateTime; the text must carry an offset. Null or
 * empty text yields null. OffsetDateTimeDeserializerUTC is the variant that takes UTC for text
 * without one.
 */
public class OffsetDateTimeDeserializer extends StdDeserializer<OffsetDateTime> {

    public OffsetDateTimeDeserializer() {
        super(OffsetDateTime.class);
    }

    @Override
    public OffsetDateTime deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String strValue = parser.readValueAs(String.class);
        return TextUtils.isEmpty(strValue) ? null : Times.INSTANCE.parseOffsetDateTime(strValue);
    }
}
