package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One program of ProgramResp, shown as a check box with its name.
 */
public class ProgramModel {
    @JsonProperty("Text")
    private String text;

    @JsonProperty("IsChecked")
    private boolean checked;

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }
}
