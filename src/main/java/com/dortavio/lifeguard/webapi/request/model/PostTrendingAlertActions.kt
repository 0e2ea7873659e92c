/*
 * Wraps a user id and a list of per-alert actions into one serializable request body. The
 * no-argument constructor leaves both null, and the secondary constructor fills them.
 */
package com.dortavio.lifeguard.webapi.request.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class PostTrendingAlertActions() : Serializable {
    @JsonProperty("UserId")
    var userId: Long? = null

    @JsonProperty("AlertActions")
    var alertActions: MutableList<PostTrendingAlertAction>? = null

    constructor(userId: Long?, alertActions: MutableList<PostTrendingAlertAction>) : this() {
        this.userId = userId
        this.alertActions = alertActions
    }
}
