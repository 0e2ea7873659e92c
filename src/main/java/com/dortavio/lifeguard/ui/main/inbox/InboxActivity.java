/*
 * Hosts the inbox screen: onCreate inflates the navigation layout, titles the toolbar, wires back
 * to finish, turns the right button into a visible trash icon that opens EditNotificationActivity,
 * puts an InboxFragment into the container under its TAG and logs a ScreenNotifications content
 * event.
 */
package com.dortavio.lifeguard.ui.main.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.contentevents.ContentEventSender;
import com.dortavio.lifeguard.core.contentevents.ContentEventType;
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.ui.main.inbox.edit.EditNotificationActivity;

public class InboxActivity extends FlavourActivity {
    ActivityNavigationBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InboxActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        setSupportActionBar(findViewById(R.id.toolbar));
        binding.navBar.actionBarTitle.setText(R.string.Inbox);
        binding.navBar.backButton.setOnClickListener(v -> finish());
        binding.navBar.rightButton.setIconResource(R.drawable.ic_bar_trash);
        binding.navBar.rightButton.setOnClickListener(v -> EditNotificationActivity.start(this));
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        replaceFragmentIn(binding.container.getId(), new InboxFragment(), InboxFragment.TAG);
        // Logged on every onCreate, so a re-created activity, for example after rotation, logs the
        // event again.
        ContentEventSender.logEvent(new ContentEvent(ContentEventType.ScreenNotifications));
    }

    /**
     * Exposes the same right button wired in onCreate; binding stays null until onCreate runs, so
     * a call before that throws NullPointerException.
     */
    public MaterialButton getRightButton() {
        return binding.navBar.rightButton;
    }
}
