// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a column whose model values (V) are stored through a type converter as T. With convertToDB,
// the values a query compares with go through the same converter, which the getter finds (the
// converters live on the registered adapter).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;

public class TypeConvertedProperty<T, V> extends Property<V> {

    /** Finds the converter of the column, given the model class. */
    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        this(table, columnName, null, false, convertToDB, getter);
    }

    private TypeConvertedProperty(Class<?> table, String columnName, String alias, boolean qualified,
                                  boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName, alias, qualified);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    protected TypeConvertedProperty<T, V> copy(String alias, boolean qualified) {
        return new TypeConvertedProperty<>(table, name, alias, qualified, convertToDB, getter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object toDBValue(Object value) {
        if (!convertToDB || value == null) {
            return value;
        }
        return getter.getTypeConverter(table).getDBValue(value);
    }

    /** The same column on its stored type T: values are compared as given, unconverted. */
    public Property<T> invertProperty() {
        return new Property<>(table, name, alias, qualified);
    }

    @Override
    public TypeConvertedProperty<T, V> withTable() {
        return copy(alias, true);
    }

    @Override
    public TypeConvertedProperty<T, V> as(String aliasName) {
        return copy(aliasName, qualified);
    }
}
