/*
 * Holds one user's critical measures: a symptom name, an alert flag, and the measurement times
 * that belong to this record's id.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.db.dao.CriticalMeasuresDao;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class CriticalMeasures extends BaseModel implements Serializable {

    private long id;


    /**
     * Stays null until getMeasurementTimes first fills it.
     */
    public List<CriticalMeasureTime> measurementTimes;

    private long userId;

    public String symptomName;

    private boolean showAlerts;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    public List<CriticalMeasureTime> getMeasurementTimes() {
        if (measurementTimes == null) {
            // The query runs only while the field is null, so a fetched list is reused, even if it
            // is empty; a list given to setMeasurementTimes replaces it without a query.
            measurementTimes = CriticalMeasuresDao.getCriticalMeasureTimes(id);
        }
        return measurementTimes;
    }
    public void setMeasurementTimes(List<CriticalMeasureTime> times) { this.measurementTimes = times; }

    /*
        Returns the user id associated with the critical measures instance
    */
    public long getUserId() {
        return userId;
    }

    /*
        Sets the UserId this measure object will reference in the DB
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSymptomName() {
        return symptomName;
    }
    public void setSymptomName(String symptomName) {
        this.symptomName = symptomName;
    }

    public boolean isShowAlerts() {
        return showAlerts;
    }
    public void setShowAlerts(boolean showAlerts) {
        this.showAlerts = showAlerts;
    }
}
