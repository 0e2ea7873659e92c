/*
 * Jackson serializer that writes a java.time OffsetDateTime as text with the date, a literal T,
 * the time to the second and the value's own offset.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class OffsetDateTimeSerializer extends StdSerializer<OffsetDateTime> {
    /**
     * In java.time, ZZ prints the offset as hours and minutes without a colon, such as +0200. The
     * US locale keeps the text the same on every device.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);

    public OffsetDateTimeSerializer() {
        super(OffsetDateTime.class);
    }

    @Override
    public void serialize(OffsetDateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeString(value.format(DATE_TIME_FORMATTER));
    }
}
