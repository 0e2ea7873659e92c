/*
 * Jackson serializer that writes a BadgeColor as the bare number from getId, the form
 * BadgeColorDeserializer reads back through fromId.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.dortavio.lifeguard.ui.menu.preferences.badges.BadgeColor;

import java.io.IOException;

public class BadgeColorSerializer extends StdSerializer<BadgeColor> {

    public BadgeColorSerializer() {
        super(BadgeColor.class);
    }

    @Override
    public void serialize(BadgeColor value, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Expects a non-null value, since getId is called on it directly.
        generator.writeNumber(value.getId());
    }
}
