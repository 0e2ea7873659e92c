/*
 * Holds one selectable action for a clinical alert, read from JSON; Jackson skips the local-only
 * fields customAnswer and checked.
 */
package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class ClinicalAlertAction {
    @JsonProperty("Id")
    var id : Int? = null

    @JsonProperty("OptionName")
    var optionName : String? = null

    //Allow User to type in their own answer
    @JsonProperty("IsCustom")
    var custom = false

    @JsonIgnore
    var customAnswer : String? = null

    @JsonIgnore
    var checked = false

    @JsonProperty("IsUrgent")
    var urgent = false

    @JsonIgnore
    fun displayCustomAnswer(): Boolean {
        // True only when the option takes free text and is ticked, e.g. custom=true with
        // checked=false gives false.
        return custom && checked
    }
}
