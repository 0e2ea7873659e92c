/*
 * Stores a CollapseItem column as its integer id and rebuilds it through CollapseItem.fromId on
 * read; null passes through as null in both directions.
 */
package com.dortavio.lifeguard.db.converter;

import com.dortavio.lifeguard.components.model.CollapseItem;
import com.raizlabs.android.dbflow.converter.TypeConverter;

public class CollapseItemConverter extends TypeConverter<Integer, CollapseItem> {
    @Override
    public Integer getDBValue(CollapseItem model) {
        return model == null ? null : model.getId();
    }

    @Override
    public CollapseItem getModelValue(Integer data) {
        return data == null ? null : CollapseItem.Companion.fromId(data);
    }
}
