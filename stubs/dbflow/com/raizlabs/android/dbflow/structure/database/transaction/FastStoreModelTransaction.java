// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// saves or deletes a batch of models through their ModelAdapter, as one transaction when run by
// DatabaseDefinition.executeTransaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FastStoreModelTransaction<TModel> implements ITransaction {

    private interface Action<TModel> {
        void run(ModelAdapter<TModel> adapter, TModel model, DatabaseWrapper wrapper);
    }

    public static <TModel> Builder<TModel> saveBuilder(ModelAdapter<TModel> modelAdapter) {
        return new Builder<>(modelAdapter, ModelAdapter::save);
    }

    public static <TModel> Builder<TModel> deleteBuilder(ModelAdapter<TModel> modelAdapter) {
        return new Builder<>(modelAdapter, ModelAdapter::delete);
    }

    private final ModelAdapter<TModel> modelAdapter;
    private final Action<TModel> action;
    private final List<TModel> models;

    private FastStoreModelTransaction(Builder<TModel> builder) {
        modelAdapter = builder.modelAdapter;
        action = builder.action;
        models = new ArrayList<>(builder.models);
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        // This stub calls save or delete for each model one at a time, while DBFlow hands the
        // whole list to the adapter's saveAll or deleteAll in a single call.
        for (TModel model : models) {
            action.run(modelAdapter, model, databaseWrapper);
        }
    }

    public static final class Builder<TModel> {

        private final ModelAdapter<TModel> modelAdapter;
        private final Action<TModel> action;
        private final List<TModel> models = new ArrayList<>();

        private Builder(ModelAdapter<TModel> modelAdapter, Action<TModel> action) {
            this.modelAdapter = modelAdapter;
            this.action = action;
        }

        public Builder<TModel> addAll(Collection<? extends TModel> models) {
            if (models != null) {
                this.models.addAll(models);
            }
            return this;
        }

        public FastStoreModelTransaction<TModel> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
