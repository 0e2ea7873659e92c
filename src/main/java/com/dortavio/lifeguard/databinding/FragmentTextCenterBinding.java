/*
 * Exposes the nine views of the fragment_text_center layout as public final fields. They are a
 * text view, a picture container holding an image preview, and a web container holding a WebView,
 * a covering view and two link-title texts. A subclass resolves the views and the constructor
 * stores them once, so the fields stay fixed for the binding's life. Static inflate overloads
 * create the layout, and bind wraps an existing root. The short forms delegate to the longer ones
 * using DataBindingUtil's default component.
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

public abstract class FragmentTextCenterBinding extends ViewDataBinding {
  /**
   * Each field's declared type must match the view class in the layout, because the subclass casts
   * every mapped view to it; a LinearLayout is expected here.
   */
  @NonNull
  public final android.widget.LinearLayout pictureContainer;

  @NonNull
  public final android.widget.ImageView preview;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final android.widget.TextView txtMediaShowcase;

  @NonNull
  public final android.widget.TextView webLinkTitle;

  @NonNull
  public final android.widget.TextView webPreviewLinkTitle;

  /**
   * The binding sets nothing on this WebView, so code that uses the binding must load and
   * configure any page it shows.
   */
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.LinearLayout webViewContainer;

  /**
   * Declared only as View, so any view class placed under this id fits.
   */
  @NonNull
  public final android.view.View webViewCover;

  /**
   * The nine views must arrive in this parameter order, which is the alphabetical order of the
   * field names, because each argument is stored in the field of the same name.
   */
  protected FragmentTextCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout pictureContainer, android.widget.ImageView preview, android.widget.TextView text, android.widget.TextView txtMediaShowcase, android.widget.TextView webLinkTitle, android.widget.TextView webPreviewLinkTitle, android.webkit.WebView webView, android.widget.LinearLayout webViewContainer, android.view.View webViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureContainer = pictureContainer;
    this.preview = preview;
    this.text = text;
    this.txtMediaShowcase = txtMediaShowcase;
    this.webLinkTitle = webLinkTitle;
    this.webPreviewLinkTitle = webPreviewLinkTitle;
    this.webView = webView;
    this.webViewContainer = webViewContainer;
    this.webViewCover = webViewCover;
  }

  @NonNull
  public static FragmentTextCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root is used for layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextCenterBinding>inflateInternal(inflater, R.layout.fragment_text_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, no attaching: the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentTextCenterBinding>inflateInternal(inflater, R.layout.fragment_text_center, null, false, component);
  }

  public static FragmentTextCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_text_center layout.
    return (FragmentTextCenterBinding)bind(component, view, R.layout.fragment_text_center);
  }
}
