/*
 * Reads a response whose "Data" value is kept as an unparsed string and returned unchanged by
 * getDataString.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.rest;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;

public class ChartShareResponseJson extends BaseResponseJson
{
    @JsonProperty("Data")
    private String mDataString;

    public String getDataString()
    {
        return mDataString;
    }
}
