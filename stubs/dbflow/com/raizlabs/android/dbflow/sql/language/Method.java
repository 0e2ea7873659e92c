// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// an SQL aggregate over a column, selectable like a column: MAX(col), MIN(col).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class Method extends Property<Object> {

    private final String function;
    private final IProperty argument;

    public static Method max(IProperty property) {
        return new Method("MAX", property, null);
    }

    public static Method min(IProperty property) {
        return new Method("MIN", property, null);
    }

    private Method(String function, IProperty argument, String alias) {
        super(argument.getTable(), function, alias, false);
        this.function = function;
        this.argument = argument;
    }

    @Override
    protected Property<Object> copy(String alias, boolean qualified) {
        return new Method(function, qualified ? argument.withTable() : argument, alias);
    }

    @Override
    protected String columnSql() {
        return function + "(" + argument.getQuery() + ")";
    }

    @Override
    public String getQuery() {
        return columnSql();
    }
}
