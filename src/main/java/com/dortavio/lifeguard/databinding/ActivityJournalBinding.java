/*
 * Gives typed access to the views of the activity_journal layout, along with static ways to get
 * that access by inflating the layout or by attaching to a view already inflated from it. Each
 * inflate overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload hands R.layout.activity_journal to
 * ViewDataBinding.inflateInternal, and bind takes the same path through ViewDataBinding.bind. The
 * six view fields are final and set once by the constructor, so a subclass must locate every view
 * before calling it.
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

public abstract class ActivityJournalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView actionBarTitle;

  @NonNull
  public final com.google.android.material.button.MaterialButton backButton;

  @NonNull
  public final android.widget.Button btnAddEntry;

  @NonNull
  public final android.widget.Button btnERVisit;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Takes the already located views in a fixed order. _localFieldCount tells the base class how
   * many observed slots the subclass tracks.
   */
  protected ActivityJournalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionBarTitle, com.google.android.material.button.MaterialButton backButton, android.widget.Button btnAddEntry, android.widget.Button btnERVisit, android.widget.FrameLayout container, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.backButton = backButton;
    this.btnAddEntry = btnAddEntry;
    this.btnERVisit = btnERVisit;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A caller that passes a parent with attachToRoot false gets layout parameters from that
    // parent without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJournalBinding>inflateInternal(inflater, R.layout.activity_journal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityJournalBinding>inflateInternal(inflater, R.layout.activity_journal, null, false, component);
  }

  public static ActivityJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ActivityJournalBinding)bind(component, view, R.layout.activity_journal);
  }
}
