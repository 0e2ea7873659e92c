// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a column whose model type V is stored as T by the adapter itself (e.g. an enum by its name).
package com.raizlabs.android.dbflow.sql.language.property;

public class WrapperProperty<T, V> extends Property<V> {

    public WrapperProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
