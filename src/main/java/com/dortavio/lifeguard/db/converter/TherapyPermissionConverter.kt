package com.dortavio.lifeguard.db.converter

import com.dortavio.lifeguard.db.converter.model.PermissionTherapyList
import com.dortavio.lifeguard.model.TherapyFlag
import com.dortavio.lifeguard.utils.Jsons
import com.raizlabs.android.dbflow.converter.TypeConverter

/**
 * TherapyPermissionConverter.kt
 * DBFlow converter for TherapyFlag Json Array
 */
@Suppress("KDocMissingDocumentation")
class TherapyPermissionConverter : TypeConverter<String, PermissionTherapyList>() {

    override fun getDBValue(model: PermissionTherapyList): String = Jsons.fromList(model)

    override fun getModelValue(data: String?): PermissionTherapyList =
        if (data == null)
            /**
             * A null column yields a new, empty PermissionTherapyList instead of null, so code
             * that reads the loaded field need not check it for null.
             */
            PermissionTherapyList()
        else
            PermissionTherapyList(Jsons.toList(data, TherapyFlag::class.java))
}
