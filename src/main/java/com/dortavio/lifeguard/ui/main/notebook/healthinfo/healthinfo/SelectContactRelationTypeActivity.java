/*
 * Hosts SelectContactRelationTypeFragment in a full-screen dialog with a "Relationships" title.
 * Callers open it with startForResult and read the chosen name from RELATIONSHIP_KEY when the
 * request code is REQUEST_CONTACT_TYPE.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;

public class SelectContactRelationTypeActivity extends FullScreenDialogActivity {
    @SuppressWarnings("unused")
    public static final String TAG = "SelectContactRelationTypeActivity";
    public static final int REQUEST_CONTACT_TYPE = 112;
    public static final String RELATIONSHIP_KEY = "RELATIONSHIP_KEY";

    ActivityNavToolBarBinding binding;

    /**
     * The code 112 is sent with the request, and callers compare it in onActivityResult.
     */
    public static void startForResult(final Activity context) {
        Intent intent = new Intent(context, SelectContactRelationTypeActivity.class);
        context.startActivityForResult(intent, REQUEST_CONTACT_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        binding.navBar.actionBarTitle.setText(R.string.Relationships);
        // Back finishes without setting a result, so the caller receives RESULT_CANCELED with no
        // extra.
        binding.navBar.backButton.setOnClickListener(view -> finish());

        replaceFragmentIn(R.id.container, new SelectContactRelationTypeFragment());
    }
}
