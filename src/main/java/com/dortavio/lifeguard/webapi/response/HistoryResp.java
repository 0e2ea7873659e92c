/*
 * Wraps the day-grouped history list under "Data". getDatedList returns it unchanged, or null if
 * the key was absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HistoryResp extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private List<HistoryDayJson> data;

    public List<HistoryDayJson> getDatedList() {
        return data;
    }
}
