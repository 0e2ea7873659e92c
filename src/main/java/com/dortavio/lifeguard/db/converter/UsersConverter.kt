package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.model.User
import com.dortavio.lifeguard.utils.Jsons
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * UsersConverter.kt
 * DBFlow converter for User List
 */
@Suppress("KDocMissingDocumentation")
class UsersConverter : TypeConverter<String, ArrayList<User>>() {
    override fun getDBValue(list: ArrayList<User>): String {
        return Jsons.fromList(list)
    }

    /**
     * Parsed JSON is copied into a new ArrayList because the model type is ArrayList; null input
     * reaches Jsons.toList unchanged.
     */
    override fun getModelValue(json: String?): ArrayList<User> {
        return ArrayList(Jsons.toList(json, User::class.java))
    }
}
