// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// where the project's queries start.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    /** SELECT the given columns, or every column when none are given. */
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /** SELECT COUNT(*) (or COUNT of the given columns). */
    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }

    public static <TModel> Update<TModel> update(Class<TModel> table) {
        return new Update<>(table);
    }

    public static <TModel> From<TModel> delete(Class<TModel> table) {
        return new Delete().from(table);
    }
}
