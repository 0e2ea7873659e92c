package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.model.MemberInfo
import com.dortavio.lifeguard.utils.Jsons
import com.dortavio.lifeguard.utils.SecureTools
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * MemberInfoConverter.kt
 * DBFlow converter for MemberInfo Column, stored as encrypted json
 */
@Suppress("KDocMissingDocumentation")
class MemberInfoConverter : TypeConverter<String?, MemberInfo?>() {
    /**
     * The object is turned into JSON first and that text is encrypted; null skips both steps and
     * stays null.
     */
    override fun getDBValue(model: MemberInfo?): String? {
        return if (model == null) null else SecureTools.encrypt(
            Jsons.fromObject(
                model
            )
        )
    }

    /**
     * Reverse order of writing: decrypt, then parse; swapping either order breaks reading stored
     * rows.
     */
    override fun getModelValue(encryptedJson: String?): MemberInfo? {
        return if (encryptedJson == null) null else Jsons.toObject(
            SecureTools.decrypt(
                encryptedJson
            ), MemberInfo::class.java
        )
    }
}
