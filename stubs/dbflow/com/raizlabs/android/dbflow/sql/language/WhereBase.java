// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the part of a statement before its WHERE (SELECT ... FROM ... JOIN, DELETE FROM, UPDATE SET).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

interface WhereBase<TModel> {

    BaseModelQueriable.Kind kind();

    void appendStart(QueryBuilder queryBuilder);
}
