/*
 * A titled group of CTCAE symptom questions. toCarePlan builds a symptom care plan from the title
 * and the converted questions for a given user.
 */
package com.dortavio.lifeguard.webapi.response;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.CarePlan;

import java.util.List;
import java.util.UUID;

public class SymptomInfoDataJson {

    @JsonProperty("Title")
    private String title;

    @JsonProperty("CtcaeSymptomQuestions")
    private List<QuestionJson> questions;

    public List<QuestionJson> getJson() {
        return questions;
    }

    public CarePlan toCarePlan(long userId) {
        // The care plan's item type and regimen type come from CoreConstants, not from the JSON.
        // Only the name and the questions are taken from the payload.
        CarePlan carePlan = new CarePlan(Integer.valueOf(CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE), Integer.valueOf(CoreConstants.Regimen.SYMPTOMS), userId);
        carePlan.setName(title);
        // Each question gets a new random UUID string as it is converted. Calling toCarePlan twice
        // on the same object gives different ids.
        carePlan.setSymptomQuestions(Stream.of(questions).map(q -> q.toEntity(UUID.randomUUID().toString())).toList());
        return carePlan;
    }
}
