/*
 * Serializes a DynamicSchedulingSpecificTime to a JSON string through Jsons.fromObject for storage
 * and parses it back with Jsons.toObject on read; null maps to null both ways, so an absent value
 * never reaches the JSON helpers.
 */
package com.dortavio.lifeguard.db.converter;

import com.dortavio.lifeguard.db.model.DynamicSchedulingSpecificTime;
import com.dortavio.lifeguard.utils.Jsons;
import com.raizlabs.android.dbflow.converter.TypeConverter;

public class DynamicSchedulingSpecificTimeConverter extends TypeConverter<String, DynamicSchedulingSpecificTime> {

    @Override
    public String getDBValue(DynamicSchedulingSpecificTime model) {
        return (model == null) ? null : Jsons.fromObject(model);
    }

    @Override
    public DynamicSchedulingSpecificTime getModelValue(String data) {
        return (data == null) ? null : Jsons.toObject(data, DynamicSchedulingSpecificTime.class);
    }
}
