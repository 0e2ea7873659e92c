// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the name of a column (without quotes) as a property carries it.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class NameAlias {

    private final String name;

    public NameAlias(String name) {
        this.name = QueryBuilder.stripQuotes(name);
    }

    /** The bare column name, e.g. MESSAGE_TYPE for `MESSAGE_TYPE`. */
    public String nameRaw() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
