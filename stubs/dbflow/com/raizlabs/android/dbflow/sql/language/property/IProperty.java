// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a column (or a column expression such as MAX(..)) that can be selected, compared, ordered
// and grouped by.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.OrderBy;

public interface IProperty<P extends IProperty> {

    NameAlias getNameAlias();

    /** The model class whose table holds the column. */
    Class<?> getTable();

    /** The column as written in conditions, ORDER BY and GROUP BY, e.g. `T`.`C`. */
    String getQuery();

    /** The column as written in a SELECT list, with its alias if it has one. */
    String getSelectionQuery();

    /** The same column qualified with its table's name. */
    P withTable();

    /** The same column selected under another name. */
    P as(String aliasName);

    OrderBy desc();
}
