/*
 * Shows one patient profile: a header with name and avatar, then collapsible groups for members,
 * care providers and provider contacts, experts, chats and therapy compliance, plus an optional
 * location map. Subclasses supply the member query, the members header text, the add buttons, the
 * care plan progress, the action block and each navigation target. After the view is created,
 * updateData either asks UserDataLoader to refresh from the network and waits for notifyDone, or
 * goes straight to fillListAndShow. That method starts one Async load per group and binds each
 * result to an adapter that is reused on later refreshes. Collapse states come from an
 * activity-scoped CollapseViewModel keyed by user id, and the map view's lifecycle is forwarded
 * only after initMap has created it.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.model.CollapseItem;
import com.dortavio.lifeguard.components.model.Empty;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.FragmentPatientBinding;
import com.dortavio.lifeguard.db.dao.BaseUserDao;
import com.dortavio.lifeguard.db.dao.ChatDao;
import com.dortavio.lifeguard.db.dao.ExpertDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.TherapyComplianceDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ChatGroup;
import com.dortavio.lifeguard.db.model.CollapseState;
import com.dortavio.lifeguard.db.model.ContactProvider;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.db.model.TherapyCompliance;
import com.dortavio.lifeguard.model.Profile;
import com.dortavio.lifeguard.model.Providers;
import com.dortavio.lifeguard.ui.main.chat.ChatGroupAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.ExpertAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.contact.ProviderContactActivity;
import com.dortavio.lifeguard.ui.main.circleofcare.expert.ExpertsUtils;
import com.dortavio.lifeguard.ui.main.circleofcare.item.adapter.HcpAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.item.adapter.MemberAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.item.adapter.ProviderAdapter;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.ui.main.notebook.trends.ReportsActivity;
import com.dortavio.lifeguard.ui.profile.therapy.TherapyComplianceAdapter;
import com.dortavio.lifeguard.ui.view_model.CollapseViewModel;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.PhoneTools;
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * notifyDone and notifyError are the UserDataLoader callbacks; onMapReady is reached through
 * getMapAsync in initMap.
 */
public abstract class PatientBaseFragment extends BaseFragment implements UserDataLoader.Listener, OnMapReadyCallback {

    public final static String TAG = "PatientFragment";

    /**
     * Bundle key written in newInstance and read back in onCreateView.
     */
    private final static String PROFILE_KEY = "Profile";

    protected FragmentPatientBinding binding;

    private MemberAdapter memberAdapter;
    private HcpAdapter hcpAdapter;
    private ProviderAdapter providerAdapter;
    private CollapseViewModel collapseVM;
    /**
     * Shared by the create-contact and edit-contact flows; a RESULT_OK result from either one
     * reloads the roster.
     */
    private ActivityResultLauncher<Intent> providerContactLauncher;
    protected Profile profile;
    /**
     * When true at the next onResume, it is cleared and exactly one roster reload is started.
     */
    protected boolean updateRoster;
    /**
     * When true at onResume, all groups are refilled from local data; onResume clears it whether
     * or not it was set.
     */
    protected boolean notifyActionsChanged;
    /**
     * Guards the MapView lifecycle calls so onPause and onDestroy reach the map only after its
     * onCreate; reset in onDestroyView so the next view creates a fresh map.
     */
    private boolean mapCreated;

    /**
     * Always builds the concrete PatientFragment; the profile travels in the arguments so it is
     * available again whenever the view is recreated.
     */
    public static PatientBaseFragment newInstance(Profile profile) {
        Bundle args = new Bundle();
        args.putSerializable(PROFILE_KEY, profile);
        PatientBaseFragment fragment = new PatientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started.
        providerContactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onProviderContactEdited);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPatientBinding.inflate(inflater);
        // The profile is read from the arguments on every view creation, so a recreated view
        // starts from the arguments' profile again.
        profile = (Profile) getArguments().getSerializable(PROFILE_KEY);
        binding.setProfile(profile);

        binding.listMembers.setFocusable(false);
        binding.listHcp.setFocusable(false);
        binding.listProvidersContacts.setFocusable(false);

        binding.txtName.setText(profile.getNameDescription());
        Image.loadInto(profile.getAvatarImageUrl(), binding.avatar, profile.getFirstName(),
                profile.getLastName(), R.dimen.avatar_profile_size);

        // getMemberListHeader returns a string resource id, resolved here with getString.
        binding.membersHeader.setTitle(getString(getMemberListHeader()));
        initListeners();
        setOnClickListeners();

        setupAddItemsButtons();

        setupViewModel();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once per created view; later refreshes go through onResume, notifyDone or the
        // contact result.
        updateData();
    }

    @Override
    public void onResume() {
        // Both badges are refreshed on every resume, but the two helpers exclude each other: own
        // profile gets the new-files badge, any other profile gets the appointments badge.
        rereadNewFilesBadges();
        rereadUserAppointmentsBadgeCount();
        buildActionBlock();
        super.onResume();
        if (updateRoster) {
            // The flag is cleared before the reload starts, so a reload that fails is not retried
            // on the next resume.
            updateRoster = false;
            updateRoster();
        }
        if (notifyActionsChanged) {
            fillListAndShow();
        }
        notifyActionsChanged = false;
        // Creates the map on the first resume of this view and forwards onResume on every resume.
        initMap();
    }

    @Override
    public void onPause() {
        // Skipped when the map was never created, e.g. for a profile without location access.
        if (mapCreated) {
            binding.map.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mapCreated) {
            binding.map.onDestroy();
            mapCreated = false;
        }
        super.onDestroyView();
    }

    private void setupViewModel() {
        // Scoped to the activity, so collapse states are shared with other fragments of that
        // activity; observing with the view lifecycle stops updates once this view is destroyed.
        collapseVM = new ViewModelProvider(requireActivity()).get(CollapseViewModel.class);
        collapseVM.getCollapseStates().observe(getViewLifecycleOwner(), this::setupCollapsible);
        // Loads the stored states for this profile's user; the observer then applies them through
        // setupCollapsible.
        collapseVM.update(profile.getUserId());
    }

    private void rereadNewFilesBadges() {
        if (!profile.isMe()) {
            return;
        }
        // Async.run takes the source, a query applied to it and a callback that receives the
        // result, here the new-files count for the badge.
        Async.run(getSource(), BaseUserDao::getNewFilesCount, binding.newFilesBadge::setBadgeCount);
    }

    private void rereadUserAppointmentsBadgeCount() {
        if (profile.isMe()) {
            return;
        }

        // The user id is read once here, so the background query uses the value from the time of
        // the call.
        Long userId = profile.getUserId();
        Async.run(this, () -> MemberDao.getUserAppointmentsBadgeCount(userId), integer ->
                binding.appointmentCount.setBadgeCount(integer.intValue()));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // No marker is placed without location access or when either coordinate is null; otherwise
        // the camera centres on the user at zoom 12.
        if (!profile.isHasLocationAccess()) {
            return;
        }
        if (profile.getLocationLat() == null || profile.getLocationLon() == null) {
            return;
        }

        LatLng userLocation = new LatLng(profile.getLocationLat(), profile.getLocationLon());
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.addMarker(new MarkerOptions()
                .position(userLocation)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                userLocation, 12.0F));
    }

    @Override
    public void notifyDone() {
        // The loader callback is posted to the main looper, so fillListAndShow runs where the
        // views can be touched, and its isAlive check drops it if the view is already gone.
        new Handler(Looper.getMainLooper()).post(this::fillListAndShow);
    }

    @Override
    public void notifyError(String message) {
        // On failure only the progress indicator is hidden; the lists keep whatever they showed
        // before.
        hideProgressBar();
    }

    private void setOnClickListeners() {
        binding.itemSchedule.setOnClickListener(v -> openSchedule());
        binding.itemHealthInfo.setOnClickListener(v -> openHealthInfo());
        binding.itemCarePlan.setOnClickListener(v -> openCarePlan());
        binding.itemLibrary.setOnClickListener(v -> openLibrary());
        binding.itemHistory.setOnClickListener(v -> openHistory());
        // Passes the edit rights along so the reports screen knows whether this viewer may edit.
        binding.itemTrends.setOnClickListener(v -> ReportsActivity.start(getContext(), profile.getUserId(), profile.hasEditRights()));
        binding.avatar.setOnClickListener(v -> editProfile());
    }

    protected abstract void setupCarePlanProgress();

    protected abstract void setupAddItemsButtons();

    private void createMembersGroup() {
        Async.run(getSource(), this::findMembers, this::setupMembersGroup);
    }

    protected abstract List<Member> findMembers();

    protected abstract int getMemberListHeader();

    private void setupMembersGroup(List<Member> memberList) {
        // The Empty placeholder is set only for an empty list and cleared with null otherwise, and
        // notifyChange refreshes the binding.
        boolean empty = memberList.size() == 0;
        binding.membersEmpty.setEmpty(!empty ? null : new Empty(R.string.co_managers_empty,
                R.string.empty, R.drawable.ic_coc_empty));
        binding.membersEmpty.notifyChange();
        // The adapter is built on the first fill and only updated on later ones, so setAdapter
        // below re-attaches the same instance.
        if (memberAdapter == null) {
            memberAdapter = new MemberAdapter(profile, memberList);
        } else {
            memberAdapter.update(memberList);
        }
        binding.listMembers.setAdapter(memberAdapter);
        binding.membersHeader.panel.setOnClickListener(v -> invertCollapsible(CollapseItem.MEMBERS));
    }

    private void createHcpGroup() {
        // Without provider access the whole group is hidden and nothing is loaded.
        if (!profile.isHasProvidersAccess()) {
            binding.hcpGroup.setVisibility(View.GONE);
            return;
        }
        Long userId = profile.getUserId();
        // Provider contacts are loaded only for the user's own profile or a dependent; for anyone
        // else an empty list is used, so only the care providers list can fill.
        boolean loadContacts = profile.isMe() || profile.isDependent();
        // Both queries run in the same task and reach the UI together as one Providers object.
        Async.run(getSource(), () -> {
            List<Member> hcpList = MemberDao.findHcpListForUser(userId);
            List<ContactProvider> providerContacts = loadContacts ? MemberDao.findContactProviders(userId) : new ArrayList<>();
            return new Providers(hcpList, providerContacts);
        }, (DataListener<Providers>) this::createHcpGroup);
    }

    private void createHcpGroup(Providers providers) {
        List<Member> hcpList = providers.getHcpList();
        List<ContactProvider> providerContacts = providers.getProvidersContacts();
        // The placeholder shows only when both lists are empty; for example 0 care providers and 2
        // contacts counts as not empty.
        boolean empty = hcpList.size() == 0 && providerContacts.size() == 0;
        binding.hcpGroupEmpty.setEmpty(!empty ? null : new Empty(R.string.providers_empty,
                R.string.empty, R.drawable.ic_providers_empty));
        binding.hcpGroupEmpty.notifyChange();
        if (hcpAdapter == null) {
            hcpAdapter = new HcpAdapter(profile, hcpList);
        } else {
            hcpAdapter.update(hcpList);
        }
        if (providerAdapter == null) {
            providerAdapter = new ProviderAdapter(profile, providerContacts, this::onProviderClick);
        } else {
            providerAdapter.update(providerContacts);
        }
        binding.listHcp.setAdapter(hcpAdapter);
        binding.listProvidersContacts.setAdapter(providerAdapter);
        binding.hcpGroupHeader.panel.setOnClickListener(v -> invertCollapsible(CollapseItem.HCP));
    }

    private void createChatGroup() {
        // Non-dependents get an empty list without a query, which hides the chats group in
        // setupChatsGroup.
        if (!profile.isDependent()) {
            setupChatsGroup(new ArrayList<>());
            return;
        }

        Long userId = profile.getUserId();
        Async.run(getSource(), () -> ChatDao.getChatGroupList(userId), this::setupChatsGroup);
    }

    private void setupChatsGroup(List<ChatGroup> chatGroups) {
        // Shown only for a dependent with at least one chat group; otherwise the group is hidden
        // and nothing else is bound.
        boolean visible = profile.isDependent() && !chatGroups.isEmpty();
        binding.chatsGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        binding.chatsHeader.panel.setOnClickListener(v -> invertCollapsible(CollapseItem.CHATS));

        ChatGroupAdapter adapter;
        // An adapter already attached is reused; a new one also gets an item animator without
        // change animations, set once with the adapter.
        if (binding.chatList.getAdapter() instanceof ChatGroupAdapter) {
            adapter = (ChatGroupAdapter) binding.chatList.getAdapter();
        } else {
            adapter = new ChatGroupAdapter();
            DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            binding.chatList.setItemAnimator(itemAnimator);
            binding.chatList.setAdapter(adapter);
        }
        adapter.update(chatGroups);
        // The header badge is the sum of unread counts over all groups; with groups holding 2, 0
        // and 5 unread messages it shows "7".
        int messagesCount = chatGroups.stream().mapToInt(ChatGroup::getUnreadMessagesCount).sum();
        binding.chatsHeader.setBadgeCount(String.valueOf(messagesCount));
    }

    protected void onProviderCreateClick(long userId) {
        // A null contact id opens the screen for a new contact; onProviderClick passes an existing
        // contact's id instead.
        ProviderContactActivity.start(providerContactLauncher, getContext(), null, userId);
    }

    private void onProviderClick(ContactProvider provider) {
        ProviderContactActivity.start(providerContactLauncher, getContext(),
                provider.getId(), provider.getUserId());
    }

    private void onProviderContactEdited(ActivityResult activityResult) {
        // Cancelled results and results arriving after the view is gone are ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK && isAlive()) {
            updateRoster();
        }
    }

    private void initListeners() {
        binding.btnPhoneCall.setOnClickListener(v -> makePhoneCall());
        binding.btnChat.setOnClickListener(v -> ProfileUtils.openChat(getContext(), profile.getUserId().longValue(), null));
        // Only reveals the panel; the map itself is created in initMap on resume and only with
        // location access.
        binding.btnLocation.setOnClickListener(v -> binding.mapPanel.setVisibility(View.VISIBLE));
        binding.btnHideMap.setOnClickListener(v -> binding.mapPanel.setVisibility(View.GONE));
    }

    protected void makePhoneCall() {
        PhoneTools.makeCall(profile.getPhoneNumber(), getActivity());
    }

    protected abstract void editProfile();

    private void initMap() {
        // Without location access the map is never created, so mapCreated stays false and the
        // lifecycle forwarding is skipped.
        if (!profile.isHasLocationAccess()) {
            return;
        }
        if (!mapCreated) {
            mapCreated = true;
            // onCreate gets null, so no saved map state is restored; getMapAsync later calls
            // onMapReady on this fragment.
            binding.map.onCreate(null);
            binding.map.getMapAsync(this);
        }
        binding.map.onResume();
    }

    private void fillListAndShow() {
        // Drops the refresh when the view is not alive, for example when a loader callback arrives
        // after the view was destroyed.
        if (!isAlive()) {
            return;
        }
        createMembersGroup();
        createHcpGroup();
        setupCarePlanProgress();
        setupExperts();
        createChatGroup();
        refreshTherapiesCompliance();
        // The progress bar is hidden right after the group loads are started, not after they
        // finish.
        hideProgressBar();
        buildActionBlock();
    }

    protected abstract void buildActionBlock();

    private void updateData() {
        // A network refresh runs only for another user's profile while online; the user's own
        // profile, or any profile offline, is filled from local data straight away.
        if (NetUtils.isNetworkConnected() && !profile.isMe()) {
            showProgressBar();
            UserDataLoader.update(profile, this);
        } else {
            fillListAndShow();
        }
    }

    private void updateRoster() {
        // Offline nothing happens, the progress bar is not shown and the lists keep their current
        // content.
        if (!NetUtils.isNetworkConnected()) {
            return;
        }
        showProgressBar();
        UserDataLoader.updateRoster(profile.getUserId(), this);
    }

    protected void setupExperts() {
        // Experts are loaded even for profiles without experts access; setupExpertsGroup then
        // hides the group.
        Async.run(getSource(), () -> loadExperts(profile), this::setupExpertsGroup);
    }

    private List<Expert> loadExperts(Profile profile) {
        List<Expert> experts = new ArrayList<>();

        // The local experts depend on the signed-in user's country token, not on the viewed
        // profile.
        String countryToken = UserDao.getUser().getCountryToken();
        experts.addAll(ExpertsUtils.loadLocalExperts(countryToken, profile.getUserId()));
        // Own and dependent profiles list the experts enabled for that user; other members list
        // the experts found for the member.
        if (profile.isMe() || profile.isDependent()) {
            experts.addAll(ExpertDao.findExpertsEnabledForUser(profile.getUserId()));
        } else {
            experts.addAll(ExpertDao.findExpertsForMember(profile.getUserId()));
        }
        // Both sources are merged into one list and sorted by Expert's natural order; entries
        // present in both sources are not merged.
        Collections.sort(experts);
        return experts;
    }

    private void setupExpertsGroup(List<Expert> experts) {
        if (!profile.isHasExpertsAccess()) {
            binding.expertGroup.setVisibility(View.GONE);
            return;
        }
        binding.expertHeader.panel.setOnClickListener(v -> invertCollapsible(CollapseItem.EXPERTS));
        if (binding.expertList.getAdapter() instanceof ExpertAdapter) {
            ((ExpertAdapter) binding.expertList.getAdapter()).setData(experts);
        } else {
            // Editing is allowed in the adapter for the user's own profile or when the viewer is a
            // proxy; stable ids let the list keep items across updates.
            ExpertAdapter adapter = new ExpertAdapter(experts, profile.isMe() || profile.amIProxy());
            adapter.setHasStableIds(true);
            binding.expertList.setAdapter(adapter);
        }
        // The group hides itself when access is granted but no experts were found.
        binding.expertGroup.setVisibility(experts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void refreshTherapiesCompliance() {
        // Without access nothing is loaded and the panel keeps its layout visibility.
        if (!profile.isHasTherapyComplianceAccess()) {
            return;
        }
        Async.run(getSource(), () -> TherapyComplianceDao.findTherapiesCompliance(profile.getUserId()),
                this::setupTherapiesCompliance);
    }

    private void setupTherapiesCompliance(List<TherapyCompliance> compliance) {
        if (binding.therapies.getAdapter() instanceof TherapyComplianceAdapter) {
            ((TherapyComplianceAdapter) binding.therapies.getAdapter()).update(compliance);
        } else {
            binding.therapies.setAdapter(new TherapyComplianceAdapter(compliance));
        }
        // The panel is shown only when at least one compliance entry exists.
        binding.therapiesPanel.setVisibility(compliance.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void setupCollapsible(List<CollapseState> collapseStates) {
        // Each of the four groups gets its header state and has its content hidden when collapsed
        // and shown otherwise.
        CollapseState expertsCollapseState = findState(CollapseItem.EXPERTS, collapseStates);
        binding.expertHeader.setState(expertsCollapseState);
        setupCollapsible(expertsCollapseState.isCollapsed(), binding.expertList);

        CollapseState membersCollapseState = findState(CollapseItem.MEMBERS, collapseStates);
        binding.membersHeader.setState(membersCollapseState);
        setupCollapsible(membersCollapseState.isCollapsed(), binding.membersContentLayout);

        CollapseState providersCollapseState = findState(CollapseItem.HCP, collapseStates);
        binding.hcpGroupHeader.setState(providersCollapseState);
        setupCollapsible(providersCollapseState.isCollapsed(), binding.hcpContentLayout);

        CollapseState chatsCollapseState = findState(CollapseItem.CHATS, collapseStates);
        binding.chatsHeader.setState(chatsCollapseState);
        setupCollapsible(chatsCollapseState.isCollapsed(), binding.chatPanel);
    }

    private void setupCollapsible(boolean state, View view) {
        view.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    // Items without a stored state are collapsed by default
    private CollapseState findState(CollapseItem item, List<CollapseState> collapseStates) {
        // Takes any stored state whose item matches; a new collapsed state is built for an item
        // with none.
        return collapseStates.stream()
                .filter(state -> item.equals(state.getItem()))
                .findAny()
                .orElse(new CollapseState().setItem(item).setCollapsed(true));
    }

    private void invertCollapsible(CollapseItem item) {
        // Only the view model is changed; the observer set up in setupViewModel then redraws the
        // headers and contents.
        collapseVM.invert(item, profile.getUserId());
    }

    protected abstract void openSchedule();

    protected abstract void openHealthInfo();

    protected abstract void openCarePlan();

    protected abstract void openLibrary();

    protected abstract void openHistory();

    protected void showProgressBar() {
        // Does nothing once the view is gone; otherwise the badge panel shimmers while data loads.
        if (!isAlive()) {
            return;
        }
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        UiUtils.showShimmering(binding.badgePanel, true);
    }

    protected void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
        // The shimmer is turned off even when the view is not alive; only the progress bar access
        // is guarded.
        UiUtils.showShimmering(binding.badgePanel, false);
    }

}
