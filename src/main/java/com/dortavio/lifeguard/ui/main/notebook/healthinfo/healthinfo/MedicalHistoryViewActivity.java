/*
 * Shows a user's medical history read from the local HealthInfoDao, with a pager of personal and
 * family pages supplied by MedicalHistoryBaseActivity. The userId, editRights, healthInfo,
 * pageAdapter and firstStart fields come from that base class. On each resume, a connected device
 * calls requestHealthInfo(userId), and an offline one calls loadHealthInfo directly from the local
 * database. With edit rights, Edit and Share buttons appear, and an empty record opens the editor
 * once on its own.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.databinding.ActivityMedicalHistoryBinding;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryFamilyBinding;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryPersonalBinding;
import com.dortavio.lifeguard.db.dao.HealthInfoDao;
import com.dortavio.lifeguard.db.model.HealthInfo;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.EmergencyContactAdapter;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.FamilyDiseasesAdapter;
import com.dortavio.lifeguard.utils.NetUtils;

public class MedicalHistoryViewActivity extends MedicalHistoryBaseActivity {
    public static final String TAG = "MedicalHistoryViewActivity";

    ActivityMedicalHistoryBinding binding;

    /**
     * Both values travel as extras that onCreate reads, and editRights decides whether the Edit
     * and Share buttons appear.
     */
    public static void start(final Context context, final long userId, final boolean userEditRights) {
        Intent intent = new Intent(context, MedicalHistoryViewActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        intent.putExtra("EDIT_RIGHTS", userEditRights);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_history);

        final Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // Finishing is posted to the root view, so it runs after onCreate has returned.
            binding.getRoot().post(this::finish);
            return;
        }
        userId = bundle.getLong("USER_ID_KEY", userId);
        editRights = bundle.getBoolean("EDIT_RIGHTS", false);

        binding.navBar.actionBarTitle.setText(R.string.Medical_History);
        binding.navBar.backButton.setOnClickListener(view -> onBackPressed());

        if (editRights) {
            setupEditButton();
            setupShareButton();
        }
    }

    /**
     * The editor opens only when a network is connected; offline, an error alert is shown instead.
     */
    public void edit() {
        if (NetUtils.isNetworkConnected()) {
            MedicalHistoryEditActivity.start(this, userId);
        } else {
            showSimpleAlert(R.string.Error, R.string.no_internet_connection, null);
        }
    }

    private void setupEditButton() {
        binding.navBar.rightButton.setText(R.string.action_Edit);
        binding.navBar.rightButton.setOnClickListener(view -> edit());
        binding.navBar.rightButton.setVisibility(View.VISIBLE);
    }

    private void setupShareButton() {
        binding.navBar.share.setOnClickListener(view -> MedicalHistoryShareActivity.start(this, userId));
        binding.navBar.share.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so edits made in MedicalHistoryEditActivity are
        // reloaded when it closes.
        if (NetUtils.isNetworkConnected()) {
            requestHealthInfo(userId);
        } else {
            loadHealthInfo(null);
        }
    }

    @Override
    protected void loadHealthInfo(final Bundle savedInstanceState) {
        if (!isAlive())
            return;

        showProgressbar();

        healthInfo = HealthInfoDao.findByUserId(userId);

        // The "empty for user" text is used only for a stored record that belongs to someone else,
        // and the generic text covers both a missing record and the user's own.
        binding.empty.setEmpty(new Empty((healthInfo != null && !healthInfo.isCurrentUser())
                ? R.string.health_info_empty_for_user : R.string.health_info_empty,
                R.string.empty, R.drawable.ic_health_info_empty));

        if (healthInfo != null && !healthInfo.isEmpty()) {
            pageAdapter = new PageAdapter();
            // The offscreen limit equals the page count, so every page stays built while the user
            // swipes.
            binding.pager.setOffscreenPageLimit(pageAdapter.getCount());
            binding.pager.setAdapter(pageAdapter);
            binding.pager.setVisibility(View.VISIBLE);
            hideProgressBar();
        } else {
            binding.pager.setVisibility(View.GONE);
            hideProgressBar();
            // The firstStart flag is cleared before posting, so an empty record opens the editor
            // only on the first load, 200 ms later, and only for users with edit rights.
            if (firstStart && editRights) {
                firstStart = false;
                new Handler(Looper.getMainLooper()).postDelayed(this::edit, 200);
            }
        }
    }

    @Override
    protected ViewDataBinding setupPersonalPage(final ViewGroup container) {
        LayoutMedicalHistoryPersonalBinding view = LayoutMedicalHistoryPersonalBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // When healthInfo is null, a blank HealthInfo for userId is bound, so the layout still
        // gets an object to show.
        view.setHealthInfo((healthInfo != null ? healthInfo : new HealthInfo(userId)));
        // A reused list keeps its adapter and only gets the contacts swapped in, while a new list
        // gets a fresh EmergencyContactAdapter.
        if (view.emergencyList.getAdapter() instanceof EmergencyContactAdapter) {
            ((EmergencyContactAdapter) view.emergencyList.getAdapter()).setEmergencyContacts(healthInfo.getEmergencyContacts());
        } else {
            view.emergencyList.setAdapter(new EmergencyContactAdapter(healthInfo.getEmergencyContacts(), this));
        }
        return view;
    }

    @Override
    protected ViewDataBinding setupFamilyPage(final ViewGroup container) {
        LayoutMedicalHistoryFamilyBinding view = LayoutMedicalHistoryFamilyBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        view.familyDiseaseList.setAdapter(new FamilyDiseasesAdapter(healthInfo.getFamilyMedicalHistories()));
        return view;
    }

    @Override
    protected void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showProgressbar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
