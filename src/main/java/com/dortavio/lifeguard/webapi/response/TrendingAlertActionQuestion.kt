/*
 * Models one trending-alert question with its answer choices, mapped from JSON, and gives it value
 * equality over id, question text, the multi-answer flag and the answer list.
 */
package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonProperty

class TrendingAlertActionQuestion {
    @JsonProperty("Id")
    var id : Int? = null

    @JsonProperty("Question")
    var question : String? = null

    //Whether or not the user is allowed to select more than one answer for this question
    @JsonProperty("AllowMultipleAnswers")
    var allowMultipleAnswers : Boolean? = null

    @JsonProperty("Answers")
    var answers : List<TrendingAlertActionAnswer>? = null
    /**
     * Returns an empty list when Answers was absent.
     */
    fun answers() : List<TrendingAlertActionAnswer> {
        return answers ?: listOf()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TrendingAlertActionQuestion

        if (id != other.id) return false
        if (question != other.question) return false
        if (allowMultipleAnswers != other.allowMultipleAnswers) return false
        // List equality compares element by element, so it relies on TrendingAlertActionAnswer's
        // own equals.
        if (answers != other.answers) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and each step multiplies by 31, so hashCode stays consistent with
        // equals.
        var result = id ?: 0
        result = 31 * result + (question?.hashCode() ?: 0)
        result = 31 * result + (allowMultipleAnswers?.hashCode() ?: 0)
        result = 31 * result + (answers?.hashCode() ?: 0)
        return result
    }
}
