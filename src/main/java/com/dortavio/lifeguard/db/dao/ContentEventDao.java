/*
 * Thin persistence layer for ContentEvent rows: single and batch saves, reading or wiping the
 * whole table, and deleting a given list.
 */
package com.dortavio.lifeguard.db.dao;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.AppDatabase;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class ContentEventDao extends GeneralDao {

    public static void save(ContentEvent contentEvent) {
        contentEvent.save();
    }

    public static void save(List<ContentEvent> contentEvents) {
        saveTransactional(contentEvents, ContentEvent.class);
    }

    public static List<ContentEvent> getAll() {
        return SQLite.select().from(ContentEvent.class).queryList();
    }

    public static void deleteAll() {
        Delete.table(ContentEvent.class);
    }

    /**
     * Deletes each event model one by one inside a single database transaction, so the batch is
     * committed together.
     */
    public static void delete(List<ContentEvent> contentEvents) {
        FlowManager.getDatabase(AppDatabase.class)
                .executeTransaction(db -> {
                    Stream.of(contentEvents).forEach(BaseModel::delete);
                });
    }
}
