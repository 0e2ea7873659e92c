/*
 * Fills the empty-state views from an Empty value. setEmpty or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags under the
 * lock, reads the title, subtitle, drawable and link from the Empty, and writes them into the
 * views. A null Empty hides the container, and a null link hides the link text. Clicks on the link
 * text go through a single reusable listener that forwards to the current Empty's onClick.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEmptyBindingImpl extends LayoutEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept across passes, so every rebind reuses one listener and only swaps the Empty that it
     * forwards to.
     */
    @Nullable
    private OnClickListenerImpl mEmptyOnClickAndroidViewViewOnClickListener;

    public LayoutEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.emptyView.setTag(null);
        this.iconEmpty.setTag(null);
        this.txtEmpty.setTag(null);
        this.txtEmptyDescription.setTag(null);
        this.txtLink.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 is the Empty variable set by
                // setEmpty; the 0x3 mask in executeBindings covers both. This assignment replaces
                // any pending bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setEmpty also announces through notifyPropertyChanged. Any
        // other id returns false, so the caller knows the value was not applied.
        if (20 == variableId) {
            setEmpty((com.dortavio.lifeguard.components.model.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(@Nullable com.dortavio.lifeguard.components.model.Empty Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // Or-ing keeps any bits already pending, so a pass that was scheduled earlier still
            // sees them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setEmpty that arrives during the pass sets a
        // fresh bit and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable empty_drawable = null;
        java.lang.String empty_link = null;
        java.lang.String empty_title = null;
        java.lang.String empty_subTitle = null;
        // Read once into a local, so the whole pass works from a single Empty even if the field
        // changes meanwhile.
        com.dortavio.lifeguard.components.model.Empty empty = mEmpty;
        int emptyViewVisibleIfEmptyVisibleGone = 0;
        android.view.View.OnClickListener emptyOnClickAndroidViewViewOnClickListener = null;
        int txtLinkVisibleIfEmptyLinkVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if (empty == null) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Example: setEmpty(null) leaves every local at its default (null texts and
                // drawable, no listener), the container becomes GONE and the link becomes GONE. A
                // non-null Empty makes the container VISIBLE.
                if (empty != null) {
                    // read empty.subTitle
                    empty_subTitle = empty.getSubTitle();
                    // read empty.title
                    empty_title = empty.getTitle();
                    // read empty::onClick, reusing the cached listener
                    if (mEmptyOnClickAndroidViewViewOnClickListener == null) {
                        mEmptyOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null Empty. Here the Empty is non-null, so
                    // the cached listener itself comes back.
                    emptyOnClickAndroidViewViewOnClickListener = mEmptyOnClickAndroidViewViewOnClickListener.setValue(empty);
                    // read empty.drawable
                    empty_drawable = empty.getDrawable();
                    // read empty.link
                    empty_link = empty.getLink();
                }
            // read (empty != null) ? View.VISIBLE : View.GONE
            emptyViewVisibleIfEmptyVisibleGone = (empty != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // Example: an Empty whose link is null still shows its title and subtitle but hides
            // the link text; any non-null link makes the link text VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (empty_link == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (empty.link != null) ? View.VISIBLE : View.GONE
            txtLinkVisibleIfEmptyLinkVisibleGone = (empty_link != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Views are touched only when a bit in 0x3 was pending, so a pass with nothing pending
        // leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibleIfEmptyVisibleGone);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconEmpty, empty_drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmpty, empty_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmptyDescription, empty_subTitle);
            // The listener goes on the link text, so tapping it reaches Empty.onClick with the
            // tapped view.
            this.txtLink.setOnClickListener(emptyOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, empty_link);
            this.txtLink.setVisibility(txtLinkVisibleIfEmptyLinkVisibleGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dortavio.lifeguard.components.model.Empty value;
        public OnClickListenerImpl setValue(com.dortavio.lifeguard.components.model.Empty value) {
            this.value = value;
            // Returning null lets the binding clear the click listener when there is no Empty to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value holds whatever setValue stored last; the binding installs this listener only
            // after storing a non-null Empty.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
