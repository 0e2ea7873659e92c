/*
 * Loads images into ImageViews with Glide, each loader first checking isContextValid and passing
 * the path through filter so the stub picture falls back to a placeholder. Placeholders come from
 * a resource id, a given drawable or an AvatarDrawable built from a name. The crop loader loads
 * the full bitmap, cuts a rectangle from it and loads that crop into the same view. The remaining
 * helpers read bitmaps from content uris, make video thumbnails, decode a uri on Async.run and
 * compress to JPEG. The plain functions at the end take the view as an argument and delegate to
 * the extensions.
 */
package com.dortavio.lifeguard.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.widget.AvatarDrawable
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.utils.SystemTools.isContextValid
import com.dortavio.lifeguard.utils.model.BitmapCallback

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale

object ImageTools {

    /**
     * Read once from the app-wide context when the object is first used; loads that use
     * iconOptions request an image of this many pixels in each dimension.
     */
    private val avatarIconInnerPxSize = App.getContext().resources
        .getDimensionPixelSize(R.dimen.avatar_icon_inner_size)

    /**
     * With autoClone, later calls such as placeholder() return a modified copy, so one caller's
     * placeholder never ends up in these shared options for the next caller.
     */
    private val avatarOptions = RequestOptions()
        .centerCrop()
        .autoClone()
    private val iconOptions = RequestOptions()
        .override(avatarIconInnerPxSize)
        .autoClone()

    /* ---------- ImageView Load Methods ---------- */

    fun ImageView.load(path: Any?, placeholder: Int = R.drawable.bg_transparent) {
        // When the view's context fails isContextValid, the load is skipped and the view keeps
        // what it shows.
        if (!isContextValid()) {
            return
        }

        // filter turns the stub path into null, and with only a placeholder set, Glide then shows
        // that placeholder.
        Glide
            .with(this)
            .load(filter(path))
            .apply(
                RequestOptions()
                    .centerInside()
                    .placeholder(placeholder)
            )
            .into(this)
    }
    
    fun ImageView.loadWithProgress(path: Any?) {
        if (!isContextValid()) {
            return
        }

        // The thumbnail request shows the raw progress_placeholder resource until the main image
        // replaces it.
        Glide
            .with(this)
            .load(filter(path))
            .apply(RequestOptions().centerInside())
            .thumbnail(
                Glide.with(this)
                    .load(R.raw.progress_placeholder)
                    .apply(RequestOptions().centerInside())
            )
            .into(this)
    }

    /**
     * Loads the resource id as is, with Glide's default options and no filter step.
     */
    fun ImageView.load(placeholder: Int) {
        if (!isContextValid()) {
            return
        }

        Glide
            .with(this)
            .load(placeholder)
            .into(this)
    }
    
    fun ImageView.load(path: String?, placeholder: Int, name: String?) {
        if (!isContextValid()) {
            return
        }

        Glide
            .with(this)
            .load(filter(path))
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(
                        if (TextUtils.isEmpty(name)) {
                            // A null or empty name uses the given drawable resource; any other
                            // name gets an AvatarDrawable as the placeholder.
                            ContextCompat.getDrawable(context, placeholder)
                        } else {
                            AvatarDrawable(name, R.dimen.avatar_size)
                        }
                    )
            )
            .into(this)
    }

    
    /**
     * Unlike the overload above, the AvatarDrawable placeholder is used even when the name is null
     * or empty.
     */
    fun ImageView.load(path: String?, name: String?) {
        if (!isContextValid()) {
            return
        }
        Glide.with(this)
            .load(filter(path))
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(AvatarDrawable(name, R.dimen.avatar_size))
            )
            .into(this)
    }
    
    
    fun ImageView.load(path: String?, name: String?, sizeDim: Int) {
        if (!isContextValid()) {
            return
        }
        Glide.with(this)
            .load(filter(path))
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(AvatarDrawable(name, sizeDim))
            )
            .into(this)
    }

    @JvmOverloads
    fun ImageView.load(
        path: String?, firstName: String?, lastName: String?,
        sizeDim: Int = R.dimen.avatar_size
    ) {
        if (!isContextValid()) {
            return
        }
        Glide.with(this)
            .load(filter(path))
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(AvatarDrawable(firstName, lastName, sizeDim))
            )
            .into(this)
    }

    /**
     * An AvatarDrawable placeholder gets centerCrop; any other placeholder, null included, gets
     * the avatarIconInnerPxSize override.
     */
    fun ImageView.load(path: Any?, placeholder: Drawable?) {
        if (!isContextValid()) {
            return
        }

        Glide
            .with(this)
            .load(filter(path))
            .apply((if(placeholder is AvatarDrawable) avatarOptions else iconOptions).placeholder(placeholder))
            .into(this)
    }

    /**
     * Without all four crop values, this falls back to a plain load; otherwise it crops the
     * full-size bitmap to x, y, width, height and shows the crop.
     */
    fun ImageView.load(path: String?, x: Int?, y: Int?, width: Int?, height: Int?) {
        if (!isContextValid()) {
            return
        }

        // One null is enough to skip cropping: width = null loads the whole image with
        // centerInside and the transparent placeholder.
        if (x == null || y == null || width == null || height == null) {
            load(path)
        } else {
            // The current picture stays as the placeholder so the view is not blanked while the
            // full image loads; an empty view gets bg_white.
            val icon = if (drawable != null) {
                drawable
            } else {
                ContextCompat.getDrawable(context, R.drawable.bg_white)
            }

            // SIZE_ORIGINAL keeps the bitmap at its source pixel size, so the crop coordinates
            // refer to the original image.
            Glide.with(this)
                .asBitmap()
                .load(filter(path))
                .apply(RequestOptions().placeholder(icon).override(Target.SIZE_ORIGINAL))
                .into(object : CustomViewTarget<ImageView, Bitmap>(this) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Captured before posting, so the check below compares against the request
                        // that delivered this bitmap.
                        val current = request
                        this@load.post {
                            try {
                                // The view may have lost its context, or taken a newer load, by
                                // the time the posted block runs.
                                if (!this@load.isContextValid() || current == null || current !== request) {
                                    return@post
                                }
                                // createBitmap throws when the rectangle leaves the bitmap, e.g. x
                                // = 50 with width = 100 on a 120-pixel-wide image; the catch then
                                // loads the uncropped image.
                                val croppedBitmap = Bitmap.createBitmap(resource, x, y, width, height)
                                // FIT_XY stretches the crop to fill the view exactly, ignoring its
                                // aspect ratio.
                                this@load.scaleType = ImageView.ScaleType.FIT_XY
                                Glide.with(this@load.context)
                                    .load(croppedBitmap)
                                    .into(this@load)
                            } catch (e: Exception) {
                                this@load.load(path)
                            }
                        }
                    }

                    // This target changes the view only in onResourceReady, so a failure leaves
                    // the view showing what it had.
                    override fun onLoadFailed(errorDrawable: Drawable?) {

                    }

                    override fun onResourceCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    fun ImageView.load(picture: Int, centerCrop: Boolean) {
        if (!isContextValid()) {
            return
        }

        // A zero id means no picture, so load(0, true) shows bg_white, center-cropped.
        var placeholder = picture
        if (placeholder == 0) {
            placeholder = R.drawable.bg_white
        }

        val options: RequestOptions
        if (centerCrop) {
            options = RequestOptions()
                .centerCrop()
        } else {
            options = RequestOptions()
                .fitCenter()
        }

        Glide.with(this)
            .load(placeholder)
            .apply(options)
            .into(this)
    }

    /* ---------- Getters ---------- */

    @Throws(IOException::class)
    fun getBitmap(context: Context?, uri: Uri?): Bitmap? {
        // A null or invalid context, or a null uri, gives null rather than an exception.
        if (!SystemTools.isValid(context) || uri == null || context == null) {
            return null
        }
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        return try {
            val contentResolver = context.contentResolver ?: return null
            // openFileDescriptor can throw FileNotFoundException, an IOException, which the catch
            // turns into null.
            parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r") ?: return null
            // Gives null when the data can't be decoded as an image.
            BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            // The finally block closes the descriptor once it has been opened, whether decoding
            // succeeded, failed or threw.
            parcelFileDescriptor?.close()
        }
    }


    /* ---------- Async Load ---------- */

    fun load(context: Context, uri: Uri?, onLoaded: BitmapCallback) {
        // loadBitmap blocks on Glide's submit().get(), which Glide refuses on the main thread, so
        // this block must run on a background thread.
        Async.run(
            context,
            { loadBitmap(context, uri) },
            onLoaded
        )
    }

    /* ---------- Bitmap Tools ---------- */

    fun toJpegByteArray(bmp: Bitmap): ByteArray {
        // Quality 90 of 100; the whole encoded image is held in the stream before being copied
        // out.
        val stream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        return stream.toByteArray()
    }

    @Throws(IOException::class)
    fun createThumbnail(context: Context?, uri: Uri?): Bitmap? {
        if (!SystemTools.isValid(context)) {
            return null
        }
        // From Android Q on, the frame is read from the uri with MediaMetadataRetriever; earlier
        // versions pass a file path to ThumbnailUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return createQThumbnail(context, uri)
        }
        // A uri that resolves to no file path gives null.
        val path = UriUtils.getRealPath(context!!, uri!!) ?: return null
        // MINI_KIND asks for the smaller of the thumbnail sizes.
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
    }

    @Throws(IOException::class)
    fun createQThumbnail(context: Context?, uri: Uri?): Bitmap? {
        if (!SystemTools.isValid(context)) {
            return null
        }
        var bitmap: Bitmap? = null
        var mediaMetadataRetriever: MediaMetadataRetriever? = null
        try {
            mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(context, uri)
            // The time is in microseconds, so this takes the sync frame nearest to 1 ms into the
            // video.
            bitmap = mediaMetadataRetriever.getFrameAtTime(
                1000,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
        } catch (e: Exception) {
            // Any failure, such as an unreadable uri, is printed, and null is returned.
            e.printStackTrace()
        } finally {
            // The finally block releases the retriever's native resources whether or not a frame
            // was read.
            mediaMetadataRetriever?.release()
        }
        return bitmap
    }

    /* ---------- Private Methods ---------- */

    private fun loadBitmap(context: Context?, uri: Uri?): Bitmap? {
        if (!SystemTools.isValid(context)) {
            return null
        }
        if (context == null) {
            return null
        }
        var result: Bitmap? = null
        try {
            // Blocks the calling thread until decoding ends; any exception, including Glide's
            // main-thread check, leaves result null.
            result = Glide
                .with(context)
                .asBitmap()
                .load(uri)
                .submit()
                .get()
        } catch (ignore: Exception) {

        }
        return result
    }

    // The "anonimus.png" stub stands for a missing picture, so the placeholder is shown instead
    private fun <T> filter(path: T): T? {
        // The match ignores case and can sit anywhere in the string, so "/img/ANONIMUS.png" is
        // also filtered; non-String models pass through unchanged.
        if (path is String && path.lowercase(Locale.getDefault()).contains("anonimus.png")) {
            return null
        }
        return path
    }

    /* ---------- The same loaders called as plain functions (ImageTools.load(view, url)), as the callers do ---------- */

    @JvmName("loadInto") fun load(view: ImageView, path: Any?, placeholder: Int = R.drawable.bg_transparent) = view.load(path, placeholder)
    @JvmName("loadInto") fun load(view: ImageView, placeholder: Int) = view.load(placeholder)
    @JvmName("loadInto") fun load(view: ImageView, path: String?, placeholder: Int, name: String?) = view.load(path, placeholder, name)
    @JvmName("loadInto") fun load(view: ImageView, url: String?, name: String?) = view.load(url, name)
    @JvmName("loadInto") fun load(view: ImageView, path: String?, name: String?, sizeDim: Int) = view.load(path, name, sizeDim)
    /**
     * Same default size as the extension, so Kotlin callers can omit sizeDim here too.
     */
    @JvmName("loadInto") fun load(view: ImageView, path: String?, firstName: String?, lastName: String?, sizeDim: Int = R.dimen.avatar_size) =
        view.load(path, firstName, lastName, sizeDim)
    @JvmName("loadInto") fun load(view: ImageView, path: Any?, placeholder: Drawable?) = view.load(path, placeholder)
    @JvmName("loadInto") fun load(view: ImageView, path: String?, x: Int?, y: Int?, width: Int?, height: Int?) = view.load(path, x, y, width, height)
    @JvmName("loadInto") fun load(view: ImageView, picture: Int, centerCrop: Boolean) = view.load(picture, centerCrop)
    /**
     * Kotlin callers may use either form; Java sees the extension as loadWithProgress and this
     * wrapper as loadWithProgressInto.
     */
    @JvmName("loadWithProgressInto") fun loadWithProgress(view: ImageView, path: Any?) = view.loadWithProgress(path)
}
