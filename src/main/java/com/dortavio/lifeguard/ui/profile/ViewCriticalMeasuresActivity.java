/*
 * Hosts the critical-measures screen. start packs a PatientCriticalMeasures into the intent, and
 * onCreate reads it back and places ViewCriticalMeasuresFragment in the container. It then fills
 * the toolbar title with the patient's name, looked up through Async.run either from the signed-in
 * user's record or from the member records.
 */
package com.dortavio.lifeguard.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.PatientCriticalMeasures;
import com.dortavio.lifeguard.utils.Async;

import java.util.Objects;

public class ViewCriticalMeasuresActivity extends FlavourActivity {

    public static final String TAG = ViewCriticalMeasuresActivity.class.getSimpleName();
    /**
     * Built from the model's canonical class name; the fragment builds an equal string separately,
     * and each class uses only its own constant.
     */
    private static final String EXTRA_DATA = PatientCriticalMeasures.class.getCanonicalName() + "#data";

    ActivityNavToolBarBinding binding;

    public static void start(Context context, PatientCriticalMeasures criticalMeasures) {
        Intent intent = new Intent(context, ViewCriticalMeasuresActivity.class);
        intent.putExtra(EXTRA_DATA, criticalMeasures);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar);
        setSupportActionBar(binding.navBar.toolbar);
        PatientCriticalMeasures criticalMeasures = (PatientCriticalMeasures) getIntent().getSerializableExtra(EXTRA_DATA);
        // Without the extra the screen stays bare: no fragment, no back handler and no title.
        if (criticalMeasures == null) return;
        replaceFragmentIn(R.id.container, ViewCriticalMeasuresFragment.newInstance(criticalMeasures), ViewCriticalMeasuresFragment.TAG, false);
        binding.navBar.backButton.setOnClickListener(v -> finish());

        long userId = criticalMeasures.getUserId();

        // Both ids are compared as boxed values. A match means the measures belong to the
        // signed-in user, whose full name comes from UserDao; any other id is looked up as a
        // member name.
        if (Objects.equals(userId, UserDao.getMyId())) {
            Async.run(getSource(), () -> UserDao.getUser().getFullName(), this::setTitle);
        } else {
            Async.run(getSource(), () -> MemberDao.getMemberName(userId), this::setTitle);
        }

    }

    /**
     * Serves as the result callback for both name lookups started in onCreate.
     */
    private void setTitle(String name) {
        binding.navBar.actionBarTitle.setText(name);
    }

}
