// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the WHERE conditions (in the order added, AND / OR as called) of a SELECT, UPDATE or DELETE,
// and a SELECT's GROUP BY, ORDER BY and LIMIT.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Writes the head, then the WHERE, GROUP BY, ORDER BY and LIMIT clauses. Unlike DBFlow, which
 * writes a set LIMIT after any statement, this stub writes it only for SELECT and COUNT.
 */
public class Where<TModel> extends BaseModelQueriable<TModel> {

    private final WhereBase<TModel> base;
    private final OperatorGroup conditions = OperatorGroup.nonGroupingClause();
    private final List<IProperty> groupBy = new ArrayList<>();
    private final List<OrderBy> orderBy = new ArrayList<>();
    private int limit = -1;

    Where(WhereBase<TModel> base, Class<TModel> table) {
        super(table);
        this.base = base;
    }

    public Where<TModel> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public Where<TModel> or(SQLOperator condition) {
        conditions.or(condition);
        return this;
    }

    public Where<TModel> andAll(SQLOperator... condition) {
        conditions.andAll(condition);
        return this;
    }

    public Where<TModel> groupBy(IProperty... properties) {
        groupBy.addAll(Arrays.asList(properties));
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        OrderBy order = OrderBy.fromProperty(property);
        orderBy.add(ascending ? order.ascending() : order.descending());
        return this;
    }

    public Where<TModel> orderBy(OrderBy order) {
        orderBy.add(order);
        return this;
    }

    public Where<TModel> orderByAll(List<OrderBy> orders) {
        orderBy.addAll(orders);
        return this;
    }

    public Where<TModel> limit(int count) {
        limit = count;
        return this;
    }

    @Override
    Kind kind() {
        return base.kind();
    }

    @Override
    void appendTo(QueryBuilder queryBuilder, boolean single) {
        base.appendStart(queryBuilder);
        if (!conditions.isEmpty()) {
            queryBuilder.append(" WHERE ");
            conditions.appendConditionToQuery(queryBuilder);
        }
        if (!groupBy.isEmpty()) {
            queryBuilder.append(" GROUP BY ");
            for (int i = 0; i < groupBy.size(); i++) {
                queryBuilder.append(i > 0 ? "," : "").append(groupBy.get(i).getQuery());
            }
        }
        if (!orderBy.isEmpty()) {
            queryBuilder.append(" ORDER BY ");
            for (int i = 0; i < orderBy.size(); i++) {
                queryBuilder.append(i > 0 ? "," : "").append(orderBy.get(i).getQuery());
            }
        }
        // DBFlow sets the limit to 1 for a single row, but here a set limit of 0 stays 0.
        boolean select = kind() == Kind.SELECT || kind() == Kind.COUNT;
        if (select && limit >= 0) {
            queryBuilder.append(" LIMIT ").appendArg(single ? Math.min(limit, 1) : limit);
        } else if (select && single) {
            queryBuilder.append(" LIMIT 1");
        }
    }
}
