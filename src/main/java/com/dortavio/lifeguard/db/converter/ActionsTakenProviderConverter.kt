/*
 * DBFlow converter that stores a list of GroupAlertActionsTakenProvider as one JSON text column;
 * getDBValue serializes with Jsons.fromList, and getModelValue parses with Jsons.toList.
 */
package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.model.GroupAlertActionsTakenProvider
import com.dortavio.lifeguard.utils.Jsons
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * ActionsTakenProviderConverter.kt
 * DBFlow converter for GroupAlertActionsTakenProvider List
 */
@Suppress("KDocMissingDocumentation")
class ActionsTakenProviderConverter :
    TypeConverter<String, ArrayList<GroupAlertActionsTakenProvider>>() {
    override fun getDBValue(list: ArrayList<GroupAlertActionsTakenProvider>): String =
        Jsons.fromList(list)

    /**
     * Copying into a new ArrayList matches the declared model type, whatever List type
     * Jsons.toList returns.
     */
    override fun getModelValue(json: String?): ArrayList<GroupAlertActionsTakenProvider> =
        ArrayList(Jsons.toList(json, GroupAlertActionsTakenProvider::class.java))
}
