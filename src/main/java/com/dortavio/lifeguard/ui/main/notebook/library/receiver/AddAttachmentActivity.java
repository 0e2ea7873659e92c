/*
 * Receives content shared from other apps and stores it as a custom attachment of the signed-in
 * user. onCreate loads the user id, reduces the incoming type to link, PDF, image or unsupported,
 * and then shows a login prompt, the name form, or a not-supported dialog. Confirming the form
 * runs handleIncome, which stores a link as is or copies a shared file into private storage, then
 * builds the attachment with a new id and order and saves it through CarePlanLocalDao. Nothing is
 * saved when the link does not start with http, the stream points back into this app, or the copy
 * fails.
 */
package com.dortavio.lifeguard.ui.main.notebook.library.receiver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.common.io.ByteStreams;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ActivityAddAttachmentBinding;
import com.dortavio.lifeguard.db.dao.CarePlanLocalDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.AttachmentItem;
import com.dortavio.lifeguard.ui.login.LoginActivity;
import com.dortavio.lifeguard.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class AddAttachmentActivity extends Activity {

    /**
     * getContentType maps every incoming MIME type onto one of these four values; the whole image
     * family maps to MIME_IMAGE.
     */
    private static final String MIME_PDF = "application/pdf";
    private static final String MIME_IMAGE = "image/";
    private static final String MIME_TEXT = "text/plain";
    private static final String MIME_UNSUPPORTED = "";

    private String contentType;
    private String attachmentName;
    /**
     * Set in onCreate; becomes the owner of each saved attachment and the scope for numbering its
     * order.
     */
    private Long currentUserId;

    ActivityAddAttachmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_add_attachment);
        // If reading the id throws, an error dialog is shown and setup stops, so neither button
        // gets a listener.
        try {
            currentUserId = UserDao.getMyId();
        } catch (Exception e) {
            showUserErrorAttachment();
            return;
        }
        contentType = getContentType();
        // A null or 0 id means nobody is signed in, so a login prompt replaces the name field.
        if (currentUserId == null || currentUserId == 0) {
            showLoginInvitation();
        } else if (!Objects.equals(contentType, MIME_UNSUPPORTED)) {
            showInputNameDialog();
        } else {
            // For unsupported shares, OK closes the activity.
            new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage("The type of attachment not supported yet").setPositiveButton(R
                    .string.action_OK, (d,w) -> finish()).show();
        }
    }

    private void showUserErrorAttachment() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.Error).setMessage(R.string.validador_attachment_user_non_logged).setPositiveButton(R.string.action_OK, (d, w) ->
                         finish())
                .show();
    }

    private void showLoginInvitation() {
        binding.loginInviteMessage.setVisibility(View.VISIBLE);
        binding.editTextAttachmentName.setVisibility(View.GONE);
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnOk.setText(R.string.action_OK);
        // Here OK only opens the login screen; nothing from this share is saved.
        binding.btnOk.setOnClickListener(v -> LoginActivity.start(AddAttachmentActivity.this));
    }

    private void showInputNameDialog() {
        binding.editTextAttachmentName.setText(getDefaultName());
        binding.btnCancel.setOnClickListener(v -> finish());
        // Any file copy in handleIncome runs on the main thread before finish is called.
        binding.btnOk.setOnClickListener(v -> {
            handleIncome(binding.editTextAttachmentName.getText().toString());
            finish();
        });
    }

    /**
     * Suggested name per type, e.g. a shared PDF pre-fills "PDF book".
     */
    private String getDefaultName() {
        switch (contentType) {
            case MIME_PDF:
                return "PDF book";
            case MIME_TEXT:
                return "Link";
            case MIME_IMAGE:
                return "Image";
        }
        return "";
    }

    private void handleIncome(String name) {
        // Blank input falls back to the type's default, so an empty field for a shared image gives
        // "Image".
        attachmentName = TextUtils.isEmpty(name) ? getDefaultName() : name;
        if (MIME_TEXT.equals(contentType)) {
            text();
        } else if (MIME_PDF.equals(contentType)) {
            file();
        } else if (MIME_IMAGE.startsWith(contentType)) {
            file();
        }
    }

    private String getContentType() {
        Intent intent = getIntent();
        if (intent == null) {
            return MIME_UNSUPPORTED;
        }
        String action = intent.getAction();
        String type = intent.getType();
        // Only ACTION_SEND with a declared type is accepted; e.g. image/png gives MIME_IMAGE,
        // text/html gives the unsupported value.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (MIME_TEXT.equals(type)) {
                return MIME_TEXT;
            }
            if (MIME_PDF.equals(type)) {
                return MIME_PDF;
            }
            if (type.startsWith(MIME_IMAGE)) {
                return MIME_IMAGE;
            }
        }
        return MIME_UNSUPPORTED;
    }

    private void text() {
        String link = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        // Only text starting with http is stored as a link; other shared text is dropped without
        // notice.
        if (link != null && link.startsWith("http")) {
            CarePlanLocalDao.saveCustomAttachment(createAttachment(link, false), currentUserId);
        }
    }

    private void file() {
        Uri fileUri = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        // Streams pointing back into this app, as judged by isOwnUri, are skipped, as is any whose
        // file name cannot be read.
        if (fileUri != null && !isOwnUri(fileUri)) {
            String outputFileName = getFileName(fileUri);
            if (outputFileName == null) {
                return;
            }
            // The whole stream is read into memory and written to a private file named after the
            // source, replacing any earlier file of that name. The attachment is saved only after
            // the write succeeds; any exception is logged and nothing is saved.
            try (InputStream inputStream = getContentResolver().openInputStream(fileUri);
                 FileOutputStream outputStream = openFileOutput(outputFileName, MODE_PRIVATE)) {
                outputStream.write(ByteStreams.toByteArray(inputStream));
                CarePlanLocalDao.saveCustomAttachment(createAttachment(outputFileName, true), currentUserId);
            } catch (Exception e) {
                L.e(getClass(), Log.getStackTraceString(e));
            }
        }
    }

    /**
     * Returns true when unsure: a file URI with no path or one that cannot be canonicalised, or a
     * content URI with no authority. Content URIs count as own when their provider belongs to this
     * package; any other scheme counts as not own.
     */
    private boolean isOwnUri(Uri uri) {
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            if (path == null) {
                return true;
            }
            try {
                // Canonical paths resolve ".." segments and symlinks, so a path like
                // dataDir/../pkg/files/x is compared at its real location.
                String canonical = new File(path).getCanonicalPath();
                String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
                // Appending the separator stops a sibling such as /data/data/pkg2 from matching
                // the data directory /data/data/pkg.
                return canonical.equals(dataDir) || canonical.startsWith(dataDir + File.separator);
            } catch (IOException e) {
                return true;
            }
        }
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String authority = uri.getAuthority();
            if (authority == null) {
                return true;
            }
            ProviderInfo info = getPackageManager().resolveContentProvider(authority, 0);
            return info != null && getPackageName().equals(info.packageName);
        }
        return false;
    }

    private String getFileName(Uri uri) {
        String uriStr = uri.toString();
        if (uriStr.startsWith("file:/")) {
            return uriStr.substring(uriStr.lastIndexOf(File.separator) + 1);
        } else {
            Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
            if (returnCursor == null) {
                return null;
            }
            try {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex < 0 || !returnCursor.moveToFirst()) {
                    return null;
                }
                return returnCursor.getString(nameIndex);
            } finally {
                // Closed in finally so the cursor is released on every return path.
                if (!returnCursor.isClosed()) {
                    returnCursor.close();
                }
            }
        }
    }

    /**
     * url becomes a private file name or a link depending on isLocalFile; classification carries
     * the chosen name, and the id and per-user order come from CarePlanLocalDao.
     */
    private AttachmentItem createAttachment(String url, boolean isLocalFile) {
        AttachmentItem attachmentItem = new AttachmentItem();
        attachmentItem.setFile(isLocalFile);
        attachmentItem.setClassification(attachmentName);
        attachmentItem.setOrder(CarePlanLocalDao.newCustomAttachmentOrderId(currentUserId));
        attachmentItem.setId(CarePlanLocalDao.newCustomAttachmentId());
        if (isLocalFile) {
            attachmentItem.setFileName(url);
        } else {
            attachmentItem.setLinkUrl(url);
        }
        return attachmentItem;
    }

}
