/*
 * Groups history entries by day. The server's "Date" string is kept unparsed, and the "Items"
 * array becomes the HistoryJson list returned by getList.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.model.HistoryJson;

import java.util.List;

public class HistoryDayJson {
    @JsonProperty(value = "Date")
    private String date;
    @JsonProperty(value = "Items")
    private List<HistoryJson> historyJsons;

    public String getDate() {
        return date;
    }

    public List<HistoryJson> getList() {
        return historyJsons;
    }
}
