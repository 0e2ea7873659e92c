/*
 * Describes a site that Jackson reads from capitalized JSON keys, plus a UI-only selection flag
 * that is left out of JSON. Equality and hashing use all seven data fields, while ordering uses
 * only the name.
 */
package com.dortavio.lifeguard.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Locale
import java.util.Objects

class Site : Serializable, Comparable<Site> {

    @JsonProperty("Id")
    val id: Long = 0

    @JsonProperty("Name")
    val name: String? = null

    @JsonProperty("Address")
    val address: String? = null

    @JsonProperty("City")
    val city: String? = null

    @JsonProperty("CountryId")
    val countryId: String? = null

    @JsonProperty("State")
    val state: String? = null

    @JsonProperty("PostalCode")
    val postalCode: String? = null

    @JsonIgnore
    var isSelected: Boolean = false

    /**
     * Joins the non-blank parts with ", " in the order address, city, state, country name, postal
     * code, so missing parts leave no empty slots.
     */
    fun printAddress(): CharSequence =
        listOf(address, city, state, country(), postalCode)
            .filter { !it.isNullOrBlank() }
            .joinToString(", ")

    fun name(): CharSequence? = name

    /**
     * Turns the country code into its country name in the default locale; a null code, or any
     * exception from Locale, gives null.
     */
    fun country(): String? {
        val cc = this.countryId ?: return null
        return try {
            Locale("", cc).displayCountry
        } catch (ex: Exception) {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val site = other as Site
        return id == site.id &&
                name == site.name &&
                address == site.address &&
                city == site.city &&
                countryId == site.countryId &&
                state == site.state &&
                postalCode == site.postalCode
    }

    override fun hashCode(): Int {
        return Objects.hash(id, name, address, city, countryId, state, postalCode)
    }

    /**
     * Null names sort as empty strings, so they come first; two unequal sites with the same name
     * compare as 0.
     */
    override fun compareTo(other: Site) =
        name.orEmpty().compareTo(other.name.orEmpty())
}
