package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.utils.Jsons
import com.dortavio.lifeguard.webapi.response.general.ChatUser
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * Stores a list of ChatUser as one JSON text column: Jsons.fromList writes it, and Jsons.toList
 * reads it back into a new ArrayList.
 */
class ChatUserConverter : TypeConverter<String, ArrayList<ChatUser>>() {
    override fun getDBValue(list: ArrayList<ChatUser>): String {
        return Jsons.fromList(list)
    }

    override fun getModelValue(json: String?): ArrayList<ChatUser> {
        return ArrayList(Jsons.toList(json, ChatUser::class.java))
    }
}
