/*
 * Builds a single-choice AlertDialog of region time zones. Each zone is wrapped in a TimeZoneInfo
 * taken at one instant and sorted by offset, then by id. The zone whose id matches the argument is
 * preselected. A tap passes the matching TimeZoneInfo to the listener and then dismisses the
 * dialog.
 */
package com.dortavio.lifeguard.components.widget.timezonepicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dortavio.lifeguard.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

/**
 * Lists the world's time zones by their offset at the given time (argument
 * "bundle_event_start_time", default now), with the zone named by "bundle_event_time_zone"
 * checked. Choosing one hands it to the listener and closes the dialog.
 */
public class TimeZonePickerDialogFragment extends DialogFragment {

    public static final String BUNDLE_START_TIME_MILLIS = "bundle_event_start_time";
    public static final String BUNDLE_TIME_ZONE = "bundle_event_time_zone";

    public interface OnTimeZoneSetListener {
        void onTimeZoneSet(TimeZoneInfo tzi);
    }

    /**
     * Held only in this field and not saved in the arguments.
     */
    private OnTimeZoneSetListener listener;

    public void setOnTimeZoneSetListener(OnTimeZoneSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments the time falls back to now, and no zone is checked.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        long time = args.getLong(BUNDLE_START_TIME_MILLIS, System.currentTimeMillis());
        String current = args.getString(BUNDLE_TIME_ZONE);

        List<TimeZoneInfo> zones = new ArrayList<>();
        for (String id : TimeZone.getAvailableIDs()) {
            // Region ids only ("Europe/Berlin"), not aliases such as "EST" or "Etc/GMT+5".
            if (id.indexOf('/') < 0 || id.startsWith("Etc/") || id.startsWith("SystemV/")) continue;
            zones.add(new TimeZoneInfo(TimeZone.getTimeZone(id), time));
        }
        // Ties on offset are broken by id, so zones that share an offset keep a fixed order.
        zones.sort(Comparator.<TimeZoneInfo>comparingInt(z -> z.mGmtOffset).thenComparing(z -> z.mTzId));

        String[] labels = new String[zones.size()];
        // -1 leaves no item checked when the current zone is null or was filtered out.
        int checked = -1;
        for (int i = 0; i < zones.size(); i++) {
            labels[i] = zones.get(i).toString();
            if (zones.get(i).mTzId.equals(current)) checked = i;
        }
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // which indexes zones directly, because labels were filled in the same order.
                    if (listener != null) listener.onTimeZoneSet(zones.get(which));
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
