// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a unit of work that DatabaseDefinition.executeTransaction runs inside one SQLite transaction.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface ITransaction {

    void execute(DatabaseWrapper databaseWrapper);
}
