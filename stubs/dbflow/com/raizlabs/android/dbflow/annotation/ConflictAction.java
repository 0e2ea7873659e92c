// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// the SQLite conflict resolutions an adapter or a unique group can name.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    NONE,
    ROLLBACK,
    ABORT,
    FAIL,
    IGNORE,
    REPLACE
}
