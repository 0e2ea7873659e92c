package com.dortavio.lifeguard.webapi.response;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.SymptomScale;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SymptomScaleJson implements Serializable {
    @JsonProperty("Id")
    public Long id;
    @JsonProperty("RangeMin")
    public int rangeMin;
    @JsonProperty("RangeMax")
    public int rangeMax;
    @JsonProperty("ScaleTypeId")
    public int scaleTypeId;
    /**
     * Starts empty when Items is absent, so toEntity then builds an empty item list.
     */
    @JsonProperty("Items")
    public List<SymptomItemJson> items = new ArrayList<SymptomItemJson>();

    public SymptomScaleJson() {
    }

    /**
     * id is unboxed for every item's scale id, so Id must be present whenever Items is non-empty.
     * measurementId goes in as each item's second argument.
     */
    public SymptomScale toEntity(long measurementId) {
        SymptomScale scale = new SymptomScale();
        scale.setId(id);
        scale.setRangeMin(rangeMin);
        scale.setRangeMax(rangeMax);
        scale.setScaleTypeId(scaleTypeId);
        scale.setSymptomItems(Stream.of(items).map(i->i.toEntity(id, measurementId)).toList());
        return scale;
    }
}
