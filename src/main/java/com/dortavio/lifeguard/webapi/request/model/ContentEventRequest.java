/*
 * Sends a batch of content events under the key "Data", converting each event to ContentEventJson.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ContentEvent;

import java.util.List;

public class ContentEventRequest {

    @JsonProperty("Data")
    private List<ContentEventJson> events;

    public ContentEventRequest(List<ContentEvent> eventList) {
        // Maps each event in list order through the ContentEventJson constructor, so the output
        // keeps the input order and length.
        events = Stream.of(eventList).map(ContentEventJson::new).toList();
    }

}
