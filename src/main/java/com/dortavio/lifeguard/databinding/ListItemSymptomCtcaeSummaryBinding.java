/*
 * Exposes the views and the SymptomQuestion variable of list_item_symptom_ctcae_summary, a row
 * holding a question text and an answer text inside a LinearLayout. The static inflate and bind
 * factories pass that layout resource to ViewDataBinding and return its concrete binding. The
 * question is then supplied through setQuestion, which subclasses must implement.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.SymptomQuestion;

public abstract class ListItemSymptomCtcaeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout questionPanel;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Holds the last question given to setQuestion, which getQuestion returns as is; it is null
   * before any call.
   */
  @Bindable
  protected SymptomQuestion mQuestion;

  protected ListItemSymptomCtcaeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout questionPanel, TextView txtAnswer, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionPanel = questionPanel;
    this.txtAnswer = txtAnswer;
    this.txtQuestion = txtQuestion;
  }

  public abstract void setQuestion(@Nullable SymptomQuestion question);

  @Nullable
  public SymptomQuestion getQuestion() {
    return mQuestion;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemSymptomCtcaeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSymptomCtcaeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSymptomCtcaeSummaryBinding>inflateInternal(inflater, R.layout.list_item_symptom_ctcae_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ListItemSymptomCtcaeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ListItemSymptomCtcaeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSymptomCtcaeSummaryBinding>inflateInternal(inflater, R.layout.list_item_symptom_ctcae_summary, null, false, component);
  }

  @NonNull
  public static ListItemSymptomCtcaeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view that was inflated from list_item_symptom_ctcae_summary.
   */
  @Deprecated
  @NonNull
  public static ListItemSymptomCtcaeSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSymptomCtcaeSummaryBinding)bind(component, view, R.layout.list_item_symptom_ctcae_summary);
  }
}
