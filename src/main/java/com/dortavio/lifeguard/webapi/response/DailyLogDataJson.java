/*
 * Payload listing daily care log entries as journal JSON objects. The getter returns the parsed
 * list, or null when it is absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.JournalJson;

import java.util.List;

public class DailyLogDataJson {
    @JsonProperty("DailyCareLogEntries")
    private List<JournalJson> dailyCareLogEntries;

    public List<JournalJson> getDailyCareLogEntries() {
        return dailyCareLogEntries;
    }
}
