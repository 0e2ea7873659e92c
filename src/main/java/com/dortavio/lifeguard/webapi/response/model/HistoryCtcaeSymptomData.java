/*
 * Holds the CTCAE part of a history item as read from JSON; HistoryJson.toEntity reads both
 * getters to fill the entity's concern status and symptom questions.
 */
package com.dortavio.lifeguard.webapi.response.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.webapi.response.QuestionJson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryCtcaeSymptomData implements Serializable {
    /**
     * Boxed Boolean, so an absent value stays null rather than becoming false.
     */
    @JsonProperty("ConcernedStatus")
    private Boolean concernedStatus;

    @JsonProperty("CtcaeSymptomQuestions")
    private List<QuestionJson> ctcaeSymptomQuestions = new ArrayList<>();

    public Boolean getConcernedStatus() {
        return concernedStatus;
    }

    public List<QuestionJson> getCtcaeSymptomQuestions() {
        return ctcaeSymptomQuestions;
    }
}
