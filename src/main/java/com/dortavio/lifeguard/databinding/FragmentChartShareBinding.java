/*
 * Gives typed access to the views of fragment_chart_share: a contact button, a RecyclerView, an
 * email AutoCompleteTextView, start and end date containers with their EditTexts, a
 * NestedScrollView, and a success message area. Instances come from inflating the layout through
 * the static inflate methods or from bind on an existing root. The concrete subclass supplies each
 * view after locating it by id. No data variable is declared, so callers fill and read these views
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

public abstract class FragmentChartShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSelectContact;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categories;

  @NonNull
  public final android.widget.AutoCompleteTextView editEmail;

  @NonNull
  public final android.widget.LinearLayout endDate;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout startDate;

  @NonNull
  public final android.widget.TextView textViewSuccessInfo;

  @NonNull
  public final android.widget.EditText txtEndDate;

  @NonNull
  public final android.widget.EditText txtStartDate;

  @NonNull
  public final android.widget.LinearLayout viewSendSuccess;

  /**
   * The subclass passes the views in the order of its id table. Swapping two arguments of the same
   * type, such as txtStartDate and txtEndDate or any two of the three LinearLayouts, would still
   * compile but wire the wrong view.
   */
  protected FragmentChartShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSelectContact, androidx.recyclerview.widget.RecyclerView categories, android.widget.AutoCompleteTextView editEmail, android.widget.LinearLayout endDate, androidx.core.widget.NestedScrollView scrollView, android.widget.LinearLayout startDate, android.widget.TextView textViewSuccessInfo, android.widget.EditText txtEndDate, android.widget.EditText txtStartDate, android.widget.LinearLayout viewSendSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectContact = btnSelectContact;
    this.categories = categories;
    this.editEmail = editEmail;
    this.endDate = endDate;
    this.scrollView = scrollView;
    this.startDate = startDate;
    this.textViewSuccessInfo = textViewSuccessInfo;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
    this.viewSendSuccess = viewSendSuccess;
  }

  @NonNull
  public static FragmentChartShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root. A null root means no
    // parent layout parameters are applied.
    return ViewDataBinding.<FragmentChartShareBinding>inflateInternal(inflater, R.layout.fragment_chart_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and the false attach flag leave the new view detached.
    return ViewDataBinding.<FragmentChartShareBinding>inflateInternal(inflater, R.layout.fragment_chart_share, null, false, component);
  }

  public static FragmentChartShareBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a fragment_chart_share layout.
    return (FragmentChartShareBinding)bind(component, view, R.layout.fragment_chart_share);
  }
}
