/*
 * Serializable holder for a time selection: two lists of integer times, an as-needed flag, an
 * activateAsNeeded flag and a user id. It has plain getters and setters and neither checks nor
 * copies the lists it is given.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.time.adapter;

import java.io.Serializable;
import java.util.List;

public class DayTimeSpecificModel implements Serializable {

    /**
     * Stored exactly as passed, null included, since neither constructor checks its arguments.
     */
    private List<Integer> commonTimes;

    private List<Integer> specificTimes;

    private boolean asNeeded;

    private boolean activateAsNeeded;

    private long userId;

    public DayTimeSpecificModel(List<Integer> commonTimes, List<Integer> specificTimes, boolean asNeeded, boolean activateAsNeeded, long userId) {
        this.commonTimes = commonTimes;
        this.specificTimes = specificTimes;
        this.asNeeded = asNeeded;
        this.activateAsNeeded = activateAsNeeded;
        this.userId = userId;
    }

    /**
     * Leaves activateAsNeeded false and userId 0, the field defaults, so callers using this
     * shorter form get those values.
     */
    public DayTimeSpecificModel(List<Integer> commonTimes, List<Integer> specificTimes, boolean asNeeded) {
        this.commonTimes = commonTimes;
        this.specificTimes = specificTimes;
        this.asNeeded = asNeeded;
    }

    public List<Integer> getCommonTimes() {
        return commonTimes;
    }

    public void setCommonTimes(List<Integer> commonTimes) {
        this.commonTimes = commonTimes;
    }

    public List<Integer> getSpecificTimes() {
        return specificTimes;
    }

    public void setSpecificTimes(List<Integer> specificTimes) {
        this.specificTimes = specificTimes;
    }

    public boolean isAsNeeded() {
        return asNeeded;
    }

    public void setAsNeeded(boolean asNeeded) {
        this.asNeeded = asNeeded;
    }

    public boolean isActivateAsNeeded() {
        return activateAsNeeded;
    }

    public void setActivateAsNeeded(boolean activateAsNeeded) {
        this.activateAsNeeded = activateAsNeeded;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
