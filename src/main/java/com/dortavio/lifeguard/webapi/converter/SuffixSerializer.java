/*
 * Jackson serializer that writes a Suffix as the bare number returned by its getCode(), not as a
 * name or an object.
 */
package com.dortavio.lifeguard.webapi.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.dortavio.lifeguard.core.constants.Suffix;

import java.io.IOException;

public class SuffixSerializer extends StdSerializer<Suffix> {
    public SuffixSerializer() {
        super(Suffix.class);
    }

    @Override
    public void serialize(final Suffix value, final JsonGenerator jgen, final SerializerProvider provider) throws IOException {
        // There is no null check, so the value passed in must be non-null.
        jgen.writeNumber(value.getCode());
    }
}
