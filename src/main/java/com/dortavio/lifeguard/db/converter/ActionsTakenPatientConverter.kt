/*
 * DBFlow converter that stores a list of GroupAlertActionsTakenPatient as one JSON text column;
 * getDBValue serializes with Jsons.fromList, and getModelValue parses with Jsons.toList.
 */
package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.model.GroupAlertActionsTakenPatient
import com.dortavio.lifeguard.utils.Jsons
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * ActionsTakenPatientConverter.kt
 * DBFlow converter for GroupAlertActionsTakenPatient List
 */
@Suppress("KDocMissingDocumentation")
class ActionsTakenPatientConverter :
    TypeConverter<String, ArrayList<GroupAlertActionsTakenPatient>>() {
    override fun getDBValue(list: ArrayList<GroupAlertActionsTakenPatient>): String =
        Jsons.fromList(list)

    /**
     * Copying into a new ArrayList matches the declared model type, whatever List type
     * Jsons.toList returns.
     */
    override fun getModelValue(json: String?): ArrayList<GroupAlertActionsTakenPatient> =
        ArrayList(Jsons.toList(json, GroupAlertActionsTakenPatient::class.java))
}
