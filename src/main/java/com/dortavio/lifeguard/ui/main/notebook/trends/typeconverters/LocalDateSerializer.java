/*
 * Turns a Joda LocalDate into a JSON string: serialize renders the value with the shared Joda
 * DATE_FORMATTER through LocalDate.toString and writes it through the generator.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Writes a Joda LocalDate as yyyy-MM-dd, the form LocalDateDeserializer reads back.
 */
public class LocalDateSerializer extends StdSerializer<LocalDate> {

    /**
     * Public, so it is usable outside this class for the same format; month and day are padded to
     * two digits.
     */
    public static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormat.forPattern("yyyy-MM-dd").withLocale(Locale.US);

    public LocalDateSerializer() {
        super(LocalDate.class);
    }

    @Override
    public void serialize(LocalDate value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        generator.writeString(value.toString(DATE_FORMATTER));
    }
}
