/*
 * Exposes the views and the two variables of list_item_symptom_ctcae_edit, a row that shows a
 * SymptomQuestion with two answer RecyclerViews and an overlay view. The factories pass that
 * layout resource to ViewDataBinding. Callers then set the question and the row position. The
 * subclass uses these to show the question text and to decide whether the overlay covers the row.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.db.model.SymptomQuestion;

public abstract class ListItemSymptomCtcaeEditBinding extends ViewDataBinding {
  /**
   * This binding only holds the two answer lists; executeBindings in the subclass never writes to
   * them.
   */
  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final RecyclerView bottomAnswerList;

  /**
   * Overlay whose visibility the subclass derives from position and the question's enabled flag.
   * It is gone on row 0 or when the question is enabled, and visible otherwise.
   */
  @NonNull
  public final View disableView;

  @NonNull
  public final LinearLayout questionPanel;

  @NonNull
  public final TextView txtQuestion;

  @Bindable
  protected SymptomQuestion mQuestion;

  /**
   * Row index, 0 until setPosition is called. A zero position keeps the overlay gone whatever the
   * question says.
   */
  @Bindable
  protected int mPosition;

  protected ListItemSymptomCtcaeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView answerList, RecyclerView bottomAnswerList, View disableView,
      LinearLayout questionPanel, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerList = answerList;
    this.bottomAnswerList = bottomAnswerList;
    this.disableView = disableView;
    this.questionPanel = questionPanel;
    this.txtQuestion = txtQuestion;
  }

  public abstract void setQuestion(@Nullable SymptomQuestion question);

  @Nullable
  public SymptomQuestion getQuestion() {
    return mQuestion;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component; attachToRoot has its LayoutInflater meaning.
   */
  @NonNull
  public static ListItemSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSymptomCtcaeEditBinding>inflateInternal(inflater, R.layout.list_item_symptom_ctcae_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static ListItemSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSymptomCtcaeEditBinding>inflateInternal(inflater, R.layout.list_item_symptom_ctcae_edit, null, false, component);
  }

  @NonNull
  public static ListItemSymptomCtcaeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from list_item_symptom_ctcae_edit, using the given component.
   */
  @Deprecated
  @NonNull
  public static ListItemSymptomCtcaeEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSymptomCtcaeEditBinding)bind(component, view, R.layout.list_item_symptom_ctcae_edit);
  }
}
