// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// SELECT [DISTINCT] columns (all when none are given), or SELECT COUNT(*) for selectCountOf.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Writes the SELECT head; with no columns given it writes * for a plain select and COUNT(*) for
 * selectCountOf.
 */
public class Select {

    private final IProperty[] properties;
    private final boolean count;
    private boolean distinct;

    public Select(IProperty... properties) {
        this(false, properties);
    }

    Select(boolean count, IProperty... properties) {
        this.count = count;
        this.properties = properties == null ? new IProperty[0] : properties;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(this, table);
    }

    boolean isCount() {
        return count;
    }

    void appendTo(QueryBuilder queryBuilder) {
        queryBuilder.append("SELECT ");
        if (distinct) {
            queryBuilder.append("DISTINCT ");
        }
        if (count) {
            queryBuilder.append("COUNT(");
        }
        if (properties.length == 0) {
            queryBuilder.append("*");
        }
        for (int i = 0; i < properties.length; i++) {
            if (i > 0) {
                queryBuilder.append(",");
            }
            queryBuilder.append(count ? properties[i].getQuery() : properties[i].getSelectionQuery());
        }
        if (count) {
            queryBuilder.append(")");
        }
    }
}
