// Small replacement of the DBFlow 4 member(s) the project calls, written for this project:
// a model that can store itself through its ModelAdapter.
package com.raizlabs.android.dbflow.structure;

public interface Model {

    /** Updates the row if the adapter finds it, inserts it otherwise. */
    boolean save();

    /** Rewrites the stored row; false when no row matched. */
    boolean update();

    /** Deletes the stored row; false when no row matched. */
    boolean delete();
}
