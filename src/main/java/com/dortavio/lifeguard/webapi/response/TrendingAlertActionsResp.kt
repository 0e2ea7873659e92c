package com.dortavio.lifeguard.webapi.response

import com.fasterxml.jackson.annotation.JsonProperty

//Represents the response as returned from the server
class TrendingAlertActionsResp : BaseResponseJson() {
    /**
     * Stays null when the response has no Data, with no empty fallback.
     */
    @JsonProperty("Data")
    var data : TrendingAlertActions? = null
}
