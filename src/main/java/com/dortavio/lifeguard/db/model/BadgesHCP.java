/*
 * Holds the alert and notification badge counts as one row for DBFlow, and maps them from the JSON
 * keys AlertsCount and NotificationsCount through Jackson.
 */
package com.dortavio.lifeguard.db.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class BadgesHCP extends BaseModel implements Serializable {
    /**
     * The field is package-private with no accessor, so BadgesHCP_Table reads and writes it
     * directly. It starts at 0, and nothing in this class changes it.
     */
    @PrimaryKey
    long id = 0;

    @Column
    @JsonProperty("AlertsCount")
    private int alertsCount;
    @Column
    @JsonProperty("NotificationsCount")
    private int notificationsCount;

    public int getAlertsCount() {
        return alertsCount;
    }

    /**
     * Each setter returns this, so both counts can be set in one chained expression.
     */
    public BadgesHCP setAlertsCount(int alertsCount) {
        this.alertsCount = alertsCount;
        return this;
    }

    public int getNotificationsCount() {
        return notificationsCount;
    }

    public BadgesHCP setNotificationsCount(int notificationsCount) {
        this.notificationsCount = notificationsCount;
        return this;
    }
}
