/*
 * Stores an ExpertInfo as a JSON string written by Jsons.fromObject and parses it back with
 * Jsons.toObject; a null value or null column skips the JSON helpers and yields null.
 */
package com.dortavio.lifeguard.db.converter;

import com.dortavio.lifeguard.utils.Jsons;
import com.dortavio.lifeguard.webapi.response.model.ExpertInfo;
import com.raizlabs.android.dbflow.converter.TypeConverter;

public class ExpertInfoConverter extends TypeConverter<String, ExpertInfo> {

    @Override
    public String getDBValue(ExpertInfo model) {
        return model == null ? null : Jsons.fromObject(model);
    }

    @Override
    public ExpertInfo getModelValue(String data) {
        return data == null ? null : Jsons.toObject(data, ExpertInfo.class);
    }
}
