/*
 * Holds one chosen clinical alert option, made of its id and an optional custom value, under the
 * JSON keys PatientOptionId and CustomValue.
 */
package com.dortavio.lifeguard.webapi.request.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class SaveClinicalAlertAction() : Serializable {
    @JsonProperty("PatientOptionId")
    var patientOptionId: Int? = null

    @JsonProperty("CustomValue")
    var customValue: String? = null

    constructor(patientOptionId: Int, customValue: String?) : this() {
        this.patientOptionId = patientOptionId
        this.customValue = customValue
    }
}
