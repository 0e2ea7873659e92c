/*
 * Hosts EditNotificationFragment in a layout with a custom navigation bar. The left button reads
 * Cancel and closes the screen, and the right button reads Delete and is made visible. The two
 * setupBackButton overloads let the fragment switch the left button between an icon and text.
 * getRightButton lets the fragment attach its own delete action.
 */
package com.dortavio.lifeguard.ui.main.inbox.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding;

public class EditNotificationActivity extends FlavourActivity {
    public static final String TAG = "EditNotificationActivity";

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditNotificationActivity.class));
    }

    ActivitySimpleToolBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById and the binding's nav bar fields are
        // used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        replaceFragmentIn(R.id.container, new EditNotificationFragment(), EditNotificationFragment.TAG, false);

        binding.navBar.actionBarTitle.setText(R.string.edit_inbox_title);

        binding.navBar.leftButton.setText(R.string.action_Cancel);
        binding.navBar.leftButton.setOnClickListener(v -> finish());
        binding.navBar.leftButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

        binding.navBar.rightButton.setText(R.string.action_Delete);
        // Only made visible here; the fragment sets what the button does and whether it is
        // enabled.
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * Update back button - set title
     */
    public void setupBackButton(CharSequence title) {
        // Icon resource 0 removes the icon, so only the title shows.
        binding.navBar.leftButton.setIconResource(0);
        binding.navBar.leftButton.setText(title);
    }

    /**
     * Update back button - set icon
     */
    public void setupBackButton(@DrawableRes int back) {
        // Clears the text, so only the icon shows.
        binding.navBar.leftButton.setText(null);
        binding.navBar.leftButton.setIconResource(back);
    }

    /**
     * Get button on the right
     */
    public Button getRightButton() {
        return binding.navBar.rightButton;
    }
}
