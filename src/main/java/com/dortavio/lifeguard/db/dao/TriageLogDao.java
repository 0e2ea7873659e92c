/*
 * Lookups by triage code return a new empty list, and its own saveTransactional overload has an
 * empty body.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.db.model.TriageLog;

import java.util.ArrayList;
import java.util.List;

public class TriageLogDao extends GeneralDao {

    public static List<TriageLog> getTriageLog(String triageCode) {
        return new ArrayList<>();
    }

    public static void saveTransactional(List<TriageLog> triageLogs, Object modelClass) {

    }
}
