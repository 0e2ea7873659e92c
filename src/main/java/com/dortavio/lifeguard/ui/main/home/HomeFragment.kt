/*
 * Drives the home screen: the user's profile card, therapy compliance, experts, care-circle
 * members, health providers and chats, each fed by LiveData from view models shared with the host
 * activity. onCreateView inflates the binding and subscribes the panel observers; onViewCreated
 * and pull-to-refresh start a full reload through updateHome, while onResume starts lighter
 * offline refreshes and registers for EventBus messages that onPause unregisters. Each panel
 * reuses its RecyclerView adapter once created and only feeds it new data. Member action changes
 * are applied at once or held until the next resume, and the fragment tells the tutorial guide
 * which steps to skip.
 */
package com.dortavio.lifeguard.ui.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.dialog.SelectorDialog
import com.dortavio.lifeguard.components.dialog.SelectorModel
import com.dortavio.lifeguard.components.model.CollapseItem
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.FlavourUserSharedPreferenceHelper
import com.dortavio.lifeguard.core.badges.AppBadges
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.core.contentevents.ContentEventType
import com.dortavio.lifeguard.databinding.FragmentHomeBinding
import com.dortavio.lifeguard.db.dao.UserDataDao
import com.dortavio.lifeguard.db.model.ChatGroup
import com.dortavio.lifeguard.db.model.CollapseState
import com.dortavio.lifeguard.db.model.ContactProvider
import com.dortavio.lifeguard.db.model.ContentEvent
import com.dortavio.lifeguard.db.model.Expert
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.db.model.MemberDataState
import com.dortavio.lifeguard.db.model.Settings
import com.dortavio.lifeguard.db.model.TherapyCompliance
import com.dortavio.lifeguard.db.model.UserInfo
import com.dortavio.lifeguard.event.HomePageSelectedEvent
import com.dortavio.lifeguard.event.inbox.chat.InstantMessageEvent
import com.dortavio.lifeguard.model.ScheduleActions
import com.dortavio.lifeguard.ui.general.WelcomeActivity
import com.dortavio.lifeguard.ui.main.MainViewModel
import com.dortavio.lifeguard.ui.main.actions.ActionActivity
import com.dortavio.lifeguard.ui.main.chat.ChatGroupAdapter
import com.dortavio.lifeguard.ui.main.circleofcare.ExpertAdapter
import com.dortavio.lifeguard.ui.main.circleofcare.contact.ProviderContactActivity
import com.dortavio.lifeguard.ui.main.circleofcare.invitation.InvitationActivity
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils
import com.dortavio.lifeguard.ui.main.home.adapter.HcpAdapter
import com.dortavio.lifeguard.ui.main.home.adapter.MemberCellAdapter
import com.dortavio.lifeguard.ui.main.home.adapter.ProviderAdapter
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.MedicalHistoryViewActivity
import com.dortavio.lifeguard.ui.main.notebook.history.HistoryActivity
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalActivity
import com.dortavio.lifeguard.ui.main.notebook.library.LibraryActivity
import com.dortavio.lifeguard.ui.main.notebook.trends.ReportsActivity
import com.dortavio.lifeguard.ui.main.schedule.ScheduleActivity
import com.dortavio.lifeguard.ui.menu.editprofile.EditProfileActivity
import com.dortavio.lifeguard.ui.profile.therapy.TherapyComplianceAdapter
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.GuideStepOptional
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepActionsExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepHelpExit
import com.dortavio.lifeguard.ui.showcase.model.step.GuideStepMemberExit
import com.dortavio.lifeguard.ui.showcase.model.step.member.GuideStepExpandMembersGroup
import com.dortavio.lifeguard.ui.view_model.CollapseViewModel
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the members adapter's action-change listener and as an optional tutorial step source, so
 * both receive callbacks from outside this class.
 */
class HomeFragment : BaseFragment(), OnActionsChangeListener, GuideStepOptional {
  private lateinit var binding: FragmentHomeBinding
  /**
   * Registered in onCreate because the Activity Result API requires registration before the
   * fragment is started; both the create and the edit provider flows launch through it.
   */
  private lateinit var providerContactLauncher: ActivityResultLauncher<Intent>

  private lateinit var viewModel: MainViewModel
  private lateinit var collapseVM: CollapseViewModel

  //user whose actions changed while postponed, refreshed on resume; 0 when none
  private var pendingUpdateUserActions: Long = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    providerContactLauncher =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onProviderContactEdited)
    // Logged once per fragment creation, not on every resume.
    ContentEventSender.logEvent(ContentEvent(ContentEventType.ScreenHome))
  }

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
    binding = FragmentHomeBinding.inflate(inflater, parent, false)
    // Observers are bound to viewLifecycleOwner, so a recreated view subscribes afresh and old
    // observers stop with the old view.
    setupViewModel()
    setupBaseUi()
    return binding.getRoot()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // First load after the view exists, with a full roster scan.
    updateHome()
  }

  private fun setupViewModel() {
    val provider = ViewModelProvider(requireActivity())
    viewModel = provider[MainViewModel::class.java]
    collapseVM = provider[CollapseViewModel::class.java]

    // LiveData delivers its current value on subscription, so each panel is filled from already
    // loaded data before any reload finishes.
    viewModel.user.observe(viewLifecycleOwner) { user -> setupUserInfo(user) }
    viewModel.settings.observe(viewLifecycleOwner) { settings -> setupPanelsVisibility(settings) }
    viewModel.cocRoster.observe(viewLifecycleOwner) { roster -> setupUsersGroups(roster) }
    viewModel.actionsData.observe(viewLifecycleOwner) { actions -> displayActions(actions) }
    viewModel.experts.observe(viewLifecycleOwner) { experts -> setupExpertsGroup(experts) }
    viewModel.therapyCompliance
      .observe(viewLifecycleOwner) { therapies -> setupTherapiesCompliance(therapies) }
    collapseVM.collapseStates.observe(viewLifecycleOwner) { states -> setupCollapsible(states) }
    // Badge counts come from the app session, not from MainViewModel, but follow the same view
    // lifecycle.
    App.getSession().badges.observe(viewLifecycleOwner) { badges -> updateBadges(badges) }
  }

  override fun onResume() {
    super.onResume()
    // Registration is paired with the unregister in onPause, so instant message events only
    // refresh the roster while the screen is resumed.
    registerEventBus()
    setupShimmering()
    notifyHomePageSelected()
    // Applies a member action change that was postponed while the screen was not in front.
    refreshMembersActions()
    // Resume uses a non-full roster update; only updateHome asks for a full scan.
    updateRoster(false)
    viewModel.updateMyDataOffline()
    viewModel.updateBadges(context)
  }

  override fun onPause() {
    super.onPause()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe
  fun onUsersDataLoaded(event: InstantMessageEvent) {
    // Any instant message triggers a non-full roster reload, which redraws members, providers and
    // chats through the cocRoster observer.
    viewModel.updateRoster(false)
  }

  private fun setupBaseUi() {
    //never use direct focus on this UI!
    binding.expertList.setFocusable(false)
    binding.memberList.setFocusable(false)
    binding.listHcp.setFocusable(false)
    binding.listProvidersContacts.setFocusable(false)
    binding.chatList.setFocusable(false)
    // Change animations are turned off so that rebinding a member cell after a data or badge
    // change does not cross-fade.
    binding.memberList.setItemAnimator(DefaultItemAnimator().apply { setSupportsChangeAnimations(false) })
    // The welcome banner follows a stored preference, which onWelcomeClick clears.
    showWelcome(FlavourUserSharedPreferenceHelper.showWelcomeMessage(context))
    // Pull-to-refresh reruns the full load; the spinner is stopped in setupUsersGroups once the
    // roster is delivered.
    binding.homeRoot.setOnRefreshListener { this.updateHome() }
    setupClickListeners()
  }

  fun setupPanelsVisibility(settings: Settings?) {
    // With no settings loaded yet, the profile panels are not hidden by settings. The therapies,
    // expert and HCP panels also follow caregiver mode and their own data, as their observers do.
    val hideProfile = settings != null && settings.isHideProfile
    val caregiverMode = viewModel.isCaregiverMode()
    UITools.makeVisible(binding.profilePanel, !hideProfile)
    // Reads the current therapy value, so the result depends on what has already arrived; for
    // example, with settings null, not caregiver mode and two therapy entries the panel is shown,
    // and with no therapy value yet it stays hidden until the therapies observer runs.
    UITools.makeVisible(
      binding.therapiesPanel,
      !hideProfile && !caregiverMode && !viewModel.therapyCompliance.value.isNullOrEmpty()
    )
    UITools.makeVisible(binding.groupCareBinder, !hideProfile)
    UITools.makeVisible(binding.groupSchedule, !hideProfile)
    UITools.makeVisible(
      binding.expertGroup,
      !hideProfile && !caregiverMode && !viewModel.experts.value.isNullOrEmpty()
    )
    // Unlike experts, the HCP group does not depend on having data, since it also holds the
    // add-provider button and its own empty view.
    UITools.makeVisible(binding.hcpGroup, !hideProfile && !caregiverMode)
  }

  private fun setupClickListeners() {
    binding.btnAddHcp.setOnClickListener { this.onProviderCreateClick() }
    binding.avatar.setOnClickListener { EditProfileActivity.start(requireContext()) }
    binding.journalButton.setOnClickListener { this.openJournal() }
    binding.itemHealthInfo.setOnClickListener { this.openMedicalHistory() }
    binding.itemCarePlan.setOnClickListener { this.openCarePlanList() }
    binding.itemHistory.setOnClickListener { this.openTimeline() }
    binding.itemTrends.setOnClickListener { this.openTrends() }
    binding.itemLibrary.setOnClickListener { this.openLibrary() }
    binding.itemSchedule.setOnClickListener { this.openSchedule() }
    binding.welcome.setOnClickListener { this.onWelcomeClick() }
  }

  private fun updateHome() {
    // Reloads user info, settings, roster and user data; the results come back through the
    // observers set in setupViewModel.
    viewModel.updateUserInfo()
    viewModel.updateSettings()
    updateRoster(true)
    viewModel.updateUserData()
  }

  private fun updateRoster(fullScan: Boolean) {
    // fullScan is true only when called from updateHome; resume and activity results pass false.
    viewModel.updateRoster(fullScan)
  }

  private fun registerEventBus() {
    val bus = EventBus.getDefault()
    // EventBus throws when the same subscriber registers twice, so registration is skipped if
    // already done.
    if (!bus.isRegistered(this)) {
      bus.register(this)
    }
  }

  private fun refreshMembersActions() {
    // Zero means no postponed change is waiting.
    if (pendingUpdateUserActions == 0L) {
      return
    }
    val adapter = binding.memberList.getAdapter()
    if (adapter is MemberCellAdapter) {
      // Only the postponed user's cell is refreshed, not the whole list.
      adapter.notifyUserChanged(pendingUpdateUserActions)
    }
    viewModel.updateBadgesOffline()
    // Cleared even when no member adapter is attached yet, so each postponed change is applied at
    // most once.
    pendingUpdateUserActions = 0
  }

  fun setupUserInfo(user: UserInfo) {
    binding.txtName.setText(user.nameDescription)
    ImageTools.load(
      binding.avatar,
      user.avatarUrl,
      user.firstName,
      user.lastName,
      R.dimen.avatar_profile_size
    )
    // Collapse states are kept per user, so they are reloaded for whichever user info has just
    // arrived.
    collapseVM.update(user.userId)
  }

  fun setupTherapiesCompliance(therapies: List<TherapyCompliance>) {
    val caregiverMode = viewModel.isCaregiverMode()
    // Hidden in caregiver mode even when therapies exist.
    UITools.makeVisible(binding.therapiesPanel, therapies.isNotEmpty() && !caregiverMode)
    // The adapter is created on the first emission and only updated afterwards.
    if (binding.therapies.adapter is TherapyComplianceAdapter) {
      (binding.therapies.adapter as TherapyComplianceAdapter).update(therapies)
    } else {
      binding.therapies.adapter = TherapyComplianceAdapter(therapies)
    }
  }

  fun setupUsersGroups(data: UserRosters) {
    setupMembersGroup(data.members)
    setupHcpGroup(data.providers, data.hcps)
    setupChatsGroup(data.chats)
    // Roster delivery ends the refresh indicator, whether or not the other panels have received
    // data.
    binding.homeRoot.setRefreshing(false)

    val user = viewModel.user.value
    // Collapse states are reloaded only once user info is known; before that setupUserInfo does
    // it.
    if (user != null) {
      collapseVM.update(user.userId)
    }
  }

  fun setupExpertsGroup(experts: List<Expert>) {
    val caregiverMode = viewModel.isCaregiverMode()
    // Reassigned on each emission, which replaces the previous listener rather than adding
    // another.
    binding.expertHeader.panel.setOnClickListener { invertCollapsible(CollapseItem.EXPERTS) }

    UITools.makeVisible(binding.expertGroup, experts.isNotEmpty() && !caregiverMode)
    // In caregiver mode the adapter is neither created nor updated, so the list keeps its last
    // data.
    if (caregiverMode) {
      //just stop on this
      return
    }

    if (binding.expertList.adapter is ExpertAdapter) {
      val adapter = binding.expertList.adapter as ExpertAdapter
      adapter.setData(experts)
    } else {
      val expertAdapter = ExpertAdapter(experts, true)
      // Stable ids let the RecyclerView match rows across setData calls.
      expertAdapter.setHasStableIds(true)
      binding.expertList.adapter = expertAdapter
    }
  }

  fun setupCollapsible(states: List<CollapseState>) {
    // The expert list itself is hidden when collapsed, while the other panels hide a content
    // layout.
    var state = findState(CollapseItem.EXPERTS, states)
    binding.expertHeader.setState(state)
    setupCollapsible(binding.expertList, state.isCollapsed)

    state = findState(CollapseItem.MEMBERS, states)
    // The members header receives the caregiver flag before its state is applied, matching the
    // header click that ignores toggles in caregiver mode.
    state.setCaregiverMode(viewModel.isCaregiverMode())
    binding.membersHeader.setState(state)
    setupCollapsible(binding.membersContentLayout, state.isCollapsed)

    state = findState(CollapseItem.HCP, states)
    binding.hcpGroupHeader.setState(state)
    setupCollapsible(binding.hcpContentLayout, state.isCollapsed)

    state = findState(CollapseItem.CHATS, states)
    binding.chatsHeader.setState(state)
    setupCollapsible(binding.chatPanel, state.isCollapsed)
  }

  private fun setupCollapsible(view: View, collapsed: Boolean) {
    UITools.makeVisible(view, !collapsed)
  }

  /**
   * Linear search in which the first match wins; an item with no stored state counts as collapsed,
   * so an empty list collapses all four panels.
   */
  private fun findState(item: CollapseItem, states: List<CollapseState>): CollapseState {
    for (state in states) {
      if (item == state.item) {
        return state
      }
    }
    return CollapseState().setItem(item).setCollapsed(true)
  }

  private fun invertCollapsible(item: CollapseItem) {
    // Changes no view itself; panels only change when collapseStates emits again and
    // setupCollapsible runs.
    viewModel.withUserId { userId -> collapseVM.invert(item, userId) }
  }

  private fun setupMembersGroup(members: List<Member>) {
    val adapter: MemberCellAdapter

    binding.membersHeader.panel.setOnClickListener {
      // Caregiver mode is checked at click time, so in that mode the members panel cannot be
      // toggled.
      if (!viewModel.isCaregiverMode()) {
        invertCollapsible(CollapseItem.MEMBERS)
      }
    }

    // The members adapter is created once with this fragment as its listener and then only fed new
    // data.
    if (binding.memberList.adapter is MemberCellAdapter) {
      adapter = binding.memberList.adapter as MemberCellAdapter
    } else {
      adapter = MemberCellAdapter(this)
    }
    adapter.update(members, this)
    // Attached only when the list has no adapter yet, so repeated roster emissions do not reset
    // the list.
    if (binding.memberList.adapter == null) {
      binding.memberList.adapter = adapter
    }

    // The empty placeholder appears only for zero members; setEmpty receives null otherwise.
    UITools.makeVisible(binding.membersEmpty.emptyView, members.isEmpty())
    binding.membersEmpty.setEmpty(
      if (members.isNotEmpty()) null else Empty(
        R.string.members_empty,
        R.string.empty,
        R.drawable.ic_coc_empty
      )
    )

    binding.btnAddMember.setOnClickListener { this.addMember() }

    // The members header badge is also set by updateBadges, so whichever runs last shows the
    // session's current count.
    val badges = App.getSession().badges.value
    if (badges != null) {
      binding.membersHeader.setBadgeCount(badges.cocCount.toString())
    }
  }

  private fun setupHcpGroup(providers: List<ContactProvider>, hcpList: List<Member>) {
    binding.hcpGroupHeader.panel.setOnClickListener { invertCollapsible(CollapseItem.HCP) }
    // Shown in every mode except caregiver mode, regardless of data.
    UITools.makeVisible(binding.hcpGroup, !viewModel.isCaregiverMode())

    // The empty state needs both lists empty; one provider contact and no HCPs shows no
    // placeholder.
    val empty = hcpList.isEmpty() && providers.isEmpty()
    binding.hcpGroupEmpty.setEmpty(
      if (!empty) null else Empty(
        R.string.providers_empty,
        R.string.empty,
        R.drawable.ic_providers_empty
      )
    )
    // Notified explicitly after setEmpty so the bound empty view redraws.
    binding.hcpGroupEmpty.notifyChange()

    run {
      val adapter = binding.listHcp.adapter

      if (adapter is HcpAdapter) {
        adapter.update(hcpList)
      } else {
        val hcpAdapter = HcpAdapter()
        hcpAdapter.setHasStableIds(true)
        hcpAdapter.update(hcpList)
        binding.listHcp.adapter = hcpAdapter
      }
    }

    run {
      val adapter = binding.listProvidersContacts.adapter
      if (adapter is ProviderAdapter) {
        adapter.update(providers)
      } else {
        // Tapping a provider opens it for editing; deleting one triggers a non-full roster reload.
        val createProviderAdapter = ProviderAdapter(
          { provider -> this.onProviderClick(provider!!) },
          { this.onProviderDeleted() })
        createProviderAdapter.setHasStableIds(true)
        createProviderAdapter.update(providers)
        binding.listProvidersContacts.adapter = createProviderAdapter
      }
    }
  }

  private fun setupChatsGroup(chats: List<ChatGroup>) {
    binding.chatsHeader.panel.setOnClickListener { invertCollapsible(CollapseItem.CHATS) }

    val adapter: ChatGroupAdapter
    val chatsAdapter = binding.chatList.adapter
    if (chatsAdapter is ChatGroupAdapter) {
      adapter = chatsAdapter
    } else {
      // The item animator is set only when the chat adapter is first created.
      binding.chatList.setItemAnimator(DefaultItemAnimator().apply { setSupportsChangeAnimations(false) })
      adapter = ChatGroupAdapter()
      binding.chatList.adapter = adapter
    }

    adapter.update(chats)
    // The whole chat group is hidden when there are no chats.
    UITools.makeVisible(binding.chatsGroup, chats.isNotEmpty())

    // Sums unread counts across groups; groups with 2, 0 and 5 unread give a badge of "7".
    var unreadCount = 0
    for (group in chats) {
      unreadCount += group.unreadMessagesCount
    }
    binding.chatsHeader.setBadgeCount(unreadCount.toString())
  }

  private fun addMember() {
    // Each option's value is the string resource id of its label, and the dialog callback branches
    // on that id.
    val models: MutableList<SelectorModel?> = ArrayList()
    models.add(
      SelectorModel(
        getString(R.string.add_caregiver),
        R.string.add_caregiver
      )
    )
    models.add(
      SelectorModel(
        getString(R.string.create_dependent_account),
        R.string.create_dependent_account
      )
    )
    SelectorDialog(
      context, "", models
    ) { model: SelectorModel ->
      if (model.value == R.string.add_caregiver) {
        InvitationActivity.startMemberInvitation(flavourActivity)
      } else {
        InvitationActivity.startDependentInvitation(flavourActivity)
      }
    }.show()
  }

  /**
   * Only one postponed user id is kept, so a later postponed change for another user replaces the
   * earlier one.
   */
  override fun notifyActionsChanged(userId: Long, postpone: Boolean) {
    if (postpone) {
      pendingUpdateUserActions = userId
    } else {
      // Without postponing, the roster is reloaded from local data at once.
      viewModel.updateCOCRosterOffline()
    }
  }

  fun updateBadges(appBadges: AppBadges) {
    binding.journalBadge.setBadgeCount(appBadges.journalCount)
    binding.membersHeader.setBadgeCount(appBadges.cocCount.toString())
    binding.appointmentCount.setBadgeCount(appBadges.appointmentsCount)
    binding.newFilesBadge.setBadgeCount(appBadges.myHealthCount)

    // Per-member badges reach the adapter only once the members list has one.
    if (binding.memberList.adapter is MemberCellAdapter) {
      val adapter: MemberCellAdapter = (binding.memberList.adapter as MemberCellAdapter)
      adapter.updateUserBadges(appBadges.membersBadges)
    }
  }

  fun displayActions(actions: ScheduleActions) {
    // The click captures this emission's user id, so the actions screen opens for the user of the
    // latest actions data.
    binding.actionButton.setOnClickListener { openActions(actions.userId) }
    binding.actionBadge.setBadgeCount(actions.badgeCount)
    // The next recording text and shimmer are redrawn with each actions update.
    setupNextRecording()
    setupShimmering()
  }

  private fun setupNextRecording() {
    // Skipped until user info has loaded.
    viewModel.user.value?.let {
      ProfileUtils.setupDescription(binding.txtNextRecord, it.userId, true, null)
    }
  }

  private fun onProviderDeleted() {
    viewModel.updateRoster(false)
  }

  private fun onProviderContactEdited(result: ActivityResult) {
    // The roster is reloaded only when the contact screen reports success and isAlive holds.
    if (result.resultCode == Activity.RESULT_OK && isAlive) {
      updateRoster(false)
    }
  }

  private fun setupShimmering() {
    viewModel.user.value?.let {
      val userId = it.userId
      // The member data state is read through Async and the shimmer is set in the result callback;
      // it runs while no state exists or the user's data is not ready.
      Async.run(source, { UserDataDao.getMemberDataState(userId) }) { state: MemberDataState? ->
        UiUtils.showShimmering(
          binding.actionShimmer,
          state == null || !state.isUserDataReady
        )
      }
    }
  }

  private fun notifyHomePageSelected() {
    EventBus.getDefault().post(HomePageSelectedEvent())
  }

  private fun openActions(userId: Long) {
    Async.run(source, { UserDataDao.getMemberDataState(userId) }) { state: MemberDataState? ->
      if (state == null || (!state.isUserDataReady && state.isFirstLoading)) {
        Toast.makeText(context, R.string.data_sync_in_progress, Toast.LENGTH_SHORT).show()
      } else {
        ActionActivity.start(activity, userId)
      }
    }
  }

  private fun onProviderCreateClick() {
    // A null contact id starts the contact screen for a new provider of the current user.
    viewModel.withUserId { userId ->
      ProviderContactActivity.start(
        providerContactLauncher,
        context,
        null,
        userId
      )
    }
  }

  private fun onProviderClick(contactProvider: ContactProvider) {
    // Editing passes the contact's own id and owner, not the current user.
    ProviderContactActivity.start(
      providerContactLauncher,
      context,
      contactProvider.id,
      contactProvider.userId
    )
  }

  private fun openSchedule() {
    viewModel.withUserId { userId: Long -> ScheduleActivity.start(requireContext(), userId) }
  }

  private fun openLibrary() {
    viewModel.withUserId { userId: Long -> LibraryActivity.start(context, userId, true, true) }
  }

  private fun openTrends() {
    viewModel.withUserId { userId: Long -> ReportsActivity.start(context, userId, true) }
  }

  private fun openTimeline() {
    viewModel.withUserId { userId: Long -> HistoryActivity.start(context, userId, true) }
  }

  private fun openCarePlanList() {
    viewModel.withUserId { userId: Long ->
      CarePlanListActivity.start(
        requireContext(),
        userId,
        true
      )
    }
  }

  private fun openMedicalHistory() {
    viewModel.withUserId { userId: Long ->
      MedicalHistoryViewActivity.start(
        context,
        userId,
        true
      )
    }
  }

  private fun openJournal() {
    viewModel.withUserId { userId: Long ->
      JournalActivity.start(
        requireContext(),
        userId,
        true
      )
    }
  }

  private fun onWelcomeClick() {
    WelcomeActivity.start(requireContext())
    // Persisting the flag keeps the banner hidden when the fragment is created again.
    FlavourUserSharedPreferenceHelper.setShowWelcomeMessage(context, false)
    showWelcome(false)
  }

  private fun showWelcome(show: Boolean) {
    UITools.makeVisible(binding.welcome, show)
    val animationView = binding.animationWelcome
    if (show) {
      // The animation runs only while the banner is visible.
      animationView.playAnimation()
    } else {
      animationView.cancelAnimation()
    }
  }

  ///Start tutorial section
  override fun skipSteps(): Set<Class<out GuideStep>> {
    // With no live view there is nothing to skip against, so an empty set is returned.
    if (!isAlive) {
      return setOf()
    }

    // Without a members header state nothing is skipped either.
    val memberState = binding.membersHeader.state ?: return setOf()

    val steps: MutableSet<Class<out GuideStep>> = HashSet()
    // The expand-members step is skipped when the group is already expanded; a collapsed group
    // yields the three exit steps only.
    if (!memberState.isCollapsed) {
      steps.add(GuideStepExpandMembersGroup::class.java)
    }
    steps.add(GuideStepMemberExit::class.java)
    steps.add(GuideStepActionsExit::class.java)
    steps.add(GuideStepHelpExit::class.java)

    return steps
  }
}
