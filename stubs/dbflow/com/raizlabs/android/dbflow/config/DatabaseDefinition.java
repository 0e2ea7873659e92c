// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// one SQLite database: its model and query adapters, its migrations by version, and the open
// connection. Opening creates every table of a new database; an existing database whose stored
// version is older than getDatabaseVersion() gets the missing tables and then the migrations of
// each newer version, in ascending version order and, within a version, in the order added.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class DatabaseDefinition {

    private final Map<Integer, List<Migration>> migrationMap = new TreeMap<>();
    private final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    private final Map<Class<?>, QueryModelAdapter> queryModelAdapters = new HashMap<>();

    private OpenHelper openHelper;
    private DatabaseWrapper writableDatabase;

    public DatabaseDefinition() {
    }

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    protected <T> void addQueryModelAdapter(QueryModelAdapter<T> queryModelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(queryModelAdapter.getModelClass(), this);
        queryModelAdapters.put(queryModelAdapter.getModelClass(), queryModelAdapter);
    }

    protected void addMigration(int version, Migration migration) {
        List<Migration> list = migrationMap.get(version);
        if (list == null) {
            list = new ArrayList<>();
            migrationMap.put(version, list);
        }
        list.add(migration);
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract boolean backupEnabled();

    public abstract boolean isForeignKeysSupported();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    /** The database file: the name plus ".db". */
    public String getDatabaseFileName() {
        return getDatabaseName() + ".db";
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    @SuppressWarnings("unchecked")
    public <T> QueryModelAdapter<T> getQueryModelAdapterForQueryClass(Class<T> queryModel) {
        return queryModelAdapters.get(queryModel);
    }

    /** The open database; the first call opens it, creating or upgrading it as needed. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (writableDatabase == null) {
            if (openHelper == null) {
                openHelper = new OpenHelper(this);
            }
            writableDatabase = new DatabaseWrapper(openHelper.getWritableDatabase());
        }
        return writableDatabase;
    }

    /** Runs the transaction in one SQLite transaction; it is rolled back if it throws. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Closes the connection; the next access opens it again. */
    public synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
        }
        openHelper = null;
        writableDatabase = null;
    }

    private static final class OpenHelper extends SQLiteOpenHelper {

        private final DatabaseDefinition definition;

        OpenHelper(DatabaseDefinition definition) {
            super(FlowManager.getContext(), definition.getDatabaseFileName(), null, definition.getDatabaseVersion());
            this.definition = definition;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            if (definition.isForeignKeysSupported()) {
                db.setForeignKeyConstraintsEnabled(true);
            }
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(new DatabaseWrapper(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DatabaseWrapper wrapper = new DatabaseWrapper(db);
            createTables(wrapper);
            for (Map.Entry<Integer, List<Migration>> entry : definition.migrationMap.entrySet()) {
                int version = entry.getKey();
                if (version <= oldVersion || version > newVersion) {
                    continue;
                }
                for (Migration migration : entry.getValue()) {
                    migration.onPreMigrate();
                    migration.migrate(wrapper);
                    migration.onPostMigrate();
                }
            }
        }

        /** Runs each adapter's creation query (CREATE TABLE IF NOT EXISTS ...). */
        private void createTables(DatabaseWrapper wrapper) {
            for (ModelAdapter<?> adapter : definition.modelAdapters.values()) {
                wrapper.execSQL(adapter.getCreationQuery());
            }
        }
    }
}
