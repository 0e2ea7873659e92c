// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// builds one SQL string together with the values that go into its "?" placeholders, and quotes
// identifiers with backticks.
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {

    private final StringBuilder query = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public QueryBuilder append(Object text) {
        query.append(text);
        return this;
    }

    /** Appends a "?" placeholder whose value is bound when the query runs. */
    public QueryBuilder appendArg(Object value) {
        query.append('?');
        args.add(value);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public Object[] getArgs() {
        return args.toArray();
    }

    @Override
    public String toString() {
        return getQuery();
    }

    /** Wraps the name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        if (name == null || isQuoted(name)) {
            return name;
        }
        return quote(name);
    }

    public static String quote(String name) {
        return "`" + name.replace("`", "``") + "`";
    }

    public static boolean isQuoted(String name) {
        return name.length() > 1 && name.startsWith("`") && name.endsWith("`");
    }

    /** The name without surrounding backticks. */
    public static String stripQuotes(String name) {
        if (name != null && isQuoted(name)) {
            return name.substring(1, name.length() - 1).replace("``", "`");
        }
        return name;
    }
}
