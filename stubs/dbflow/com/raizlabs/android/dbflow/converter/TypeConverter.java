// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the base of every column converter. DataClass is what the column stores, ModelClass what the
// model field holds.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {

    /** Value to store for the model's value. */
    public abstract DataClass getDBValue(ModelClass model);

    /** Model value for the stored value. */
    public abstract ModelClass getModelValue(DataClass data);
}
