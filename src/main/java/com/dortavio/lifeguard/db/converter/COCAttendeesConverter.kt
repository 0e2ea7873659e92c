/*
 * DBFlow converter that keeps a list of CocAttendee in one text column as JSON: writes serialize
 * with Jsons.fromList, and reads parse with Jsons.toList and copy the result into a new ArrayList.
 */
package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.model.CocAttendee
import com.dortavio.lifeguard.utils.Jsons
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * COCAttendeesConverter.kt
 * DBFlow converter for CocAttendee List
 */
@Suppress("KDocMissingDocumentation")
class COCAttendeesConverter : TypeConverter<String, ArrayList<CocAttendee>>() {
    override fun getDBValue(list: ArrayList<CocAttendee>): String {
        return Jsons.fromList(list)
    }

    override fun getModelValue(json: String?): ArrayList<CocAttendee> {
        return ArrayList(Jsons.toList(json, CocAttendee::class.java))
    }
}
