/*
 * Records, for one user id, whether a journal disclaimer has been confirmed, as a DBFlow model
 * whose setters return the same object so calls can be chained.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class JournalDisclaimer extends BaseModel {

    private long userId;
    private boolean confirmed;


    public long getUserId() {
        return userId;
    }

    public JournalDisclaimer setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public JournalDisclaimer setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
        return this;
    }
}
