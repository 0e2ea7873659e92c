/*
 * Jackson fills id and answer. equals and hashCode both use the two fields, so answers parsed
 * separately still match in sets and lookups.
 */
package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One selectable answer of a TrendingAlertActionQuestion, compared by value.
 */
class TrendingAlertActionAnswer {
    @JsonProperty("Id")
    var id : Int? = null

    @JsonProperty("Answer")
    var answer : String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrendingAlertActionAnswer

        return id == other.id && answer == other.answer
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals. A null id counts as 0, so id 2 with a null answer hashes
        // to 62.
        return 31 * (id ?: 0) + (answer?.hashCode() ?: 0)
    }
}
