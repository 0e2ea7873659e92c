package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One error of a failed request; logged as "errorType: message".
 */
class FitBitError {
    @JsonProperty("errorType")
    var errorType: String? = null
    @JsonProperty("message")
    var message: String? = null

    override fun toString(): String = "$errorType: $message"
}
