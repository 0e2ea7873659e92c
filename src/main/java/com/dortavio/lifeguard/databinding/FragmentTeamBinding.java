/*
 * Exposes fourteen views of the fragment_team layout as final fields and carries one bindable
 * variable, a Profile, for layout expressions. The profile lives in mProfile, is read through
 * getProfile and is set through the abstract setProfile. The subclass therefore decides how a new
 * profile marks bindings dirty and triggers a rebind. The static factories follow the same pattern
 * as the other bindings: overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.model.Profile;

public abstract class FragmentTeamBinding extends ViewDataBinding {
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
    public final RecyclerView members;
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
    public final TextView txtUserName;
    @Bindable
    protected Profile mProfile;

    /**
     * Each view reference is stored exactly as passed; the subclass is responsible for looking the
     * views up.
     */
    protected FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, RelativeLayout btnChat, LinearLayout btnPhoneCall, LinearLayout btnWebSite, BadgeView chatCount, ConstraintLayout connectionPanel, CardView iconContainer, RecyclerView members, LinearLayout profileInfo, TextView txtDescriptionTitle, TextView txtOrgAddress, TextView txtSite, TextView txtSiteAddress, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);


        this.avatar = avatar;
        this.btnChat = btnChat;
        this.btnPhoneCall = btnPhoneCall;
        this.btnWebSite = btnWebSite;
        this.chatCount = chatCount;
        this.connectionPanel = connectionPanel;
        this.iconContainer = iconContainer;
        this.members = members;
        this.profileInfo = profileInfo;
        this.txtDescriptionTitle = txtDescriptionTitle;
        this.txtOrgAddress = txtOrgAddress;
        this.txtSite = txtSite;
        this.txtSiteAddress = txtSiteAddress;
        this.txtUserName = txtUserName;
    }

    public abstract void setProfile(@Nullable Profile profile);

    @Nullable
    public Profile getProfile() {
        return mProfile;
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentTeamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_team, null, false, bindingComponent);
    }

    public static FragmentTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTeamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTeamBinding)bind(bindingComponent, view, R.layout.fragment_team);
    }
}
