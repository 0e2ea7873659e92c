/*
 * Declares the views of a journal list row as public final fields, set once by a subclass
 * constructor. These include a RecyclerView for emotions, a badge and several text views. Static
 * factories inflate R.layout.list_item_journal or bind to a view already inflated from it.
 * Overloads without a component fill in the default one and pass control to the overloads that
 * take a component, which call ViewDataBinding.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;

public abstract class ListItemJournalBinding extends ViewDataBinding {
  /**
   * This is a nested RecyclerView, so it needs its own adapter and layout manager before rows
   * appear in it.
   */
  @NonNull
  public final RecyclerView emotions;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView txtAttachments;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final BadgeView unreadBadge;

  /**
   * _localFieldCount tells the base class how many observed fields a subclass tracks. The views
   * are stored as passed, in field-name order.
   */
  protected ListItemJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emotions, ImageView icon, CardView iconContainer, LinearLayout rootLayout,
      TextView timeTextView, TextView txtAttachments, TextView txtDescription, TextView txtPost,
      TextView txtSubTitle, TextView txtTitle, BadgeView unreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emotions = emotions;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.rootLayout = rootLayout;
    this.timeTextView = timeTextView;
    this.txtAttachments = txtAttachments;
    this.txtDescription = txtDescription;
    this.txtPost = txtPost;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.unreadBadge = unreadBadge;
  }

  @NonNull
  public static ListItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false returns the row detached, with root used only for layout parameters.
    return ViewDataBinding.<ListItemJournalBinding>inflateInternal(inflater, R.layout.list_item_journal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<ListItemJournalBinding>inflateInternal(inflater, R.layout.list_item_journal, null, false, component);
  }

  public static ListItemJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_journal layout, and the base result is cast to this
    // type.
    return (ListItemJournalBinding)bind(component, view, R.layout.list_item_journal);
  }
}
