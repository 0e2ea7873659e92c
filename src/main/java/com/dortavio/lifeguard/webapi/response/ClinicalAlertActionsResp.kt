/*
 * Wraps the server's Data payload and exposes its options and prompt, giving an empty list or null
 * when Data is absent.
 */
package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonProperty

//Represents the response as returned from the server
class ClinicalAlertActionsResp : BaseResponseJson() {
    @JsonProperty("Data")
    private var data : ClinicalAlertActionsData? = null

    fun options() : List<ClinicalAlertAction> {
        return data?.options ?: listOf()
    }

    fun prompt() : String? {
        return data?.prompt
    }
}
