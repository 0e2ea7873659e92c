// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the FROM part of a SELECT (with its joins) or of a DELETE; where() adds the conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class From<TModel> extends BaseModelQueriable<TModel> implements WhereBase<TModel> {

    /** The SELECT this FROM belongs to; null for DELETE FROM. */
    private final Select select;
    private final List<Join<?, TModel>> joins = new ArrayList<>();

    From(Select select, Class<TModel> table) {
        super(table);
        this.select = select;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this, table).andAll(conditions);
    }

    public <TJoin> Join<TJoin, TModel> join(Class<TJoin> joinTable, Join.JoinType joinType) {
        Join<TJoin, TModel> join = new Join<>(this, joinTable, joinType);
        joins.add(join);
        return join;
    }

    public <TJoin> Join<TJoin, TModel> leftOuterJoin(Class<TJoin> joinTable) {
        return join(joinTable, Join.JoinType.LEFT_OUTER);
    }

    public <TJoin> Join<TJoin, TModel> innerJoin(Class<TJoin> joinTable) {
        return join(joinTable, Join.JoinType.INNER);
    }

    @Override
    public Kind kind() {
        if (select == null) {
            return Kind.DELETE;
        }
        return select.isCount() ? Kind.COUNT : Kind.SELECT;
    }

    @Override
    public void appendStart(QueryBuilder queryBuilder) {
        if (select == null) {
            queryBuilder.append("DELETE");
        } else {
            select.appendTo(queryBuilder);
        }
        queryBuilder.append(" FROM ").append(FlowManager.getTableName(table));
        for (Join<?, TModel> join : joins) {
            join.appendTo(queryBuilder);
        }
    }

    @Override
    void appendTo(QueryBuilder queryBuilder, boolean single) {
        new Where<>(this, table).appendTo(queryBuilder, single);
    }
}
