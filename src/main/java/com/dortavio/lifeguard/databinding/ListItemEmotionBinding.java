/*
 * Gives typed access to the single ImageView of the list_item_emotion layout, through inflate
 * overloads that create the layout and bind overloads that attach to an existing view. All of them
 * pass the same layout id to ViewDataBinding. With no bindable variables, callers set the image on
 * the emotion view directly.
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

public abstract class ListItemEmotionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView emotion;

  /**
   * Subclasses pass the ImageView they found in the inflated row.
   */
  protected ListItemEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView emotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotion = emotion;
  }

  @NonNull
  public static ListItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true makes the row a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmotionBinding>inflateInternal(inflater, R.layout.list_item_emotion, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEmotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemEmotionBinding>inflateInternal(inflater, R.layout.list_item_emotion, null, false, component);
  }

  public static ListItemEmotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEmotionBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless view was inflated from list_item_emotion.
    return (ListItemEmotionBinding)bind(component, view, R.layout.list_item_emotion);
  }
}
