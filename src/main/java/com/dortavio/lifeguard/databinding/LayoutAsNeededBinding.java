/*
 * Holds typed references to the container, checkbox and checker panel of the layout_as_needed
 * layout. It also gives static entry points that inflate that layout or bind an existing view to
 * it. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, and that twin does the work through ViewDataBinding using the layout id.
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

public abstract class LayoutAsNeededBinding extends ViewDataBinding {
  /**
   * The view fields are public, final and non-null. They are set once by the constructor from the
   * views found by the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout asNeededContainer;

  @NonNull
  public final android.widget.CheckBox checker;

  @NonNull
  public final android.widget.LinearLayout checkerPanel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already looked up.
   */
  protected LayoutAsNeededBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout asNeededContainer, android.widget.CheckBox checker, android.widget.LinearLayout checkerPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asNeededContainer = asNeededContainer;
    this.checker = checker;
    this.checkerPanel = checkerPanel;
  }

  @NonNull
  public static LayoutAsNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With false, the caller must add the returned root
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAsNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAsNeededBinding>inflateInternal(inflater, R.layout.layout_as_needed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAsNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAsNeededBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent and no parent
    // layout params.
    return ViewDataBinding.<LayoutAsNeededBinding>inflateInternal(inflater, R.layout.layout_as_needed, null, false, component);
  }

  public static LayoutAsNeededBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAsNeededBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The cast relies on
    // that id belonging to this type.
    return (LayoutAsNeededBinding)bind(component, view, R.layout.layout_as_needed);
  }
}
