/*
 * Holds one symptom scale: its id, value range, scale type and an optional measurement id. It
 * loads the SymptomItem rows that belong to the scale on first request and caches them on the
 * object.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SymptomScale extends BaseModel implements Serializable{

    private List<SymptomItem> symptomItems;
    private long id;
    private int rangeMin;
    private int rangeMax;
    private int scaleTypeId;
    private Long measurementId;

    public List<SymptomItem> getSymptomItems() {
        if(symptomItems != null)
            return symptomItems;

        // Selects items whose Scale_Id equals id and whose Measurement_Id equals measurementId, or
        // is NULL when measurementId is null. A non-null result stays cached, so later changes to
        // id or measurementId don't reload it unless setSymptomItems(null) clears the cache first.
        symptomItems = SQLite.select()
                .from(SymptomItem.class)
                .where(SymptomItem_Table.Scale_Id.is(id))
                .and(measurementId == null ? SymptomItem_Table.Measurement_Id.isNull() : SymptomItem_Table.Measurement_Id.eq(measurementId))
                .queryList();

        return symptomItems;
    }

    public void setSymptomItems(List<SymptomItem> symptomItems) {
        this.symptomItems = symptomItems;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRangeMin() {
        return rangeMin;
    }

    public void setRangeMin(int rangeMin) {
        this.rangeMin = rangeMin;
    }

    public int getRangeMax() {
        return rangeMax;
    }

    public void setRangeMax(int rangeMax) {
        this.rangeMax = rangeMax;
    }

    public int getScaleTypeId() {
        return scaleTypeId;
    }

    public void setScaleTypeId(int scaleTypeId) {
        this.scaleTypeId = scaleTypeId;
    }

    public Long getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(Long measurementId) {
        this.measurementId = measurementId;
    }

}
