// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// an ALTER TABLE step on a model's table. onPreMigrate() queues a rename (renameFrom) and new
// columns (addColumn); migrate() runs the rename first, then adds each queued column the table
// does not have yet.
package com.raizlabs.android.dbflow.sql.migration;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class AlterTableMigration<TModel> extends BaseMigration {

    private final Class<TModel> table;
    private final List<String> columnNames = new ArrayList<>();
    private final List<SQLiteType> columnTypes = new ArrayList<>();
    private String oldTableName;

    public AlterTableMigration(Class<TModel> table) {
        this.table = table;
    }

    /** Renames the table from this earlier name to the model's table name. */
    public AlterTableMigration<TModel> renameFrom(String oldName) {
        oldTableName = oldName;
        return this;
    }

    public AlterTableMigration<TModel> addColumn(SQLiteType type, String columnName) {
        columnTypes.add(type);
        columnNames.add(QueryBuilder.stripQuotes(columnName));
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        String tableName = FlowManager.getTableName(table);
        if (oldTableName != null) {
            database.execSQL("ALTER TABLE " + QueryBuilder.quoteIfNeeded(oldTableName) + " RENAME TO " + tableName);
        }
        if (columnNames.isEmpty()) {
            return;
        }
        List<String> existing = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
        try {
            for (String name : cursor.getColumnNames()) {
                existing.add(name.toLowerCase());
            }
        } finally {
            cursor.close();
        }
        for (int i = 0; i < columnNames.size(); i++) {
            String name = columnNames.get(i);
            if (!existing.contains(name.toLowerCase())) {
                database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + QueryBuilder.quote(name)
                    + " " + columnTypes.get(i).name());
                existing.add(name.toLowerCase());
            }
        }
    }

    /** Clears the queue, so a later run starts from onPreMigrate() again. */
    @Override
    public void onPostMigrate() {
        columnNames.clear();
        columnTypes.clear();
        oldTableName = null;
    }
}
