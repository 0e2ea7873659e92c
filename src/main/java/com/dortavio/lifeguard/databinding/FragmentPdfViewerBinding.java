/*
 * Gives typed access to the views of the fragment_pdf_viewer layout and provides static factories
 * that create that binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_pdf_viewer, and each bind overload ends in ViewDataBinding.bind with the same
 * id. Overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  /**
   * Holds the binding object of the included progress layout rather than a view, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final com.dortavio.lifeguard.databinding.LayoutProgressBinding progress;

  @NonNull
  public final android.widget.TextView txtCurrentPage;

  /**
   * Subclasses pass views they have already located in the inflated tree, in this parameter order.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.barteksc.pdfviewer.PDFView pdfView, com.dortavio.lifeguard.databinding.LayoutProgressBinding progress, android.widget.TextView txtCurrentPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.progress = progress;
    this.txtCurrentPage = txtCurrentPage;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentPdfViewerBinding>inflateInternal(inflater, R.layout.fragment_pdf_viewer, null, false, component);
  }

  public static FragmentPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfViewerBinding)bind(component, view, R.layout.fragment_pdf_viewer);
  }
}
