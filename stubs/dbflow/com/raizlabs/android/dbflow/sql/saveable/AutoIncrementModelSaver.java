// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the saver of tables with an auto-increment key. A model without an id (0 or null) is inserted
// without the key column, so SQLite assigns one that is written back to the model; a model that
// already has an id is inserted with it.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public long insert(TModel model, DatabaseWrapper wrapper) {
        ModelAdapter<TModel> adapter = getModelAdapter();
        boolean hasId = adapter.hasAutoIncrement(model);
        DatabaseStatement statement = wrapper.compileStatement(
            hasId ? adapter.getCompiledStatementQuery() : adapter.getInsertStatementQuery());
        try {
            if (hasId) {
                adapter.bindToStatement(statement, model);
            } else {
                adapter.bindToInsertStatement(statement, model);
            }
            return afterInsert(model, statement.executeInsert());
        } finally {
            statement.close();
        }
    }
}
