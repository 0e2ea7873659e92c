// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// what every adapter has: the model class, its database, and filling a model from a cursor row.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class RetrievalAdapter<TModel> {

    private final DatabaseDefinition databaseDefinition;

    public RetrievalAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    public abstract Class<TModel> getModelClass();

    /** Copies the current row's columns into the model. */
    public abstract void loadFromCursor(FlowCursor cursor, TModel model);
}
