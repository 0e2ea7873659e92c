// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// one comparison of a column with a value or with another column (=, !=, IS, LIKE, <, >, BETWEEN,
// IN, IS NULL, ...), or a SET assignment. Values are turned into their stored form by the
// column's property (its type converter) when the query is written, and go in as bound
// parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.annotation.Collate;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Operator<T> implements SQLOperator {

    protected final Property<?> column;
    private final String operation;
    private final Object value;
    private final IProperty otherColumn;
    private final boolean hasValue;
    private Collate collation;

    /** Column operation value, e.g. `ID`=? */
    public Operator(Property<?> column, String operation, Object value) {
        this(column, operation, value, null, true);
    }

    /** Column operation other column, e.g. `A`.`ID`=`B`.`ID` */
    public Operator(Property<?> column, String operation, IProperty otherColumn) {
        this(column, operation, null, otherColumn, false);
    }

    /** A unary operation, e.g. `ID` IS NULL */
    public Operator(Property<?> column, String operation) {
        this(column, operation, null, null, false);
    }

    private Operator(Property<?> column, String operation, Object value, IProperty otherColumn, boolean hasValue) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.otherColumn = otherColumn;
        this.hasValue = hasValue;
    }

    /** Compares with the given collating sequence, e.g. LIKE ? COLLATE NOCASE. */
    public Operator<T> collate(Collate collate) {
        this.collation = collate;
        return this;
    }

    protected void appendValue(QueryBuilder queryBuilder, Object value) {
        queryBuilder.appendArg(column.toDBValue(value));
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(column.getQuery()).append(operation);
        if (otherColumn instanceof Property) {
            ((Property<?>) otherColumn).appendQuery(queryBuilder);
        } else if (otherColumn != null) {
            queryBuilder.append(otherColumn.getQuery());
        } else if (hasValue) {
            appendValue(queryBuilder, value);
        }
        appendCollation(queryBuilder);
    }

    protected void appendCollation(QueryBuilder queryBuilder) {
        if (collation != null) {
            queryBuilder.append(" COLLATE ").append(collation.name());
        }
    }

    /** column BETWEEN ? AND ? */
    public static class Between<T> extends Operator<T> {

        private final T start;
        private T end;

        public Between(Property<?> column, T start) {
            super(column, " BETWEEN ");
            this.start = start;
        }

        public Between<T> and(T end) {
            this.end = end;
            return this;
        }

        @Override
        public void appendConditionToQuery(QueryBuilder queryBuilder) {
            queryBuilder.append(column.getQuery()).append(" BETWEEN ");
            appendValue(queryBuilder, start);
            queryBuilder.append(" AND ");
            appendValue(queryBuilder, end);
            appendCollation(queryBuilder);
        }
    }

    /** column IN (?,?,...) or column NOT IN (...) */
    public static class In<T> extends Operator<T> {

        private final List<T> values;
        private final boolean in;

        public In(Property<?> column, Collection<T> values, boolean in) {
            super(column, in ? " IN " : " NOT IN ");
            this.values = new ArrayList<>(values);
            this.in = in;
        }

        @Override
        public void appendConditionToQuery(QueryBuilder queryBuilder) {
            queryBuilder.append(column.getQuery()).append(in ? " IN (" : " NOT IN (");
            for (int i = 0; i < values.size(); i++) {
                if (i > 0) {
                    queryBuilder.append(",");
                }
                appendValue(queryBuilder, values.get(i));
            }
            queryBuilder.append(")");
            appendCollation(queryBuilder);
        }
    }

    /** column=column + ? for numbers, column=column || ? for text. */
    public static class Concatenate<T> extends Operator<T> {

        private final Object addend;

        public Concatenate(Property<?> column, Object addend) {
            super(column, "=");
            this.addend = addend;
        }

        @Override
        public void appendConditionToQuery(QueryBuilder queryBuilder) {
            queryBuilder.append(column.getQuery()).append("=").append(column.getQuery())
                .append(addend instanceof Number ? " + " : " || ");
            appendValue(queryBuilder, addend);
        }
    }
}
