/*
 * Turns a java.time LocalDate into a JSON string: serialize formats the value with the shared
 * DATE_FORMATTER and writes the text through the generator.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Writes a java.time LocalDate as yyyy-MM-dd, the form LocalDate8Deserializer reads back.
 */
public class LocalDate8Serializer extends StdSerializer<LocalDate> {

    /**
     * Public, so it is usable outside this class for the same format; gives a year of at least
     * four digits, with month and day padded to two digits.
     */
    public static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);

    public LocalDate8Serializer() {
        super(LocalDate.class);
    }

    @Override
    public void serialize(LocalDate value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeString(value.format(DATE_FORMATTER));
    }
}
