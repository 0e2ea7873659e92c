/*
 * Base for the response wrappers, carrying error entries and a success flag that defaults to
 * false.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonProperty

open class FitBitResp {
    @JsonProperty("errors")
    var errors: List<FitBitError>? = null
    @JsonProperty("success")
    var isSuccess: Boolean = false
}
