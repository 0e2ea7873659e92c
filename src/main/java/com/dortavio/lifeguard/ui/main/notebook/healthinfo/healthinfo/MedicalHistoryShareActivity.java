/*
 * Lets the user send a medical-history record to an email address, typed with contact
 * autocompletion or picked from the contacts app. onCreate wires the nav bar, the email field and
 * the agreement checkbox, then starts loading contact emails for autocompletion. Submit validates
 * the address and sends the user id and email through RestClient; the screen closes only when the
 * server reports success. The READ_CONTACTS permission is requested from two places with one
 * request code, and its grant always leads back to setAutoCompletionEmails.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.core.validator.Validators;
import com.dortavio.lifeguard.databinding.ActivityShareMedicalHistoryBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Contact;
import com.dortavio.lifeguard.ui.adapter.ContactCompletionAdapter;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MedicalHistoryShareActivity extends FullScreenDialogActivity {

    private static final String TAG = "MedicalHistoryShareActivity";
    /**
     * Shared by both permission requests, so onRequestPermissionsResult cannot tell which one
     * asked.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1;

    /**
     * Request code for the contact picker, checked in onActivityResult.
     */
    private final int REQUEST_CONTACT = 3007;

    /**
     * Defaults to the current user and is replaced only by a non-zero USER_ID_KEY extra.
     */
    private long userId = UserDao.getMyId();

    ActivityShareMedicalHistoryBinding binding;

    /**
     * The userId goes in the USER_ID_KEY extra; passing 0 makes onCreate keep the current user's
     * id.
     */
    public static void start(final Context context, final long userId) {
        Intent intent = new Intent(context, MedicalHistoryShareActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_medical_history);

        if (getIntent() != null) {
            final long id = getIntent().getLongExtra("USER_ID_KEY", 0);
            if (id != 0) {
                userId = id;
            }
        }

        binding.navBar.backButton.setOnClickListener(view -> onBackPressed());
        binding.navBar.actionBarTitle.setText(R.string.Share);

        binding.navBar.rightButton.setText(R.string.action_Submit);
        binding.navBar.rightButton.setOnClickListener(view -> submit());
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.btnSelectEmail.setOnClickListener(this::onSelectEmailClick);

        // Enter or the Done action hides the keyboard and drops focus; returning false still lets
        // the field handle the key itself.
        binding.editEmail.setOnEditorActionListener((view, actionId, event) -> {
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                final InputMethodManager in = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(binding.editEmail.getWindowToken(), 0);

                binding.editEmail.clearFocus();
            }
            return false;
        });

        // Submit starts disabled, and the agreement checkbox listener below is the only thing that
        // toggles it, so the user must tick the agreement first.
        UiUtils.enableView(binding.navBar.rightButton, false);

        setAutoCompletionEmails();

        binding.chkBoxAgreement.setOnCheckedChangeListener((buttonView, isChecked) ->
                UiUtils.enableView(binding.navBar.rightButton, isChecked));
    }

    /**
     * An invalid address leaves the error and focus set by validateInput, and no request is sent.
     */
    private void submit() {
        if (validateInput()) {
            showProgress();
            shareMedicalHistory();
        } else {
            hideProgress();
        }
    }

    private void shareMedicalHistory() {
        showProgress();

        final String email = binding.editEmail.getText().toString();

        // The outcome depends on the body: with no body, only the spinner is hidden; with success,
        // the activity finishes; with any other result, the server's message is shown in an alert
        // if the activity is still alive. A transport failure just hides the spinner and shows no
        // message.
        RestClient.enqueue(this, RestClient.getService().shareHealthInfo(userId, email), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(final Call<BaseResponseJson> call, final Response<BaseResponseJson> response) {
                BaseResponseJson result = response.body();
                if (result == null) {
                    hideProgress();
                    return;
                }
                if (result.responseOK()) {
                    MedicalHistoryShareActivity.this.finish();
                } else if (isAlive()) {
                    hideProgress();
                    showSimpleAlert(getString(R.string.Attention), result.getMessage(), null);
                }
            }

            @Override
            public void onFailure(final Call<BaseResponseJson> call, final Throwable t) {
                hideProgress();
            }
        });
    }

    private boolean validateInput() {
        if (!Validators.isEmailValid(binding.editEmail.getText().toString())) {
            binding.editEmail.setError(getString(R.string.error_invalid_email));
            binding.editEmail.requestFocus();
            return false;
        }
        return true;
    }

    private void setEmailText(final String email) {
        if (!isAlive()) {
            return;
        }
        binding.editEmail.setText(email);
        binding.editEmail.setError(null);

        if (email != null) {
            binding.editEmail.setSelection(email.length());
            binding.editEmail.requestFocus();
        }
    }

    /**
     * Without the runtime permission it only asks for it and returns; the grant comes back through
     * onRequestPermissionsResult, which calls this again and so reaches the loading branch.
     */
    private void setAutoCompletionEmails() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            // Contacts are read on a background thread, and the adapter is attached through a
            // main-looper Handler because views must be touched on the UI thread; the isAlive
            // check skips the post when the activity has already closed.
            AsyncTask.execute(() -> {
                final ArrayList<Contact> contacts = Utils.getContactEmails(this);
                if (!isAlive()) {
                    return;
                }
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(() -> setupAutoComplete(contacts));
            });

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since both requests ask for READ_CONTACTS alone; a
        // denial or an empty result does nothing.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setAutoCompletionEmails();
        }
    }

    private void setupAutoComplete(final ArrayList<Contact> contacts) {
        ContactCompletionAdapter adapter = new ContactCompletionAdapter(this, contacts);
        binding.editEmail.setAdapter(adapter);
        // Picking a suggestion writes that contact's email into the field.
        binding.editEmail.setOnItemClickListener((adapterView, view, i, l) -> binding.editEmail.setText(adapter.getItem(i).getEmail()));
    }

    private void showProgress() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the contacts picker filtered to email rows. Without the permission it only requests
     * it, and because of the shared request code a grant loads autocompletion instead of opening
     * the picker, so the user has to tap again.
     */
    private void onSelectEmailClick(View v) {
        if (ActivityCompat.checkSelfPermission(App.getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Intent i = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
            i.setType("vnd.android.cursor.dir/email_v2");
            startActivityForResult(i, REQUEST_CONTACT);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null email leaves the current text untouched.
        if ((resultCode == RESULT_OK) && (requestCode == REQUEST_CONTACT)) {
            final String email = extractEmailFromIntent(data);
            if (email != null) {
                setEmailText(email);
            }
        }
    }

    /**
     * Returns null when the activity is gone, when the intent has no URI, when the query gives no
     * cursor or when it has no rows; otherwise it returns the Email.DATA value of the first row.
     * Each cursor that is opened is closed.
     */
    private String extractEmailFromIntent(@Nullable final Intent data) {
        if (!isAlive()) {
            return null;
        }

        String email = null;
        if (data != null && data.getData() != null) {
            Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                email = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return email;
    }
}
