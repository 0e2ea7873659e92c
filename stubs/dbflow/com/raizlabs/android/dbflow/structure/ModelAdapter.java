// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the base of the checked-in *_Table adapters. They give the SQL (creation, insert, update,
// delete) and the binding of a model's values; this class runs them through the table's
// ModelSaver on the database the adapter belongs to.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<TModel> extends InstanceAdapter<TModel> {

    private ModelSaver<TModel> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    // ---- what each *_Table gives ----

    /** The table's name, quoted. */
    public abstract String getTableName();

    public abstract String getCreationQuery();

    /** INSERT of every column, the auto-increment key included. */
    public abstract String getCompiledStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    /** Binds the insert columns from index 1 + start. */
    public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

    public abstract void bindToInsertValues(ContentValues values, TModel model);

    public abstract void bindToUpdateStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(TModel model);

    public abstract IProperty[] getAllColumnProperties();

    public abstract Property getProperty(String columnName);

    /** INSERT without the auto-increment key; tables without one insert every column. */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    public void bindToInsertStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    /** Binds every column for {@link #getCompiledStatementQuery()}. */
    public void bindToStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    public void bindToContentValues(ContentValues values, TModel model) {
        bindToInsertValues(values, model);
    }

    /** Stores the id SQLite assigned; tables without an auto-increment key ignore it. */
    public void updateAutoIncrement(TModel model, Number id) {
    }

    public Number getAutoIncrementingId(TModel model) {
        return null;
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    /** True when the model already carries an auto-increment id (above 0). */
    public boolean hasAutoIncrement(TModel model) {
        Number id = getAutoIncrementingId(model);
        return id != null && id.longValue() > 0;
    }

    public ModelSaver<TModel> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public ConflictAction getInsertOnConflictAction() {
        return ConflictAction.ABORT;
    }

    public ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.ABORT;
    }

    // ---- storing models ----

    public synchronized ModelSaver<TModel> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    private DatabaseWrapper writable() {
        return getDatabaseDefinition().getWritableDatabase();
    }

    public boolean save(TModel model) {
        return getModelSaver().save(model, writable());
    }

    public boolean save(TModel model, DatabaseWrapper wrapper) {
        return getModelSaver().save(model, wrapper);
    }

    public boolean update(TModel model) {
        return getModelSaver().update(model, writable());
    }

    public boolean delete(TModel model) {
        return getModelSaver().delete(model, writable());
    }

    public boolean delete(TModel model, DatabaseWrapper wrapper) {
        return getModelSaver().delete(model, wrapper);
    }
}
