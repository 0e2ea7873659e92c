// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the adapter of a query model (a class that a custom query's rows map onto; it has no table).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public abstract class QueryModelAdapter<TQueryModel> extends InstanceAdapter<TQueryModel> {

    public QueryModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
