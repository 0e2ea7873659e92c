/*
 * Jackson-bound bean for one logged activity; every field but duration and the start-time flag is
 * nullable, so absent keys stay null.
 */
package com.dortavio.lifeguard.sensor.repository.remote.model.fitbit

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.LocalTime

class FitBitActivity {
    @JsonProperty("activityId")
    var activityId: Int? = null
    @JsonProperty("activityParentId")
    var activityParentId: Int? = null
    @JsonProperty("calories")
    var calories: Int? = null
    @JsonProperty("description")
    var description: String? = null
    @JsonProperty("distance")
    var distance: Double? = null
    /**
     * Defaults to 0 when missing, so FitBitActivities adds nothing for that entry when summing.
     */
    @JsonProperty("duration")
    var duration: Long = 0
    @JsonProperty("isFavorite")
    var favorite: Boolean? = null
    @JsonProperty("hasStartTime")
    var isHasStartTime: Boolean = false
    @JsonProperty("logId")
    var logId: Long? = null
    @JsonProperty("name")
    var name: String? = null
    /**
     * Parsed from an hour-minute string such as 07:30, read as UTC.
     */
    @JsonProperty("startTime")
    @JsonFormat(pattern = "HH:mm", timezone = "UTC")
    var startTime: LocalTime? = null
    @JsonProperty("steps")
    var steps: Int? = null
}
