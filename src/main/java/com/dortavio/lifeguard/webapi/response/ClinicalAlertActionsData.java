package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The actions a patient can report for a clinical alert, and the question put to them
 * (ClinicalAlertActionsResp.Data).
 */
public class ClinicalAlertActionsData {
    @JsonProperty("Options")
    private List<ClinicalAlertAction> options;

    @JsonProperty("Prompt")
    private String prompt;

    public List<ClinicalAlertAction> getOptions() {
        return options;
    }

    public String getPrompt() {
        return prompt;
    }
}
