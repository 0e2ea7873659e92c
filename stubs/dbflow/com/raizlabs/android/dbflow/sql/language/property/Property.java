// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a column of a model's table, as the *_Table adapters declare them, with the comparisons the
// queries use. Values are bound as parameters; toDBValue gives their stored form.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Property<T> implements IProperty<Property<T>> {

    protected final Class<?> table;
    protected final String name;
    protected final String alias;
    protected final boolean qualified;

    public Property(Class<?> table, String columnName) {
        this(table, columnName, null, false);
    }

    protected Property(Class<?> table, String columnName, String alias, boolean qualified) {
        this.table = table;
        this.name = QueryBuilder.stripQuotes(columnName);
        this.alias = alias;
        this.qualified = qualified;
    }

    /** A copy with another alias / table qualification; subclasses keep their extra state. */
    protected Property<T> copy(String alias, boolean qualified) {
        return new Property<>(table, name, alias, qualified);
    }

    /** The value as it is stored; a plain column stores it as is. */
    public Object toDBValue(Object value) {
        return value;
    }

    /** The column name as written in SQL; an expression subclass writes more. */
    protected String columnSql() {
        return QueryBuilder.quote(name);
    }

    @Override
    public NameAlias getNameAlias() {
        return new NameAlias(name);
    }

    @Override
    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        // The table name is looked up when the query is written, so properties built in static
        // initialisers need no started database.
        return qualified ? FlowManager.getTableName(table) + "." + columnSql() : columnSql();
    }

    @Override
    public String getSelectionQuery() {
        return alias == null ? getQuery() : getQuery() + " AS " + QueryBuilder.quote(alias);
    }

    @Override
    public Property<T> withTable() {
        return copy(alias, true);
    }

    @Override
    public Property<T> as(String aliasName) {
        return copy(aliasName, qualified);
    }

    @Override
    public OrderBy desc() {
        return OrderBy.fromProperty(this).descending();
    }

    public Operator<T> eq(T value) {
        return new Operator<>(this, "=", value);
    }

    public Operator<T> eq(IProperty property) {
        return new Operator<>(this, "=", property);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(this, "!=", value);
    }

    public Operator<T> is(T value) {
        return new Operator<>(this, "=", value);
    }

    public Operator<T> isNot(T value) {
        return new Operator<>(this, "!=", value);
    }

    public Operator<T> isNull() {
        return new Operator<>(this, " IS NULL");
    }

    public Operator<T> isNotNull() {
        return new Operator<>(this, " IS NOT NULL");
    }

    public Operator<T> like(String pattern) {
        return new Operator<>(this, " LIKE ", pattern);
    }

    public Operator<T> greaterThan(T value) {
        return new Operator<>(this, ">", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return new Operator<>(this, ">=", value);
    }

    public Operator<T> lessThan(T value) {
        return new Operator<>(this, "<", value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return new Operator<>(this, "<=", value);
    }

    public Operator.Between<T> between(T start) {
        return new Operator.Between<>(this, start);
    }

    @SafeVarargs
    public final Operator.In<T> in(T firstValue, T... values) {
        return new Operator.In<>(this, list(firstValue, values), true);
    }

    public Operator.In<T> in(Collection<T> values) {
        return new Operator.In<>(this, values, true);
    }

    @SafeVarargs
    public final Operator.In<T> notIn(T firstValue, T... values) {
        return new Operator.In<>(this, list(firstValue, values), false);
    }

    public Operator.In<T> notIn(Collection<T> values) {
        return new Operator.In<>(this, values, false);
    }

    /** The expression column - value, e.g. for SET col = col - 1; the value is bound. */
    public Property<T> minus(T value) {
        final Object subtrahend = value;
        return new Property<T>(table, name, null, qualified) {
            @Override
            public void appendQuery(QueryBuilder queryBuilder) {
                queryBuilder.append("(").append(Property.this.getQuery()).append(" - ")
                    .appendArg(Property.this.toDBValue(subtrahend)).append(")");
            }
        };
    }

    /** Writes the column (or expression) into a query, with any value it carries as an argument. */
    public void appendQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(getQuery());
    }

    /** SET column=column + value (numbers) or column=column || value (text). */
    public Operator<T> concatenate(Object value) {
        return new Operator.Concatenate<>(this, value);
    }

    private static <T> List<T> list(T first, T[] rest) {
        List<T> values = new ArrayList<>();
        values.add(first);
        values.addAll(Arrays.asList(rest));
        return values;
    }

    @Override
    public String toString() {
        return getSelectionQuery();
    }
}
