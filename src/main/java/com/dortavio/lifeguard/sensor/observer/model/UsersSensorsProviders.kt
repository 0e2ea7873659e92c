/*
 * Jackson-mapped wrapper around a list of per-user provider choices, empty by default.
 */
package com.dortavio.lifeguard.sensor.observer.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class UsersSensorsProviders : Serializable {
    @JsonProperty("list")
    var list: List<UserSensorsProvider> = emptyList()

    constructor()

    /**
     * Wraps a single model in a read-only one-item list.
     */
    constructor(model: UserSensorsProvider) {
        this.list = listOf(model)
    }

    @JsonIgnore
    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    @JsonIgnore
    fun getFirst(): UserSensorsProvider? {
        if (list.isEmpty()) {
            return null
        }

        return list[0]
    }
}
