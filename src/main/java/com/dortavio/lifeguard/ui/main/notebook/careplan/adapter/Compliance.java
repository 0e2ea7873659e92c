/*
 * Immutable pair of a reminders string and an alerts string, set once in the constructor and only
 * read through the getters.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.adapter;

public class Compliance {

    private final String reminders;
    private final String alerts;

    public Compliance(String reminders, String alerts) {
        this.reminders = reminders;
        this.alerts = alerts;
    }

    public String getReminders() {
        return reminders;
    }

    public String getAlerts() {
        return alerts;
    }
}
