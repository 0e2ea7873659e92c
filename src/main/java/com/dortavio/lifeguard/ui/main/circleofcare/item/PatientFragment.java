/*
 * Adapts the shared patient-profile screen to the profile being viewed: it picks which activity
 * each tile opens, which member list is loaded and which add buttons respond. Every hook reads the
 * inherited profile field, and the branches depend on isMe, isDependent, amIProxy and the access
 * flags. Actions are loaded off the main thread with Async.run and handed to showActions.
 * updateRoster and notifyActionsChanged are fields inherited from the base class, and this class
 * only ever sets them to true.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import android.view.View;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.model.ScheduleActions;
import com.dortavio.lifeguard.ui.main.actions.ActionActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.InvitationActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.DependentProfileActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryViewActivity;
import com.dortavio.lifeguard.ui.main.notebook.history.HistoryActivity;
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalActivity;
import com.dortavio.lifeguard.ui.main.notebook.library.LibraryActivity;
import com.dortavio.lifeguard.ui.main.schedule.ScheduleActivity;
import com.dortavio.lifeguard.ui.menu.editprofile.EditProfileActivity;
import com.dortavio.lifeguard.ui.menu.permission.PermissionDetailActivity;
import com.dortavio.lifeguard.utils.Async;

import java.util.ArrayList;
import java.util.List;

public class PatientFragment extends PatientBaseFragment
{
	@Override
	protected void setupCarePlanProgress(){};

	@Override
	protected void openHealthInfo()
	{
		MedicalHistoryViewActivity.start(getContext(), profile.getUserId(),profile.hasEditRights());
	}

	@Override
	protected void openSchedule()
	{
		ScheduleActivity.start(requireContext(), profile);
	}

	@Override
	protected void openHistory()
	{
		HistoryActivity.start(getContext(), profile.getUserId(),profile.hasEditRights());
	}

	@Override
	protected void openLibrary()
	{
		// The third argument is true when the profile is the current user's own or a dependent's;
		// edit rights are passed separately.
		LibraryActivity.start(getContext(), profile.getUserId(),profile.isMe()||profile.isDependent(),profile.hasEditRights());
	}

	@Override
	protected void openCarePlan()
	{
		CarePlanListActivity.start(requireContext(),profile.getUserId(),profile.hasEditRights());
	}

	@Override
	protected List<Member> findMembers()
	{

		// Three cases: on the user's own profile the list is empty, for a dependent only
		// co-managers and primary caregivers are loaded, and for anyone else the user's full
		// member list is loaded.
		return !profile.isMe() ? profile.isDependent()
				? MemberDao.findCoManagersAndPrimeCaregivers(profile.getUserId())
				: MemberDao.findMembersListForUser(profile.getUserId())
				: new ArrayList<>();

	}

	@Override
	protected int getMemberListHeader()
	{
		// Matches findMembers: dependents list co-managers, while everyone else lists members.
		return profile.isDependent() ? R.string.Co_Managers : R.string.Members;
	}

	@Override
	protected void setupAddItemsButtons()
	{
		// No listener is attached unless the user is a proxy, so in other cases a tap on the
		// add-member button does nothing here.
		if (profile.amIProxy())
			binding.btnAddMember.setOnClickListener(this::addComanager);

		if (profile.isMe() || profile.amIProxy())
			binding.btnAddProviderContact.setOnClickListener(view -> onProviderCreateClick(profile.getUserId()));

	}

	@Override
	protected void editProfile()
	{
		// Checked in order: the user's own profile opens the self editor, a dependent opens the
		// dependent profile, and any other member opens the permission detail screen.
		if (profile.isMe())
        {
            EditProfileActivity.start(getContext());
        }
		else if (profile.isDependent())
			DependentProfileActivity.start(getActivity(), profile.getMember());
		else
			PermissionDetailActivity.start(getActivity(), profile.getMember());

	}

	public void setFlagUpdateRoster()
	{
		updateRoster=true;
	}

	@Override
	protected void buildActionBlock()
	{
		// With record-actions access, the description is set in showActions after the async load;
		// without it, it is set at once. The journal block is decided independently of this.
		if (profile.isHasRecordActionsAccess())
			Async.run(getSource(), () -> ScheduleDao.loadActions(profile.getUserId()), this::showActions);
		else
		{
			ProfileUtils.setupDescription(binding.txtDescription, profile.getUserId(),profile.isHasRecordActionsAccess(), profile.getLastUpdated());
		}

		if(profile.isHasJournalAccess())
			showJournal();
	}


	private void showActions(ScheduleActions actions)
	{

		// The badge and click listener are set before the null check, so they are applied even if
		// profile is null when the async result arrives.
		binding.actionBadge.setBadgeCount(actions.getBadgeCount());
		binding.actionButton.setOnClickListener(view -> openActions());

		if(profile==null)
			return;

		ProfileUtils.setupDescription(binding.txtDescription, profile.getUserId(),profile.isHasRecordActionsAccess(), profile.getLastUpdated());

	}

	private void showJournal()
	{
		binding.journalBadge.setBadgeCount(profile.getUnreadDailyLogEntries());
		// amIProxy is passed along, so the journal screen receives whether the user acts as proxy
		// for this profile.
		binding.journalButton.setOnClickListener(view -> JournalActivity.start(getContext(), profile.getUserId(), profile.amIProxy()));


	}

	private void openActions()
	{
		// Access is checked again at tap time. The changed flag is set only when the actions
		// screen is actually launched.
		if (profile.isHasRecordActionsAccess())
        {
			ActionActivity.start(getActivity(), profile.getUserId());
            notifyActionsChanged=true;
        }
	}

	private void addComanager(View view)
	{
		InvitationActivity.startCoManagerInvitation(getActivity(), profile.getUserId());
	}
}
