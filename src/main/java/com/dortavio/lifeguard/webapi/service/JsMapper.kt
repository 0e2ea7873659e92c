/*
 * Provides one shared Jackson ObjectMapper that is configured once, on first use, to read JSON
 * leniently and to leave nulls out of what it writes. The init block sets the reading and writing
 * features first. It then registers the Joda module, the java.time module and, last, a module of
 * the app's own converters, so for the types that module covers the custom converters take
 * precedence over the library defaults. copy() gives callers a separate plain ObjectMapper with
 * the same setup.
 */
package com.dortavio.lifeguard.webapi.service

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.BadgeColorDeserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.BadgeColorSerializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.BirthDate8Serializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.ChartShareCategorySerializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.DateTimeDeserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.DateTimeSerializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDate8Deserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDate8Serializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDateDeserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDateSerializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDateTime8Deserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDateTime8Serializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDateTimeDeserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDateTimeSerializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.OffsetDateTimeDeserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.OffsetDateTimeDeserializerUTC
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.OffsetDateTimeSerializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.ZonedDateTimeDeserializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.ZonedDateTimeDeserializerUTC
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.ZonedDateTimeSerializer
import com.dortavio.lifeguard.ui.menu.preferences.badges.BadgeColor
import com.dortavio.lifeguard.webapi.converter.SuffixSerializer

import java.time.OffsetDateTime
import java.time.ZonedDateTime

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Being an object, this single instance is shared by all its users, so changing its configuration
 * at runtime affects every caller.
 */
object JsMapper : ObjectMapper() {

    init {

        // Properties whose value is null are omitted from the written JSON rather than written as
        // null.
        setSerializationInclusion(JsonInclude.Include.NON_NULL)

        // Don't throw an exception when json has extra fields you're not deserializing.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Likewise skip input for properties marked as ignored instead of failing on them.
        configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false)
        // Numeric timestamps read into java.time types are taken as milliseconds, so 1000 means
        // one second after the epoch rather than 1000 seconds.
        configure(
            DeserializationFeature.READ_DATE_TIMESTAMPS_AS_NANOSECONDS,
            false)
        // A transient field removes the whole property, getter and setter included, instead of
        // only hiding the field.
        configure(MapperFeature.PROPAGATE_TRANSIENT_MARKER, true)

        // Order matters here: Jackson consults later-registered modules first, so the custom
        // module registered last overrides these two for the types it handles.
        registerModule(JodaModule())
        registerModule(JavaTimeModule())    //Type converter supporting java.time.OffsetDateTime, and ZonedDateTime
        registerModule(generateConvertersModule())
    }

    private fun generateConvertersModule(): Module {
        // Each call builds a fresh module, and it is only called from init.
        val convertersModule = SimpleModule("LGConverters")

        //jackson converters
        convertersModule.addSerializer(ChartShareCategorySerializer())
        // addSerializer without a class relies on each serializer reporting its handled type;
        // Jackson rejects one that reports none or Object, and a later serializer for the same
        // type replaces an earlier one.
        convertersModule.addSerializer(SuffixSerializer())
        convertersModule.addSerializer(BadgeColorSerializer())
        convertersModule.addSerializer(DateTimeSerializer())
        convertersModule.addSerializer(LocalDateTimeSerializer())
        convertersModule.addSerializer(LocalDateSerializer())
        convertersModule.addSerializer(OffsetDateTimeSerializer())
        convertersModule.addSerializer(ZonedDateTimeSerializer())

        convertersModule.addSerializer(LocalDateTime8Serializer())
        convertersModule.addSerializer(LocalDate8Serializer())
        convertersModule.addSerializer(BirthDate8Serializer())

        //deserialization
        convertersModule.addDeserializer(BadgeColor::class.java, BadgeColorDeserializer())
        // Deserializers are stored in a map keyed by class, so registering the same class twice
        // keeps only the last one.
        convertersModule.addDeserializer(DateTime::class.java, DateTimeDeserializer())
        convertersModule.addDeserializer(LocalDateTime::class.java, LocalDateTimeDeserializer())
        convertersModule.addDeserializer(LocalDate::class.java, LocalDateDeserializer())
        // The imported LocalDateTime is Joda's, so this keys the same class as the LocalDateTime
        // entry above and replaces it with the same deserializer type.
        convertersModule.addDeserializer(org.joda.time.LocalDateTime::class.java, LocalDateTimeDeserializer())
        convertersModule.addDeserializer(OffsetDateTime::class.java, OffsetDateTimeDeserializer())
        // Replaces the OffsetDateTime entry just above, so this UTC variant is the one in effect.
        convertersModule.addDeserializer(OffsetDateTime::class.java, OffsetDateTimeDeserializerUTC())
        convertersModule.addDeserializer(ZonedDateTime::class.java, ZonedDateTimeDeserializer())
        // Replaces the ZonedDateTime entry just above, so this UTC variant is the one in effect.
        convertersModule.addDeserializer(ZonedDateTime::class.java, ZonedDateTimeDeserializerUTC())

        // Fully qualified names register the java.time types separately from the imported Joda
        // types that share the same short names.
        convertersModule.addDeserializer(java.time.LocalDateTime::class.java, LocalDateTime8Deserializer())
        convertersModule.addDeserializer(java.time.LocalDate::class.java, LocalDate8Deserializer())

        return convertersModule
    }

    /**
     * Required because ObjectMapper.copy() throws for subclasses that don't override it; this
     * returns a plain ObjectMapper, not JsMapper, with this one's features and modules.
     */
    override fun copy(): ObjectMapper {
        // We create a new instance through the copy constructor
        return object : ObjectMapper(this) {}
    }
}
