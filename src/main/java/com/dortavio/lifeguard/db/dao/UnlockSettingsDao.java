/*
 * Stores the unlock preferences kept per email and turns them into a DisplayUnlock that describes
 * which unlock options apply.
 */
package com.dortavio.lifeguard.db.dao;

import android.text.TextUtils;

import com.dortavio.lifeguard.core.security.auth.DisplayUnlock;
import com.dortavio.lifeguard.db.model.UnlockSettings;
import com.dortavio.lifeguard.db.model.UnlockSettings_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class UnlockSettingsDao extends GeneralDao {

    private UnlockSettingsDao() {
    }

    public static void persist(UnlockSettings unlockSettings) {
        save(unlockSettings);
    }

    public static UnlockSettings findByEmail(String email) {
        return SQLite.select()
                .from(UnlockSettings.class)
                .where(UnlockSettings_Table.EMAIL.eq(email))
                .querySingle();
    }

    public static DisplayUnlock displayUnlock(String email) {
        UnlockSettings unlockSettings = findByEmail(email);
        // With no row for the email a default DisplayUnlock is returned; otherwise it gets the
        // fingerprint flag and whether a passcode is set, with null and empty both counting as no
        // passcode.
        if(unlockSettings == null) {
            return new DisplayUnlock();
        } else {
            return new DisplayUnlock(unlockSettings.isUseFingerPrint(), !TextUtils.isEmpty(unlockSettings.getPassCode()));
        }
    }
}
