/*
 * Exposes the views and the Site variable of the list_item_site layout. The static inflate and
 * bind factories pass that layout resource to ViewDataBinding, which returns the concrete binding.
 * Callers then assign a Site through setSite, and the subclass pushes it into the views. The view
 * fields are final and are set once, in the constructor.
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
import com.dortavio.lifeguard.model.Site;

public abstract class ListItemSiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the Site last passed to setSite, and getSite returns it as is; it is null until the
   * first call.
   */
  @Bindable
  protected Site mSite;

  protected ListItemSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView iconContainer, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Inflates with the default binding component. attachToRoot has its LayoutInflater meaning, so
   * with true the row is added to root during inflation.
   */
  @NonNull
  public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSiteBinding>inflateInternal(inflater, R.layout.list_item_site, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the row's root are not resolved against any
   * container.
   */
  @NonNull
  public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSiteBinding>inflateInternal(inflater, R.layout.list_item_site, null, false, component);
  }

  @NonNull
  public static ListItemSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from list_item_site, using the binding component given
   * here in place of the default.
   */
  @Deprecated
  @NonNull
  public static ListItemSiteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSiteBinding)bind(component, view, R.layout.list_item_site);
  }
}
