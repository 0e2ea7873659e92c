/*
 * Hands a file or a link to the system share sheet, and writes bitmaps to JPEG files in the app
 * cache. share sends one of two payloads. An http or https address goes out as plain text.
 * Anything else is reduced to a file name under the app's internal files directory and shared as a
 * content URI from the app's FileProvider, with temporary read permission. Problems in share are
 * shown to the user as an error dialog, while problems in createImageFile are logged and reported
 * as a null return.
 */
package com.dortavio.lifeguard.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.dortavio.lifeguard.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileUtils {

    private FileUtils() {
    }

    public static void share(Context context, String path) {
        // An empty or null path stops here with the error dialog, so no chooser opens.
        if (TextUtils.isEmpty(path)) {
            showErrorFileProcessing(context);
            L.e(FileUtils.class, "Path is empty");
            return;
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (path.startsWith("https://") || path.startsWith("http://")) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, path);
            shareIntent.setType("text/plain");
        } else {
            // Only the last path segment is kept, with its leading separator. So
            // "/sdcard/x/report.pdf" and "report.pdf" both resolve to report.pdf inside
            // getFilesDir(), and files stored elsewhere cannot be shared this way.
            if (path.contains(File.separator)) {
                path = path.substring(path.lastIndexOf(File.separator));
            }
            File fileUri = new File(context.getFilesDir().getPath(), path);
            // The authority is the package name plus ".file_provider". It must match the provider
            // declared for the app, or getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", fileUri);
            if (contentUri == null) {
                L.e(FileUtils.class, "Uri is empty");
                showErrorFileProcessing(context);
                return;
            }

            // Without this flag the receiving app could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is asked from the provider, which derives it from the file name.
            String mimeType = context.getContentResolver().getType(contentUri);
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getText(R.string.action_Send)));
    }

    private static void showErrorFileProcessing(Context context) {
        new AlertDialog.Builder(context).setTitle(R.string.Error).setMessage(R.string.error_file_processing)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Class-level synchronized serialises writers, so concurrent calls using the default
     * "photo.jpg" do not interleave bytes in the same cache file. On failure the error is logged,
     * a partly written file is deleted and null is returned.
     */
    public static synchronized File createImageFile(Context context, Bitmap image, String fileName) {
        final File imageFile = new File(context.getCacheDir(), fileName);
        FileOutputStream fos;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting. The whole image is compressed into memory
            // before any file is opened.
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            fos = new FileOutputStream(imageFile);
            try {
                fos.write(byteArray);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            Log.e("sendDailyLogDataRequest", ": file not found. Msg: " + e.getMessage());
            return null;
        } catch (IOException e) {
            Log.e("sendDailyLogDataRequest", ": I/O exception occured. Msg: " + e.getMessage());
            imageFile.delete();
            return null;
        }

        return imageFile;
    }

    /**
     * Every call that uses the default name writes the same cache file, replacing the previous
     * photo.
     */
    public static synchronized File createImageFile(Context context, Bitmap image) {
        return createImageFile(context, image, "photo.jpg");
    }
}
