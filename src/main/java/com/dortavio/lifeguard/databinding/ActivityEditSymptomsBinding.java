/*
 * Exposes the views of the activity_edit_symptoms layout as public final fields, so an activity
 * can reach the back and next buttons, the page label, the pager and the embedded toolbar without
 * looking views up by id. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_symptoms.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * concrete ActivityEditSymptomsBindingImpl supplies the view references through the protected
 * constructor.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ActivityEditSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBack;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.LinearLayout buttonPanel;

  /**
   * Holds the binding of the included toolbar_navigation layout rather than a view, so the
   * toolbar's own views are reached through navBar.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  @NonNull
  public final android.widget.TextView txtCurrentPage;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, matching the
   * single observed navBar binding.
   */
  protected ActivityEditSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBack, android.widget.Button btnNext, android.widget.LinearLayout buttonPanel, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, android.widget.TextView txtCurrentPage, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.buttonPanel = buttonPanel;
    this.navBar = navBar;
    this.txtCurrentPage = txtCurrentPage;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityEditSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate paths
    // share one call into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSymptomsBinding>inflateInternal(inflater, R.layout.activity_edit_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityEditSymptomsBinding>inflateInternal(inflater, R.layout.activity_edit_symptoms, null, false, component);
  }

  public static ActivityEditSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one, using
    // the same layout id as inflate.
    return (ActivityEditSymptomsBinding)bind(component, view, R.layout.activity_edit_symptoms);
  }
}
