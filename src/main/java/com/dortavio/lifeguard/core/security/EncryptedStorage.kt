/*
 * Saves one byte array, Base64-encoded, under a fixed key in a preferences file whose keys and
 * values are encrypted. The master key and the preferences are built lazily on first use, so
 * App.getContext() must return a context by then. saveVector and getVector share that one entry,
 * and getVector returns null until something is saved.
 */
package com.dortavio.lifeguard.core.security

import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.dortavio.lifeguard.core.App

object EncryptedStorage {

    /**
     * Built from this object's class name, so moving or renaming the class leaves saved data under
     * the old key.
     */
    private val ivKey by lazy { this::class.java.name + "#ivKey" }

    private val masterKeyAlias: MasterKey by lazy {
        MasterKey.Builder(App.getContext())
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    private val sharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            App.getContext(),
            "sStorage",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun saveVector(iv: ByteArray) {
        val ivString = Base64.encodeToString(iv, Base64.NO_WRAP)
        sharedPreferences.edit().putString(ivKey, ivString).commit()
    }

    fun getVector(): ByteArray? {
        val ivString = sharedPreferences.getString(ivKey, null)
        if (ivString != null) {
            // NO_WRAP must match the flag used when encoding in saveVector.
            return Base64.decode(ivString, Base64.NO_WRAP)
        }
        return null
    }
}
