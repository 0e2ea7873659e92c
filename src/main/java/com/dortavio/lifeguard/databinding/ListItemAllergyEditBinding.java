/*
 * Declares the typed binding for the allergy edit list item. Public final fields give callers the
 * delete button, the remove icon and the swipe container, and a bindable name property has its
 * setter left to the subclass. Every static inflate and bind method resolves to the
 * list_item_allergy_edit layout. The overloads without a component pass DataBindingUtil's default
 * component and are the ones callers normally use. inflate creates new views, while bind wraps an
 * existing view from that layout.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public abstract class ListItemAllergyEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final android.widget.ImageView remove;
    @NonNull
    public final com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout;
    /**
     * Holds the last value passed to setName; the subclass writes it and pushes it to the text
     * view on the next rebind.
     */
    @Bindable
    protected String mName;

    /**
     * Takes views the subclass has already located; _localFieldCount is the number of observed
     * fields the base class tracks.
     */
    protected ListItemAllergyEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete,
        android.widget.ImageView remove, com.dortavio.lifeguard.components.widget.layout.SwipeableLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.remove = remove;
        this.swipeLayout = swipeLayout;
    }
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    @NonNull
    public static ListItemAllergyEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAllergyEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_allergy_edit, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemAllergyEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAllergyEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_allergy_edit, null, false, component);
    }
    @NonNull
    public static ListItemAllergyEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAllergyEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from list_item_allergy_edit, the layout id
        // passed to the lookup.
        return (ListItemAllergyEditBinding)bind(component, view, R.layout.list_item_allergy_edit);
    }
}
