/*
 * Opens the profile screen for a Profile passed as an intent extra and fills its container with
 * one of three fragments, chosen by the profile's type. It then asks BaseUserDao.amIDoctor in the
 * background and builds the toolbar from the answer. That answer, together with the profile,
 * decides the title and whether a New Note button leads to triage note creation. If the extra is
 * missing, onCreate stops after setting the layout, so no fragment is shown and no toolbar
 * listeners are attached. skipSteps excludes the actions-exit guide step from this screen.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.Flavor;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.ActivityNavigationBinding;
import com.dortavio.lifeguard.db.dao.BaseUserDao;
import com.dortavio.lifeguard.model.Profile;
import com.dortavio.lifeguard.ui.main.alerts.TriageNoteActivity;
import com.dortavio.lifeguard.ui.showcase.model.GuideStep;
import com.dortavio.lifeguard.ui.showcase.model.GuideStepOptional;
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepActionsExit;
import com.dortavio.lifeguard.utils.Async;

import java.util.Collections;
import java.util.Set;

/**
 * Profile activity. Encapsulates fragments:
 * {@link HCPFragment}
 * {@link HCPTeamFragment}
 * {@link PatientFragment}
 */
public class ProfileActivity extends FlavourActivity implements ActivityCompat.OnRequestPermissionsResultCallback,GuideStepOptional
{
    public static void start(Context context, Profile model)
    {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(USER_INFO_KEY, model);
        context.startActivity(intent);
    }

    /**
     * Used by start to write the extra and by onCreate to read it back.
     */
    public static final String USER_INFO_KEY = "USER_INFO_KEY";
    ActivityNavigationBinding binding;
    protected Profile profile;
    protected BaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        setSupportActionBar(binding.navBar.toolbar);

        profile = (Profile) getIntent().getSerializableExtra(USER_INFO_KEY);
        if(profile==null)
            return;

        int mainPlaceholder = binding.container.getId();

        // HCP profiles get the team or the single-provider fragment depending on isHCPTeam; all
        // other profiles get PatientFragment.
        if(profile.isHcp())
            if(profile.isHCPTeam())
                fragment=replaceFragmentIn(mainPlaceholder,HCPTeamFragment.newInstance(profile));
            else fragment=replaceFragmentIn(mainPlaceholder,HCPFragment.newInstance(profile));
        else
            fragment=replaceFragmentIn(mainPlaceholder,PatientFragment.newInstance(profile));

        // The toolbar is configured only when this background result arrives; until then the back
        // and right buttons have no listeners.
        Async.run(getSource(), BaseUserDao::amIDoctor, this::setUpToolbar);
    }

    @Override public Set<Class<? extends GuideStep>> skipSteps()
    {
        return Collections.singleton(GuideStepActionsExit.class);
    }

    private void setUpToolbar(final boolean amIDoctor)
    {
        final boolean isProvider = profile.isHcp();
        final String title;
        final boolean canCreateTriage;

        // The branches are checked in order, so a provider profile wins over isMe. For example, a
        // doctor viewing another patient's profile gets the patient title, and the note button
        // only in the HCP flavour.
        if (isProvider)
        {
            title = getString(R.string.Provider_profile);
            canCreateTriage = false;
        }
        else if (profile.isMe())
        {
            title = getString(R.string.Your_profile);
            canCreateTriage = false;
        }
        else if (amIDoctor)
        {
            title = getString(R.string.Patient_Profile);
            canCreateTriage = Flavor.INSTANCE.isHCP();
        }
        else
        {
            title = getString(profile.isDependent() ? R.string.Dependent_profile : R.string.Member_profile);
            canCreateTriage = false;
        }

        binding.navBar.actionBarTitle.setText(title);
        binding.navBar.backButton.setVisibility(View.VISIBLE);
        // When no triage note can be created the button is hidden and its text cleared, but
        // assignActions still attaches its listener.
        binding.navBar.rightButton.setVisibility(canCreateTriage ? View.VISIBLE : View.GONE);
        binding.navBar.rightButton.setText(canCreateTriage ? R.string.New_Note : R.string.empty);

        assignActions();
    }

    private void assignActions()
    {
        binding.navBar.backButton.setOnClickListener(view -> onBackPressed());
        binding.navBar.rightButton.setOnClickListener(view -> createNewNote());
    }

    private void createNewNote()
    {
        // Opens triage note creation for the profile's user id, with the flag set to true.
        TriageNoteActivity.start(getSource(), profile.getUserId(), true);
    }
}
