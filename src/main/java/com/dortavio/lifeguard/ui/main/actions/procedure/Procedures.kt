/*
 * Lowercases a url's file extension and looks up its MIME type through MimeTypeMap, returning null
 * for null input.
 */
package com.dortavio.lifeguard.ui.main.actions.procedure

import android.webkit.MimeTypeMap

object Procedures {

    fun findMimeType(url: String?): String? {
        url ?: return null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)?.lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
