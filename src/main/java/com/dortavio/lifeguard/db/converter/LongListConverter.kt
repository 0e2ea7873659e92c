package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.utils.Jsons
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * LongListConverter.kt
 * DBFlow converter for Long List
 */
@Suppress("KDocMissingDocumentation")
class LongListConverter : TypeConverter<String, ArrayList<Long>>() {
    override fun getDBValue(list: ArrayList<Long>): String = Jsons.fromList(list)

    /**
     * Parsed with Jsons.toLongList rather than toList, then copied into an ArrayList for the model
     * type.
     */
    override fun getModelValue(json: String?): ArrayList<Long> = ArrayList(Jsons.toLongList(json))
}
