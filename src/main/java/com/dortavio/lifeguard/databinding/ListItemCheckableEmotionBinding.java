/*
 * Typed holder for the list_item_checkable_emotion row. It exposes the emotion image, the root
 * LinearLayout and the name text view as final fields, and holds one bindable JournalEmotionCheck
 * model. The concrete subclass implements setModel so that changing the model queues a refresh of
 * the row. The inflate overloads build the row from R.layout.list_item_checkable_emotion and bind
 * wraps an existing root, using the default binding component when none is passed.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotionCheck;

public abstract class ListItemCheckableEmotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emotion;

  /**
   * The root of the row, exposed as a field so callers can reach it without casting getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtName;

  /**
   * Assigned only by setModel; getModel returns the last value, which may be null.
   */
  @Bindable
  protected JournalEmotionCheck mModel;

  protected ListItemCheckableEmotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emotion, LinearLayout rootLayout, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotion = emotion;
    this.rootLayout = rootLayout;
    this.txtName = txtName;
  }

  /**
   * Implementations store the model and schedule a rebind; the views update on the next binding
   * pass.
   */
  public abstract void setModel(@Nullable JournalEmotionCheck model);

  @Nullable
  public JournalEmotionCheck getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemCheckableEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload and the four-argument one behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; when it is false, root only lends layout
    // parameters.
    return ViewDataBinding.<ListItemCheckableEmotionBinding>inflateInternal(inflater, R.layout.list_item_checkable_emotion, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCheckableEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCheckableEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row comes back unattached.
    return ViewDataBinding.<ListItemCheckableEmotionBinding>inflateInternal(inflater, R.layout.list_item_checkable_emotion, null, false, component);
  }

  public static ListItemCheckableEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCheckableEmotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a list_item_checkable_emotion layout, or the cast to this type
    // fails.
    return (ListItemCheckableEmotionBinding)bind(component, view, R.layout.list_item_checkable_emotion);
  }
}
