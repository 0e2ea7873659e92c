// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the @Table annotation with the attributes the models set. The checked-in *_Table adapters carry
// the schema, so nothing reads this annotation at run time.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Table {

    /** Class of the database the table belongs to. */
    Class<?> database();

    /** Table name; empty means the class name. */
    String name() default "";

    /** Unique column groups, matched by {@link Column#uniqueGroups()}. */
    UniqueGroup[] uniqueColumnGroups() default {};
}
