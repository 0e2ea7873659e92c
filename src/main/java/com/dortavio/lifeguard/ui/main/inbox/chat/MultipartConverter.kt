/*
 * Turns an outgoing chat message into OkHttp multipart parts and passes them to a callback instead
 * of returning them. Text fields come first; for image or video messages the media is then read
 * from its Uri and added inside the callback of Image.load. The same builder is shared along that
 * chain, so the caller's onReady only sees the parts once the media step has finished.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat

import android.content.Context
import android.net.Uri
import com.dortavio.lifeguard.ui.main.inbox.chat.model.ChatMessageType
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.UriRequestBody
import com.dortavio.lifeguard.utils.UriUtils
import com.dortavio.lifeguard.webapi.request.model.SendMessageJson
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object MultipartConverter {
    // Plain-call form, as ChatActivity calls it (MultipartConverter.toMultipart(message, context) { }).
    @JvmName("toMultipartOf") fun toMultipart(message: SendMessageJson, context: Context, onReady: (List<MultipartBody.Part>) -> Unit) =
        message.toMultipart(context, onReady)

    /**
     * Each optional field is added only when it is non-null. Every recipient id becomes its own
     * part with the repeated name toUserIdGroupList, so recipients [4, 9] give two parts.
     */
    fun SendMessageJson.toMultipart(
        context: Context,
        onReady: (List<MultipartBody.Part>) -> Unit
    ) {
        val builder = MultipartBody.Builder()
        dependentId?.let { builder.addFormDataPart("dependentId", it.toString()) }
        teamId?.let { builder.addFormDataPart("teamId", it.toString()) }
        groupGuid?.let { builder.addFormDataPart("groupGuid", it) }
        message?.let {
            builder.addFormDataPart("message", it)
        }
        // messageType is always sent, using whatever toString returns for the type.
        builder.addFormDataPart("messageType", type.toString())
        toUserIdGroup?.forEach {
            builder.addFormDataPart("toUserIdGroupList", it.toString())
        }
        // Only IMAGE and VIDEO wait for a media callback. Every other type gets its parts at once.
        when (type) {
            ChatMessageType.IMAGE -> {
                addImage(builder, context, imageUri) {
                    onReady(it.build().parts)
                }
            }

            ChatMessageType.VIDEO -> {
                videoUri?.let {
                    addVideo(builder, context, it) {
                        onReady(it.build().parts)
                    }
                }
            }

            else -> onReady(builder.build().parts)
        }
    }

    private fun addImage(
        builder: MultipartBody.Builder,
        context: Context,
        uri: Uri,
        onReady: (MultipartBody.Builder) -> Unit
    ) {
        // The picture is re-encoded as JPEG, and its name gets a "p_" prefix, so "beach.png" is
        // sent as "p_beach.png".
        val mimeType = "image/jpeg".toMediaTypeOrNull() ?: return
        val fileName = UriUtils.getFileName(context, uri)
        Image.load(context, uri) { bitmap ->
            bitmap?.let {
                val byteArray = Image.toJpegByteArray(it)
                val imageBody = byteArray.toRequestBody(mimeType)
                builder.addFormDataPart("file", "p_$fileName", imageBody)
            }
            // This runs even when the bitmap is null, so a failed decode sends the message without
            // a file part.
            onReady(builder)
        }
    }

    private fun addVideo(
        builder: MultipartBody.Builder,
        context: Context,
        uri: Uri,
        onReady: (MultipartBody.Builder) -> Unit
    ) {
        val fileName = UriUtils.getFileName(context, uri)
        val mimeTypeVideo = "video/mp4".toMediaTypeOrNull() ?: return
        val mimeTypeImage = "image/jpeg".toMediaTypeOrNull() ?: return
        // If the video body cannot be created, the video part is skipped and onReady still runs.
        val requestBody = buildRequestBody(context, uri, mimeTypeVideo)
        // The video is sent under the same "file" name that images use.
        requestBody?.let { builder.addFormDataPart("file", fileName, it) }
        // A frame decoded from the video Uri is added as a JPEG under "videoPoster".
        Image.load(context, uri) { bitmap ->
            bitmap?.let {
                val byteArray = Image.toJpegByteArray(it)
                val imageBody = byteArray.toRequestBody(mimeTypeImage)
                builder.addFormDataPart("videoPoster", "p_$fileName", imageBody)
            }
            // The video part, when created, is already added; the poster is only added when a frame decodes.
            onReady(builder)
        }
    }

    /**
     * Any exception from building the body is logged and becomes null, so addVideo can skip the
     * video part.
     */
    private fun buildRequestBody(context: Context, uri: Uri, mimeType: MediaType): RequestBody? {
        return try {
            UriRequestBody(context, mimeType, uri)
        } catch (e: Exception) {
            L.e(MultipartConverter::class.java, e.message, e)
            null
        }
    }
}
