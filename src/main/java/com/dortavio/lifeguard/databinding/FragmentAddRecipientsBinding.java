/*
 * Gives typed access to the recipient-picker screen: search controls, a more button, two
 * RecyclerViews (hcps and members), their containers, a SearchEditText, and the included empty and
 * progress layouts held as nested bindings. The inflate and bind factories all go to
 * R.layout.fragment_add_recipients; the overloads without a component use DataBindingUtil's
 * default one. The concrete subclass locates the ten members and passes them to the protected
 * constructor.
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

public abstract class FragmentAddRecipientsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnMore;

  @NonNull
  public final android.widget.ImageView btnSearch;

  @NonNull
  public final android.widget.ImageView clearFilter;

  /**
   * The empty-state include, exposed as a child binding. Its own views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView hcps;

  @NonNull
  public final android.widget.LinearLayout hcpsGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView members;

  /**
   * The progress include, also a child binding, which the implementation keeps in step with the
   * parent.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.LinearLayout searchLayout;

  /**
   * A widget type from this app, held by its own class so callers reach its members without
   * casting.
   */
  @NonNull
  public final com.dortavio.lifeguard.components.widget.SearchEditText txtSearch;

  /**
   * Members arrive in alphabetical order, not slot order. _localFieldCount is 2, one slot for each
   * nested binding.
   */
  protected FragmentAddRecipientsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnMore, android.widget.ImageView btnSearch, android.widget.ImageView clearFilter, com.dortavio.lifeguard.databinding.LayoutEmptyBinding empty, androidx.recyclerview.widget.RecyclerView hcps, android.widget.LinearLayout hcpsGroup, androidx.recyclerview.widget.RecyclerView members, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.LinearLayout searchLayout, com.dortavio.lifeguard.components.widget.SearchEditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.clearFilter = clearFilter;
    this.empty = empty;
    this.hcps = hcps;
    this.hcpsGroup = hcpsGroup;
    this.members = members;
    this.progress = progress;
    this.searchLayout = searchLayout;
    this.txtSearch = txtSearch;
  }

  @NonNull
  public static FragmentAddRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the screen, including both includes, and returns its binding with every member
    // filled in.
    return ViewDataBinding.<FragmentAddRecipientsBinding>inflateInternal(inflater, R.layout.fragment_add_recipients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipientsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a tree with no parent and no parent layout params.
    return ViewDataBinding.<FragmentAddRecipientsBinding>inflateInternal(inflater, R.layout.fragment_add_recipients, null, false, component);
  }

  public static FragmentAddRecipientsBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_add_recipients tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRecipientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_add_recipients.
    return (FragmentAddRecipientsBinding)bind(component, view, R.layout.fragment_add_recipients);
  }
}
