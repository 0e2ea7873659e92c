/*
 * Holds the four id-bearing views of the list_iem_view_more layout as public final fields and
 * offers static inflate and bind helpers. Every non-deprecated helper looks up DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls the base class with
 * R.layout.list_iem_view_more. The constructor only stores the views a subclass has already found.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;

/**
 * Binding for the list_iem_view_more layout: the "view more" footer button with its badges.
 */
public abstract class ListIemViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badges;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final RelativeLayout viewMore;

  @NonNull
  public final LinearLayout viewMoreBadgePanel;

  /**
   * Called by a subclass after it has located the views; the local field count is passed straight
   * to the base class.
   */
  protected ListIemViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badges, Button btnViewMore, RelativeLayout viewMore,
      LinearLayout viewMoreBadgePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badges = badges;
    this.btnViewMore = btnViewMore;
    this.viewMore = viewMore;
    this.viewMoreBadgePanel = viewMoreBadgePanel;
  }

  @NonNull
  public static ListIemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root
    // or only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_iem_view_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListIemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListIemViewMoreBinding>inflateInternal(inflater, R.layout.list_iem_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListIemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_iem_view_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListIemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListIemViewMoreBinding>inflateInternal(inflater, R.layout.list_iem_view_more, null, false, component);
  }

  public static ListIemViewMoreBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListIemViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the result is then cast to this
    // type.
    return (ListIemViewMoreBinding)bind(component, view, R.layout.list_iem_view_more);
  }
}
