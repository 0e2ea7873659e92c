/*
 * Holds the home screen's views as public final fields and creates them from the fragment_home
 * layout through static inflate and bind factories. The fields are of three kinds: plain layouts,
 * text and image views; widgets from the app's components package and from libraries, such as
 * BadgeView, ShimmerFrameLayout, LottieAnimationView and MaterialButton; and included layouts held
 * as their own LayoutCollapsibleHeaderBinding or LayoutEmptyBinding objects. The protected
 * constructor only stores its arguments, so a subclass must pass every view in the declared order
 * after the local field count. Factories without a component argument forward to deprecated
 * overloads using DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_home.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout;

/**
 * Left abstract because it implements none of ViewDataBinding's abstract binding methods. The
 * factories return a concrete subclass picked for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A BadgeView from the app's widget package. This class only stores the reference and sets
   * nothing on it; the same holds for the other BadgeView fields.
   */
  @NonNull
  public final BadgeView actionBadge;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final ImageView actionImage;

  /**
   * A ShimmerFrameLayout from the app's shimmer package, stored as passed. Nothing in this class
   * starts or stops it.
   */
  @NonNull
  public final ShimmerFrameLayout actionShimmer;

  @NonNull
  public final TextView actionText;

  /**
   * A LottieAnimationView from com.airbnb.lottie. No animation or playback state is set in this
   * class.
   */
  @NonNull
  public final LottieAnimationView animationWelcome;

  @NonNull
  public final BadgeView appointmentCount;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View avatarBottomLine;

  @NonNull
  public final LinearLayout badgePanel;

  /**
   * A MaterialButton from the Material components library. No listener is set on it or on
   * btnAddMember in this class.
   */
  @NonNull
  public final MaterialButton btnAddHcp;

  @NonNull
  public final MaterialButton btnAddMember;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final RelativeLayout chatPanel;

  @NonNull
  public final RelativeLayout chatsGroup;

  /**
   * An included layout kept as its own LayoutCollapsibleHeaderBinding, so its inner views are
   * reached through this object. expertHeader, hcpGroupHeader and membersHeader are the same type,
   * each a separate instance.
   */
  @NonNull
  public final LayoutCollapsibleHeaderBinding chatsHeader;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RelativeLayout expertGroup;

  @NonNull
  public final LayoutCollapsibleHeaderBinding expertHeader;

  @NonNull
  public final RecyclerView expertList;

  @NonNull
  public final LinearLayout groupCareBinder;

  @NonNull
  public final LinearLayout groupSchedule;

  @NonNull
  public final RelativeLayout hcpContentLayout;

  @NonNull
  public final RelativeLayout hcpGroup;

  /**
   * An included LayoutEmptyBinding, the same type as membersEmpty. Each include is its own
   * instance even though the layout is shared.
   */
  @NonNull
  public final LayoutEmptyBinding hcpGroupEmpty;

  @NonNull
  public final LayoutCollapsibleHeaderBinding hcpGroupHeader;

  /**
   * A SwipeRefreshLayout. Refresh listeners and the refreshing state are not set here and are left
   * to the code holding this binding.
   */
  @NonNull
  public final SwipeRefreshLayout homeRoot;

  @NonNull
  public final CardView iconContainer;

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

  /**
   * One of several RecyclerView fields. This class sets no adapter or layout manager on any of
   * them.
   */
  @NonNull
  public final RecyclerView listHcp;

  @NonNull
  public final RecyclerView listProvidersContacts;

  @NonNull
  public final BadgeView measuresCount;

  @NonNull
  public final RelativeLayout memberGroup;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final RelativeLayout membersContentLayout;

  @NonNull
  public final LayoutEmptyBinding membersEmpty;

  @NonNull
  public final LayoutCollapsibleHeaderBinding membersHeader;

  @NonNull
  public final BadgeView newFilesBadge;

  @NonNull
  public final ConstraintLayout notebookItems;

  @NonNull
  public final RelativeLayout profilePanel;

  @NonNull
  public final FrameLayout scheduleIconWrapper;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final RecyclerView therapies;

  @NonNull
  public final RelativeLayout therapiesPanel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNextRecord;

  @NonNull
  public final TextView txtNotebookGroupHeader;

  @NonNull
  public final TextView txtScheduleGroupHeader;

  @NonNull
  public final TextView txtTherapiesHeader;

  @NonNull
  public final TextView txtWelcome;

  @NonNull
  public final ConstraintLayout welcome;

  /**
   * Each argument goes into the field of the same name, and the parameters follow the field order.
   * Adding or removing a view means editing the field, this list, the assignment and every
   * subclass call together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView actionBadge, LinearLayout actionButton, ImageView actionImage,
      ShimmerFrameLayout actionShimmer, TextView actionText, LottieAnimationView animationWelcome,
      BadgeView appointmentCount, ImageView avatar, View avatarBottomLine, LinearLayout badgePanel,
      MaterialButton btnAddHcp, MaterialButton btnAddMember, RecyclerView chatList,
      RelativeLayout chatPanel, RelativeLayout chatsGroup,
      LayoutCollapsibleHeaderBinding chatsHeader, RelativeLayout contentRoot,
      RelativeLayout expertGroup, LayoutCollapsibleHeaderBinding expertHeader,
      RecyclerView expertList, LinearLayout groupCareBinder, LinearLayout groupSchedule,
      RelativeLayout hcpContentLayout, RelativeLayout hcpGroup, LayoutEmptyBinding hcpGroupEmpty,
      LayoutCollapsibleHeaderBinding hcpGroupHeader, SwipeRefreshLayout homeRoot,
      CardView iconContainer, ImageView iconHealthInfo, LinearLayout itemCarePlan,
      LinearLayout itemHealthInfo, LinearLayout itemHistory, RelativeLayout itemLibrary,
      LinearLayout itemSchedule, RelativeLayout itemTrends, BadgeView journalBadge,
      LinearLayout journalButton, ImageView journalImage, CardView libraryIconLayout,
      RecyclerView listHcp, RecyclerView listProvidersContacts, BadgeView measuresCount,
      RelativeLayout memberGroup, RecyclerView memberList, RelativeLayout membersContentLayout,
      LayoutEmptyBinding membersEmpty, LayoutCollapsibleHeaderBinding membersHeader,
      BadgeView newFilesBadge, ConstraintLayout notebookItems, RelativeLayout profilePanel,
      FrameLayout scheduleIconWrapper, NestedScrollView scrollHome, LinearLayout textPanel,
      RecyclerView therapies, RelativeLayout therapiesPanel, TextView txtName,
      TextView txtNextRecord, TextView txtNotebookGroupHeader, TextView txtScheduleGroupHeader,
      TextView txtTherapiesHeader, TextView txtWelcome, ConstraintLayout welcome) {
    // _localFieldCount tells ViewDataBinding how many observed objects the subclass tracks. This
    // class passes it through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // There are no null checks here: the @NonNull fields rely on the caller passing a real view
    // for every argument.
    this.actionBadge = actionBadge;
    this.actionButton = actionButton;
    this.actionImage = actionImage;
    this.actionShimmer = actionShimmer;
    this.actionText = actionText;
    this.animationWelcome = animationWelcome;
    this.appointmentCount = appointmentCount;
    this.avatar = avatar;
    this.avatarBottomLine = avatarBottomLine;
    this.badgePanel = badgePanel;
    this.btnAddHcp = btnAddHcp;
    this.btnAddMember = btnAddMember;
    this.chatList = chatList;
    this.chatPanel = chatPanel;
    this.chatsGroup = chatsGroup;
    this.chatsHeader = chatsHeader;
    this.contentRoot = contentRoot;
    this.expertGroup = expertGroup;
    this.expertHeader = expertHeader;
    this.expertList = expertList;
    this.groupCareBinder = groupCareBinder;
    this.groupSchedule = groupSchedule;
    this.hcpContentLayout = hcpContentLayout;
    this.hcpGroup = hcpGroup;
    this.hcpGroupEmpty = hcpGroupEmpty;
    this.hcpGroupHeader = hcpGroupHeader;
    this.homeRoot = homeRoot;
    this.iconContainer = iconContainer;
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
    this.listProvidersContacts = listProvidersContacts;
    this.measuresCount = measuresCount;
    this.memberGroup = memberGroup;
    this.memberList = memberList;
    this.membersContentLayout = membersContentLayout;
    this.membersEmpty = membersEmpty;
    this.membersHeader = membersHeader;
    this.newFilesBadge = newFilesBadge;
    this.notebookItems = notebookItems;
    this.profilePanel = profilePanel;
    this.scheduleIconWrapper = scheduleIconWrapper;
    this.scrollHome = scrollHome;
    this.textPanel = textPanel;
    this.therapies = therapies;
    this.therapiesPanel = therapiesPanel;
    this.txtName = txtName;
    this.txtNextRecord = txtNextRecord;
    this.txtNotebookGroupHeader = txtNotebookGroupHeader;
    this.txtScheduleGroupHeader = txtScheduleGroupHeader;
    this.txtTherapiesHeader = txtTherapiesHeader;
    this.txtWelcome = txtWelcome;
    this.welcome = welcome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns its binding. If attachToRoot is
    // true, the tree is added to root; either way, root supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the returned root view has no parent and no
    // parent layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, for example a fragment's view passed to
    // onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from fragment_home, because bind chooses the binding
    // class from that resource id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
