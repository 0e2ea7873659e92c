// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// an adapter that can also create its model, so query results become new model objects.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class InstanceAdapter<TModel> extends RetrievalAdapter<TModel> {

    public InstanceAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public abstract TModel newInstance();

    /** A new model filled from the cursor's current row. */
    public TModel loadNewFromCursor(FlowCursor cursor) {
        TModel model = newInstance();
        loadFromCursor(cursor, model);
        return model;
    }
}
