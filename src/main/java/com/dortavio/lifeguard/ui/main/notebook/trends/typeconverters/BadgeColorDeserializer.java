/*
 * Jackson deserializer that reads a BadgeColor from its JSON integer id and uses the companion's
 * default color when the value is null.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.dortavio.lifeguard.ui.menu.preferences.badges.BadgeColor;

import java.io.IOException;

public class BadgeColorDeserializer extends StdDeserializer<BadgeColor> {

    public BadgeColorDeserializer() {
        super(BadgeColor.class);
    }

    @Override
    public BadgeColor deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // A JSON null reads as a null Integer, which selects defaultValue instead of a lookup by
        // id.
        Integer value = parser.readValueAs(Integer.class);
        return value == null ?
                BadgeColor.Companion.defaultValue() : BadgeColor.Companion.fromId(value);
    }
}
