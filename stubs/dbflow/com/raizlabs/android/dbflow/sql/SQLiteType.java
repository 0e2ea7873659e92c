// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the SQLite column types a migration can add.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER,
    REAL,
    TEXT,
    BLOB
}
