/*
 * Holds typed references to the views of the layout_symptom_esas_input layout. These are the
 * symptom name and description, two SeekBar scales with their panels and visualizer, a tooltip
 * text, a durations text, and a yes/no pair of radio buttons in their own panel. Static inflate
 * and bind methods create or attach a binding for that layout. Overloads without a component take
 * DataBindingUtil's default and forward to their deprecated twins, which call ViewDataBinding with
 * the layout id.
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

public abstract class LayoutSymptomEsasInputBinding extends ViewDataBinding {
  /**
   * btnNo and btnYes are RadioButtons inside yesNoPanel; reading which one is checked is left to
   * the caller.
   */
  @NonNull
  public final android.widget.RadioButton btnNo;

  @NonNull
  public final android.widget.RadioButton btnYes;

  /**
   * concernPanel, concernSymptomContainer and concernSymptomScale make up a second scale group,
   * separate from symptomScale and its panel.
   */
  @NonNull
  public final android.widget.LinearLayout concernPanel;

  @NonNull
  public final android.widget.RelativeLayout concernSymptomContainer;

  /**
   * A SeekBar whose progress and listener are set by callers; nothing here binds its value.
   */
  @NonNull
  public final android.widget.SeekBar concernSymptomScale;

  @NonNull
  public final android.widget.TextView durations;

  @NonNull
  public final android.widget.TextView symptomName;

  /**
   * symptomScale is the main SeekBar, set inside symptomScalePanel and next to
   * symptomScaleVisualizer.
   */
  @NonNull
  public final android.widget.SeekBar symptomScale;

  @NonNull
  public final android.widget.LinearLayout symptomScalePanel;

  @NonNull
  public final android.widget.RelativeLayout symptomScaleVisualizer;

  /**
   * tooltipSlider is a TextView that callers can update to show the slider value; this binding
   * writes no text to it.
   */
  @NonNull
  public final android.widget.TextView tooltipSlider;

  /**
   * txtDescription and txtSeverityScaleDescription are plain TextViews filled by callers.
   */
  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtSeverityScaleDescription;

  @NonNull
  public final android.widget.LinearLayout yesNoPanel;

  /**
   * Fourteen views arrive in alphabetical parameter order and are stored once. A subclass must
   * pass them in exactly this order, or each field gets the wrong view.
   */
  protected LayoutSymptomEsasInputBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton btnNo, android.widget.RadioButton btnYes, android.widget.LinearLayout concernPanel, android.widget.RelativeLayout concernSymptomContainer, android.widget.SeekBar concernSymptomScale, android.widget.TextView durations, android.widget.TextView symptomName, android.widget.SeekBar symptomScale, android.widget.LinearLayout symptomScalePanel, android.widget.RelativeLayout symptomScaleVisualizer, android.widget.TextView tooltipSlider, android.widget.TextView txtDescription, android.widget.TextView txtSeverityScaleDescription, android.widget.LinearLayout yesNoPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.concernPanel = concernPanel;
    this.concernSymptomContainer = concernSymptomContainer;
    this.concernSymptomScale = concernSymptomScale;
    this.durations = durations;
    this.symptomName = symptomName;
    this.symptomScale = symptomScale;
    this.symptomScalePanel = symptomScalePanel;
    this.symptomScaleVisualizer = symptomScaleVisualizer;
    this.tooltipSlider = tooltipSlider;
    this.txtDescription = txtDescription;
    this.txtSeverityScaleDescription = txtSeverityScaleDescription;
    this.yesNoPanel = yesNoPanel;
  }

  @NonNull
  public static LayoutSymptomEsasInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged; false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSymptomEsasInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_symptom_esas_input through ViewDataBinding with the given
    // component.
    return ViewDataBinding.<LayoutSymptomEsasInputBinding>inflateInternal(inflater, R.layout.layout_symptom_esas_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSymptomEsasInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSymptomEsasInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<LayoutSymptomEsasInputBinding>inflateInternal(inflater, R.layout.layout_symptom_esas_input, null, false, component);
  }

  public static LayoutSymptomEsasInputBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSymptomEsasInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to attach, and the cast relies on
    // that id belonging to this class.
    return (LayoutSymptomEsasInputBinding)bind(component, view, R.layout.layout_symptom_esas_input);
  }
}
