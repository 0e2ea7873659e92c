// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// one ORDER BY term, ascending unless descending() is called.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class OrderBy {

    private final IProperty property;
    private boolean ascending = true;

    public static OrderBy fromProperty(IProperty property) {
        return new OrderBy(property);
    }

    private OrderBy(IProperty property) {
        this.property = property;
    }

    public OrderBy ascending() {
        ascending = true;
        return this;
    }

    public OrderBy descending() {
        ascending = false;
        return this;
    }

    public String getQuery() {
        return property.getQuery() + (ascending ? " ASC" : " DESC");
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
