// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a JOIN of another model's table into a SELECT, with its ON conditions (joined by AND).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class Join<TModel, TFromModel> {

    public enum JoinType {
        LEFT_OUTER("LEFT OUTER JOIN"),
        INNER("INNER JOIN");

        private final String sql;

        JoinType(String sql) {
            this.sql = sql;
        }
    }

    private final From<TFromModel> from;
    private final Class<TModel> table;
    private final JoinType type;
    private final OperatorGroup on = OperatorGroup.nonGroupingClause();

    Join(From<TFromModel> from, Class<TModel> table, JoinType type) {
        this.from = from;
        this.table = table;
        this.type = type;
    }

    public From<TFromModel> on(SQLOperator... conditions) {
        on.andAll(conditions);
        return from;
    }

    void appendTo(QueryBuilder queryBuilder) {
        queryBuilder.append(" ").append(type.sql).append(" ").append(FlowManager.getTableName(table));
        if (!on.isEmpty()) {
            queryBuilder.append(" ON ");
            on.appendConditionToQuery(queryBuilder);
        }
    }
}
