/*
 * Declares the view holder for the fragment_hcp profile screen: sixteen views, including chat,
 * phone and web-site buttons, a badge, a map panel and several text fields, plus one Profile
 * variable. Subclasses receive the resolved views through the constructor and implement
 * setProfile, which decides how the profile reaches the views. getProfile reads back whatever was
 * last stored. The static inflate and bind overloads all target R.layout.fragment_hcp, and the
 * shorter forms supply DataBindingUtil's default component.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.components.widget.MapViewInScroll;
import com.dortavio.lifeguard.model.Profile;

public abstract class FragmentHcpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final RelativeLayout btnChat;
    @NonNull
    public final LinearLayout btnPhoneCall;
    @NonNull
    public final LinearLayout btnWebSite;
    @NonNull
    public final BadgeView chatCount;
    @NonNull
    public final ConstraintLayout connectionPanel;
    @NonNull
    public final CardView iconContainer;
    @NonNull
    public final MapViewInScroll map;
    @NonNull
    public final RelativeLayout mapPanel;
    @NonNull
    public final LinearLayout profileInfo;
    @NonNull
    public final TextView txtDescriptionTitle;
    @NonNull
    public final TextView txtOrgAddress;
    @NonNull
    public final TextView txtSite;
    @NonNull
    public final TextView txtSiteAddress;
    @NonNull
    public final TextView txtSpecialty;
    @NonNull
    public final TextView txtUserName;
    /**
     * Written by setProfile. Null is allowed; then every bound text is cleared and every
     * flag-driven view takes its false state in the subclass's bindings.
     */
    @Bindable
    protected Profile mProfile;

    /**
     * Views arrive in alphabetical order by field name, and the subclass passes them from fixed
     * slots of its bindings array, so reordering parameters here means changing that call to
     * match.
     */
    protected FragmentHcpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView avatar
            , android.widget.RelativeLayout btnChat
            , android.widget.LinearLayout btnPhoneCall
            , android.widget.LinearLayout btnWebSite
            , com.dortavio.lifeguard.components.widget.BadgeView chatCount
            , androidx.constraintlayout.widget.ConstraintLayout connectionPanel
            , androidx.cardview.widget.CardView iconContainer
            , com.dortavio.lifeguard.components.widget.MapViewInScroll map
            , android.widget.RelativeLayout mapPanel
            , android.widget.LinearLayout profileInfo
            , android.widget.TextView txtDescriptionTitle
            , android.widget.TextView txtOrgAddress
            , android.widget.TextView txtSite
            , android.widget.TextView txtSiteAddress
            , android.widget.TextView txtSpecialty
            , android.widget.TextView txtUserName
    ) {
        // _localFieldCount sizes the table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnChat = btnChat;
        this.btnPhoneCall = btnPhoneCall;
        this.btnWebSite = btnWebSite;
        this.chatCount = chatCount;
        this.connectionPanel = connectionPanel;
        this.iconContainer = iconContainer;
        this.map = map;
        this.mapPanel = mapPanel;
        this.profileInfo = profileInfo;
        this.txtDescriptionTitle = txtDescriptionTitle;
        this.txtOrgAddress = txtOrgAddress;
        this.txtSite = txtSite;
        this.txtSiteAddress = txtSiteAddress;
        this.txtSpecialty = txtSpecialty;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static FragmentHcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ((FragmentHcpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hcp, root, attachToRoot, bindingComponent));
    }

    public static FragmentHcpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHcpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHcpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_hcp; the views of the returned binding are those
        // found in that view.
        return (FragmentHcpBinding) bind(bindingComponent, view, R.layout.fragment_hcp);
    }

    @NonNull
    @Deprecated
    public static FragmentHcpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so layout parameters are left to whoever adds the view later.
        return ((FragmentHcpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hcp, null, false, bindingComponent));
    }

    @Nullable
    public Profile getProfile() {
        // Returns the last value given to setProfile, or null before any call.
        return mProfile;
    }

    /**
     * The implementation below stores the profile, sets its dirty bit, notifies listeners and
     * requests a rebind.
     */
    public abstract void setProfile(@Nullable Profile Profile);
}
