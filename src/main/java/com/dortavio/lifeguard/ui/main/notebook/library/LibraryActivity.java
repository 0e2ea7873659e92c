/*
 * Hosts the library screen for one user: it reads the user id and edit and delete rights from the
 * launch intent and places a LibraryFragment in the container. It also sets up the navigation bar.
 * The add button is shown and enabled only with edit rights and opens CarePlanItemActivity for the
 * files-attachment regimen. start() packs the extras that onCreate reads.
 */
package com.dortavio.lifeguard.ui.main.notebook.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;

public class LibraryActivity extends FlavourActivity {

    public static final String TAG = "LibraryActivity";
    public static final String DELETE_RIGHTS = "DELETE_RIGHTS";

    ActivityNavigationBinding binding;
    long userId;
    boolean editRights;
    boolean deleteRights;

    public static void start(Context context, long userId, boolean editRights, boolean deleteRights) {
        Intent starter = new Intent(context, LibraryActivity.class);
        // Only DELETE_RIGHTS is a shared constant; the other two keys are literals that must match
        // the ones read in onCreate.
        starter.putExtra("USER_ID_KEY", userId);
        starter.putExtra("EDIT_RIGHTS", editRights);
        starter.putExtra(DELETE_RIGHTS, deleteRights);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        setSupportActionBar(binding.navBar.toolbar);

        // A missing extra gives user id 0 and no rights, so the add button is hidden and the
        // fragment gets no delete rights.
        userId = getIntent().getLongExtra("USER_ID_KEY", 0);
        editRights = getIntent().getBooleanExtra("EDIT_RIGHTS", false);
        deleteRights = getIntent().getBooleanExtra(DELETE_RIGHTS, false);

        replaceFragmentIn(R.id.container, LibraryFragment.newInstance(userId, deleteRights), LibraryFragment.TAG, false);

        binding.navBar.backButton.setOnClickListener(view -> finish());
        binding.navBar.actionBarTitle.setText(R.string.Library);

        binding.navBar.rightButton.setVisibility(editRights ? View.VISIBLE : View.GONE);
        binding.navBar.rightButton.setEnabled(editRights);
        binding.navBar.rightButton.setIconResource(R.drawable.ic_bar_add);
        // The user id is the one read from the launch intent, so new items go to the user whose
        // library is shown.
        binding.navBar.rightButton.setOnClickListener(view -> startActivity(
                CarePlanItemActivity.create(this, CoreConstants.Regimen.FILES_ATTACHMENT, userId, getClass()))
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The fragment is rebuilt from the id and rights read in onCreate, not from the new
        // intent's extras; an intent with UPDATE_KEY true keeps the current fragment.
        if (!intent.getBooleanExtra("UPDATE_KEY", false)) {
            replaceFragmentIn(R.id.container, LibraryFragment.newInstance(userId, deleteRights), LibraryFragment.TAG, false);
        }
    }
}
