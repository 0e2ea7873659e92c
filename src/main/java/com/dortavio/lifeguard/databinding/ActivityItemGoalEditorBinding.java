/*
 * Holds typed references to the views of activity_item_goal_editor: four header and content
 * TextView pairs plus the included bar and progress bindings. It offers static ways to inflate
 * that layout or attach to an inflated view, with overloads lacking a component fetching
 * DataBindingUtil's default component and forwarding to those that take one. The included toolbar
 * binding is named bar here, not navBar as in the other bindings shown, so code handling several
 * of these bindings cannot rely on one field name.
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

public abstract class ActivityItemGoalEditorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ArrangementsForTreatments;

  @NonNull
  public final android.widget.TextView ArrangementsHeader;

  @NonNull
  public final android.widget.TextView GoalsChanges;

  @NonNull
  public final android.widget.TextView GoalsChangesHeader;

  @NonNull
  public final android.widget.TextView PatientProblems;

  @NonNull
  public final android.widget.TextView PatientProblemsHeader;

  @NonNull
  public final android.widget.TextView RequiredTreatments;

  @NonNull
  public final android.widget.TextView RequiredTreatmentsHeader;

  /**
   * bar is a binding, so the toolbar's views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.ToolbarNavigationBinding bar;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * The subclass passes 2 as _localFieldCount, one slot each for bar and progress. Each argument
   * goes to the field of the same name, so swapping two of the eight TextView arguments would swap
   * the fields with no error.
   */
  protected ActivityItemGoalEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView ArrangementsForTreatments, android.widget.TextView ArrangementsHeader, android.widget.TextView GoalsChanges, android.widget.TextView GoalsChangesHeader, android.widget.TextView PatientProblems, android.widget.TextView PatientProblemsHeader, android.widget.TextView RequiredTreatments, android.widget.TextView RequiredTreatmentsHeader, com.dortavio.lifeguard.databinding.ToolbarNavigationBinding bar, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ArrangementsForTreatments = ArrangementsForTreatments;
    this.ArrangementsHeader = ArrangementsHeader;
    this.GoalsChanges = GoalsChanges;
    this.GoalsChangesHeader = GoalsChangesHeader;
    this.PatientProblems = PatientProblems;
    this.PatientProblemsHeader = PatientProblemsHeader;
    this.RequiredTreatments = RequiredTreatments;
    this.RequiredTreatmentsHeader = RequiredTreatmentsHeader;
    this.bar = bar;
    this.progress = progress;
  }

  /**
   * root supplies the top view's layout parameters and, when attachToRoot is true, also receives
   * the inflated tree.
   */
  @NonNull
  public static ActivityItemGoalEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemGoalEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemGoalEditorBinding>inflateInternal(inflater, R.layout.activity_item_goal_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemGoalEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemGoalEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached tree whose top-level layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityItemGoalEditorBinding>inflateInternal(inflater, R.layout.activity_item_goal_editor, null, false, component);
  }

  /**
   * Reuses the binding already tied to view or creates one under the activity_item_goal_editor
   * layout id, cast to this type.
   */
  public static ActivityItemGoalEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemGoalEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemGoalEditorBinding)bind(component, view, R.layout.activity_item_goal_editor);
  }
}
