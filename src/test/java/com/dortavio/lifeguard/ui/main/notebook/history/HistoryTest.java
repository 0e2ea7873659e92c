/*
 * Tests the history timeline and its detail screen against measurements seeded on the backend. The
 * first test taps the item type 12 entry and switches its detail into edit mode. There an
 * out-of-range value must be alerted and cleared without changing the stored value, and a new
 * value must then be saved. The test then deletes the item type 14 entry through its delete
 * control and a confirm dialog. openDetail seeds one measurement and opens its detail for the
 * sleep-format and row-rebinding tests. The text-matching helpers and next, which waits for the
 * activity a tap starts, serve all three tests.
 */
package com.dortavio.lifeguard.ui.main.notebook.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.notebook.history.adapter.EditableHistoryAdapter;
import com.dortavio.lifeguard.utils.CarePlanUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/** Job 10: the timeline lists my records of the last days; an entry's edited value goes to the server (an out-of-range one is cleared), another entry is deleted. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void timelineListsMyRecordsOneIsEditedOneDeleted() {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        // Truncating to seconds keeps the stored timestamps to seconds precision. One entry is an
        // hour old and the other a day old.
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        server.addMeasurement(ann, 12, "Weight", 70, 1, now.minusHours(1).toString());
        server.addMeasurement(ann, 14, "Temperature", 37.2, 1, now.minusDays(1).toString());
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.itemHistory));
        HistoryActivity history = next(main, HistoryActivity.class);
        // Row names come from the same string resources the app resolves for each item type, so
        // the match does not depend on hard-coded labels.
        String weight = main.getString(CarePlanUtils.getRegimenItemNameRes(12));
        String temperature = main.getString(CarePlanUtils.getRegimenItemNameRes(14));
        Host.waitFor(() -> Host.visibleTexts(history.getWindow().getDecorView()).containsAll(java.util.List.of(weight, temperature)));

        tap(history.getWindow().getDecorView(), weight);
        HistoryDetailActivity detail = next(history, HistoryDetailActivity.class);
        TextView edit = detail.findViewById(R.id.rightButton);
        Host.waitFor(() -> edit.isShown() && detail.findViewById(R.id.value) != null);
        edit.performClick();
        // The right button reads Save once edit mode is on. Waiting for that text means the value
        // field is in edit mode before it is read.
        Host.waitFor(() -> detail.getString(R.string.action_Save).contentEquals(edit.getText()));
        EditText value = detail.findViewById(R.id.value);
        assertEquals("70", value.getText().toString());

        value.setText("9999"); // out of range: on "done" the range alert shows and the field is cleared
        // Sends the done action as the keyboard would. Here it is expected to bring up the range
        // alert.
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Host.waitFor(() -> value.getText().length() == 0);
        // The refused value must not reach the server. The stored value must still be 70, with
        // zero tolerance.
        assertEquals(70, storedWeight(server, ann), 0);
        value.setText("72");
        // The same right button, now reading Save, sends 72 to the server.
        edit.performClick();
        Host.waitFor(() -> storedWeight(server, ann) == 72);

        // the other entry is deleted from its detail, after a confirmation
        tap(history.getWindow().getDecorView(), temperature);
        HistoryDetailActivity other = next(history, HistoryDetailActivity.class);
        // deleteInclude may be absent at first, so both its presence and the right button's
        // visibility are waited for.
        Host.waitFor(() -> other.findViewById(R.id.rightButton).isShown() && other.findViewById(R.id.deleteInclude) != null);
        other.findViewById(R.id.rightButton).performClick();
        Host.waitFor(() -> other.findViewById(R.id.deleteInclude).isShown());
        other.findViewById(R.id.deleteInclude).performClick();
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), other.getString(R.string.action_Confirm));
        // Deletion is expected as a _deleted flag on the stored action with item type 14, not as
        // the action's removal.
        Host.waitFor(() -> server.storedFor("action", ann).stream()
                .anyMatch(a -> a.path("ItemTypeId").asInt() == 14 && a.path("_deleted").asBoolean()));
    }

    @Test
    public void sleepOfSevenHoursSixMinutesShowsSoInItsDetail() {
        // 7.1 hours is 7 hours plus 0.1 × 60 = 6 minutes, so the detail must show 7:06.
        HistoryDetailActivity detail = openDetail(22, "Sleep", 7.1, 0);
        // Waits for any 7: first, so that the assertion below can report the whole shown text if
        // the minutes differ.
        Host.waitFor(() -> Host.visibleTexts(detail.getWindow().getDecorView()).toString().contains("7:"));
        String shown = Host.visibleTexts(detail.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("7:06"));
    }

    /** A row's view that showed a missed entry and is then reused for a completed one, as the list reuses views, no longer shows the missed colour. */
    @Test
    public void rowViewReusedForACompletedEntryLeavesTheMissedColour() {
        HistoryDetailActivity detail = openDetail(15, "Hydration", 500, 1);
        RecyclerView list = detail.findViewById(R.id.list);
        Host.waitFor(() -> list != null && list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        TextView middle = row.itemView.findViewById(R.id.txtMiddle);
        // The middle text's colour as first bound is the baseline the rebound row must return to.
        int usual = middle.getCurrentTextColor();
        History entry = ((EditableHistoryAdapter) list.getAdapter()).getModels().get(0);

        entry.setStatusId(CoreConstants.Status.MISSED);
        // Binding the same holder twice, first as missed and then as completed, mimics view reuse
        // without creating a new view.
        list.getAdapter().bindViewHolder(row, 0);
        entry.setStatusId(CoreConstants.Status.COMPLETED_WITH_VALUES);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals(usual, middle.getCurrentTextColor());
    }

    /** Ann's one measurement of the item type, taken an hour ago, opened from the history timeline in its detail. */
    private static HistoryDetailActivity openDetail(int itemType, String name, double value, int unitId) {
        BackendStandIn server = Host.backend();
        server.reset();
        long ann = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        server.addMeasurement(ann, itemType, name, value, unitId, LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).minusHours(1).toString());
        MainActivity main = Host.home("ann@example.org", "Secret123");
        Touch.view(main.findViewById(R.id.itemHistory));
        HistoryActivity history = next(main, HistoryActivity.class);
        String shownName = main.getString(CarePlanUtils.getRegimenItemNameRes(itemType));
        Host.waitFor(() -> Host.visibleTexts(history.getWindow().getDecorView()).contains(shownName));
        tap(history.getWindow().getDecorView(), shownName);
        return next(history, HistoryDetailActivity.class);
    }

    /**
     * Clicks every TextView under v whose text equals the given text, depth first. Unlike find, it
     * does not check visibility.
     */
    private static void tapText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tapText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /**
     * Returns the first value of the first stored action with item type 12, or -1 if there is
     * none, which no expected value equals.
     */
    private static double storedWeight(BackendStandIn server, long userId) {
        for (var a : server.storedFor("action", userId)) {
            if (a.path("ItemTypeId").asInt() == 12) return a.path("Values").get(0).path("Value").asDouble();
        }
        return -1;
    }

    /** Taps the row that shows the text, as a finger on it would. */
    private static void tap(View root, String text) {
        // find gives the first shown match. The loop then climbs from that label to its nearest
        // clickable ancestor and clicks that ancestor.
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Depth-first search for a shown TextView whose text equals the string. It returns null when
     * nothing matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // A one-element array carries the result out of the lambda, and cls.cast returns it as the
        // requested activity type.
        Object[] found = new Object[1];
        Host.waitFor(() -> (found[0] = Host.nextOf(from, cls)) != null);
        return cls.cast(found[0]);
    }
}
