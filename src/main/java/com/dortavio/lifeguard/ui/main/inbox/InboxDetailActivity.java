/*
 * Shows one notification full-screen and lets the user delete it. Both starters put the
 * Notification as a Serializable extra under EXTRA_DATA. onCreate reads it back, gives it to
 * InboxDetailFragment in the container and makes the right button a Confirm button that calls
 * doDeleteRequest. That request shows the progress bar and posts the notification id to
 * deleteNotification; a successful HTTP response removes the row through InboxDao and finishes,
 * and anything else only hides the bar. The progress helpers touch the view only while isAlive()
 * returns true.
 */
package com.dortavio.lifeguard.ui.main.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.IdJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InboxDetailActivity extends FullScreenDialogActivity {

    public static final String TAG = InboxDetailActivity.class.getSimpleName();
    /**
     * The key is prefixed with this class's canonical name, so it cannot clash with extras that
     * other classes put into the same intent under a short name.
     */
    private static final String EXTRA_DATA = InboxDetailActivity.class.getCanonicalName() + "#data";
    ActivityNavToolBarBinding binding;


    /**
     * REQUEST_CODE_UPDATE_INBOX is also used by InboxSystemDetailActivity.startForResult, so a caller cannot
     * tell the two screens apart by code alone.
     */
    public static void startForResult(Activity activity, Notification notification) {
        Intent intent = new Intent(activity, InboxDetailActivity.class);
        intent.putExtra(EXTRA_DATA, notification);
        activity.startActivityForResult(intent, CoreConstants.REQUEST_CODE_UPDATE_INBOX);
    }

    public static void standaloneStarter(Context context, Notification user) {
        context.startActivity(getStandaloneStarterIntent(context, user));
    }

    /**
     * NEW_TASK lets a non-activity context start the screen, and EXCLUDE_FROM_RECENTS keeps the
     * task it opens out of the recents list; startActivity is used without a request code, so no
     * caller receives a result.
     */
    public static Intent getStandaloneStarterIntent(Context context, Notification user) {
        Intent intent = new Intent(context, InboxDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.putExtra(EXTRA_DATA, user);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        setSupportActionBar(findViewById(R.id.toolbar));

        // The screen needs this extra: the fragment is built from it and the Confirm click reads
        // its id, so an intent without it fails on that click.
        Notification notification = (Notification) getIntent().getSerializableExtra(EXTRA_DATA);
        replaceFragmentIn(R.id.container, InboxDetailFragment.newInstance(notification));
        binding.navBar.backButton.setOnClickListener(v -> finish());
        binding.navBar.actionBarTitle.setText(R.string.Notification);
        binding.navBar.rightButton.setText(R.string.action_Confirm);
        binding.navBar.rightButton.setOnClickListener(v -> doDeleteRequest(notification));
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
    }


    private void doDeleteRequest(Notification notification) {
        showProgressBar();
        IdJson requestBody = new IdJson(notification.getId());
        RestClient.enqueue(this, getRestService().deleteNotification(requestBody),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                        // Only a successful HTTP response deletes the local row and closes the
                        // screen. An error status or a transport failure keeps the screen open.
                        if (!response.isSuccessful()) {
                            hideProgressBar();
                            return;
                        }
                        InboxDao.deleteNotification(notification.getId());
                        finish();

                    }

                    @Override
                    public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                        hideProgressBar();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Network callbacks can arrive after the user has left the screen; the isAlive() check keeps
     * them from touching the progress bar then.
     */
    private void showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

}
