/*
 * Jackson serializer that writes a Joda DateTime as text with the date, a literal T, the time to
 * the second and the zone offset.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeSerializer extends StdSerializer<DateTime> {
    /**
     * Joda's ZZ prints the offset with a colon, such as +02:00. The fixed US locale keeps the
     * output the same on every device.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER =
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").withLocale(Locale.US);

    public DateTimeSerializer() {
        super(DateTime.class);
    }

    @Override
    public void serialize(DateTime value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The value is printed in its own zone, so the offset shown is the DateTime's own offset
        // and not the device's.
        generator.writeString(value.toString(DATE_TIME_FORMATTER));
    }
}
