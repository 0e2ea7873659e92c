package com.dortavio.lifeguard.webapi.response.general

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * Object to map from a Json to the body of this class:
 * {
 *     "CareplanGuid": "{...}"
 *     "UserId": 0
 * }
 *
 */
class CarePlanChangeGuid {
    /**
     * Both fields stay null when their key is missing, because Jackson fills these vals after
     * construction.
     */
    @JsonProperty("CareplanGuid")
    val guid: String? = null

    @JsonProperty("UserId")
    val userId: Long? = null
}
