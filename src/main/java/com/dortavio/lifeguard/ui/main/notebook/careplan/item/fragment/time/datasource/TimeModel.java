/*
 * Mutable bundle of schedule settings that the DataSourceTime implementations fill from a plan,
 * dose or phase, and read back on save. Every setter returns this, so the loaders can build the
 * whole model in one chained expression. No setter checks or copies its argument.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.datasource;

import com.dortavio.lifeguard.db.model.DynamicSchedulingSpecificTime;

import java.util.List;

import org.joda.time.LocalDate;

public class TimeModel {

    /**
     * May be null when the stored lists are null; the save methods treat it through Utils.isEmpty.
     */
    private List<Integer> days;
    private List<Integer> dayTimes;
    private List<Integer> specificTimes;
    /**
     * Set by every getModel in this package to the stored date or to today, and dereferenced by
     * save without a null check.
     */
    private LocalDate startDate;
    /**
     * Null means no end date; save maps it to a null Date.
     */
    private LocalDate endDate;
    /**
     * When true, save skips both the days requirement and the times requirement.
     */
    private boolean asNeeded;
    /**
     * Every loader here sets it true, and none of the three save methods reads it.
     */
    private boolean activateAsNeeded;
    private boolean enableDynamicScheduling;
    private boolean dynamicSchedulingControlsEnabled;
    /**
     * Passed through unchanged in both directions by all three data sources.
     */
    private DynamicSchedulingSpecificTime dynamicSchedulingSpecificTime;

    public List<Integer> getDays() {
        return days;
    }

    public TimeModel setDays(List<Integer> days) {
        this.days = days;
        return this;
    }

    public List<Integer> getDayTimes() {
        return dayTimes;
    }

    public TimeModel setDayTimes(List<Integer> dayTimes) {
        this.dayTimes = dayTimes;
        return this;
    }

    public List<Integer> getSpecificTimes() {
        return specificTimes;
    }

    public TimeModel setSpecificTimes(List<Integer> specificTimes) {
        this.specificTimes = specificTimes;
        return this;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public TimeModel setStartDate(LocalDate startDate) {
        this.startDate = startDate;
        return this;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public TimeModel setEndDate(LocalDate endDate) {
        this.endDate = endDate;
        return this;
    }

    public boolean isAsNeeded() {
        return asNeeded;
    }

    public TimeModel setAsNeeded(boolean asNeeded) {
        this.asNeeded = asNeeded;
        return this;
    }

    public boolean isActivateAsNeeded() {
        return activateAsNeeded;
    }

    public TimeModel setActivateAsNeeded(boolean activateAsNeeded) {
        this.activateAsNeeded = activateAsNeeded;
        return this;
    }

    public boolean isEnableDynamicScheduling() {
        return enableDynamicScheduling;
    }

    public TimeModel setEnableDynamicScheduling(boolean enableDynamicScheduling) {
        this.enableDynamicScheduling = enableDynamicScheduling;
        return this;
    }

    public boolean isDynamicSchedulingControlsEnabled() {
        return dynamicSchedulingControlsEnabled;
    }

    public TimeModel setDynamicSchedulingControlsEnabled(boolean dynamicSchedulingControlsEnabled) {
        this.dynamicSchedulingControlsEnabled = dynamicSchedulingControlsEnabled;
        return this;
    }

    public DynamicSchedulingSpecificTime getDynamicSchedulingSpecificTime() {
        return dynamicSchedulingSpecificTime;
    }

    public TimeModel setDynamicSchedulingSpecificTime(DynamicSchedulingSpecificTime dynamicSchedulingSpecificTime) {
        this.dynamicSchedulingSpecificTime = dynamicSchedulingSpecificTime;
        return this;
    }
}
