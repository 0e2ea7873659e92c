/*
 * Holds the Settings object from a JSON body that nests it under a Settings key.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserSettinsWrapper {

    @JsonProperty("Settings")
    private SettingsJson settings;


    public SettingsJson getSettings() {
        return settings;
    }
}
