/*
 * Shows one inbox notification passed in the intent: its warning title and icon, sender avatar,
 * subtitle, HTML content and local date. On first creation an unread notification is marked read
 * on the server, and only after a successful reply are the local row and the user's unread count
 * updated in the background. The Confirm button sends a delete request, deletes the local row once
 * the server agrees, and then closes the screen. The starter puts the notification as an extra and
 * onCreate reads it back with getSerializableExtra, so both sides must use the same key.
 */
package com.dortavio.lifeguard.ui.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.AvatarDrawable;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityInboxDetailBinding;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.InboxUtils;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.general.IdJson;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.google.android.material.snackbar.Snackbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScreeningAlertActivity extends FlavourActivity {

    public static final String TAG = ScreeningAlertActivity.class.getName();

    ActivityInboxDetailBinding binding;
    /**
     * The extra key is the Notification class name, shared by starter and onCreate.
     */
    private static final String NOTIFICATION_KEY = Notification.class.getName();

    private Notification notification;

    /**
     * Starts the screen using the intent and flags that starter builds.
     */
    public static void start(Context backStackContext, Notification notification) {
        backStackContext.startActivity(
                starter(backStackContext, notification)
        );
    }

    /**
     * Returns the intent without starting it, so a caller can start it some other way.
     */
    public static Intent starter(Context context, Notification notification) {
        Intent starter = new Intent(context, ScreeningAlertActivity.class);
        // NEW_TASK allows a context that is not an activity to start this screen, and
        // EXCLUDE_FROM_RECENTS keeps the task out of the recent apps list.
        starter.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        );
        starter.putExtra(NOTIFICATION_KEY, notification);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox_detail);
        Intent intent = getIntent();

        notification = (Notification) intent.getSerializableExtra(NOTIFICATION_KEY);
        // Without a notification the layout stays empty and no button is wired.
        if (notification == null) return;

        binding.navBar.backButton.setOnClickListener(v -> onBackPressed());
        // The title is looked up from the notification's warning type as an int.
        binding.navBar.actionBarTitle.setText(
                CoreConstants.MemberWarningType.getTitle(notification.getWarningType().intValue())
        );

        binding.navBar.rightButton.setText(R.string.action_Confirm);
        binding.navBar.rightButton.setOnClickListener(v -> doDeleteRequest());
        binding.navBar.rightButton.setVisibility(View.VISIBLE);

        binding.contentTextView.setText(NetUtils.fromHtml(notification.getContent()));
        binding.titleTextVew.setText(notification.getSubTitle());
        binding.dateTextView.setText(
                InboxUtils.getInboxFullDay(this, notification.timestampLocal())
        );

        // Hides the bottom communication container of the inbox detail layout, which this screen
        // does not use.
        binding.bottomCommunicationContainer.setVisibility(View.GONE);

        // Loads the sender avatar URL into the avatar view, passing along an AvatarDrawable built
        // from the sender name.
        Image.loadInto(
                notification.getFromUserAvatarUrl(),
                binding.avatar,
                new AvatarDrawable(notification.getFromUserName())
        );

        binding.iconAlert.setImageResource(InboxUtils.getWarningDrawable(notification.getWarningType()));

        // Runs only on first creation, so a restore does not send the request again; notifications
        // already read skip it.
        if (savedInstanceState == null && !notification.isRead()) markAsRead();
    }

    private void markAsRead() {
        // The id is copied into a final local for the callback and the background lambda.
        final long id = notification.getId();
        RestClient.enqueue(
                this,
                getRestService().markAsReadNotification(new IdJson(id)),
                new Callback<BaseResponseJson>() {
                    // Runs on any HTTP response; only a successful one changes the local read
                    // flag and the unread counter, off the main thread.
                    @Override
                    public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                        if (!response.isSuccessful()) return;
                        Async.run(
                                getSource(),
                                () -> {
                                    InboxDao.markAsReadNotification(id);
                                    UserDao.decrementNotificationsCount();
                                }
                        );
                    }

                    // A failed request is ignored, and the notification stays unread locally.
                    @Override
                    public void onFailure(Call<BaseResponseJson> call, Throwable t) {

                    }
                }
        );
    }

    private void doDeleteRequest() {
        // The progress bar stays visible on success because the screen finishes; it is hidden only
        // on the two error paths.
        showProgress();
        RestClient.enqueue(
                this,
                getRestService().deleteNotification(
                        new IdJson(notification.getId())
                ),
                new Callback<BaseResponseJson>() {
                    @Override
                    public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                        // The local row is deleted only after the server confirms. finish runs
                        // after that database work.
                        if (!response.isSuccessful()) {
                            hideProgress();
                            showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG);
                            return;
                        }
                        Async.run(
                                ScreeningAlertActivity.this.getSource(),
                                () -> InboxDao.deleteNotification(notification.getId()),
                                ScreeningAlertActivity.this::finish
                        );
                    }

                    @Override
                    public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                        // A network failure shows the same message as a reply that was not
                        // successful.
                        hideProgress();
                        showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG);
                    }
                }
        );
    }

    /**
     * Both progress helpers touch the view only while isAlive() holds, because the network
     * callbacks can arrive after the screen is gone.
     */
    private void hideProgress() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    private void showProgress() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
