/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5 padding and stores the result as Base64 with no
 * line wraps. The key is the bytes of the device's ANDROID_ID. The 16-byte IV is made randomly
 * once, saved in EncryptedStorage and reused on every later call. Null or empty input is returned
 * unchanged.
 */
package com.dortavio.lifeguard.utils

import android.provider.Settings
import android.util.Base64

import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.exception.RemoteLogger
import com.dortavio.lifeguard.core.security.EncryptedStorage

import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecureTools {

    fun encrypt(text: String?): String? {
        var result = text
        if (!encryptionDisabled() && !result.isNullOrEmpty()) {
            try {
                val bytes = result.toByteArray()
                // On any exception the error is logged remotely and the plain text is returned
                // unchanged.
                result = Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(bytes), Base64.NO_WRAP)
            } catch (e: Exception) {
                RemoteLogger.logException(e)
            }
        }
        return result
    }

    fun decrypt(text: String?): String? {
        var result = text
        if (!encryptionDisabled() && !result.isNullOrEmpty()) {
            try {
                val bytes = Base64.decode(result, Base64.NO_WRAP)
                // If decoding or decryption fails, the input comes back unchanged after logging.
                result = String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes))
            } catch (e: Exception) {
                RemoteLogger.logException(e)
            }
        }
        return result
    }

    private fun cipher(operationMode: Int): Cipher {
        // The first call that finds no stored vector creates and saves one; later calls read it
        // back, so encrypt and decrypt use the same IV.
        var vectorBytes = EncryptedStorage.getVector()
        if (vectorBytes == null) {
            vectorBytes = ByteArray(16)
            val random = SecureRandom()
            random.nextBytes(vectorBytes)
            EncryptedStorage.saveVector(vectorBytes)
        }
        val initVector = IvParameterSpec(vectorBytes)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
        cipher.init(operationMode, key(), initVector)
        return cipher
    }

    /**
     * Key length equals the id string's byte count; Cipher.init rejects anything but 16, 24 or 32
     * bytes.
     */
    private fun key(): SecretKey {
        val bytes = deviceUUID().toByteArray()
        return SecretKeySpec(bytes, "AES")
    }

    private fun deviceUUID(): String {
        return Settings.Secure.getString(App.getContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Stays the same on one device: Base64 of a fixed prefix plus ANDROID_ID, not encrypted.
     */
    fun appUUID(): String {
        val uuid = "com.dortavio.lifeguard.mobile" + deviceUUID()
        return Base64.encodeToString(uuid.toByteArray(), Base64.NO_WRAP)
    }

    private fun encryptionDisabled(): Boolean {
        return false
    }

}
