// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// UPDATE of a model's table; set() gives the assignments.
package com.raizlabs.android.dbflow.sql.language;

public class Update<TModel> {

    private final Class<TModel> table;

    Update(Class<TModel> table) {
        this.table = table;
    }

    /** Assignments such as Property.eq(value) or Property.concatenate(value). */
    public Set<TModel> set(SQLOperator... assignments) {
        return new Set<>(table, assignments);
    }
}
