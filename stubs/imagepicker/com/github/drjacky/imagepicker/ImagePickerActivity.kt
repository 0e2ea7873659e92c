// Part of the replacement for Drjacky's ImagePicker (not served), written for this project. A
// screen without a face: it asks the platform's gallery (ACTION_GET_CONTENT) or camera
// (ACTION_IMAGE_CAPTURE) for a picture, cuts and scales it as ImagePicker.Builder asked, saves it in
// the app's cache and returns its Uri as the result's data. Other picks (a video from the gallery)
// come back as they are.
package com.github.drjacky.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Results leave only through deliver or cancel, each of which sets the result and finishes;
 * onCreate calls pick only on a fresh start, and captureFile, the camera's target, survives
 * recreation through the saved state. pick first requests the camera permission when the manifest
 * declares it and it is not granted, then starts the platform intent; a missing handler or a
 * SecurityException cancels. A good result runs on a worker thread: decode samples by powers of
 * two, rotate follows the EXIF orientation, shape crops and scales, save writes a cache file, and
 * any exception cancels. Gallery pictures needing neither crop nor limits return untouched.
 */
class ImagePickerActivity : Activity() {

    companion object {
        internal const val EXTRA_CAMERA = "image_picker.camera"
        internal const val EXTRA_CROP_SQUARE = "image_picker.crop_square"
        internal const val EXTRA_MIME_TYPES = "image_picker.mime_types"
        internal const val EXTRA_MAX_WIDTH = "image_picker.max_width"
        internal const val EXTRA_MAX_HEIGHT = "image_picker.max_height"
        internal const val EXTRA_KEEP_RATIO = "image_picker.keep_ratio"

        private const val STATE_CAPTURE_FILE = "image_picker.capture_file"
        private const val REQUEST_PICK = 1
        private const val REQUEST_CAMERA_PERMISSION = 2
        /** Folder in the cache dir; the app's FileProvider paths must share it (cache-path). */
        private const val DIR = "image_picker"
    }

    private var captureFile: File? = null

    private val fromCamera get() = intent.getBooleanExtra(EXTRA_CAMERA, false)
    private val cropSquare get() = intent.getBooleanExtra(EXTRA_CROP_SQUARE, false)
    private val maxWidth get() = intent.getIntExtra(EXTRA_MAX_WIDTH, 0)
    private val maxHeight get() = intent.getIntExtra(EXTRA_MAX_HEIGHT, 0)
    private val keepRatio get() = intent.getBooleanExtra(EXTRA_KEEP_RATIO, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureFile = savedInstanceState?.getString(STATE_CAPTURE_FILE)?.let(::File)
        if (savedInstanceState == null) {
            pick()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureFile?.let { outState.putString(STATE_CAPTURE_FILE, it.path) }
    }

    private fun pick() {
        // An app that declares the camera permission may only start the camera once it is granted.
        if (fromCamera && needsCameraPermission()) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            return
        }
        val request = if (fromCamera) cameraIntent() else galleryIntent()
        try {
            startActivityForResult(request, REQUEST_PICK)
        } catch (e: ActivityNotFoundException) {
            cancel()
        } catch (e: SecurityException) {
            cancel()
        }
    }

    private fun needsCameraPermission(): Boolean {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) return false
        val declared = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.orEmpty()
        return Manifest.permission.CAMERA in declared
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            pick()
        } else {
            cancel()
        }
    }

    private fun galleryIntent(): Intent {
        val types = intent.getStringArrayExtra(EXTRA_MIME_TYPES)?.takeIf { it.isNotEmpty() } ?: arrayOf("image/*")
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (types.size == 1) types[0] else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types)
    }

    /**
     * The camera writes into a file of ours when the app has a FileProvider sharing the cache
     * folder; otherwise it hands back only a small bitmap in the result.
     */
    private fun cameraIntent(): Intent {
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = newFile("jpg")
        val uri = contentUri(file) ?: return capture
        captureFile = file
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        capture.clipData = ClipData.newRawUri("", uri)
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return capture
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK) return
        if (resultCode != RESULT_OK) {
            captureFile?.delete()
            cancel()
            return
        }
        // Decoding and saving a photo takes a while: it is done off the main thread.
        Thread {
            val result = try {
                if (fromCamera) fromCamera(data) else fromGallery(data)
            } catch (e: Exception) {
                null
            }
            runOnUiThread { if (result != null) deliver(result) else cancel() }
        }.start()
    }

    private fun fromGallery(data: Intent?): Uri? {
        val picked = data?.data ?: return null
        val type = contentResolver.getType(picked)
        if (type != null && !type.startsWith("image/")) return picked
        if (!cropSquare && maxWidth <= 0 && maxHeight <= 0) return picked
        val bitmap = decode(picked) ?: return null
        val png = type == "image/png"
        return save(shape(rotate(bitmap, orientation(picked))), png)
    }

    @Suppress("DEPRECATION")
    private fun fromCamera(data: Intent?): Uri? {
        val file = captureFile
        if (file != null && file.length() > 0) {
            val uri = Uri.fromFile(file)
            val bitmap = decode(uri) ?: return null
            val result = save(shape(rotate(bitmap, orientation(uri))), false)
            file.delete()
            return result
        }
        val thumbnail = data?.extras?.get("data") as? Bitmap ?: return null
        return save(shape(thumbnail), false)
    }

    /** Decodes no more pixels than the result needs. */
    private fun decode(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        if (maxWidth > 0 && maxHeight > 0) {
            // Crops and rotations may swap or shorten sides: keep the shorter side above the larger limit.
            val need = max(maxWidth, maxHeight)
            while (min(bounds.outWidth, bounds.outHeight) / (sample * 2) >= need) sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun orientation(uri: Uri): Int = try {
        contentResolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_NORMAL
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_NORMAL
    }

    private fun rotate(bitmap: Bitmap, orientation: Int): Bitmap {
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** The centred square when asked for, then no bigger than the limits. */
    private fun shape(source: Bitmap): Bitmap {
        var bitmap = source
        if (cropSquare) {
            val side = min(bitmap.width, bitmap.height)
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        }
        val limitW = if (maxWidth > 0) maxWidth else bitmap.width
        val limitH = if (maxHeight > 0) maxHeight else bitmap.height
        val width: Int
        val height: Int
        if (keepRatio) {
            val scale = min(1f, min(limitW.toFloat() / bitmap.width, limitH.toFloat() / bitmap.height))
            width = max(1, (bitmap.width * scale).roundToInt())
            height = max(1, (bitmap.height * scale).roundToInt())
        } else {
            width = min(bitmap.width, limitW)
            height = min(bitmap.height, limitH)
        }
        if (width == bitmap.width && height == bitmap.height) return bitmap
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    private fun save(bitmap: Bitmap, png: Boolean): Uri {
        val file = newFile(if (png) "png" else "jpg")
        FileOutputStream(file).use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        return contentUri(file) ?: Uri.fromFile(file)
    }

    private fun newFile(extension: String): File {
        val dir = File(cacheDir, DIR).apply { mkdirs() }
        return File(dir, "IMG_${System.currentTimeMillis()}.$extension")
    }

    /** The file's Uri through the app's FileProvider, or null when the app has none sharing it. */
    private fun contentUri(file: File): Uri? {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (provider in providers) {
            val isFileProvider = try {
                FileProvider::class.java.isAssignableFrom(Class.forName(provider.name))
            } catch (e: ClassNotFoundException) {
                false
            }
            if (!isFileProvider) continue
            try {
                return FileProvider.getUriForFile(this, provider.authority.split(';').first(), file)
            } catch (e: IllegalArgumentException) {
                // this provider does not share the cache folder
            }
        }
        return null
    }

    private fun deliver(uri: Uri) {
        setResult(RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        finish()
    }

    private fun cancel() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
