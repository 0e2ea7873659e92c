/*
 * Holds one user's unlock settings (an email, a pass code, a fingerprint flag, and a count and
 * time of failed attempts) as a DBFlow model that UnlockSettings_Table reads and writes, keyed by
 * email. incrementLoginFailed and resetLoginFailed change the count and the last-failure time
 * together.
 */
package com.dortavio.lifeguard.db.model;

import com.google.common.base.Objects;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * The persistent class for the UNLOCK_SETTINGS database table to hold the user's settings for unlocking the application
 *
 */
public class UnlockSettings extends BaseModel implements Serializable{
    /**
     * Primary key of the stored row; the adapter matches update, delete and exists on this value,
     * so set it before saving.
     */
    private String email;

    private String passCode;

    private boolean useFingerPrint;

    private int timesFailed;

    private Date lastFailed;

    public UnlockSettings(String email){
        this.email = email;
    }

    /**
     * Used by the adapter's newInstance before loadFromCursor fills the fields; until then, fields
     * are null, false or zero.
     */
    public UnlockSettings(){

    }

    /**
     * Bumps the counter and stamps the current time in one call so the two stay in step. For
     * example, after three calls with no reset, timesFailed is 3 and lastFailed is the time of the
     * third call. Changes stay in memory until the model is saved.
     */
    public void incrementLoginFailed(){
        timesFailed++;
        lastFailed = new Date();
    }

    public void resetLoginFailed(){
        timesFailed = 0;
        // Resets to the epoch rather than null, so a caller reading lastFailed after a reset gets
        // a Date, not null.
        lastFailed = new Date(0);
    }

    /**
     * Compares all five fields with null-safe Guava equality; hashCode uses the same five, so the
     * two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UnlockSettings that = (UnlockSettings) o;
        return useFingerPrint == that.useFingerPrint &&
                timesFailed == that.timesFailed &&
                Objects.equal(email, that.email) &&
                Objects.equal(passCode, that.passCode) &&
                Objects.equal(lastFailed, that.lastFailed);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(email, passCode, useFingerPrint, timesFailed, lastFailed);
    }

    /**
     * A null pass code and an empty one both count as having none.
     */
    public boolean hasPassCode(){
        return (passCode != null && !passCode.isEmpty());
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public boolean isUseFingerPrint() {
        return useFingerPrint;
    }

    public void setUseFingerPrint(boolean useFingerPrint) {
        this.useFingerPrint = useFingerPrint;
    }

    public int getTimesFailed() {
        return timesFailed;
    }

    public void setTimesFailed(int timesFailed) {
        this.timesFailed = timesFailed;
    }

    public Date getLastFailed() {
        return lastFailed;
    }

    public void setLastFailed(Date lastFailed) {
        this.lastFailed = lastFailed;
    }
}
