// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// conditions joined by AND / OR in the order they were added. A clause() is written in
// parentheses when it is part of a bigger condition; the WHERE of a query is written without.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> operators = new ArrayList<>();
    private final List<String> separators = new ArrayList<>();
    private final boolean useParentheses;

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    public static OperatorGroup clause(SQLOperator... condition) {
        return clause().andAll(condition);
    }

    public static OperatorGroup nonGroupingClause() {
        return new OperatorGroup(false);
    }

    protected OperatorGroup(boolean useParentheses) {
        this.useParentheses = useParentheses;
    }

    public OperatorGroup and(SQLOperator operator) {
        return add(" AND ", operator);
    }

    public OperatorGroup or(SQLOperator operator) {
        return add(" OR ", operator);
    }

    public OperatorGroup andAll(SQLOperator... condition) {
        for (SQLOperator operator : condition) {
            and(operator);
        }
        return this;
    }

    private OperatorGroup add(String separator, SQLOperator operator) {
        if (operator != null) {
            operators.add(operator);
            separators.add(separator);
        }
        return this;
    }

    /** True when there is no condition to write (empty groups count as none). */
    public boolean isEmpty() {
        for (SQLOperator operator : operators) {
            if (!(operator instanceof OperatorGroup) || !((OperatorGroup) operator).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        if (isEmpty()) {
            return;
        }
        if (useParentheses) {
            queryBuilder.append("(");
        }
        boolean first = true;
        for (int i = 0; i < operators.size(); i++) {
            SQLOperator operator = operators.get(i);
            if (operator instanceof OperatorGroup && ((OperatorGroup) operator).isEmpty()) {
                continue;
            }
            if (!first) {
                queryBuilder.append(separators.get(i));
            }
            operator.appendConditionToQuery(queryBuilder);
            first = false;
        }
        if (useParentheses) {
            queryBuilder.append(")");
        }
    }
}
