/*
 * Describes one alert's follow-up as a serializable JSON item: the alert id, the communication ids
 * and an agreed action id. The no-argument constructor leaves all three null.
 */
package com.dortavio.lifeguard.webapi.request.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class PostTrendingAlertAction() : Serializable {
    @JsonProperty("AlertId")
    var alertId: Long? = null

    @JsonProperty("CommunicationsIds")
    var communicationsIds: MutableList<Int>? = null

    @JsonProperty("AgreedActionId")
    var agreedActionId: Int? = null


    /**
     * The actionsIds parameter is stored as communicationsIds and sent under the CommunicationsIds
     * key.
     */
    constructor(alertId: Long, actionsIds: MutableList<Int>, agreedActionId: Int) : this() {
        this.alertId = alertId
        this.communicationsIds = actionsIds
        this.agreedActionId = agreedActionId
    }
}
