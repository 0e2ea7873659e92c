// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// DELETE FROM a model's table, optionally with conditions.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    /** Deletes the table's rows that match every condition (all rows when none are given). */
    public static <TModel> void table(Class<TModel> table, SQLOperator... conditions) {
        new Delete().from(table).where(conditions).executeUpdateDelete();
    }

    /** Deletes every row of each table. */
    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(null, table);
    }
}
