/*
 * Holds the questions of a trending alert; both accessors treat an absent Questions key as an
 * empty list, so isEmpty() is then true.
 */
package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonProperty

class TrendingAlertActions {
    //List of questions related to the trending alert
    @JsonProperty("Questions")
    private var questionList : List<TrendingAlertActionQuestion>? = null
    fun getQuestions() : List<TrendingAlertActionQuestion> {
        return questionList ?: listOf()
    }

    fun isEmpty() : Boolean {
        return getQuestions().isEmpty()
    }
}
