/*
 * Exposes typed handles for nine views of the fragment_expert_dynamic layout, among them three
 * grouping LinearLayouts, a logo, phone and description texts, an HTML text view and a
 * RecyclerView of service links. It also offers static factories to inflate or bind that layout.
 * The handles are final and set once by the subclass constructor from the slot array built when
 * the layout is mapped. All factories end in ViewDataBinding.inflateInternal or bind with the
 * fragment_expert_dynamic resource.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpertDynamicBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout groupDetails;
    @NonNull
    public final android.widget.LinearLayout groupHoursOfOperation;
    @NonNull
    public final android.widget.LinearLayout groupPhone;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.LinearLayout phonePanel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serviceLinks;
    @NonNull
    public final android.widget.TextView supportDescription;
    @NonNull
    public final android.widget.TextView txtHtml;
    /**
     * The parameters arrive in field-name order, not slot order; the subclass casts each slot to
     * the matching view type before passing it in.
     */
    protected FragmentExpertDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout groupDetails
        , android.widget.LinearLayout groupHoursOfOperation
        , android.widget.LinearLayout groupPhone
        , android.widget.ImageView logo
        , android.widget.TextView phone
        , android.widget.LinearLayout phonePanel
        , androidx.recyclerview.widget.RecyclerView serviceLinks
        , android.widget.TextView supportDescription
        , android.widget.TextView txtHtml
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupDetails = groupDetails;
        this.groupHoursOfOperation = groupHoursOfOperation;
        this.groupPhone = groupPhone;
        this.logo = logo;
        this.phone = phone;
        this.phonePanel = phonePanel;
        this.serviceLinks = serviceLinks;
        this.supportDescription = supportDescription;
        this.txtHtml = txtHtml;
    }
    @NonNull
    public static FragmentExpertDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this non-deprecated overload needs only
        // the inflater, parent and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentExpertDynamicBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.fragment_expert_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExpertDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a parent and is returned
        // unattached.
        return (FragmentExpertDynamicBinding) ViewDataBinding.inflateInternal(inflater, com.dortavio.lifeguard.R.layout.fragment_expert_dynamic, null, false, component);
    }
    @NonNull
    public static FragmentExpertDynamicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentExpertDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that was already inflated instead of inflating a new one; the layout
        // id determines which binding class is built.
        return (FragmentExpertDynamicBinding)bind(component, view, com.dortavio.lifeguard.R.layout.fragment_expert_dynamic);
    }
}
