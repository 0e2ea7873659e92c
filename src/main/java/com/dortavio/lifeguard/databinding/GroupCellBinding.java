/*
 * Abstract binding for group_cell that holds 27 final references, 26 of them views and one the
 * nested divider binding, all filled once by the protected constructor. Parameters and fields are
 * in alphabetical order of their names, so a subclass must pass views in exactly that sequence.
 * The static inflate overloads create a new view from R.layout.group_cell, and the bind overloads
 * wrap an existing one. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which do the real work through
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.ClockProgressView;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;
import com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout;

/**
 * Binding for the group_cell layout: one swipeable member cell with its avatar, texts, badges
 * and action buttons.
 */
public abstract class GroupCellBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView actionBadge;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final ImageView actionImage;

  /**
   * One of two ShimmerFrameLayout panels in the cell; compliancePanel is the other.
   */
  @NonNull
  public final ShimmerFrameLayout actionPanel;

  @NonNull
  public final View alertLine;

  @NonNull
  public final BadgeView badgeListItem;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ConstraintLayout buttonPanel;

  @NonNull
  public final ShimmerFrameLayout compliancePanel;

  @NonNull
  public final RelativeLayout content;

  /**
   * A nested binding for an included divider layout, not a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconMarker;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final ImageView imageAvatar;

  /**
   * A RecyclerView nested inside the cell, so it needs its own adapter, separate from any list
   * that holds the cell.
   */
  @NonNull
  public final RecyclerView innerList;

  @NonNull
  public final BadgeView journalBadge;

  @NonNull
  public final LinearLayout journalButton;

  @NonNull
  public final ImageView journalImage;

  /**
   * This progress is a ClockProgressView widget, unlike the other bindings here whose progress
   * field is a LayoutProgressBinding.
   */
  @NonNull
  public final ClockProgressView progress;

  @NonNull
  public final ImageView proof;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The SwipeableLayout that wraps the swipeable content of the cell.
   */
  @NonNull
  public final SwipeableLayout swipeLayout;

  @NonNull
  public final LinearLayout textPanel;

  @NonNull
  public final TextView txtBottom;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  protected GroupCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView actionBadge, LinearLayout actionButton, ImageView actionImage,
      ShimmerFrameLayout actionPanel, View alertLine, BadgeView badgeListItem, TextView btnDelete,
      ConstraintLayout buttonPanel, ShimmerFrameLayout compliancePanel, RelativeLayout content,
      LayoutDividerBinding divider, FrameLayout iconContainer, ImageView iconMarker,
      ImageView iconWarning, ImageView imageAvatar, RecyclerView innerList, BadgeView journalBadge,
      LinearLayout journalButton, ImageView journalImage, ClockProgressView progress,
      ImageView proof, RelativeLayout rootView, SwipeableLayout swipeLayout,
      LinearLayout textPanel, TextView txtBottom, TextView txtDescription, TextView txtTitle) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBadge = actionBadge;
    this.actionButton = actionButton;
    this.actionImage = actionImage;
    this.actionPanel = actionPanel;
    this.alertLine = alertLine;
    this.badgeListItem = badgeListItem;
    this.btnDelete = btnDelete;
    this.buttonPanel = buttonPanel;
    this.compliancePanel = compliancePanel;
    this.content = content;
    this.divider = divider;
    this.iconContainer = iconContainer;
    this.iconMarker = iconMarker;
    this.iconWarning = iconWarning;
    this.imageAvatar = imageAvatar;
    this.innerList = innerList;
    this.journalBadge = journalBadge;
    this.journalButton = journalButton;
    this.journalImage = journalImage;
    this.progress = progress;
    this.proof = proof;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.textPanel = textPanel;
    this.txtBottom = txtBottom;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static GroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the cell to root, while false only
    // borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_cell, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static GroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to group_cell, and the result is typed as this class through
    // inflateInternal's type argument.
    return ViewDataBinding.<GroupCellBinding>inflateInternal(inflater, R.layout.group_cell, root, attachToRoot, component);
  }

  @NonNull
  public static GroupCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_cell, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GroupCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with null parent and false, giving a detached cell with no parent layout params,
    // for example before handing it to a list adapter.
    return ViewDataBinding.<GroupCellBinding>inflateInternal(inflater, R.layout.group_cell, null, false, component);
  }

  public static GroupCellBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GroupCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from group_cell; the cast assumes that
    // layout.
    return (GroupCellBinding)bind(component, view, R.layout.group_cell);
  }
}
