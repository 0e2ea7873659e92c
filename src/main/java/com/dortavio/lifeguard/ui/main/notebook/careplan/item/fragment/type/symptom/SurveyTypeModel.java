/*
 * Serializable pair of a symptom survey type id and a flag for a concerned question, so it can be
 * stored in a Bundle or an Intent extra.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.symptom;

import java.io.Serializable;

public class SurveyTypeModel implements Serializable {
    /**
     * Boxed, so the id may be null, unlike the flag.
     */
    private Integer symptomSurveyTypeId;
    private boolean symptomConcernedQuestion;

    public SurveyTypeModel(Integer symptomSurveyTypeId, boolean symptomConcernedQuestion) {
        this.symptomSurveyTypeId = symptomSurveyTypeId;
        this.symptomConcernedQuestion = symptomConcernedQuestion;
    }

    public Integer getSymptomSurveyTypeId() {
        return symptomSurveyTypeId;
    }

    public void setSymptomSurveyTypeId(Integer symptomSurveyTypeId) {
        this.symptomSurveyTypeId = symptomSurveyTypeId;
    }

    public boolean isSymptomConcernedQuestion() {
        return symptomConcernedQuestion;
    }

    public void setSymptomConcernedQuestion(boolean symptomConcernedQuestion) {
        this.symptomConcernedQuestion = symptomConcernedQuestion;
    }
}
