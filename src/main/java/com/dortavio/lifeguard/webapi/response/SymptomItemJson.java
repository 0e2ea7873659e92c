/*
 * One item on a symptom scale: an id, name, value, color, a below-scale display flag and a
 * selection flag. It is converted by toEntity into a SymptomItem tied to a scale and a
 * measurement.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.SymptomItem;

import java.io.Serializable;

public class SymptomItemJson implements Serializable {

    @JsonProperty("Id")
    private long id;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("Value")
    private int value;

    @JsonProperty("Color")
    private String color;

    /**
     * The JSON key DisplayBelow is stored as bottomScale and copied to the entity's bottom scale
     * flag.
     */
    @JsonProperty("DisplayBelow")
    private boolean bottomScale;

    @JsonProperty("IsSelected")
    private boolean selected;

    public SymptomItemJson() {
    }

    /**
     * The scale id and measurement id come from the caller, because the item JSON carries neither.
     */
    public SymptomItem toEntity(long scaleId, long measureId) {
        SymptomItem item = new SymptomItem();
        item.setId(id);
        item.setName(name);
        item.setValue(value);
        item.setColor(color);
        item.setBottomScale(bottomScale);
        item.setSelected(selected);
        item.setScaleId(scaleId);
        item.setMeasurementId(measureId);
        return item;
    }
}
