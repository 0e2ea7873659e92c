/*
 * Shows the recipient picker in a full-screen dialog activity. The preselected user ids travel in
 * to the hosted fragment through the launching Intent, and the selection travels back as the
 * result for startForResult's request code. The toolbar's back button closes the screen, while its
 * Next button hands control to the fragment, which reports the selection.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.model.ListLong;

public class ChatRecipientActivity extends FullScreenDialogActivity {

    public static final String TAG = ChatRecipientActivity.class.getSimpleName();

    /**
     * Prefixing the class's canonical name keeps this extra key distinct from other extras on the
     * same Intent.
     */
    private static final String EXTRA_USERS_ID = ChatRecipientActivity.class.getCanonicalName() + "#users_id";

    ActivityNavToolBarBinding binding;

    /**
     * usersId preselects rows in the list. The caller receives the result under REQUEST_CODE_GET_CHAT_RECIPIENT,
     * so its onActivityResult must check for that value.
     */
    public static void startForResult(FlavourActivity activity, ListLong usersId) {
        Intent intent = new Intent(activity, ChatRecipientActivity.class);
        intent.putExtra(EXTRA_USERS_ID, usersId);
        activity.startActivityForResult(intent, CoreConstants.REQUEST_CODE_GET_CHAT_RECIPIENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        // The cast matches the ListLong that startForResult stored; the fragment reference is kept
        // so the Next button below can reach it.
        ChatRecipientFragment chatRecipientFragment = replaceFragmentIn(R.id.container, ChatRecipientFragment.newInstance((ListLong) getIntent().getSerializableExtra(EXTRA_USERS_ID)),  ChatRecipientFragment.TAG, false);

        binding.navBar.actionBarTitle.setText(R.string.Members);
        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Next);
        binding.navBar.rightButton.setOnClickListener(view -> chatRecipientFragment.returnResult());
    }
}
