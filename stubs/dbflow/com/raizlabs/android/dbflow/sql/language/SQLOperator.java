// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a condition (or a SET assignment) that writes itself into a query, its values as "?"
// placeholders.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {

    void appendConditionToQuery(QueryBuilder queryBuilder);
}
