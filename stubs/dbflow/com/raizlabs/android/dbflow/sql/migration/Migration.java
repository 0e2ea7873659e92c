// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// one upgrade step; DatabaseDefinition calls onPreMigrate, migrate and onPostMigrate in turn.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    void onPostMigrate();
}
