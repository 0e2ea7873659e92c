/*
 * Declares the view fields and the factory methods for an invite row: an avatar in a card, a
 * title, an e-mail line, a delete button, an arrow, an included divider and a SwipeableLayout. The
 * inflate overloads without a component fill in DataBindingUtil's default component and end in
 * inflateInternal with the list_item_comanager_invite layout. The bind overloads wrap an existing
 * view of that layout. The Invite and isLast values live in protected fields that the getters
 * read, while the setters that mark them dirty and rebind are left to a subclass.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemComanagerInviteBinding extends ViewDataBinding {

    /**
     * Invite shown by the row; it may be null, and the subclass then resolves the e-mail text to
     * null.
     */
    @Bindable
    protected com.dortavio.lifeguard.db.model.Invite mInvite;
    /**
     * True for the last row; the subclass hides the divider in that case.
     */
    @Bindable
    protected boolean mIsLast;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView avatar;
    @UiThread
    public static ListItemComanagerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final android.widget.TextView btnDelete;
    public com.dortavio.lifeguard.db.model.Invite getInvite() {
        return mInvite;
    }
    public abstract void setInvite(@Nullable com.dortavio.lifeguard.db.model.Invite Invite);
    /**
     * Holds the binding of the included divider layout, not a plain view; its view is reached
     * through getRoot().
     */
    @NonNull
    public final LayoutDividerBinding divider;
    @UiThread
    public static ListItemComanagerInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final androidx.cardview.widget.CardView iconContainer;

    @UiThread
    @Deprecated
    public static ListItemComanagerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return (ListItemComanagerInviteBinding)androidx.databinding.ViewDataBinding.<ListItemComanagerInviteBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_comanager_invite, null, false, component);
    }
    @NonNull
    public final com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout;
    @Deprecated
    public static ListItemComanagerInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemComanagerInviteBinding)androidx.databinding.ViewDataBinding.<ListItemComanagerInviteBinding>inflateInternal(inflater, com.dortavio.lifeguard.R.layout.list_item_comanager_invite, root, attachToRoot, component);
    }
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * The subclass passes in each view it has located, and localFieldCount tells the base class
     * how many observed fields to track.
     */
    protected ListItemComanagerInviteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView arrow
        , @NonNull android.widget.ImageView avatar
        , @NonNull android.widget.TextView btnDelete
        , @NonNull LayoutDividerBinding divider
        , @NonNull androidx.cardview.widget.CardView iconContainer
        , @NonNull com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout
        , @NonNull android.widget.TextView titleTextView
        , @NonNull android.widget.TextView txtEmail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.avatar = avatar;
        this.btnDelete = btnDelete;
        this.divider = divider;
        this.iconContainer = iconContainer;
        this.swipeLayout = swipeLayout;
        this.titleTextView = titleTextView;
        this.txtEmail = txtEmail;
    }
    public boolean getIsLast() {
        return mIsLast;
    }
    public abstract void setIsLast(boolean IsLast);
    @NonNull
    public final android.widget.TextView txtEmail;

    /**
     * Wraps an already inflated view of list_item_comanager_invite using the default component.
     */
    public static ListItemComanagerInviteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemComanagerInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemComanagerInviteBinding)bind(component, view, com.dortavio.lifeguard.R.layout.list_item_comanager_invite);
    }
}
