/*
 * Exposes the twelve id-bearing views of the confirm-save-action layout as public final fields and
 * offers static entry points to create them. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call inflateInternal with
 * R.layout.fragment_confirm_save_action. The bind overloads do the same for a view that is already
 * inflated. Field values come only from a subclass constructor, which receives each view already
 * cast.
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

public abstract class FragmentConfirmSaveActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.LinearLayout btnPanel;

  @NonNull
  public final android.widget.Button btnProof;

  @NonNull
  public final android.widget.Button btnProofConfirm;

  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final android.widget.EditText editComment;

  @NonNull
  public final android.widget.LinearLayout editCommentPanel;

  @NonNull
  public final android.widget.ProgressBar processingProgress;

  @NonNull
  public final android.widget.LinearLayout proofLayout;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.LinearLayout thanksPanel;

  @NonNull
  public final android.widget.TextView txtItems;

  /**
   * The local field count goes to ViewDataBinding to size its table of observed objects; the
   * implementation passes 0 because this layout observes nothing.
   */
  protected FragmentConfirmSaveActionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancel, android.widget.LinearLayout btnPanel, android.widget.Button btnProof, android.widget.Button btnProofConfirm, android.widget.Button btnSend, android.widget.EditText editComment, android.widget.LinearLayout editCommentPanel, android.widget.ProgressBar processingProgress, android.widget.LinearLayout proofLayout, android.widget.TextView subTitle, android.widget.LinearLayout thanksPanel, android.widget.TextView txtItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPanel = btnPanel;
    this.btnProof = btnProof;
    this.btnProofConfirm = btnProofConfirm;
    this.btnSend = btnSend;
    this.editComment = editComment;
    this.editCommentPanel = editCommentPanel;
    this.processingProgress = processingProgress;
    this.proofLayout = proofLayout;
    this.subTitle = subTitle;
    this.thanksPanel = thanksPanel;
    this.txtItems = txtItems;
  }

  @NonNull
  public static FragmentConfirmSaveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated layout only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmSaveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmSaveActionBinding>inflateInternal(inflater, R.layout.fragment_confirm_save_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmSaveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmSaveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentConfirmSaveActionBinding>inflateInternal(inflater, R.layout.fragment_confirm_save_action, null, false, component);
  }

  public static FragmentConfirmSaveActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmSaveActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_confirm_save_action layout, since the
    // binding is looked up by that layout id.
    return (FragmentConfirmSaveActionBinding)bind(component, view, R.layout.fragment_confirm_save_action);
  }
}
