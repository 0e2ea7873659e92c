/*
 * Covers the symptom editors reached from a check-in. The first test goes the whole way: a backend
 * symptom, the home screen's action button, the check-in, and the ESAS editor whose save appears
 * only after a rating. It then hands the result back to the check-in and reads the submitted
 * action from the backend. The two CTCAE tests skip the backend's plan: they build an action from
 * hand-made questions and scales, open the CTCAE editor on it directly, and check the answers and
 * concern state kept in the action.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Taps;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentHomeBinding;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.db.model.SymptomScale;
import com.dortavio.lifeguard.model.Action;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.actions.ActionActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Job 9: a symptom of my plan rated on the ESAS scale from the check-in reaches the server; no save before a rating. */
@RunWith(RobolectricTestRunner.class)
public class EditSymptomsEsasTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void symptomRatedOnTheScaleIsRecorded() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        server.addSymptom(ann, "Pain", "How bad is your pain now?");
        MainActivity main = Host.home("ann@example.org", "Secret123");
        FragmentHomeBinding home = DataBindingUtil.findBinding(main.findViewById(R.id.txtName));
        ActionActivity[] found = new ActionActivity[1];
        // The click is repeated on every poll until a check-in activity has started.
        Host.waitFor(() -> {
            home.actionButton.performClick();
            return (found[0] = Host.nextOf(main, ActionActivity.class)) != null;
        });
        ActionActivity check = found[0];
        // Waits until submit is shown, not merely present, before clicking it.
        Host.waitFor(() -> check.findViewById(R.id.submitAction) != null && check.findViewById(R.id.submitAction).isShown());
        check.findViewById(R.id.submitAction).performClick();
        EditSymptomsEsasActivity[] editor = new EditSymptomsEsasActivity[1];
        Host.waitFor(() -> (editor[0] = Host.nextOf(check, EditSymptomsEsasActivity.class)) != null);
        EditSymptomsEsasActivity esas = editor[0];
        // Waits for the scale and the symptom's name before reading the save button's state.
        Host.waitFor(() -> esas.findViewById(R.id.symptomScale) != null && Host.visibleTexts(esas.getWindow().getDecorView()).contains("Pain"));
        View save = esas.findViewById(R.id.rightButton);
        assertFalse(save.isShown()); // nothing rated yet

        ((SeekBar) esas.findViewById(R.id.symptomScale)).setProgress(55); // "5" on the 0-10 scale
        // Progress 55 is expected to reach the backend as Value 5 below.
        Host.waitFor(save::isShown);
        save.performClick();
        Host.waitFor(esas::isFinishing);
        // Hands the editor's result code and data to the check-in through its shadow, so the
        // check-in receives the rating as from a finished child screen.
        shadowOf(check).receiveResult(esas.getIntent(), shadowOf(esas).getResultCode(), shadowOf(esas).getResultIntent());

        View submit = check.findViewById(R.id.rightButton);
        Host.waitFor(submit::isShown);
        submit.performClick();
        // Runs 200 ms of main-thread work so the submit's request can go out before the backend is
        // polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Host.waitFor(() -> !server.storedFor("action", ann).isEmpty());
        JsonNode recorded = server.storedFor("action", ann).get(0);
        // Only the first stored action is read; its item type and its first value are compared.
        assertEquals(60, recorded.path("ItemTypeId").asInt());
        assertEquals(5, recorded.path("Values").path(0).path("Value").asInt());
    }

    /** A CTCAE symptom due now, built here as the stand-in serves no CTCAE questions: a Yes to "concerned?" stays when an answer is tapped again. */
    @Test
    public void ctcaeConcernAnswerStaysWhenTheScaleIsTappedAgain() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        SymptomScale scale = new SymptomScale(); // "Severe" (3) alerts: LargerOrEqual 3
        scale.setSymptomItems(List.of(scaleItem(1, 0, "None"), scaleItem(2, 3, "Severe")));
        SymptomQuestion question = new SymptomQuestion();
        question.setId(1L);
        question.setQuestion("How bad was your nausea?");
        question.setScale(scale);
        question.setRuleCheckType(CoreConstants.RuleTypes.LargerOrEqual);
        // With LargerOrEqual and 3, "Severe" (3) meets the rule, since 3 >= 3, while "None" (0)
        // stays below it.
        question.setRuleValue(3);
        Action action = ctcaeAction(ann, question);
        EditSymptomsCtcaeActivity editor = Robolectric.buildActivity(EditSymptomsCtcaeActivity.class,
                EditSymptomsCtcaeActivity.starter(main, action, 0)).setup().get();
        View root = editor.getWindow().getDecorView();
        Host.waitFor(() -> Taps.find(root, "Severe") != null);
        // The tappable control is the first child of the parent holding the answer's label, found
        // by that label's text.
        Touch.view(((ViewGroup) Taps.find(root, "Severe").getParent()).getChildAt(0));
        Host.waitFor(() -> editor.findViewById(R.id.concernPanel).isShown());
        Touch.view(editor.findViewById(R.id.chkYes));
        Touch.view(((ViewGroup) Taps.find(root, "Severe").getParent()).getChildAt(0)); // the same answer again
        // Runs pending main-thread work so any reaction to the repeated tap has happened before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.findViewById(R.id.concernPanel).isShown());
        assertTrue(((android.widget.Checkable) editor.findViewById(R.id.chkYes)).isChecked());
        // The answer must also be kept on the action, not only in the checkbox.
        assertEquals(Boolean.TRUE, action.getConcernedStatus());
    }

    /** "None", the lowest answer of a CTCAE question, sets the later question to the lowest answer of its whole scale: one answer, though its scale has a top and a bottom part. */
    @Test
    public void ctcaeLowestAnswerGivesALaterTwoPartQuestionOneAnswer() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        MainActivity main = Host.home("ann@example.org", "Secret123");
        SymptomScale severity = new SymptomScale();
        severity.setSymptomItems(List.of(scaleItem(1, 0, "None"), scaleItem(2, 3, "Severe")));
        SymptomQuestion howBad = new SymptomQuestion();
        howBad.setId(1L);
        howBad.setQuestion("How bad was your nausea?");
        howBad.setScale(severity);
        // Marked as the bottom part, so the frequency scale has a top part (Never, Often) and a
        // bottom part (this item).
        SymptomItem notEating = scaleItem(5, 0, "I did not eat");
        notEating.setBottomScale(true);
        SymptomScale frequency = new SymptomScale();
        frequency.setSymptomItems(List.of(scaleItem(3, 0, "Never"), scaleItem(4, 2, "Often"), notEating));
        SymptomQuestion howOften = new SymptomQuestion();
        howOften.setId(2L);
        howOften.setQuestion("How often did it stop you eating?");
        howOften.setScale(frequency);
        Action action = ctcaeAction(ann, howBad, howOften);
        EditSymptomsCtcaeActivity editor = Robolectric.buildActivity(EditSymptomsCtcaeActivity.class,
                EditSymptomsCtcaeActivity.starter(main, action, 0)).setup().get();
        View root = editor.getWindow().getDecorView();
        Host.waitFor(() -> Taps.find(root, "None") != null && Taps.find(root, "I did not eat") != null);
        // Taps "None", value 0, the lowest answer of the first question.
        Touch.view(((ViewGroup) Taps.find(root, "None").getParent()).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        // Each answer is written as question id=value; the second question gets 0, the lowest
        // value of its scale, and appears once though its scale has two parts.
        assertEquals(List.of("1=0", "2=0"), action.getSymptoms().stream().map(a -> a.getQuestionId() + "=" + a.getValue()).collect(Collectors.toList()));
    }

    /** A CTCAE "Nausea" action due now with the given questions; no phase, so each question's own rule holds. */
    private static Action ctcaeAction(long ann, SymptomQuestion... questions) {
        // The regimen item and regimen place the plan among CTCAE symptoms for the patient's id.
        CarePlan nausea = new CarePlan(CoreConstants.RegimenItem.SYMPTOM_PRO_CTCAE, CoreConstants.Regimen.SYMPTOMS, ann);
        nausea.setName("Nausea");
        nausea.setRegimenPhaseCurrent(null);
        // Gives the plan a mutable list rather than the immutable one List.of returns.
        nausea.setSymptomQuestions(new ArrayList<>(List.of(questions)));
        Schedule due = new Schedule();
        due.setCarePlan(nausea);
        // The schedule carries the plan; the action's second argument is left null.
        return new Action(due, null);
    }

    /**
     * Builds one scale answer with the given id, value and label; every other field keeps its
     * default.
     */
    private static SymptomItem scaleItem(long id, int value, String name) {
        SymptomItem item = new SymptomItem();
        item.setId(id);
        item.setValue(value);
        item.setName(name);
        return item;
    }
}
