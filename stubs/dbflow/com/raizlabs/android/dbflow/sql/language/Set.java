// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// UPDATE `table` SET assignments; where() adds the conditions, and it can run without any.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class Set<TModel> extends BaseModelQueriable<TModel> implements WhereBase<TModel> {

    private final SQLOperator[] assignments;

    Set(Class<TModel> table, SQLOperator[] assignments) {
        super(table);
        this.assignments = assignments;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this, table).andAll(conditions);
    }

    @Override
    public Kind kind() {
        return Kind.UPDATE;
    }

    @Override
    public void appendStart(QueryBuilder queryBuilder) {
        queryBuilder.append("UPDATE ").append(FlowManager.getTableName(table)).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            if (i > 0) {
                queryBuilder.append(",");
            }
            assignments[i].appendConditionToQuery(queryBuilder);
        }
    }

    @Override
    void appendTo(QueryBuilder queryBuilder, boolean single) {
        new Where<>(this, table).appendTo(queryBuilder, single);
    }
}
