package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.utils.Jsons
import com.dortavio.lifeguard.webapi.request.model.PushLocationJson
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * Stores one PushLocationJson object as a JSON string column.
 */
class PushLocationConverter : TypeConverter<String, PushLocationJson>() {
    /**
     * A null model becomes a null column, and a null column becomes a null model, without calling
     * Jsons either way.
     */
    override fun getDBValue(model: PushLocationJson?): String? =
        if (model == null)
            null
        else Jsons.fromObject(model)

    override fun getModelValue(json: String?): PushLocationJson? =
        if (json == null)
            null
        else Jsons.toObject(json, PushLocationJson::class.java)
}
