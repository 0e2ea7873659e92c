/*
 * Reads and writes journal entries and the per-user journal disclaimer. Entries are listed newest
 * first by id, and the disclaimer is keyed on the current user id from UserDao.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.Journal;
import com.dortavio.lifeguard.db.model.JournalDisclaimer;
import com.dortavio.lifeguard.db.model.JournalDisclaimer_Table;
import com.dortavio.lifeguard.db.model.Journal_Table;
import com.dortavio.lifeguard.webapi.response.general.JournalJson;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class JournalDao extends GeneralDao {
    private JournalDao () {

    }

    /**
     * Saves the whole list inside one transaction.
     */
    public static void persist (List<Journal> list) { saveTransactional(list, Journal.class); };

    /**
     * Converts the server object for the given user and saves that single entry directly.
     */
    public static void persist (JournalJson dto, long myId) { dto.toEntity(myId).save(); };

    public static List<Journal> findAllByUserId (long id) {
        return SQLite.select()
            .from(Journal.class)
            .where(Journal_Table.USER_ID.eq(id))
            .orderBy(Journal_Table.ID, false)
            .queryList();
    }

    /**
     * The highest id counts as the latest entry; returns null when the user has none.
     */
    public static Journal getLatestEntry (long id) {
        return SQLite.select()
                .from(Journal.class)
                .where(Journal_Table.USER_ID.eq(id))
                .orderBy(Journal_Table.ID, false)
                .querySingle();
    }

    public static JournalDisclaimer getJournalDisclaimer() {
        return SQLite.select()
                .from(JournalDisclaimer.class)
                .where(JournalDisclaimer_Table.USER_ID.eq(UserDao.getMyId()))
                .querySingle();
    }

    /**
     * Builds a new disclaimer for the current user with the given confirmation and passes it to
     * GeneralDao's save.
     */
    public static void saveJournalDisclaimer (boolean confirmation) {
        long myId = UserDao.getMyId();
        save(new JournalDisclaimer()
                .setConfirmed(confirmation)
                .setUserId(myId));
    }
}
