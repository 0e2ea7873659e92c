/*
 * Fills the list_item_site row from a Site. setSite stores the model, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the bits and writes the site name
 * into txtName. Both setting and clearing of the bits happen under the instance lock, so a bit set
 * after executeBindings has read the flags stays set for the next pass.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemSiteBindingImpl extends ListItemSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconContainer, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root ConstraintLayout, 1 is txtName, 2 is
        // iconContainer and 3 is icon. This matches the casts in the private constructor and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs even before any
        // Site has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 62 is accepted, the same id that setSite reports. Any other id returns false and
        // leaves the binding unchanged.
        if (62 == variableId) {
            setSite((com.dortavio.lifeguard.model.Site) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.dortavio.lifeguard.model.Site Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the Site change before the rebind is queued; txtName itself only
        // changes when executeBindings runs.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteName = null;
        com.dortavio.lifeguard.model.Site site = mSite;

        // Either the site bit 0x1 or the invalidate bit 0x2 triggers the read. With a null site,
        // siteName stays null, and that null is still passed to setText below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (site != null) {
                    // read site.name
                    siteName = site.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, siteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): null
    flag mapping end*/
}
