/*
 * Turns a ContentEvent into a JSON object holding the two user ids, the activity type and a UTC
 * timestamp string.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ContentEvent;

import org.joda.time.DateTimeZone;

public class ContentEventJson {

    @JsonProperty("UserId")
    private Long userId;
    @JsonProperty("ForUserId")
    private Long forUserId;
    @JsonProperty("Timestamp")
    private String timeStamp;
    @JsonProperty("ActivityTypeId")
    private int type;

    /**
     * No-argument constructor for Jackson; it leaves the ids null and the type 0.
     */
    public ContentEventJson() {
    }

    public ContentEventJson(ContentEvent contentEvent) {
        type = contentEvent.getType();
        // Shifts to UTC before formatting, so the text does not depend on the server zone; an
        // event at 14:05:09 UTC is written with the time part 14:05:09.
        timeStamp = contentEvent.getTimeStamp().withZone(DateTimeZone.UTC).toString("YYYY-MM-dd HH:mm:ss");
        userId = contentEvent.getUserId();
        forUserId = contentEvent.getForUserId();
    }

}
