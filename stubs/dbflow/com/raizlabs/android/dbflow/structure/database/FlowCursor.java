// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a cursor with the by-name "OrDefault" reads that the adapters' loadFromCursor use. A column
// that is absent from the result or NULL reads as the default.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public static FlowCursor from(Cursor cursor) {
        return cursor instanceof FlowCursor ? (FlowCursor) cursor : new FlowCursor(cursor);
    }

    private FlowCursor(Cursor cursor) {
        super(cursor);
    }

    private int present(String columnName) {
        int index = getColumnIndex(columnName);
        return index != -1 && !isNull(index) ? index : -1;
    }

    public String getStringOrDefault(String columnName) {
        int index = present(columnName);
        return index != -1 ? getString(index) : null;
    }

    public long getLongOrDefault(String columnName) {
        int index = present(columnName);
        return index != -1 ? getLong(index) : 0L;
    }

    public Long getLongOrDefault(String columnName, Long defValue) {
        int index = present(columnName);
        return index != -1 ? Long.valueOf(getLong(index)) : defValue;
    }

    public int getIntOrDefault(String columnName) {
        return getIntOrDefault(columnName, 0);
    }

    public int getIntOrDefault(String columnName, int defValue) {
        int index = present(columnName);
        return index != -1 ? getInt(index) : defValue;
    }

    public Integer getIntOrDefault(String columnName, Integer defValue) {
        int index = present(columnName);
        return index != -1 ? Integer.valueOf(getInt(index)) : defValue;
    }

    public Double getDoubleOrDefault(String columnName, Double defValue) {
        int index = present(columnName);
        return index != -1 ? Double.valueOf(getDouble(index)) : defValue;
    }

    /** INTEGER 1 is true, anything else false. */
    public boolean getBoolean(int index) {
        return getInt(index) == 1;
    }
}
