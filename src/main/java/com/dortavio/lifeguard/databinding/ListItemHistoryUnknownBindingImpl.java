/*
 * Loads the row icon from url and errDrawable and keeps the included delete and divider bindings
 * in step with this row. The setters store a value, set its flag, notify observers, and request a
 * rebind. executeBindings then snapshots and clears mDirtyFlags under the lock and calls loadImage
 * only when url, errDrawable or a full invalidation is among the dirty bits. The nested bindings
 * are run after the image, delete control first.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;
import com.dortavio.lifeguard.R;

/**
 * Binds list_item_history_unknown: the icon is loaded from url, with errDrawable when there is
 * no image, and the included delete and divider layouts are kept bound.
 */
public class ListItemHistoryUnknownBindingImpl extends ListItemHistoryUnknownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 for the root, 1 for the icon, 2 and 3 for the includes, and 4 to 9 for the
        // views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The delete include fills slot 2 and the divider fills slot 3. Both are children of the
        // root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"history_delete", "layout_divider"},
            new int[] {2, 3},
            new int[] {R.layout.history_delete, R.layout.layout_divider});
        // The icon in slot 1 is missing from this map. It is located by its tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_data_container, 4);
        sViewsWithIds.put(R.id.iconContainer, 5);
        sViewsWithIds.put(R.id.title_scroll, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.middleTitleTextView, 8);
        sViewsWithIds.put(R.id.bottomTitleTextView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemHistoryUnknownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten slots that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemHistoryUnknownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the delete control as field 0 and the divider as field 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[2]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        setContainedBinding(this.deleteInclude);
        setContainedBinding(this.divider);
        // Clearing the icon's mapping tag leaves the tag free after binding.
        this.icon.setTag(null);
        // The root has no base-class field, so it is kept here from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 makes the first pass load the image even though neither setter has
                // been called.
                mDirtyFlags = 0x10L;
        }
        deleteInclude.invalidateAll();
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deleteInclude.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the id that setUrl passes to notifyPropertyChanged, and 22 is the one
        // setErrDrawable passes. A value of the wrong type fails the cast with a
        // ClassCastException. Other ids return false.
        if (70 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setErrDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // Null is accepted here and passed on to loadImage.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that the url changed before the rebind runs.
        notifyPropertyChanged(70);
        // The rebind is only requested here, not run. A url and errDrawable set back to back on
        // the same thread are both dirty when the next executeBindings reads the flags.
        super.requestRebind();
    }

    @Override
    public void setErrDrawable(@Nullable android.graphics.drawable.Drawable ErrDrawable) {
        // Same sequence as setUrl, but with flag 0x8 and id 22.
        this.mErrDrawable = ErrDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the delete control and field 1 is the divider, in the order that
        // setContainedBinding was called. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
            case 1 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteInclude(com.dortavio.lifeguard.databinding.HistoryDeleteBinding DeleteInclude, int fieldId) {
        // Only a whole-object change sets 0x1. The bit does not trigger an image reload, because
        // 0x1 is outside mask 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter that runs afterwards sets
        // its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the snapshot. A value set just after it is used now and is
        // also flagged for the next pass.
        java.lang.String url = mUrl;
        android.graphics.drawable.Drawable errDrawable = mErrDrawable;

        // 0x1c is 0x4 (url), 0x8 (errDrawable) and 0x10 (full rebind). For example, a divider
        // change alone gives 0x2 & 0x1c = 0, so no reload happens, while setUrl gives 0x4 and the
        // image reloads with both current values.
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null url leaves errDrawable as the icon.
            com.dortavio.lifeguard.components.databinding.ImageBindingAdapters.loadImage(this.icon, url, errDrawable);
        }
        // The nested bindings run every pass, whether or not their flags are set.
        executeBindingsOn(deleteInclude);
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeleteInclude
        flag 1 (0x2L): Divider
        flag 2 (0x4L): url
        flag 3 (0x8L): errDrawable
        flag 4 (0x10L): null
    flag mapping end*/
}
