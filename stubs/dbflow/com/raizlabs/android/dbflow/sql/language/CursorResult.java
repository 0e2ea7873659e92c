// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the rows of a query, read into models of a query model (or table model) class.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class CursorResult<TModel> {

    private final FlowCursor cursor;

    CursorResult(FlowCursor cursor) {
        this.cursor = cursor;
    }

    /** Every row as a TCustom (a query model, or another table's model); closes the cursor. */
    public <TCustom> List<TCustom> toCustomList(Class<TCustom> customClass) {
        return read(cursor, FlowManager.getInstanceAdapter(customClass));
    }

    static <T> List<T> read(FlowCursor cursor, InstanceAdapter<T> adapter) {
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(adapter.loadNewFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
