/*
 * Declares typed references to the views of the `fragment_patient` layout, a single bindable
 * `Profile`, and static factories that inflate the layout or wrap an inflated view. Most fields
 * are widgets, but seven are nested bindings for included layouts, whose inner views are reached
 * through those objects. The protected constructor stores each reference once in a final field.
 * `setProfile` is left to the concrete subclass, while `getProfile` returns `mProfile`. Each
 * factory here goes through `ViewDataBinding`, which chooses the concrete class and calls the
 * constructor with views in parameter order.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.MapViewInScroll;
import com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout;
import com.dortavio.lifeguard.model.Profile;

public abstract class FragmentPatientBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView actionBadge;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final BadgeView appointmentCount;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShimmerFrameLayout badgePanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final MaterialButton btnAddMember;

  @NonNull
  public final MaterialButton btnAddProviderContact;

  @NonNull
  public final RelativeLayout btnChat;

  @NonNull
  public final Button btnHideMap;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final LinearLayout btnPhoneCall;

  @NonNull
  public final LinearLayout btnReports;

  @NonNull
  public final LinearLayout btnTeleConsult;

  @NonNull
  public final LinearLayout btnTriageLog;

  @NonNull
  public final BadgeView chatCount;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final RelativeLayout chatPanel;

  @NonNull
  public final RelativeLayout chatsGroup;

  /**
   * This is a binding object for an included header layout, not a View, so the header's own views
   * are read through it. `expertHeader`, `hcpGroupHeader` and `membersHeader` have the same type.
   */
  @NonNull
  public final LayoutCollapsibleHeaderBinding chatsHeader;

  @NonNull
  public final RelativeLayout expertGroup;

  @NonNull
  public final LayoutCollapsibleHeaderBinding expertHeader;

  @NonNull
  public final RecyclerView expertList;

  @NonNull
  public final LinearLayout groupNotebook;

  @NonNull
  public final LinearLayout groupSchedule;

  @NonNull
  public final RelativeLayout hcpContentLayout;

  @NonNull
  public final RelativeLayout hcpGroup;

  /**
   * Like `membersEmpty`, this is a `LayoutEmptyBinding` rather than a view, so visibility and
   * content are reached through its fields.
   */
  @NonNull
  public final LayoutEmptyBinding hcpGroupEmpty;

  @NonNull
  public final LayoutCollapsibleHeaderBinding hcpGroupHeader;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final ImageView iconEmpty;

  @NonNull
  public final ImageView iconHealthInfo;

  @NonNull
  public final LinearLayout itemCarePlan;

  @NonNull
  public final LinearLayout itemHealthInfo;

  @NonNull
  public final LinearLayout itemHistory;

  @NonNull
  public final RelativeLayout itemLibrary;

  @NonNull
  public final LinearLayout itemSchedule;

  @NonNull
  public final RelativeLayout itemTrends;

  @NonNull
  public final BadgeView journalBadge;

  @NonNull
  public final LinearLayout journalButton;

  @NonNull
  public final ImageView journalImage;

  @NonNull
  public final CardView libraryIconLayout;

  @NonNull
  public final RecyclerView listHcp;

  @NonNull
  public final RecyclerView listMembers;

  @NonNull
  public final RecyclerView listProvidersContacts;

  /**
   * Declared as `MapViewInScroll`, so code that needs this field must use that type.
   */
  @NonNull
  public final MapViewInScroll map;

  @NonNull
  public final RelativeLayout mapPanel;

  @NonNull
  public final BadgeView measuresCount;

  @NonNull
  public final RelativeLayout membersContentLayout;

  @NonNull
  public final LayoutEmptyBinding membersEmpty;

  @NonNull
  public final RelativeLayout membersGroup;

  @NonNull
  public final LayoutCollapsibleHeaderBinding membersHeader;

  @NonNull
  public final BadgeView newFilesBadge;

  @NonNull
  public final LinearLayout notebookEmpty;

  @NonNull
  public final ConstraintLayout notebookItems;

  @NonNull
  public final ScrollView patientScroll;

  /**
   * A ConstraintLayout `Barrier` is a helper that positions constrained siblings and draws
   * nothing, so it has no content to set.
   */
  @NonNull
  public final Barrier profileBarrier;

  @NonNull
  public final ConstraintLayout profileInfo;

  @NonNull
  public final LinearLayout profileOptionsPanel;

  /**
   * An included binding of type `LayoutProgressBinding`, not a progress widget, so the views it
   * holds are reached through it.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final FrameLayout scheduleIconWrapper;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final RecyclerView therapies;

  @NonNull
  public final RelativeLayout therapiesPanel;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotebookGroupHeader;

  @NonNull
  public final TextView txtScheduleGroupHeader;

  @NonNull
  public final TextView txtTherapiesHeader;

  @Bindable
  protected Profile mProfile;

  /**
   * Parameters follow alphabetical field-name order, and each one is stored unchanged. Many share
   * a type, so passing two `RecyclerView`s in swapped places would compile but would mix up fields
   * such as `listHcp` and `listMembers`, and the same goes for the many `LinearLayout`s and
   * `TextView`s.
   */
  protected FragmentPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView actionBadge, LinearLayout actionButton, ImageView actionImage, TextView actionText,
      BadgeView appointmentCount, ImageView avatar, ShimmerFrameLayout badgePanel,
      ConstraintLayout bottomPanel, MaterialButton btnAddMember,
      MaterialButton btnAddProviderContact, RelativeLayout btnChat, Button btnHideMap,
      LinearLayout btnLocation, LinearLayout btnPhoneCall, LinearLayout btnReports,
      LinearLayout btnTeleConsult, LinearLayout btnTriageLog, BadgeView chatCount,
      RecyclerView chatList, RelativeLayout chatPanel, RelativeLayout chatsGroup,
      LayoutCollapsibleHeaderBinding chatsHeader, RelativeLayout expertGroup,
      LayoutCollapsibleHeaderBinding expertHeader, RecyclerView expertList,
      LinearLayout groupNotebook, LinearLayout groupSchedule, RelativeLayout hcpContentLayout,
      RelativeLayout hcpGroup, LayoutEmptyBinding hcpGroupEmpty,
      LayoutCollapsibleHeaderBinding hcpGroupHeader, CardView iconContainer, ImageView iconEmpty,
      ImageView iconHealthInfo, LinearLayout itemCarePlan, LinearLayout itemHealthInfo,
      LinearLayout itemHistory, RelativeLayout itemLibrary, LinearLayout itemSchedule,
      RelativeLayout itemTrends, BadgeView journalBadge, LinearLayout journalButton,
      ImageView journalImage, CardView libraryIconLayout, RecyclerView listHcp,
      RecyclerView listMembers, RecyclerView listProvidersContacts, MapViewInScroll map,
      RelativeLayout mapPanel, BadgeView measuresCount, RelativeLayout membersContentLayout,
      LayoutEmptyBinding membersEmpty, RelativeLayout membersGroup,
      LayoutCollapsibleHeaderBinding membersHeader, BadgeView newFilesBadge,
      LinearLayout notebookEmpty, ConstraintLayout notebookItems, ScrollView patientScroll,
      Barrier profileBarrier, ConstraintLayout profileInfo, LinearLayout profileOptionsPanel,
      LayoutProgressBinding progress, FrameLayout scheduleIconWrapper, LinearLayout textPanel,
      RecyclerView therapies, RelativeLayout therapiesPanel, TextView txtDescription,
      TextView txtEmpty, TextView txtName, TextView txtNotebookGroupHeader,
      TextView txtScheduleGroupHeader, TextView txtTherapiesHeader) {
    // `_localFieldCount` tells `ViewDataBinding` how many observable local fields to track. The
    // assignments below run only after that constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBadge = actionBadge;
    this.actionButton = actionButton;
    this.actionImage = actionImage;
    this.actionText = actionText;
    this.appointmentCount = appointmentCount;
    this.avatar = avatar;
    this.badgePanel = badgePanel;
    this.bottomPanel = bottomPanel;
    this.btnAddMember = btnAddMember;
    this.btnAddProviderContact = btnAddProviderContact;
    this.btnChat = btnChat;
    this.btnHideMap = btnHideMap;
    this.btnLocation = btnLocation;
    this.btnPhoneCall = btnPhoneCall;
    this.btnReports = btnReports;
    this.btnTeleConsult = btnTeleConsult;
    this.btnTriageLog = btnTriageLog;
    this.chatCount = chatCount;
    this.chatList = chatList;
    this.chatPanel = chatPanel;
    this.chatsGroup = chatsGroup;
    // The nested header and empty-state bindings are stored like the views. Their own fields are
    // already filled when they are passed in.
    this.chatsHeader = chatsHeader;
    this.expertGroup = expertGroup;
    this.expertHeader = expertHeader;
    this.expertList = expertList;
    this.groupNotebook = groupNotebook;
    this.groupSchedule = groupSchedule;
    this.hcpContentLayout = hcpContentLayout;
    this.hcpGroup = hcpGroup;
    this.hcpGroupEmpty = hcpGroupEmpty;
    this.hcpGroupHeader = hcpGroupHeader;
    this.iconContainer = iconContainer;
    this.iconEmpty = iconEmpty;
    this.iconHealthInfo = iconHealthInfo;
    this.itemCarePlan = itemCarePlan;
    this.itemHealthInfo = itemHealthInfo;
    this.itemHistory = itemHistory;
    this.itemLibrary = itemLibrary;
    this.itemSchedule = itemSchedule;
    this.itemTrends = itemTrends;
    this.journalBadge = journalBadge;
    this.journalButton = journalButton;
    this.journalImage = journalImage;
    this.libraryIconLayout = libraryIconLayout;
    this.listHcp = listHcp;
    this.listMembers = listMembers;
    this.listProvidersContacts = listProvidersContacts;
    this.map = map;
    this.mapPanel = mapPanel;
    this.measuresCount = measuresCount;
    this.membersContentLayout = membersContentLayout;
    this.membersEmpty = membersEmpty;
    this.membersGroup = membersGroup;
    this.membersHeader = membersHeader;
    this.newFilesBadge = newFilesBadge;
    this.notebookEmpty = notebookEmpty;
    this.notebookItems = notebookItems;
    this.patientScroll = patientScroll;
    this.profileBarrier = profileBarrier;
    this.profileInfo = profileInfo;
    this.profileOptionsPanel = profileOptionsPanel;
    this.progress = progress;
    this.scheduleIconWrapper = scheduleIconWrapper;
    this.textPanel = textPanel;
    this.therapies = therapies;
    this.therapiesPanel = therapiesPanel;
    this.txtDescription = txtDescription;
    this.txtEmpty = txtEmpty;
    this.txtName = txtName;
    this.txtNotebookGroupHeader = txtNotebookGroupHeader;
    this.txtScheduleGroupHeader = txtScheduleGroupHeader;
    this.txtTherapiesHeader = txtTherapiesHeader;
  }

  /**
   * Left to the concrete subclass. `getProfile` only reads `mProfile`, so it reflects whatever
   * that implementation stored.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    // Returns null if no profile was ever stored in `mProfile`.
    return mProfile;
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with `DataBindingUtil`'s default component. When
    // `attachToRoot` is false, `root` only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates `R.layout.fragment_patient` and returns its binding, typed as
    // `FragmentPatientBinding` through the type argument.
    return ViewDataBinding.<FragmentPatientBinding>inflateInternal(inflater, R.layout.fragment_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the no-parent overload above. The caller's component is
    // forwarded unchanged.
    return ViewDataBinding.<FragmentPatientBinding>inflateInternal(inflater, R.layout.fragment_patient, null, false, component);
  }

  public static FragmentPatientBinding bind(@NonNull View view) {
    // Uses the default component, matching the `inflate` overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // `view` must be the root of an inflated `fragment_patient` layout. The cast assumes that the
    // binding returned for that layout is this type.
    return (FragmentPatientBinding)bind(component, view, R.layout.fragment_patient);
  }
}
