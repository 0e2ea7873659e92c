/*
 * Jackson-mapped record pairing a user id with a timestamp that defaults to when the object was
 * built.
 */
package com.dortavio.lifeguard.sensor.observer.model

import com.fasterxml.jackson.annotation.JsonProperty

import org.joda.time.DateTime

class LastMeasurementsUpdate {
    @JsonProperty("dateTime")
    var dateTime: DateTime = DateTime.now()

    @JsonProperty("userId")
    var userId: Long = 0

    constructor()

    constructor(userId: Long) {
        this.userId = userId
    }
}
