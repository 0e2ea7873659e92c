/*
 * Helpers for editing PRO-CTCAE symptom entries. createCtcaeAction rebuilds an editable Action
 * from a saved History, and assignRulesForQuestions copies the rule settings of the care plan's
 * current phase onto its scaled questions.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor;

import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.db.model.RegimenPhase;
import com.dortavio.lifeguard.db.model.RuleSetting;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.model.Action;

import java.util.List;

public class CtcaeTools {
    public static Action createCtcaeAction(History history) {
        //takes a history object and converts it into and Action so it can be edited;
        CarePlan carePlan = new CarePlan(CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE, CoreConstants.Regimen.SYMPTOMS, history.getUserId());
        carePlan.setName(history.getTitle());
        carePlan.setSymptomQuestions(history.getSymptomQuestions());
        Action action = new Action(carePlan, null);
        action.setSymptoms(history.getSymptomCtcaes());
        action.setConcernedStatus(history.isConcernedStatus());
        // Flagged as not a history item even though it is built from one.
        action.setHistoryItem(false);
        return action;
    }

    public static void assignRulesForQuestions(Action action) {
        CarePlan carePlan = action.carePlanItem();
        RegimenPhase regimenPhase = carePlan.getCurrentPhase();
        // Without a current phase the questions keep their existing rule values.
        if(regimenPhase == null) {
            return;
        }
        List<SymptomQuestion> symptomQuestions = carePlan.getSymptomQuestions();

        for(SymptomQuestion question: symptomQuestions) {
            // Questions without a scale are skipped.
            if(question.getScale() != null) {
                RuleSetting ruleSetting = question.getCurrentRuleSetting(regimenPhase.getItemGuid());
                // A missing rule setting for the phase resets both rule value and check type to 0.
                question.setRuleValue(ruleSetting == null ? 0 : ruleSetting.getRuleValue());
                question.setRuleCheckType(ruleSetting == null ? 0 : ruleSetting.getRuleCheckType());
            }
        }
    }
}
