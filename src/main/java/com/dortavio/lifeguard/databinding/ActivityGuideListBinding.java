/*
 * Gives the guide list screen typed access to its fourteen text entries and the embedded toolbar
 * of activity_guide_list, replacing id lookups. The protected constructor receives each view from
 * ActivityGuideListBindingImpl, which maps the layout into slots. Every factory overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_guide_list,
 * and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityGuideListBinding extends ViewDataBinding {
  /**
   * The fields from itemAddMembers to itemTrends are the list's tappable text entries; the view
   * type for each comes from the layout.
   */
  @NonNull
  public final android.widget.TextView itemAddMembers;

  @NonNull
  public final android.widget.TextView itemAppointments;

  @NonNull
  public final android.widget.TextView itemCreateDependent;

  @NonNull
  public final android.widget.TextView itemDiagnosis;

  @NonNull
  public final android.widget.TextView itemDocuments;

  @NonNull
  public final android.widget.TextView itemFamilyHistory;

  @NonNull
  public final android.widget.TextView itemFamilySensors;

  @NonNull
  public final android.widget.TextView itemJournal;

  @NonNull
  public final android.widget.TextView itemMedications;

  @NonNull
  public final android.widget.TextView itemRecordMeasures;

  @NonNull
  public final android.widget.TextView itemToggleCaregiver;

  @NonNull
  public final android.widget.TextView itemTrends;

  /**
   * Binding of the included toolbar_navigation layout, not a plain view; its change notifications
   * reach the subclass as local field 0.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar;

  /**
   * The two video entries come after navBar in the constructor, so they take the last two argument
   * positions.
   */
  @NonNull
  public final android.widget.TextView videoConnectingSensors;

  @NonNull
  public final android.widget.TextView videoRecordActions;

  /**
   * Parameter order is alphabetical by field name with navBar between itemTrends and
   * videoConnectingSensors; the subclass passes bindings[1] in that position, so reordering the
   * parameters would put views into the wrong fields.
   */
  protected ActivityGuideListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemAddMembers, android.widget.TextView itemAppointments, android.widget.TextView itemCreateDependent, android.widget.TextView itemDiagnosis, android.widget.TextView itemDocuments, android.widget.TextView itemFamilyHistory, android.widget.TextView itemFamilySensors, android.widget.TextView itemJournal, android.widget.TextView itemMedications, android.widget.TextView itemRecordMeasures, android.widget.TextView itemToggleCaregiver, android.widget.TextView itemTrends, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding navBar, android.widget.TextView videoConnectingSensors, android.widget.TextView videoRecordActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddMembers = itemAddMembers;
    this.itemAppointments = itemAppointments;
    this.itemCreateDependent = itemCreateDependent;
    this.itemDiagnosis = itemDiagnosis;
    this.itemDocuments = itemDocuments;
    this.itemFamilyHistory = itemFamilyHistory;
    this.itemFamilySensors = itemFamilySensors;
    this.itemJournal = itemJournal;
    this.itemMedications = itemMedications;
    this.itemRecordMeasures = itemRecordMeasures;
    this.itemToggleCaregiver = itemToggleCaregiver;
    this.itemTrends = itemTrends;
    this.navBar = navBar;
    this.videoConnectingSensors = videoConnectingSensors;
    this.videoRecordActions = videoRecordActions;
  }

  @NonNull
  public static ActivityGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guide_list under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityGuideListBinding>inflateInternal(inflater, R.layout.activity_guide_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attachment, the caller is responsible for placing the returned
    // root in a hierarchy.
    return ViewDataBinding.<ActivityGuideListBinding>inflateInternal(inflater, R.layout.activity_guide_list, null, false, component);
  }

  public static ActivityGuideListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated in the binding for activity_guide_list and casts the
    // result to this type.
    return (ActivityGuideListBinding)bind(component, view, R.layout.activity_guide_list);
  }
}
