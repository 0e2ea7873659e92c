package com.dortavio.lifeguard.ui.main.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentHomeBinding;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.actions.model.ActionViewModel;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Job 8: check-in from home with nothing scheduled: two vitals of my care plan, one first re-entered as out of its range, reach the server. */
@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    @After
    public void stopBackend() {
        // Stops the backend after each test; each test calls reset() on it at the start.
        BackendStandIn.stop();
    }

    /** Ann's home, then its check-in, opened once her plan has loaded. */
    private static ActionActivity openCheckIn() {
        // Always signs in as Ann, so every test that calls this must first add her account with
        // that password.
        MainActivity main = Host.home("ann@example.org", "Secret123");
        FragmentHomeBinding home = DataBindingUtil.findBinding(main.findViewById(R.id.txtName));
        // A one-element array gives the lambda a slot it can write to, since local variables
        // captured by a lambda must be effectively final.
        ActionActivity[] actions = new ActionActivity[1];
        Host.waitFor(() -> {
            home.actionButton.performClick(); // "data sync in progress" until the plan has loaded
            // The click is repeated on each poll until an ActionActivity has been started, because
            // earlier clicks only show a busy message.
            return (actions[0] = Host.nextOf(main, ActionActivity.class)) != null;
        });
        return actions[0];
    }

    /** The check-in's value fields, once there are that many. */
    private static List<EditText> valueFields(ActionActivity check, int count) {
        List<EditText> values = new ArrayList<>();
        // The list is cleared before each walk so that repeated polls do not pile up duplicates.
        // The wait ends only at an exact count, and the fields are returned in view-tree order.
        Host.waitFor(() -> { values.clear(); collect(check.getWindow().getDecorView(), values); return values.size() == count; });
        return values;
    }

    @Test
    public void checkInRecordsTwoVitals() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        server.addCarePlanItem(ann, 12, "Weight", false);
        server.setItemValues(ann, server.addCarePlanItem(ann, 14, "Temperature", false), 1, 35, 38);
        ActionActivity check = openCheckIn();
        List<EditText> values = valueFields(check, 2);
        // Checks that the check-in title text is visible somewhere in the window.
        assertEquals(true, Host.visibleTexts(check.getWindow().getDecorView()).contains(check.getString(R.string.Check_In)));
        EditText weight = values.get(0), temperature = values.get(1);
        // The order of the two rows is not assumed. If the first field's view model is not item
        // type 12 (added as Weight), the two references are swapped.
        if (((ActionViewModel) weight.getTag()).getCarePlan().getItemType() != 12) { weight = values.get(1); temperature = values.get(0); }
        type(weight, "72");
        type(temperature, "39.5"); // above the plan's range: asked whether it is right, and re-entered
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), check.getString(R.string.action_Re_Enter));
        // An effectively final copy is needed for the lambda, because temperature may have been
        // reassigned by the swap above.
        EditText retyped = temperature;
        // The Re-enter choice empties the field. Typing before it is empty could mix with the
        // rejected text.
        Host.waitFor(() -> retyped.getText().length() == 0);
        type(temperature, "37.1");
        View save = check.findViewById(R.id.rightButton);
        Host.waitFor(save::isShown);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the save waits for the field's edit to land
        // Waits until both item types appear. recorded() keys its map by item type, so two rows
        // for the same type would count as one.
        Host.waitFor(() -> recorded(server, ann).size() == 2);
        // Map.of compares equal to the TreeMap by entries, so key order does not matter. 72 and
        // 37.1 are the values typed, and the rejected 39.5 must not be there.
        assertEquals(Map.of(12, 72.0, 14, 37.1), recorded(server, ann));
    }

    @Test
    public void checkInSavedOfflineSaysSoAndIsSentWhenOnlineAgain() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        server.addCarePlanItem(ann, 12, "Weight", false);
        ActionActivity check = openCheckIn();
        // Only Weight is in the plan this time, so exactly one value field is expected.
        List<EditText> values = valueFields(check, 1);
        type(values.get(0), "72");
        View save = check.findViewById(R.id.rightButton);
        Host.waitFor(save::isShown);
        ConnectivityManager cm = check.getSystemService(ConnectivityManager.class);
        // Replaces the active network's capabilities with an empty set, which carries no internet
        // capability.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance()); // the device goes offline
        save.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String offline = check.getString(R.string.no_internet_connection);
        // The dialog must be showing and must also contain the offline text, so that some other
        // dialog cannot satisfy the wait.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Host.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(offline));
        // Dismissed before reconnecting, so that the later Cancel touch reaches the check-in
        // screen and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        Host.connectInternet();
        Touch.view(check.findViewById(R.id.btnCancel)); // sent again, without a comment
        Host.waitFor(() -> recorded(server, ann).size() == 1);
        // A single row for item type 12 with 72.0 shows that the offline save was sent once after
        // reconnecting.
        assertEquals(Map.of(12, 72.0), recorded(server, ann));
    }

    @Test
    public void vitalAndSymptomStayOpenOnceOneIsEntered() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        server.addCarePlanItem(ann, 12, "Weight", false);
        server.addSymptom(ann, "Pain", "How bad is your pain now?");
        ActionActivity check = openCheckIn();
        // Waits for the submit row, which the symptom section adds, before typing into the vital.
        Host.waitFor(() -> check.findViewById(R.id.submitAction) != null && check.findViewById(R.id.submitAction).isShown());
        type(valueFields(check, 1).get(0), "72");
        // Gives the edit time to be handled before the rows' enabled states are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Climbs from the submit control to the RecyclerView's direct child. If there were no
        // RecyclerView ancestor, the climb would reach a null parent and throw.
        View row = check.findViewById(R.id.submitAction);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView rows = (RecyclerView) row.getParent();
        for (int i = 0; i < rows.getChildCount(); i++) assertTrue(rows.getChildAt(i).isEnabled()); // one plan, one section: none locked
    }

    /** A custom action due: ticked skipped after a value was typed, then typed again, each answer stays. */
    @Test
    public void customActionSkipAndValueEachStay() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        server.addCarePlanItem(ann, 70, "Stretching", true, 1, 2, 3, 4, 5); // at every day part: one is always due or past due
        ActionActivity check = openCheckIn();
        List<EditText> values = new ArrayList<>(); // a row per day part gone by: the first on the page shown
        Host.waitFor(() -> {
            values.clear();
            // Both the fragment and its view may still be null while the pager sets up, so both
            // are checked before walking. Only the current page is searched.
            if (check.getCurrentFragment() != null && check.getCurrentFragment().getView() != null) collect(check.getCurrentFragment().getView(), values);
            return !values.isEmpty();
        });
        EditText value = values.get(0);
        View save = check.findViewById(R.id.rightButton);
        type(value, "3");
        Host.waitFor(save::isShown);
        // Climbs to the row, the RecyclerView's direct child, so the skip checkbox found belongs
        // to the same row as the value field.
        View row = value;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        CheckBox skip = row.findViewById(R.id.skip_action);
        Touch.view(skip); // skipped after all: the value is cleared, the skip kept
        assertTrue(skip.isChecked() && save.isShown());
        type(value, "4"); // and done after all: the skip is cleared, the value kept
        assertTrue(!skip.isChecked() && save.isShown());
        // Reads the value from the view model stored in the field's tag. A delta of 0 requires
        // exactly 4.0.
        assertEquals(4.0, ((ActionViewModel) value.getTag()).getAction().getValue1(), 0);
    }

    /**
     * Sets the text and then sends the keyboard's Done action, so any handler that commits on Done
     * runs as if the user had finished typing.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static void tapText(View v, String text) {
        // contentEquals compares a String with any CharSequence, including styled text. Every
        // matching TextView in the tree is clicked, not only the first.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tapText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /**
     * Builds a map from item type to the Value of the first entry in Values, for each stored
     * action row. With Jackson, a missing path reads as 0 through asInt/asDouble. A later row with
     * the same item type overwrites an earlier one. Example:
     * {"ItemTypeId":12,"Values":[{"Value":72}]} becomes 12 → 72.0.
     */
    private static Map<Integer, Double> recorded(BackendStandIn server, long userId) {
        Map<Integer, Double> out = new TreeMap<>();
        for (JsonNode a : server.storedFor("action", userId)) {
            out.put(a.path("ItemTypeId").asInt(), a.path("Values").path(0).path("Value").asDouble());
        }
        return out;
    }

    private static void collect(View v, List<EditText> out) {
        // Only visible EditTexts with id R.id.value are kept, collected depth-first, so hidden or
        // recycled fields are not counted.
        if (v instanceof EditText && v.getId() == R.id.value && v.isShown()) out.add((EditText) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
