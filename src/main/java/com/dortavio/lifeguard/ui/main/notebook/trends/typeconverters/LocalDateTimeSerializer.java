/*
 * Jackson serializer that writes a Joda LocalDateTime with the shared pattern: the date, a literal
 * T, the time to the second and an offset field.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateTimeSerializer extends StdSerializer<LocalDateTime> {
    /**
     * Same Joda pattern and US locale as DateTimeSerializer, so both Joda serializers lay out the
     * date and time in the same way.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").withLocale(Locale.US);

    public LocalDateTimeSerializer() {
        super(LocalDateTime.class);
    }

    @Override
    public void serialize(LocalDateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The value is printed as it stands, with no zone attached first, unlike the java.time
        // LocalDateTime serializer.
        generator.writeString(value.toString(DATE_TIME_FORMATTER));
    }
}
