/*
 * Holds appearance settings that Jackson reads and writes; the single badge color goes through the
 * named custom serializer and deserializer classes rather than Jackson's default handling.
 */
package com.dortavio.lifeguard.core.ui.settings

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.BadgeColorDeserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.BadgeColorSerializer
import com.dortavio.lifeguard.ui.menu.preferences.badges.BadgeColor

/**
 * Appearance.kt
 * App Settings
 */
class Appearance {
    /**
     * Left null when the JSON has no badgeColor key, so readers must handle a missing color.
     */
    @JsonProperty("badgeColor")
    @JsonDeserialize(using = BadgeColorDeserializer::class)
    @JsonSerialize(using = BadgeColorSerializer::class)
    var badgeColor: BadgeColor? = null
}
