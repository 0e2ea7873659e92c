/*
 * Carries the most recent journal entry parsed from "Data", returned by getData and null when
 * absent.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.general.JournalJson;

public class JournalLastEntryResponseJson extends BaseResponseJson {
    @JsonProperty(value = "Data")
    private JournalJson mData;

    public JournalJson getData() {
        return mData;
    }
}
