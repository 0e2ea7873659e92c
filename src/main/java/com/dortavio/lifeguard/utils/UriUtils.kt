package com.dortavio.lifeguard.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Reads what a picked or captured Uri points at: its file name, MIME type, and a readable File
 * (content Uris are copied into the cache directory first).
 */
object UriUtils {

    /**
     * The display name of a content Uri, or the last path segment of any other; "file" when
     * neither is known.
     */
    @JvmStatic
    fun getFileName(context: Context, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index >= 0 && cursor.moveToFirst()) {
                            cursor.getString(index)?.let { if (it.isNotBlank()) return it }
                        }
                    }
            } catch (e: Exception) {
                L.e(UriUtils::class.java, e.message ?: "", e)
            }
        }
        return uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "file"
    }

    /**
     * The MIME type the content resolver reports, else the one the file extension implies; null
     * when neither is known.
     */
    @JvmStatic
    fun getMimeType(context: Context?, uri: Uri): MediaType? {
        val resolved = if (uri.scheme == ContentResolver.SCHEME_CONTENT) context?.contentResolver?.getType(uri) else null
        val type = resolved ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            ?.lowercase()
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
        return type?.toMediaTypeOrNull()
    }

    /**
     * A file with the Uri's content: the file itself for a file Uri, otherwise a copy in the cache
     * directory under the Uri's file name. Null when the content cannot be read.
     */
    @JvmStatic
    fun getFile(context: Context?, uri: Uri): File? {
        if (context == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }?.takeIf { it.exists() }
        }
        val dir = File(context.cacheDir, "uploads").apply { mkdirs() }
        val name = File(getFileName(context, uri)).name.takeIf { it.isNotBlank() && it != "." && it != ".." } ?: "file"
        val file = File(dir, name)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file
        } catch (e: IOException) {
            L.e(UriUtils::class.java, e.message ?: "", e)
            null
        } catch (e: SecurityException) {
            L.e(UriUtils::class.java, e.message ?: "", e)
            null
        }
    }

    /**
     * The file system path behind the Uri: the path of a file Uri, or the media store's data
     * column for a content Uri; null when there is none.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            L.e(UriUtils::class.java, e.message ?: "", e)
            null
        }
    }
}
