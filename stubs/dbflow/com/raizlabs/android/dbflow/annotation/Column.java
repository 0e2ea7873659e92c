// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the @Column annotation with the attributes the models set.
package com.raizlabs.android.dbflow.annotation;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface Column {

    /** Column name; empty means the field name. */
    String name() default "";

    /** Converter used for this column only. */
    Class<? extends TypeConverter> typeConverter() default TypeConverter.class;

    /** Numbers of the {@link UniqueGroup}s this column is part of. */
    int[] uniqueGroups() default {};
}
