/*
 * Parses date-time text by trying a fixed list of formatters in order and converting the first
 * result to the requested java.time type. It also prints dates in a localized medium style and
 * converts between Date and LocalDate through the system default zone.
 */
package com.dortavio.lifeguard.utils

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.temporal.TemporalAccessor
import java.util.Date
import java.util.Locale

object Times {

    /**
     * Order matters, because multiParser returns the first formatter that parses the whole input,
     * so the custom patterns are tried before the ISO ones.
     */
    val parsers = listOf<DateTimeFormatter>(
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss:S"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss:S"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
        DateTimeFormatter.ISO_DATE,
        DateTimeFormatter.ISO_DATE_TIME,
        DateTimeFormatter.ISO_LOCAL_DATE_TIME,
        DateTimeFormatter.ISO_OFFSET_DATE_TIME,
        DateTimeFormatter.ISO_ZONED_DATE_TIME,
        DateTimeFormatter.ISO_INSTANT,
    )

    private fun appendOptionals(builder: DateTimeFormatterBuilder): DateTimeFormatterBuilder {
        parsers.forEach {
            builder.appendOptional(it)
        }
        return builder
    }

    /**
     * Built on first access; every formatter becomes an optional section of a single US-locale
     * formatter.
     */
    val baseMultiParser by lazy {
        appendOptionals(DateTimeFormatterBuilder()).toFormatter(Locale.US)
    }

    /**
     * Each formatter must consume the entire text; its exceptions are swallowed and the next is
     * tried, and null comes back for null input or when none match.
     */
    private fun multiParser(sequence: CharSequence?): TemporalAccessor? {
        if (sequence == null) {
            return null
        }
        for (parser in parsers) {
            try {
                return parser.parse(sequence)
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    private fun multiParserUTC(sequence: CharSequence?): TemporalAccessor? {
        if (sequence == null) {
            return null
        }
        val zoneID = ZoneId.of("UTC")
        for (parser in parsers) {
            try {
                return parser.withZone(zoneID).parse(sequence)
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    fun parseZonedDateTime(sequence: CharSequence?): ZonedDateTime? {
        // from throws DateTimeException when the matched result carries no zone or offset, as with
        // text matched by a pattern without Z; only null input or no match gives null.
        return ZonedDateTime.from(multiParser(sequence) ?: return null)
    }

    fun parseOffsetDateTime(sequence: CharSequence?): OffsetDateTime? {
        return OffsetDateTime.from(multiParser(sequence) ?: return null)
    }

    fun parseLocalDateTime(sequence: CharSequence?): LocalDateTime? {
        return LocalDateTime.from(multiParser(sequence) ?: return null)
    }

    fun parseLocalDate(sequence: CharSequence?): LocalDate? {
        return LocalDate.from(multiParser(sequence) ?: return null)
    }

    private val humanDateFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
    private val humanLongFormat: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    fun printHumanDate(date: LocalDate?): String? {
        // Both printers use the MEDIUM localized date style.
        return if (date == null) null else humanLongFormat.format(date)
    }

    fun printHumanDateTime(date: LocalDateTime?): String? {
        // Only the date part is printed, since the formatter is a date style.
        return if (date == null) null else humanLongFormat.format(date)
    }

    fun LocalDate.toDate(): Date {
        // The Date is midnight of this day in the system default zone.
        val instant = this.atStartOfDay(ZoneId.systemDefault()).toInstant()
        return Date.from(instant)
    }

    fun Date.toLocalDate(): LocalDate {
        // The day depends on the system default zone, so the same Date can give different days
        // under different zones.
        return Instant.ofEpochMilli(this.time).atZone(ZoneId.systemDefault()).toLocalDate()
    }

    // Plain-call forms, as the callers use them (Times.toDate(localDate)).
    @JvmName("toDateOf") fun toDate(date: LocalDate): Date = date.toDate()
    @JvmName("toLocalDateOf") fun toLocalDate(date: Date): LocalDate = date.toLocalDate()
}
