// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the @UniqueGroup annotation used inside @Table(uniqueColumnGroups = ...).
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UniqueGroup {

    int groupNumber();

    ConflictAction uniqueConflict() default ConflictAction.NONE;
}
