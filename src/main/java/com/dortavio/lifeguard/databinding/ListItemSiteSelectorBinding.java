/*
 * Exposes the views and the Site variable of the list_item_site_selector layout. This row adds a
 * ClickableCheckBox to the icon and name views. The static inflate and bind factories pass that
 * layout resource to ViewDataBinding and return its concrete binding. setSite then supplies the
 * model that the subclass pushes into the views.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.ClickableCheckBox;
import com.dortavio.lifeguard.model.Site;

public abstract class ListItemSiteSelectorBinding extends ViewDataBinding {
  /**
   * The subclass drives this checkbox's checked state from the site's selected flag.
   */
  @NonNull
  public final ClickableCheckBox check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the last Site given to setSite, and getSite returns this field; it is null until then.
   */
  @Bindable
  protected Site mSite;

  protected ListItemSiteSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableCheckBox check, ImageView icon, CardView iconContainer, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.txtName = txtName;
  }

  public abstract void setSite(@Nullable Site site);

  @Nullable
  public Site getSite() {
    return mSite;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true, the row is added to root
   * during inflation.
   */
  @NonNull
  public static ListItemSiteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSiteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSiteSelectorBinding>inflateInternal(inflater, R.layout.list_item_site_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListItemSiteSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSiteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSiteSelectorBinding>inflateInternal(inflater, R.layout.list_item_site_selector, null, false, component);
  }

  @NonNull
  public static ListItemSiteSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from list_item_site_selector, and binds it with the given
   * component.
   */
  @Deprecated
  @NonNull
  public static ListItemSiteSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSiteSelectorBinding)bind(component, view, R.layout.list_item_site_selector);
  }
}
