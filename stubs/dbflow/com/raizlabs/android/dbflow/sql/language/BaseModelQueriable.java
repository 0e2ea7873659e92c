// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// what every query (From, Where, Set) can do: run as SELECT into models, count, or execute an
// UPDATE / DELETE, on the model's database or on a given DatabaseWrapper. The SQL is built with
// "?" placeholders and the values are bound when it runs.
package com.raizlabs.android.dbflow.sql.language;

import android.database.sqlite.SQLiteDoneException;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.List;

public abstract class BaseModelQueriable<TModel> {

    /** What kind of statement a query is. */
    enum Kind { SELECT, COUNT, UPDATE, DELETE }

    protected final Class<TModel> table;

    protected BaseModelQueriable(Class<TModel> table) {
        this.table = table;
    }

    public Class<TModel> getTable() {
        return table;
    }

    abstract Kind kind();

    /** Writes the whole statement; single asks a SELECT for its first row only. */
    abstract void appendTo(QueryBuilder queryBuilder, boolean single);

    private QueryBuilder build(boolean single) {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendTo(queryBuilder, single);
        return queryBuilder;
    }

    /** The SQL of this query, with "?" where values are bound. */
    public String getQuery() {
        return build(false).getQuery();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    private DatabaseWrapper database() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    private boolean isSelect() {
        return kind() == Kind.SELECT || kind() == Kind.COUNT;
    }

    public FlowCursor query() {
        return query(database());
    }

    /** The rows of a SELECT; any other statement is executed and gives null. */
    public FlowCursor query(DatabaseWrapper wrapper) {
        if (!isSelect()) {
            executeUpdateDelete(wrapper);
            return null;
        }
        QueryBuilder queryBuilder = build(false);
        return wrapper.rawQuery(queryBuilder.getQuery(), queryBuilder.getArgs());
    }

    public List<TModel> queryList() {
        return queryList(database());
    }

    public List<TModel> queryList(DatabaseWrapper wrapper) {
        return CursorResult.read(query(wrapper), FlowManager.getInstanceAdapter(table));
    }

    public TModel querySingle() {
        return querySingle(database());
    }

    /** The first row as a model, or null when there is none. */
    public TModel querySingle(DatabaseWrapper wrapper) {
        QueryBuilder queryBuilder = build(true);
        FlowCursor cursor = wrapper.rawQuery(queryBuilder.getQuery(), queryBuilder.getArgs());
        try {
            return cursor.moveToFirst() ? FlowManager.getInstanceAdapter(table).loadNewFromCursor(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public CursorResult<TModel> queryResults() {
        return new CursorResult<>(query(database()));
    }

    /** The rows read into a query model (or another model) class. */
    public <TQueryModel> List<TQueryModel> queryCustomList(Class<TQueryModel> queryModelClass) {
        return CursorResult.read(query(database()), FlowManager.getInstanceAdapter(queryModelClass));
    }

    public long count() {
        return count(database());
    }

    /**
     * For selectCountOf() the counted value; for another SELECT the number of its rows; for
     * UPDATE / DELETE the number of rows changed.
     */
    public long count(DatabaseWrapper wrapper) {
        if (!isSelect()) {
            return executeUpdateDelete(wrapper);
        }
        QueryBuilder queryBuilder = build(false);
        String sql = kind() == Kind.COUNT ? queryBuilder.getQuery()
            : "SELECT COUNT(*) FROM (" + queryBuilder.getQuery() + ")";
        DatabaseStatement statement = wrapper.compileStatement(sql, queryBuilder.getArgs());
        try {
            return statement.simpleQueryForLong();
        } catch (SQLiteDoneException noRow) {
            return 0;
        } finally {
            statement.close();
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return count(wrapper) > 0;
    }

    public void execute() {
        execute(database());
    }

    /** Runs the statement; a SELECT is run and its rows dropped. */
    public void execute(DatabaseWrapper wrapper) {
        if (isSelect()) {
            query(wrapper).close();
        } else {
            executeUpdateDelete(wrapper);
        }
    }

    public long executeUpdateDelete() {
        return executeUpdateDelete(database());
    }

    /** Runs an UPDATE or DELETE; gives the number of rows it changed. */
    public long executeUpdateDelete(DatabaseWrapper wrapper) {
        QueryBuilder queryBuilder = build(false);
        DatabaseStatement statement = wrapper.compileStatement(queryBuilder.getQuery(), queryBuilder.getArgs());
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
