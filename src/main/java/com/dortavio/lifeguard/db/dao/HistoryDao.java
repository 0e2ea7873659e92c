/*
 * Stores and queries History rows built from server history days, together with their symptom
 * questions, scales and items. The synchronous persist turns every item of each HistoryDayJson
 * into a History entity and saves them in one transaction. It then replaces the symptom data keyed
 * by the questions' measurement ids. The asynchronous variant first empties the History table on a
 * background thread, then calls the listener on the main thread. The remaining methods read
 * distinct days or rows filtered by date, group, regimen group and user, or delete by item id.
 */
package com.dortavio.lifeguard.db.dao;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.db.model.History_Table;
import com.dortavio.lifeguard.db.model.SymptomItem;
import com.dortavio.lifeguard.db.model.SymptomItem_Table;
import com.dortavio.lifeguard.db.model.SymptomQuestion;
import com.dortavio.lifeguard.db.model.SymptomQuestion_Table;
import com.dortavio.lifeguard.db.model.SymptomScale;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.webapi.response.HistoryDayJson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class HistoryDao extends GeneralDao {

    private HistoryDao() {
    }

    /**
     * Returns the saved entities so callers get the same objects that were written. Example: two
     * days with three and two items give five History rows, each stamped with its own day's date
     * and the given userId.
     */
    public static List<History> persist(List<HistoryDayJson> list, Long userId) {
        List<History> histories = new ArrayList<>();

        for (HistoryDayJson day : list) {
            histories.addAll(Stream.of(day.getList()).map(item -> item.toEntity(day.getDate(), userId)).toList());
        }

        // History rows are written before their questions, and the questions are gathered from the
        // saved entities, so an entity with no questions adds nothing to the symptom step.
        saveTransactional(histories, History.class);

        persistQuestions(Stream.of(histories)
                .map(History::getSymptomQuestions).flatMap(Stream::of)
                .toList());

        return histories;
    }

    /**
     * Rows for the incoming measurement ids are deleted first, so saving a measurement again
     * leaves no old questions or items beside the new ones.
     */
    private static void persistQuestions(List<SymptomQuestion> questions) {
        //delete old symptoms
        List<Long> measurementIds = Stream.of(questions).map(SymptomQuestion::getMeasurementId).toList();
        Delete.table(SymptomQuestion.class, SymptomQuestion_Table.Measurement_Id.in(measurementIds));
        Delete.table(SymptomItem.class, SymptomItem_Table.Measurement_Id.in(measurementIds));


        // Five items per question is only a starting capacity; the list grows if scales carry
        // more.
        List<SymptomItem> items = new ArrayList<>(questions.size() * 5);
        for (SymptomQuestion question : questions) {
            SymptomScale scale = question.getScale();
            // A question without a scale adds no items but is still saved below.
            if (scale != null) {
                // Each scale is saved on its own, outside the item and question transactions that
                // follow.
                FlowManager.getModelAdapter(SymptomScale.class).save(scale);
                items.addAll(scale.getSymptomItems());
            }
        }
        saveTransactional(items, SymptomItem.class);

        saveTransactional(questions, SymptomQuestion.class);

        L.d(JournalDao.class.getCanonicalName(), "History saved.");
    }

    /**
     * Database work runs on the AsyncTask thread pool, and the listener is called on the main
     * looper with the saved list.
     */
    public static void persist(List<HistoryDayJson> list, Long userId, DataListener<List<History>> listener) {
        AsyncTask.execute(() -> {
            // Empties the whole History table, for every user, before the new batch is written.
            Delete.table(History.class);

            List<History> historyList = persist(list, userId);

            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(historyList));
        });
    }

    /**
     * Returns each distinct DATE on or after the day that lies `days` before today, newest first.
     * Example: days = 0 keeps today and any later dates; days = 7 adds the seven previous days.
     */
    public static List<DateTime> getDays(int days, Long userId) {
        LocalDate date = LocalDate.now().minusDays(days);

        return Stream.of(SQLite.select(History_Table.DATE)
                .distinct()
                .from(History.class)
                .where(History_Table.DATE.greaterThanOrEq(date))
                .and(History_Table.USER_ID.eq(userId))
                .queryList())
                .map(history -> history.getDate().toDateTimeAtStartOfDay())
                .sorted((o1, o2) -> o2.compareTo(o1))
                .toList();
    }

    /**
     * Filters on TIMESTAMP instead of DATE and returns dates unsorted. The window runs from
     * midnight startDaysAgo days back to the end of the day endDaysAgo days back, so startDaysAgo
     * must be at least endDaysAgo for any match; 7 and 0 span from midnight seven days ago to the
     * end of today.
     */
    public static List<DateTime> getDays(Integer startDaysAgo, Integer endDaysAgo, Long userId) {
        DateTime start = LocalDate.now().minusDays(startDaysAgo).toDateTimeAtStartOfDay();

        //get the end of the last day in range
        DateTime end = TimeUtils.toEndOfDay(LocalDate.now().minusDays(endDaysAgo));

        return Stream.of(SQLite.select(History_Table.DATE)
                .distinct()
                .from(History.class)
                .where(History_Table.TIMESTAMP.greaterThanOrEq(start))
                .and(History_Table.TIMESTAMP.lessThanOrEq(end))
                .and(History_Table.USER_ID.eq(userId))
                .queryList())
                .map(history -> history.getDate().toDateTimeAtStartOfDay())
                .toList();
    }

    /**
     * Compares only the calendar date, dropping the argument's time of day; rows come newest
     * timestamp first.
     */
    public static List<History> findByDay(DateTime date, Long userId) {
        return SQLite.select()
                .from(History.class)
                .where(History_Table.DATE.eq(date.toLocalDate()))
                .and(History_Table.USER_ID.eq(userId))
                .orderBy(History_Table.TIMESTAMP, false)
                .queryList();
    }

    public static List<History> findByGroup(String groupGuid, Long userId) {
        return SQLite.select()
                .from(History.class)
                .where(History_Table.GROUP_GUID.eq(groupGuid))
                .and(History_Table.USER_ID.eq(userId))
                .queryList();
    }

    /**
     * The regimen group, the group and the user must all match.
     */
    public static List<History> findByRegimenGroup(String regimenGroupGuid, String groupGuid, Long userId) {
        return SQLite.select()
                .from(History.class)
                .where(History_Table.RegimenGroupGuid.eq(regimenGroupGuid))
                .and(History_Table.GROUP_GUID.eq(groupGuid))
                .and(History_Table.USER_ID.eq(userId))
                .queryList();
    }

    public static void delete(Long itemId) {
        Delete.table(History.class, History_Table.ITEM_ID.eq(itemId));
    }
}
