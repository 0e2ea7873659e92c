/*
 * Shows a dependent's avatar, name and last-update time, then picks one of two layouts. If
 * dependent.amIProxy() is true, co-managers and pending co-manager invitations are loaded off the
 * UI thread and listed, and the profile row opens the profile editor. Otherwise the invite,
 * co-manager and transfer-control sections are hidden and the profile row opens a read-only
 * profile. The Member comes in as a serializable argument under "MODEL_KEY", the same key
 * DependentProfileActivity uses.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentDependentProfileBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.model.Invite;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.general.ViewImageActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.InvitationActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.adapter.CoManagerAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.adapter.InvitationAdapter;
import com.dortavio.lifeguard.ui.menu.editprofile.EditUserProfileActivity;
import com.dortavio.lifeguard.ui.menu.editprofile.ViewUserProfileActivity;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Image;

import java.util.List;

public class DependentProfileFragment extends BaseFragment {

    public  static final  String TAG = "DependentProfileFragment";
    FragmentDependentProfileBinding binding;
    private Member dependent;

    public static DependentProfileFragment newInstance(Member dependent) {
        Bundle args = new Bundle();
        args.putSerializable("MODEL_KEY", dependent);
        DependentProfileFragment fragment = new DependentProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dependent_profile, container, false);
        // Listeners are attached before dependent is read; this works because they only read it
        // when tapped.
        setupActions();

        if(getArguments()!=null){
            dependent = (Member) getArguments().getSerializable("MODEL_KEY");
            String avatarUrl = dependent.getAvatarImageUrl();
            Image.loadInto(avatarUrl, binding.avatar, dependent.getFirstName(), dependent.getLastName());
            setupUi();
        }

        return binding.getRoot();
    }


    private void setupUi() {
        binding.txtLastUpdate.setText(ProfileUtils.getLastUpdateDescriptionWithTitle(dependent.getLastUpdated()));
        binding.userName.setText(dependent.getUserName());
        String avatarUrl = dependent.getAvatarImageUrl();
        // The avatar was already loaded in onCreateView with the same URL and names, so this
        // repeats it.
        Image.loadInto(avatarUrl, binding.avatar, dependent.getFirstName(), dependent.getLastName());
        setupCoManagersUiAsync();

    }

    private void setupCoManagersUiAsync() {
        if(dependent.amIProxy()){
            Long id = dependent.getUserId();
            // Both queries run in one background task, and the UI is set up only from its result.
            Async.run(getSource(), () -> {
                List<Member> coManagers = MemberDao.findCoManagers(id);
                List<Invite> invites = MemberDao.getComanagerInvitations(id);
                // Data bundles the two lists because the task returns a single value.
                return new Data(coManagers, invites);
            }, data -> setupUiForPrimaryCaregiver(data.coManagers, data.invites));
        }else {
            setupUiForCoManager();
        }
    }

    private void setupUiForPrimaryCaregiver(List<Member> coManagers, List<Invite> invites) {
        // The container hides only when both lists are empty, and the divider shows only when both
        // have entries; e.g. 2 co-managers and 0 invites show the container without the divider.
        binding.coManagersContainer.setVisibility(coManagers.isEmpty() && invites.isEmpty() ? View.GONE : View.VISIBLE);
        binding.listDivider.setVisibility(!coManagers.isEmpty() && !invites.isEmpty() ? View.VISIBLE : View.GONE);
        binding.coManagersList.setAdapter(new CoManagerAdapter(getContext(), coManagers, dependent.getUserId()));
        binding.coManagersInvitesList.setAdapter(new InvitationAdapter(getContext(), invites));

        binding.profileContainer.setOnClickListener(v -> EditUserProfileActivity.start(getContext(), dependent.getUserId()));
    }

    private void setupUiForCoManager() {
        binding.inviteCoManagerContainer.setVisibility(View.GONE);
        binding.coManagersContainer.setVisibility(View.GONE);
        binding.transferControlContainer.setVisibility(View.GONE);

        binding.profileContainer.setOnClickListener(v -> ViewUserProfileActivity.start(getContext(), dependent.getUserId()));
    }

    private void setupActions(){

        binding.inviteCoManagerRow.setOnClickListener(v -> InvitationActivity.startCoManagerInvitation(getActivity(), dependent.getUserId()));
        // Passes this fragment's class as the source; TransferControlActivity only acts on it when
        // it equals ProfileActivity, so no extra step runs on finish from here.
        binding.transferControlRow.setOnClickListener(v -> TransferControlActivity.start(getActivity(), dependent.getUserId(), DependentProfileFragment.class));

        binding.avatar.setOnClickListener(v -> {
            // With no avatar URL, tapping the avatar does nothing.
            if(dependent.getAvatarImageUrl()!=null) {
                ViewImageActivity.viewImage(getFlavourActivity(), dependent.getAvatarImageUrl());
            }
        });
    }

    /**
     * Holds the two query results passed from the background task to the UI callback.
     */
    private class Data {
        List<Member> coManagers;
        List<Invite> invites;

        public Data(List<Member> coManagers, List<Invite> invites) {
            this.coManagers = coManagers;
            this.invites = invites;
        }
    }
}
