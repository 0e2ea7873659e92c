/*
 * Base class for the static DAO classes. It supplies the AppDatabase definition from DBFlow's
 * FlowManager and batch save and delete helpers, each running one FastStoreModelTransaction per
 * call. It also wraps single-model save, update and delete, and offers getMyId, which delegates to
 * UserDao, so subclasses can scope queries to the signed-in account.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.core.AppDatabase;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import java.util.Collection;
import java.util.List;

public class GeneralDao {

    public static DatabaseDefinition database() {
        return FlowManager.getDatabase(AppDatabase.class);
    }
    /**
     * The whole collection is written inside one transaction built from itemClass's model adapter.
     * executeTransaction runs it on the calling thread, so the rows are stored when this method
     * returns.
     */
    public static <T extends Model> void saveTransactional(Collection<T> items, Class<T> itemClass) {
        ModelAdapter modelAdapter = FlowManager.getModelAdapter(itemClass);
        database().executeTransaction(FastStoreModelTransaction.saveBuilder(modelAdapter).addAll(items).build());
    }

    /**
     * Same batching as saveTransactional, but built with deleteBuilder, so every item is removed
     * in a single transaction.
     */
    public static <T extends Model> void delete(List<T> items, Class<T> itemClass) {
        ModelAdapter modelAdapter = FlowManager.getModelAdapter(itemClass);
        database().executeTransaction(FastStoreModelTransaction.deleteBuilder(modelAdapter).addAll(items).build());
    }

    public static <T extends Model> void save(T item) {
        item.save();
    }

    public static <T extends Model> void update(T item) {
        item.update();
    }

    public static <T extends Model> void remove(T item) {
        item.delete();
    }

    /**
     * Returns the signed-in account's id. DayTimesDao and HealthRepositorySettingsDao use it to
     * tell that user apart or to filter by account.
     */
    protected static long getMyId() {
        return UserDao.getMyId();
    }
}
