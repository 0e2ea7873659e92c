/*
 * Declares the typed view handles and the entry variable for the fragment_new_entry layout, and
 * supplies static factories that inflate or bind that layout. Each factory passes
 * R.layout.fragment_new_entry to ViewDataBinding.inflateInternal or to bind. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final
 * fields through the protected constructor and decides how setEntry stores mEntry and schedules a
 * rebind.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class FragmentNewEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addFile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attachedImages;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emotions;

  @NonNull
  public final android.widget.EditText entryHeader;

  @NonNull
  public final android.widget.EditText messageEditText;

  /**
   * Holds the binding of the included progress layout, not a single view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.ScrollView rootScroll;

  @NonNull
  public final android.widget.Button send;

  /**
   * Held here but written only through the subclass's setEntry, and marked bindable so that
   * changes to it can be announced to listeners.
   */
  @Bindable
  protected com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry mEntry;

  protected FragmentNewEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView addFile, androidx.recyclerview.widget.RecyclerView attachedImages, androidx.recyclerview.widget.RecyclerView emotions, android.widget.EditText entryHeader, android.widget.EditText messageEditText, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.ScrollView rootScroll, android.widget.Button send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFile = addFile;
    this.attachedImages = attachedImages;
    this.emotions = emotions;
    this.entryHeader = entryHeader;
    this.messageEditText = messageEditText;
    this.progress = progress;
    this.rootScroll = rootScroll;
    this.send = send;
  }

  /**
   * Implementations register the given entry for observation and schedule a rebind, and null is
   * accepted.
   */
  public abstract void setEntry(@Nullable com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry entry);

  @Nullable
  public com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry getEntry() {
    // Returns the last value passed to setEntry, or null before any call.
    return mEntry;
  }

  @NonNull
  public static FragmentNewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewEntryBinding>inflateInternal(inflater, R.layout.fragment_new_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentNewEntryBinding>inflateInternal(inflater, R.layout.fragment_new_entry, null, false, component);
  }

  public static FragmentNewEntryBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_new_entry and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewEntryBinding)bind(component, view, R.layout.fragment_new_entry);
  }
}
