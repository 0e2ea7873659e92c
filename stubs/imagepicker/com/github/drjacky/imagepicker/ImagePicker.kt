// Replacement for com.github.drjacky.imagepicker.ImagePicker (Drjacky's ImagePicker, not served).
// Written for this project: only the members its code calls. The intent it builds opens
// ImagePickerActivity, which picks from the platform's gallery or camera and hands back the
// picture's Uri as the result's data.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent

class ImagePicker private constructor() {

    companion object {
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder internal constructor(private val activity: Activity) {
        private var camera = false
        private var cropSquare = false
        private var mimeTypes: Array<String> = emptyArray()
        private var maxWidth = 0
        private var maxHeight = 0
        private var keepRatio = false

        /**
         * Cropping is free-style unless cropSquare is asked for. There is no cropping screen, and a
         * free-style crop keeps the whole picture.
         */
        fun crop(): Builder = this

        /** Cuts the picture to a centred square. */
        fun cropSquare(): Builder = apply { cropSquare = true }

        fun cropFreeStyle(): Builder = apply { cropSquare = false }

        fun galleryOnly(): Builder = apply { camera = false }

        fun cameraOnly(): Builder = apply { camera = true }

        /** The types offered by the gallery. */
        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        /**
         * A bigger picture is scaled down. With keepRatio it keeps its shape and fits inside
         * width x height; without, each side is cut down to its limit on its own.
         */
        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean): Builder = apply {
            maxWidth = width
            maxHeight = height
            this.keepRatio = keepRatio
        }

        fun createIntent(): Intent = Intent(activity, ImagePickerActivity::class.java)
            .putExtra(ImagePickerActivity.EXTRA_CAMERA, camera)
            .putExtra(ImagePickerActivity.EXTRA_CROP_SQUARE, cropSquare)
            .putExtra(ImagePickerActivity.EXTRA_MIME_TYPES, mimeTypes)
            .putExtra(ImagePickerActivity.EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(ImagePickerActivity.EXTRA_MAX_HEIGHT, maxHeight)
            .putExtra(ImagePickerActivity.EXTRA_KEEP_RATIO, keepRatio)
    }
}
