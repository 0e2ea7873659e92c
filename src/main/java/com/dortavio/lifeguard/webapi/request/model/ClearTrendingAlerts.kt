/*
 * Builds the JSON body for clearing trending alerts: the alert ids and a user id, plus optional
 * action answer ids and notes. The private fields still carry JsonProperty names, so Jackson
 * serializes them.
 */
package com.dortavio.lifeguard.webapi.request.model

import com.fasterxml.jackson.annotation.JsonProperty

class ClearTrendingAlerts {
    @JsonProperty("Ids")
    var ids: MutableList<Long>
    @JsonProperty("UserId")
    private var userId: Long
    @JsonProperty("ActionsTakenAnswerIds")
    private var actionsTakenAnswerIds: MutableList<Int>? = null
    @JsonProperty("ActionsTakenNotes")
    private var actionsTakenNotes: String? = null

    /**
     * The short form leaves both optional fields null.
     */
    constructor(ids: MutableList<Long>, userId: Long) {
        this.ids = ids
        this.userId = userId
    }

    constructor(ids: MutableList<Long>, userId: Long, actionsTakenAnswerIds: MutableList<Int>?, actionsTakenNotes: String?) {
        this.ids = ids
        this.userId = userId
        this.actionsTakenAnswerIds = actionsTakenAnswerIds
        this.actionsTakenNotes = actionsTakenNotes
    }
}
