/*
 * Bundles a patient id, an alert group id, the chosen options and free-text notes into one Jackson
 * request body. The no-argument constructor leaves every field null, while the secondary one fills
 * all four.
 */
package com.dortavio.lifeguard.webapi.request.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class SaveClinicalAlertActions() : Serializable {
    @JsonProperty("PatientId")
    var patientId: Long? = null

    @JsonProperty("AlertGroupGuid")
    var alertGroupGuid: String? = null

    @JsonProperty("Options")
    var options: List<SaveClinicalAlertAction>? = null

    @JsonProperty("ActionsTakenNotes")
    var actionsTakenNotes: String? = null

    constructor(
        patientId: Long,
        alertGroupGuid: String,
        options: List<SaveClinicalAlertAction>,
        additionalNotes: String?
    ) : this() {
        this.patientId = patientId
        this.alertGroupGuid = alertGroupGuid
        this.options = options
        // The constructor parameter additionalNotes ends up under the JSON key ActionsTakenNotes.
        this.actionsTakenNotes = additionalNotes
    }
}
