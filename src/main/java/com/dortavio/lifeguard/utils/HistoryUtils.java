/*
 * Turns stored history records into display models and labels. createHistoryList walks the records
 * in order and builds three kinds of HistoryItemModel: one per record of a vital-sign or
 * standalone type, one per care-plan or team group that shares a group GUID, and one per set of
 * other records that match on every field checkRequirement compares. A record already placed in an
 * earlier model is skipped, so the output follows the order of first appearance. The date helpers
 * label days relative to today, and getTitle picks a display title by record type.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;

import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.model.HistoryItemModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public class HistoryUtils {

    private HistoryUtils() {
    }

    public static String getHistoryDay(LocalDate day) {
        Context context = App.getContext();

        LocalDate today = LocalDate.now();

        // The labels step down from today, to yesterday, to the weekday name for the last six
        // days, to a medium date. With today a Friday, last Saturday (six days back) shows its
        // weekday, while the Friday a week back fails isBefore and prints as a date. A day after
        // today also passes the isBefore test and shows its weekday.
        if (day.equals(today)) {
            return context.getString(R.string.Today);
        } else if (day.equals(today.minusDays(1))) {
            return context.getString(R.string.Yesterday);
        } else {
            if (today.minusDays(7).isBefore(day)) {
                return day.dayOfWeek().getAsText();
            } else {
                return DateTimeFormat.mediumDate().print(day);
            }
        }
    }

    public static String getHistoryFullDay(LocalDate day) {
        Context context = App.getContext();

        LocalDate today = LocalDate.now();

        // Same ladder as getHistoryDay. Only the fallback differs: it uses the longer full date
        // format.
        if (day.equals(today)) {
            return context.getString(R.string.Today);
        } else if (day.equals(today.minusDays(1))) {
            return context.getString(R.string.Yesterday);
        } else {
            if (today.minusDays(7).isBefore(day)) {
                return day.dayOfWeek().getAsText();
            } else {
                return DateTimeFormat.fullDate().print(day);
            }
        }
    }

    public static String getHourOfDay(Context context, DateTime date) {
        return TimeUtils.timeToString(context, date);
    }

    public static List<HistoryItemModel> createHistoryList(List<History> histories, long patientId) {
        List<HistoryItemModel> result = new ArrayList<>();
        // The cost is quadratic, because each record scans the results through isContain and may
        // filter the whole input again.
        for (History history : histories) {
            // These types always get a model of their own, even when they share a GUID with other
            // records.
            if (checkGroupSkippedTypes(history)) {
                result.add(new HistoryItemModel(history));
            } else if (checkForGrouping(history)) {
                // Only the first record of a group builds the model, and the filter collects the
                // whole group, including records later in the list. Example: inputs A (care plan
                // change, guid g), B (glucose) and C (team change, guid g) give [group of A and C,
                // B].
                if (!isContain(result, history)) {
                    List<History> childHistories = Stream.of(histories)
                            .filter(h -> checkForGrouping(h) && h.getGroupGuid().equals(history.getGroupGuid()))
                            .toList();
                    result.add(new HistoryItemModel(childHistories, patientId));
                }
            } else if (!isContain(result, history)) {
                List<History> childHistories = Stream.of(histories)
                        .filter(h -> checkRequirement(history, h))
                        .toList();
                result.add(new HistoryItemModel(history, childHistories, patientId));
            }
        }
        return result;
    }

    private static boolean checkForGrouping(History history) {
        return Digits.contains(new int[]{CoreConstants.HistoryType.CHANGE_CARE_PLAN, CoreConstants.HistoryType.ACCEPT_CARE_PLAN, CoreConstants.HistoryType.DECLINE_CARE_PLAN, CoreConstants.HistoryType.CHANGE_TEAM}, history.getItemTypeId());
    }

    private static boolean checkGroupSkippedTypes(History history) {
        return history.getItemTypeId() == CoreConstants.HistoryType.GLUCOSE ||
                history.getItemTypeId() == CoreConstants.HistoryType.BLOOD_PRESSURE ||
                history.getItemTypeId() == CoreConstants.HistoryType.WEIGHT ||
                history.getItemTypeId() == CoreConstants.HistoryType.PULSE_OXIMETRY ||
                history.getItemTypeId() == CoreConstants.HistoryType.BODY_TEMPERATURE ||
                history.getItemTypeId() == CoreConstants.HistoryType.HEART_RATE ||
                history.getItemTypeId() == CoreConstants.HistoryType.RESPIRATORY_RATE ||
                history.getItemTypeId() == CoreConstants.HistoryType.SLEEP ||
                history.getItemTypeId() == CoreConstants.HistoryType.CUSTOM ||
                history.getItemTypeId() == CoreConstants.HistoryType.INFORMED_CONSENT ||
                history.getItemTypeId() == CoreConstants.HistoryType.JOURNAL_DISCLAIMER_ACCEPTED ||
                history.getItemTypeId() == CoreConstants.HistoryType.CALL_SUMMARY ||
                history.getItemTypeId() == CoreConstants.HistoryType.DIGITAL_PROOF;
    }

    /**
     * Compares every field in a null-tolerant way except the day time, which must be non-null on
     * the checked record.
     */
    private static boolean checkRequirement(History source, History checkable) {
        return Objects.equal(checkable.getGroupGuid(), source.getGroupGuid()) &&
                Objects.equal(checkable.getRegimenGroupGuid(), source.getRegimenGroupGuid()) &&
                Objects.equal(checkable.getItemTypeId(), source.getItemTypeId()) &&
                Objects.equal(checkable.getChangedByUser(), source.getChangedByUser()) &&
                checkable.getDayTime().equals(source.getDayTime()) &&
                Objects.equal(checkable.getStatusId(), source.getStatusId());
    }

    /**
     * Relies on History equality to find a record that is already part of a model.
     */
    private static boolean isContain(List<HistoryItemModel> histories, History history) {
        for (HistoryItemModel item : histories) {
            if (item.getHistories().contains(history)) {
                return true;
            }
        }
        return false;
    }

    public static String getTitle(final History history) {
        final Context context = App.getContext();
        switch (history.getItemTypeId()) {
            case CoreConstants.HistoryType.CHANGE_CARE_PLAN:
            case CoreConstants.HistoryType.ACCEPT_CARE_PLAN:
            case CoreConstants.HistoryType.DECLINE_CARE_PLAN:
            case CoreConstants.HistoryType.CHANGE_TEAM:
                return context.getString(R.string.Care_Plan_Change);
            case CoreConstants.HistoryType.MEDICATION:
                return context.getString(R.string.Medication);
            case CoreConstants.HistoryType.WARNING:
                return context.getString(R.string.Warning);
            case CoreConstants.HistoryType.CRITICAL:
                return context.getString(R.string.Critical);
            case CoreConstants.HistoryType.USER_REMOVED_HCP:
                return context.getString(R.string.HCP_was_removed_by_patient);
            case CoreConstants.HistoryType.HCP_REMOVED_HCP_FROM_USER_TEAM:
                return context.getString(R.string.HCP_was_removed_by_hcp);
            case CoreConstants.HistoryType.DIGITAL_PROOF:
                // Digital proofs show the therapy name stored on the record instead of a string
                // resource.
                return history.getProofOfScreeningTherapyName();
            default:
                // Types without a name resource yield R.string.empty, and in that case the
                // record's own title is shown.
                int rId = CarePlanUtils.getRegimenItemNameRes(history.getItemTypeId());
                return rId == R.string.empty ? history.getTitle() : context.getString(rId);
        }
    }
}
