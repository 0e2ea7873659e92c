/*
 * DBFlow converter that keeps a list of ActionValue in one text column as JSON: writes go through
 * Jsons.fromList, and reads parse with Jsons.toList and copy the result into a new ArrayList.
 */
package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.utils.Jsons
import com.dortavio.lifeguard.webapi.request.model.ActionValue
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * ActionResultValuesConverter.kt
 * DBFlow converter for ActionValue List
 */
@Suppress("KDocMissingDocumentation")
class ActionResultValuesConverter : TypeConverter<String, ArrayList<ActionValue>>() {
    override fun getDBValue(list: ArrayList<ActionValue>): String = Jsons.fromList(list)

    override fun getModelValue(json: String?): ArrayList<ActionValue> =
        ArrayList(Jsons.toList(json, ActionValue::class.java))
}
