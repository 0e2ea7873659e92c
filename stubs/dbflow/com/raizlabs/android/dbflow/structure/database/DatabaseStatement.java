// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a compiled SQL statement (insert, update, delete, count) with the bind calls the *_Table
// adapters make. It wraps android.database.sqlite.SQLiteStatement.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.FlowManager;

public class DatabaseStatement {

    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public void bindDoubleOrNull(int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    public void bindNumber(int index, Number value) {
        bindNumberOrNull(index, value);
    }

    /** Whole numbers bind as INTEGER, Float and Double as REAL. */
    public void bindNumberOrNull(int index, Number value) {
        bind(statement, index, value);
    }

    /** Binds any value by its type; see {@link #bind}. */
    public void bindValue(int index, Object value) {
        bind(statement, index, value);
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    public void close() {
        statement.close();
    }

    /**
     * Binds a value by its type: null as NULL, Boolean as 1/0, Float/Double as REAL, other numbers
     * as INTEGER, byte[] as BLOB, an enum by its name, text as TEXT. Any other object goes through
     * the type converter registered for its class, and is bound as text if there is none.
     */
    static void bind(SQLiteProgram program, int index, Object value) {
        if (value == null) {
            program.bindNull(index);
        } else if (value instanceof Boolean) {
            program.bindLong(index, (Boolean) value ? 1L : 0L);
        } else if (value instanceof Float || value instanceof Double) {
            program.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            program.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            program.bindBlob(index, (byte[]) value);
        } else if (value instanceof Enum) {
            program.bindString(index, ((Enum<?>) value).name());
        } else if (value instanceof CharSequence || value instanceof Character) {
            program.bindString(index, value.toString());
        } else {
            Object converted = FlowManager.convertToDBValue(value);
            if (converted == value) {
                program.bindString(index, value.toString());
            } else {
                bind(program, index, converted);
            }
        }
    }
}
