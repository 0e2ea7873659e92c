package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Writes a date of birth as the start of that day without an offset, e.g. 1980-05-17T00:00:00,
 * so no time zone can move it to another day. LocalDate8Deserializer reads it back.
 */
public class BirthDate8Serializer extends StdSerializer<LocalDate> {

    public static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00", Locale.US);

    public BirthDate8Serializer() {
        super(LocalDate.class);
    }

    @Override
    public void serialize(LocalDate value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeString(value.format(DATE_FORMATTER));
    }
}
