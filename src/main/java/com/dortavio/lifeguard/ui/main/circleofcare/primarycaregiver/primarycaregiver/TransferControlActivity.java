/*
 * Hosts the transfer-control fragment for one user under a toolbar with a title, a back button and
 * a visible "Send" right button. start passes the user id and the class of the calling screen;
 * onCreate reads both and adds a TransferControlFragment for that id. When the source is
 * ProfileActivity, finishing first starts MainActivity with UPDATE_KEY set and
 * FLAG_ACTIVITY_CLEAR_TOP, then closes this screen.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.ProfileActivity;

import java.util.Objects;

public class TransferControlActivity extends FlavourActivity {

    public  static final  String TAG = "TransferControlActivity";
    public  static final  String SOURCE_KEY = "SOURCE_KEY";
    ActivityNavToolBarBinding binding;
    private Class source;

    public static void start(Context context, long userId,  Class source) {
        Intent intent = new Intent(context, TransferControlActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        intent.putExtra(SOURCE_KEY, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.actionBarTitle.setText(R.string.Transfer_control);
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
        binding.navBar.rightButton.setText(R.string.action_Send);

        // A missing id gives 0.
        long userId = getIntent().getExtras().getLong("USER_ID_KEY", 0);
        // A Class is Serializable, so it travels in the intent as a serializable extra.
        source = (Class) getIntent().getSerializableExtra(SOURCE_KEY);
        replaceFragmentIn(R.id.container, TransferControlFragment.newInstance(userId), TransferControlFragment.TAG, false);
    }

    @Override
    public void finish() {
        // Objects.equals treats a missing source as null, which never matches, so finish then just
        // closes.
        if(Objects.equals(source, ProfileActivity.class)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("UPDATE_KEY", true);
            // CLEAR_TOP closes the activities above an existing MainActivity, so the user returns
            // straight to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.finish();
    }
}
