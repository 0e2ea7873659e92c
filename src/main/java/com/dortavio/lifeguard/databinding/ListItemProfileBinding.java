/*
 * Holds typed references to the views of a profile list row. These include a swipeable layout with
 * a delete button, an avatar and marker icon, two end icon slots with badges and a progress bar, a
 * text panel with title, description and bottom line, and an included divider binding. No bindable
 * field is declared, so the class only groups the views and offers static factories. The inflate
 * overloads inflate list_item_profile into a given parent or detached, bind wraps an already
 * inflated view, and the variants without a component argument pass the default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.layout.SwipeableLayout;

public abstract class ListItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeEnd;

  @NonNull
  public final BadgeView badgePreEnd;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final RelativeLayout containerEnd;

  @NonNull
  public final ProgressBar containerEndProgress;

  @NonNull
  public final RelativeLayout containerPreEnd;

  @NonNull
  public final RelativeLayout content;

  /**
   * This is a binding for the included divider layout rather than a view; the divider's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconMarker;

  @NonNull
  public final ImageView iconPreEnd;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final LinearLayout rootView;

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

  /**
   * The subclass casts its mapped slots in exactly this parameter order, so reordering parameters
   * here without matching it there would hand views to the wrong fields.
   */
  protected ListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badgeEnd, BadgeView badgePreEnd, TextView btnDelete, LinearLayout buttonPanel,
      RelativeLayout containerEnd, ProgressBar containerEndProgress,
      RelativeLayout containerPreEnd, RelativeLayout content, LayoutDividerBinding divider,
      FrameLayout iconContainer, ImageView iconEnd, ImageView iconMarker, ImageView iconPreEnd,
      ImageView iconWarning, ImageView imageAvatar, LinearLayout rootView, SwipeableLayout swipeLayout,
      LinearLayout textPanel, TextView txtBottom, TextView txtDescription, TextView txtTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes one,
    // which it uses for the divider.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeEnd = badgeEnd;
    this.badgePreEnd = badgePreEnd;
    this.btnDelete = btnDelete;
    this.buttonPanel = buttonPanel;
    this.containerEnd = containerEnd;
    this.containerEndProgress = containerEndProgress;
    this.containerPreEnd = containerPreEnd;
    this.content = content;
    this.divider = divider;
    this.iconContainer = iconContainer;
    this.iconEnd = iconEnd;
    this.iconMarker = iconMarker;
    this.iconPreEnd = iconPreEnd;
    this.iconWarning = iconWarning;
    this.imageAvatar = imageAvatar;
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.textPanel = textPanel;
    this.txtBottom = txtBottom;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, R.layout.list_item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the row's root, and the caller
    // must attach the row itself.
    return ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, R.layout.list_item_profile, null, false, component);
  }

  public static ListItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against list_item_profile and casts it to this
    // type.
    return (ListItemProfileBinding)bind(component, view, R.layout.list_item_profile);
  }
}
