/*
 * Implements the medication item binding: maps the inflated tree into seventeen slots, passes
 * fifteen of them to the base, and binds one variable, iconUrl, to the icon image. Two dirty bits
 * drive the work, 0x1 for a changed iconUrl and 0x2 for a full invalidation; setIconUrl and
 * invalidateAll set them and request a rebind, and executeBindings consumes them. When either bit
 * is set, the stored URL is passed with the icon view to ImageBindingAdapters.loadMedicationImage.
 * The included divider is invalidated, checked and given the lifecycle owner together with this
 * binding.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemActionMedicationBindingImpl extends ListItemActionMedicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 2 the included divider and slot 1 the icon, which has no entry
        // in sViewsWithIds and is found by its binding tag instead.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {2},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_data_container, 3);
        sViewsWithIds.put(R.id.iconContainer, 4);
        sViewsWithIds.put(R.id.title_scroll, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtMiddle, 7);
        sViewsWithIds.put(R.id.txtBottom, 8);
        sViewsWithIds.put(R.id.submitPanel, 9);
        sViewsWithIds.put(R.id.skip_action, 10);
        sViewsWithIds.put(R.id.submit_action, 11);
        sViewsWithIds.put(R.id.quantity_container, 12);
        sViewsWithIds.put(R.id.quantity, 13);
        sViewsWithIds.put(R.id.quantity_label, 14);
        sViewsWithIds.put(R.id.reconciliationLayout, 15);
        sViewsWithIds.put(R.id.checkReconciliation, 16);
    }
    // views
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemActionMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all seventeen slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ListItemActionMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.dortavio.lifeguard.components.widget.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag used to locate the icon during mapping.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[2];
        // Registers the divider as a child binding so it is rebound together with this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass calls loadMedicationImage even if no
        // URL has been set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means a full refresh; executeBindings still reloads the image
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the divider also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id of iconUrl
        if (29 == variableId) {
            setIconUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            // Only the iconUrl bit is set; the value is already stored, so a pass that starts now
            // reads it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that iconUrl changed, then schedules the pass that reloads
        // the image.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setIconUrl arriving during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the value is at least as new as the change that set
        // the bit.
        java.lang.String iconUrl = mIconUrl;

        // Example: after setIconUrl the flags are 0x1 and 0x1 & 0x3 is 0x1, so the image loads;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 is 0x2, so it loads too.
        if ((dirtyFlags & 0x3L) != 0) {
                com.dortavio.lifeguard.components.databinding.ImageBindingAdapters.loadMedicationImage(this.icon, iconUrl);
            }
        // The divider's bindings run after the icon is handled.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
