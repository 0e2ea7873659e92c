/*
 * Jackson serializer that writes a Long as its absolute value, so -42 is written as 42.
 */
package com.dortavio.lifeguard.webapi.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

public class LongAbsSerializer extends StdSerializer<Long> {
    public LongAbsSerializer() {

        super(Long.class);
    }

    @Override
    public void serialize(Long data, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException {
        // A null value writes nothing. Math.abs(Long.MIN_VALUE) overflows back to itself, so that
        // one value is written as negative.
        if (data != null) {
            jsonGenerator.writeNumber(Math.abs(data));
        }
    }
}
