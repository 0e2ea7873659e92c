/*
 * Typed holder for the journal layout, giving direct fields for an entry panel and its text view,
 * a floating mark-all-read button, two RecyclerViews named emotions and list, and the included
 * empty and progress bindings. All seven fields are final and set once by the constructor. The
 * inflate overloads create a tree from R.layout.fragment_journal and bind wraps an existing view;
 * the forms without a component pass DataBindingUtil.getDefaultComponent() and end in the
 * deprecated overloads that call into ViewDataBinding.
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

public abstract class FragmentJournalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addEntryPanel;

  @NonNull
  public final android.widget.TextView addTextEntry;

  /**
   * A Material FloatingActionButton, so this layout needs the Material components library on the
   * classpath.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnMarkAllRead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emotions;

  /**
   * Included layout bindings; their views are reached through empty and progress, not as direct
   * fields here.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  /**
   * Arguments are positional; since emotions and list are both RecyclerView, swapping them
   * compiles but cross-wires the fields.
   */
  protected FragmentJournalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout addEntryPanel, android.widget.TextView addTextEntry, com.google.android.material.floatingactionbutton.FloatingActionButton btnMarkAllRead, androidx.recyclerview.widget.RecyclerView emotions, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, androidx.recyclerview.widget.RecyclerView list, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEntryPanel = addEntryPanel;
    this.addTextEntry = addTextEntry;
    this.btnMarkAllRead = btnMarkAllRead;
    this.emotions = emotions;
    this.empty = empty;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so the caller controls whether the tree joins
    // root.
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return ViewDataBinding.<FragmentJournalBinding>inflateInternal(inflater, R.layout.fragment_journal, null, false, component);
  }

  public static FragmentJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_journal, as the cast assumes.
    return (FragmentJournalBinding)bind(component, view, R.layout.fragment_journal);
  }
}
