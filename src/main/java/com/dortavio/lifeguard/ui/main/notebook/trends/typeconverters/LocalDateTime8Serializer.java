/*
 * Jackson serializer that writes a java.time LocalDateTime as text with the date, a literal T, the
 * time to the second and the offset of the device's default zone.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class LocalDateTime8Serializer extends StdSerializer<LocalDateTime> {
    /**
     * In java.time the ZZ letters print the offset without a colon, such as +0200.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);

    public LocalDateTime8Serializer() {
        super(LocalDateTime.class);
    }

    @Override
    public void serialize(LocalDateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A LocalDateTime has no offset, so it is placed in the system default zone first, because
        // formatting an offset pattern needs one.
        generator.writeString(value.atZone(ZoneId.systemDefault()).format(DATE_TIME_FORMATTER));
    }
}
