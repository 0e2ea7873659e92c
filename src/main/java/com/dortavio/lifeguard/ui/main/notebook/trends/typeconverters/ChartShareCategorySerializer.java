/*
 * Jackson serializer that writes a ChartShareCategory as the plain JSON number returned by getId
 * instead of the enum's name.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartShareCategory;

import java.io.IOException;

public class ChartShareCategorySerializer extends StdSerializer<ChartShareCategory> {

    public ChartShareCategorySerializer() {
        super(ChartShareCategory.class);
    }

    @Override
    public void serialize(ChartShareCategory value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null value would fail at getId, so nulls must be handled before this serializer is
        // reached.
        generator.writeNumber(value.getId());
    }
}
