/*
 * Exposes the views of the fragment_careplan_vital_choose_range layout as public final fields and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which hands the
 * layout id to ViewDataBinding. A subclass such as FragmentCareplanVitalChooseRangeBindingImpl
 * fills the seventeen fields through the protected constructor, and callers then read those fields
 * directly.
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

/**
 * Abstract so that a subclass supplies the view lookup; every field is final and is set once, in
 * the constructor.
 */
public abstract class FragmentCareplanVitalChooseRangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerBottom;

  @NonNull
  public final android.widget.TextView headerBottom;

  @NonNull
  public final android.widget.TextView headerTop;

  /**
   * Four increment/decrement image pairs, left and right for the top and bottom rows, sit beside
   * the four EditText fields below; this class only holds them and attaches no behavior.
   */
  @NonNull
  public final android.widget.ImageView leftBottomDecrement;

  @NonNull
  public final android.widget.ImageView leftBottomIncrement;

  @NonNull
  public final android.widget.ImageView leftTopDecrement;

  @NonNull
  public final android.widget.ImageView leftTopIncrement;

  @NonNull
  public final android.widget.TextView measurementHeaderBottom;

  @NonNull
  public final android.widget.TextView measurementHeaderTop;

  @NonNull
  public final android.widget.ImageView rightBottomDecrement;

  @NonNull
  public final android.widget.ImageView rightBottomIncrement;

  @NonNull
  public final android.widget.ImageView rightTopDecrement;

  @NonNull
  public final android.widget.ImageView rightTopIncrement;

  @NonNull
  public final android.widget.EditText txtEditBottomHigh;

  @NonNull
  public final android.widget.EditText txtEditBottomLow;

  @NonNull
  public final android.widget.EditText txtEditTopHigh;

  @NonNull
  public final android.widget.EditText txtEditTopLow;

  /**
   * The subclass passes its cast views in this parameter order; swapping two parameters of the
   * same type still compiles but puts the wrong view in a field. _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected FragmentCareplanVitalChooseRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout containerBottom, android.widget.TextView headerBottom, android.widget.TextView headerTop, android.widget.ImageView leftBottomDecrement, android.widget.ImageView leftBottomIncrement, android.widget.ImageView leftTopDecrement, android.widget.ImageView leftTopIncrement, android.widget.TextView measurementHeaderBottom, android.widget.TextView measurementHeaderTop, android.widget.ImageView rightBottomDecrement, android.widget.ImageView rightBottomIncrement, android.widget.ImageView rightTopDecrement, android.widget.ImageView rightTopIncrement, android.widget.EditText txtEditBottomHigh, android.widget.EditText txtEditBottomLow, android.widget.EditText txtEditTopHigh, android.widget.EditText txtEditTopLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottom = containerBottom;
    this.headerBottom = headerBottom;
    this.headerTop = headerTop;
    this.leftBottomDecrement = leftBottomDecrement;
    this.leftBottomIncrement = leftBottomIncrement;
    this.leftTopDecrement = leftTopDecrement;
    this.leftTopIncrement = leftTopIncrement;
    this.measurementHeaderBottom = measurementHeaderBottom;
    this.measurementHeaderTop = measurementHeaderTop;
    this.rightBottomDecrement = rightBottomDecrement;
    this.rightBottomIncrement = rightBottomIncrement;
    this.rightTopDecrement = rightTopDecrement;
    this.rightTopIncrement = rightTopIncrement;
    this.txtEditBottomHigh = txtEditBottomHigh;
    this.txtEditBottomLow = txtEditBottomLow;
    this.txtEditTopHigh = txtEditTopHigh;
    this.txtEditTopLow = txtEditTopLow;
  }

  /**
   * Inflates a fresh view tree; when attachToRoot is true the new views are added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCareplanVitalChooseRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry that lets a caller choose the component object; the overload above passes the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentCareplanVitalChooseRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanVitalChooseRangeBinding>inflateInternal(inflater, R.layout.fragment_careplan_vital_choose_range, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCareplanVitalChooseRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareplanVitalChooseRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareplanVitalChooseRangeBinding>inflateInternal(inflater, R.layout.fragment_careplan_vital_choose_range, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_careplan_vital_choose_range instead of inflating a
   * new one; the view is expected to be that layout's root.
   */
  public static FragmentCareplanVitalChooseRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareplanVitalChooseRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (FragmentCareplanVitalChooseRangeBinding)bind(component, view, R.layout.fragment_careplan_vital_choose_range);
  }
}
