// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the open database handed to migrations, transactions and queries. It wraps an
// android.database.sqlite.SQLiteDatabase; every value reaches SQLite as a bound parameter.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    /** A compiled statement with the given values already bound at 1, 2, ... */
    public DatabaseStatement compileStatement(String query, Object[] args) {
        DatabaseStatement statement = compileStatement(query);
        for (int i = 0; i < args.length; i++) {
            statement.bindValue(i + 1, args[i]);
        }
        return statement;
    }

    /**
     * Runs a SELECT with its values bound by type (numbers as numbers, text as text, null as
     * NULL), unlike rawQuery's string-only arguments.
     */
    public FlowCursor rawQuery(String query, final Object[] args) {
        return FlowCursor.from(database.rawQueryWithFactory((db, driver, editTable, sqLiteQuery) -> {
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    DatabaseStatement.bind(sqLiteQuery, i + 1, args[i]);
                }
            }
            return new SQLiteCursor(driver, editTable, sqLiteQuery);
        }, query, null, null));
    }
}
