/*
 * Bitmap helpers, plus a set of loadInto overloads that pass straight through to
 * ImageTools.INSTANCE. rotate applies a photo's EXIF orientation. getBitmap decodes a content URI
 * synchronously. load fetches a bitmap through Glide and hands it to a DataListener via Async.run.
 * toJpegByteArray encodes a bitmap as JPEG bytes. Failures in these helpers are swallowed and
 * surface as a null bitmap or the unchanged input.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.DataListener;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;

public class Image {

    public final static String TAG = "Image";

    public static Bitmap rotate(Bitmap bitmap, String photoPath) {
        Matrix matrix = new Matrix();
        ExifInterface rotateExif;
        try {
            // Reads the EXIF block of the file at photoPath. If the file cannot be read, the
            // bitmap is returned as it is.
            rotateExif = new ExifInterface(photoPath);
        } catch (IOException ex) {
            rotateExif = null;
            L.e(TAG, Log.getStackTraceString(ex));
        }

        if (rotateExif == null) {
            return bitmap;
        }

        int orientation = rotateExif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        // Only the three rotation tags are applied. Normal, undefined and mirrored orientations
        // fall through to a zero-degree matrix.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            matrix.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            matrix.postRotate(270);
        } else {
            matrix.postRotate(0);
        }
        try {
            // Builds a new full-size bitmap through the matrix with filtering on, so a 90 or 270
            // degree rotation swaps width and height. If creation throws an exception, the
            // original bitmap is returned.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception ignored) {
        }
        return bitmap;
    }

    public static void loadInto(Object uri, ImageView container, int placeHolder) {
        ImageTools.INSTANCE.load(container, uri, placeHolder);
    }

    public static void loadWithProgress(Object uri, ImageView container) {
        ImageTools.INSTANCE.loadWithProgress(container, uri);
    }

    public static void loadInto(ImageView imageView, int placeHolder) {
        ImageTools.INSTANCE.load(imageView, placeHolder);
    }

    public static void loadInto(String url, ImageView container, int placeholder, String token) {
        ImageTools.INSTANCE.load(container, url, placeholder, token);
    }

    public static void loadInto(String url, ImageView imageView, String token) {
        ImageTools.INSTANCE.load(imageView, url, token);
    }

    public static void loadInto(String url, ImageView imageView, String token, int placeholder) {
        ImageTools.INSTANCE.load(imageView, url, placeholder, token);
    }

    /**
     * Passes the avatar size dimension resource in the last slot, where the five-argument overload
     * passes its placeholder.
     */
    public static void loadInto(String url, ImageView imageView, String token, String deviceId) {
        ImageTools.INSTANCE.load(imageView, url, token, deviceId, R.dimen.avatar_size);
    }

    public static void loadInto(String url, ImageView imageView, String token, String deviceId, int placeholder) {
        ImageTools.INSTANCE.load(imageView, url, token, deviceId, placeholder);
    }

    public static void loadInto(Object obj, ImageView imageView, Drawable placeholder) {
        ImageTools.INSTANCE.load(imageView, obj, placeholder);
    }

    public static void loadInto(Object obj, ImageView imageView) {
        // The default placeholder is the transparent background drawable.
        ImageTools.INSTANCE.load(imageView, obj, R.drawable.bg_transparent);
    }

    public static void loadInto(String url, ImageView imageView, Integer centerCropSize, Integer bgColor, Integer textColor, Integer options) {
        ImageTools.INSTANCE.load(imageView, url, centerCropSize, bgColor, textColor, options);
    }

    public static void loadInto(ImageView imageView, int drawable, boolean isContentMode) {
        ImageTools.INSTANCE.load(imageView, drawable, isContentMode);
    }

    public static Bitmap getBitmap(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        Bitmap image;
        try {
            // Opens the URI read-only through the content resolver, so content URIs shared by
            // other apps can be read.
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            // decodeFileDescriptor returns null when the data cannot be decoded as an image, and
            // that null is passed on.
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return image;
    }

    public static void load(Context context, Uri uri, DataListener<Bitmap> listener) {
        // The blocking Glide load in loadBitmap is handed to Async.run together with the listener
        // that receives the bitmap or null.
        Async.run(context, () -> loadBitmap(context, uri), listener);
    }

    public static byte[] toJpegByteArray(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 90 here, lower than the 100 used by FileUtils.createImageFile.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return stream.toByteArray();
    }

    private static Bitmap loadBitmap(Context context, Uri uri) {
        try {
            // submit().get() blocks the calling thread until Glide has loaded and decoded the
            // image. Any failure, including interruption, becomes null.
            return Glide.with(context).asBitmap().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
