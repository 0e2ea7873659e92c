package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.utils.SecureTools
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * EncryptedStringConverter encrypts the string before storing it in the DB
 */
@Suppress("KDocMissingDocumentation")
class EncryptedStringConverter : TypeConverter<String?, String?>() {
    /**
     * Null is stored as null without encryption, so decrypt is never called for an empty column.
     */
    override fun getDBValue(model: String?): String? {
        return if (model == null) null else SecureTools.encrypt(model)
    }

    override fun getModelValue(data: String?): String? {
        return if (data == null) null else SecureTools.decrypt(data)
    }
}
