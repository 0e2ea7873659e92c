/*
 * Loads the dependents of the user id in its arguments through MemberDao via Async, then shows
 * them with ChooseInviteeFromExistingDependentsAdapter under a header built from the
 * DEPENDENT_NAME argument. The progress bar stays visible until setupUi receives the data. Each
 * selection change sets the host activity's rightButton to Add when a dependent is checked and to
 * New otherwise. performSave finishes with RESULT_OK and the chosen user id under USER_ID_KEY.
 */
package com.dortavio.lifeguard.ui.main.inbox.invitation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentListWithDarkHeaderBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.ui.SaveAction;
import com.dortavio.lifeguard.utils.Async;

import java.util.List;

/**
 * This fragment will show the user a list of their existing dependents. When they choose one, the
 * button will change from 'New' to 'Add' and then selection will simply 'finish' the activity back
 * to the caller so the result can be handled.
 */
public class ChooseInviteeFromExistingDependentsFragment extends BaseFragment implements SaveAction {

    public static final String TAG = "ChooseInviteeFromExistingDependentsFragment";
    public static final String DEPENDENT_NAME = "DEPENDENT_NAME";

    FragmentListWithDarkHeaderBinding binding;
    private Member selectedDependent;
    private long userId;

    public static ChooseInviteeFromExistingDependentsFragment newInstance(final long userId, final String dependentName) {
        final Bundle args = new Bundle();
        args.putLong("USER_ID_KEY", userId);
        args.putString(DEPENDENT_NAME, dependentName);

        final ChooseInviteeFromExistingDependentsFragment fragment = new ChooseInviteeFromExistingDependentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListWithDarkHeaderBinding.inflate(inflater, container, false);
        // A missing argument reads as -1, and that value is then passed to the dependents lookup.
        userId = getArguments().getLong("USER_ID_KEY", -1L);
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        // The DEPENDENT_NAME argument is formatted into the accept_dependent_or_choose header
        // text.
        final String lastName = getArguments().getString(DEPENDENT_NAME);
        binding.txtHeader.setText(getString(R.string.accept_dependent_or_choose, lastName));

        // load only the dependents of this user
        Async.run(getSource(),
                () -> MemberDao.findDependents(userId),
                this::setupUi
        );

        return binding.getRoot();
    }

    /**
     * Runs with the loaded list. The adapter works on this same list, so the check flags it writes
     * are read later through selectedDependent.
     */
    private void setupUi(List<Member> data) {
        binding.list.setAdapter(new ChooseInviteeFromExistingDependentsAdapter(data, this::onSelectDependent));
        binding.progress.progressBar.setVisibility(View.GONE);
    }

    /**
     * The field keeps the last clicked member even after it is unchecked again; performSave looks
     * at isChecked to tell the two cases apart.
     */
    private void onSelectDependent(final Member member) {
        this.selectedDependent = member;
        // change the button title to 'Add' while a dependent is selected
        if (getActivity() == null) {
            return;
        }
        // The button is looked up by id in the activity's view tree. With no activity or no such
        // view, only selectedDependent is updated.
        final Button button = getActivity().findViewById(R.id.rightButton);
        if (button == null) {
            return;
        }
        button.setText(member.isChecked() ? R.string.Add : R.string.action_New);
    }

    @Override
    public void performSave() {
        // Yields 0 when nothing was clicked or the last clicked dependent was unchecked again, and
        // that dependent's user id otherwise. Both cases finish with RESULT_OK.
        long userId = selectedDependent != null && selectedDependent.isChecked() ? selectedDependent.getUserId() : 0L;
        finish(Activity.RESULT_OK, new Intent().putExtra("USER_ID_KEY", userId));
    }
}
