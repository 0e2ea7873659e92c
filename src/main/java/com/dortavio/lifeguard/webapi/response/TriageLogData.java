/*
 * Offers getDataItems for TriageLog entries; as written, it returns null.
 */
package com.dortavio.lifeguard.webapi.response;

import com.dortavio.lifeguard.db.model.TriageLog;

import java.util.List;

public class TriageLogData {
    public List<TriageLog> getDataItems() {
        return null;
    }
}
