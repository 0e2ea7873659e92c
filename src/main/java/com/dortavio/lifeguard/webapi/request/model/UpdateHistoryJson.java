/*
 * Request body whose only content is a list sent under the key data.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class UpdateHistoryJson {
    @JsonProperty("data")
    private List<HistoryRequestDataJson> data;

    /**
     * Creates and keeps an empty list on first call, so it never returns null and callers can add
     * entries directly.
     */
    public List<HistoryRequestDataJson> getData() {
        if (data == null) data = new ArrayList<>();
        return data;
    }
}
