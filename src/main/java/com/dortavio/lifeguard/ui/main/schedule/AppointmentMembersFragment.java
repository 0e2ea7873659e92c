/*
 * Lists the people who can be invited to an appointment, with checkboxes pre-set from the ids
 * passed in, and returns the chosen ids to the host activity. loadList builds the list off the
 * view and picks its source by whose schedule it is. It sorts the list and drops the current user,
 * then appends a generated "myself" entry at the end. setupListUi then binds the list to an
 * InviteesEventAdapter, which also handles child clicks. performSave reads the adapter's selection
 * and finishes with RESULT_OK.
 */
package com.dortavio.lifeguard.ui.main.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.google.common.primitives.Longs;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.databinding.FragmentExpandableListBinding;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.UserInfo;
import com.dortavio.lifeguard.model.ListModel;
import com.dortavio.lifeguard.ui.SaveAction;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.ui.main.schedule.adapter.InviteesEventAdapter;
import com.dortavio.lifeguard.utils.Async;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppointmentMembersFragment extends BaseFragment implements SaveAction {
    public static final String TAG = "AppointmentMembersFragment";

    public static final String EXTRA_SELECTED_MEMBERS = "selectedMembers";

    FragmentExpandableListBinding binding;
    private InviteesEventAdapter mAdapter;
    /**
     * Marked volatile because loadList reads these fields inside the Async.run producer rather
     * than in onCreateView.
     */
    private volatile long myId = UserDao.getMyId();
    private volatile long userId;


    public static AppointmentMembersFragment newInstance(long[] selectedMembers, long userId) {
        Bundle args = new Bundle();
        args.putLongArray(EXTRA_SELECTED_MEMBERS, selectedMembers);
        args.putLong("USER_ID_KEY", userId);
        AppointmentMembersFragment fragment = new AppointmentMembersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expandable_list, container, false);
        // The progress bar serves as the list's empty view, so it stays visible until the adapter
        // has rows.
        binding.list.setEmptyView(binding.progress.progressBar);
        // Without the argument, the picker shows the current user's own members.
        userId = getArguments().getLong("USER_ID_KEY", myId);
        Async.run(getSource(), this::loadList, this::setupListUi);
        return binding.getRoot();
    }

    @Override
    public void performSave() {
        // A save before the list has loaded is ignored, so no result is returned.
        if (!isAlive() || mAdapter == null) return;

        Intent resultIntent = new Intent();

        List<Long> selectedMemberIds = mAdapter.getSelectedMemberIds();
        // My own id is removed only when someone else is also selected. For example, [me, 5]
        // returns [5], while [me] alone returns [me].
        if (selectedMemberIds.size() > 1) {
            selectedMemberIds.remove(UserDao.getMyId());
        }
        resultIntent.putExtra(AppointmentMembersActivity.IEXTRA_MEMBERS_ID, Longs.toArray(selectedMemberIds));

        finish(Activity.RESULT_OK, resultIntent);
    }

    private List<ListModel<Member>> loadList() {
        List<ListModel<Member>> data = new ArrayList<>();
        List<Member> membersList;
        // When the target user's member record marks me as proxy, the list shows that user's
        // co-managers. Otherwise, it shows their member list.
        if (userId == myId)
            membersList = MemberDao.findMembersListForUser(myId);
        else {
            Member m = MemberDao.getMemberForUser(userId, myId);
            if (m != null && m.amIProxy()) {
                membersList = MemberDao.findCoManagers(userId);
            } else
                membersList = MemberDao.findMembersListForUser(userId);
        }

        long myId = UserDao.getMyId();

        Collections.sort(membersList);
        List<Member> finalList = Stream.of(membersList).filter(item -> !item.getUserId().equals(myId)).toList();
        UserInfo user = UserDao.getUser();
        List<Member> list;
        if (user != null) {
            Member myself = ProfileUtils.getFakeMyself(App.getContext(), user);
            list = new ArrayList<>(finalList);
            list.add(myself);
        } else {
            list = finalList;
        }

        // Everything goes into a single group titled with the invitees string.
        data.add(new ListModel<>(App.getContext().getString(R.string.schedule_add_invitees_members), list));

        return data;
    }

    protected void setupListUi(List<ListModel<Member>> data) {
        long[] selectedMembersIds = new long[0];
        // With no arguments, nothing is preselected.
        if (getArguments() != null) {
            selectedMembersIds = getArguments().getLongArray(EXTRA_SELECTED_MEMBERS);
        }
        mAdapter = new InviteesEventAdapter(getActivity(), data, selectedMembersIds);
        binding.list.setAdapter(mAdapter);
        binding.list.setOnChildClickListener(mAdapter);
    }
}
