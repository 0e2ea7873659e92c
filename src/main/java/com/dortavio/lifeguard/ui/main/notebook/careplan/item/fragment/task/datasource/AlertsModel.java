/*
 * Holds the alert settings of one care plan item as a mutable bean whose setters return the same
 * instance, so a data source can build it in one chained expression. The data sources fill every
 * field from a care plan entity, but their save methods copy back only compliance value,
 * reminders, read-only flag and updating user.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.task.datasource;

public class AlertsModel {
    private boolean hasReminders;
    /**
     * Set by getModel to the size of the day times list joined with the specific times list, for
     * example 2 day times plus 3 specific times gives 5.
     */
    private int countOfDayTimes;
    private boolean asNeeded;
    /**
     * Boxed, so it can be null when set directly, though each getModel shown turns a null source
     * value into 0.
     */
    private Integer complianceRuleValue;
    private boolean readOnly;
    private String updatedByUser;

    public boolean getHasReminders() {
        return hasReminders;
    }

    public AlertsModel setHasReminders(boolean hasReminders) {
        this.hasReminders = hasReminders;
        return  this;
    }

    public Integer getComplianceRuleValue() {
        return complianceRuleValue;
    }

    public AlertsModel setComplianceRuleValue(Integer complianceRuleValue) {
        this.complianceRuleValue = complianceRuleValue;
        return  this;
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    public AlertsModel setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return  this;
    }

    public String getUpdatedByUser() {
        return updatedByUser;
    }

    public AlertsModel setUpdatedByUser(String updatedByUser) {
        this.updatedByUser = updatedByUser;
        return  this;
    }

    public int getCountOfDayTimes() {
        return countOfDayTimes;
    }

    public AlertsModel setCountOfDayTimes(int countOfDayTimes) {
        this.countOfDayTimes = countOfDayTimes;
        return this;
    }

    public boolean isAsNeeded() {
        return asNeeded;
    }

    public AlertsModel setAsNeeded(boolean asNeeded) {
        this.asNeeded = asNeeded;
        return this;
    }
}
