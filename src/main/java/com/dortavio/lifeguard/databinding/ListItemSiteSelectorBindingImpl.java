/*
 * Fills a site-selector row from a Site. setSite stores the model, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then copies the site's selected flag into the checkbox and
 * its name into txtName in one pass. The dirty bits are read and reset under the instance lock.
 * invalidateAll's bit 0x2 forces the same writes without a new Site.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemSiteSelectorBindingImpl extends ListItemSiteSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists the views reached only by id and their slots in the 5-slot bindings array. The
        // root takes slot 0, txtName slot 1 and the checkbox slot 2.
        sViewsWithIds.put(R.id.iconContainer, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSiteSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSiteSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the plain site row: with the checkbox at 2, iconContainer
        // and icon move to 3 and 4.
        super(bindingComponent, root, 0
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first scheduled pass can write to
        // check and txtName.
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
        // Id 62 is the one setSite reports through notifyPropertyChanged. Other ids return false.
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
        // These are the values written when site is null: the checkbox is unchecked and the name
        // is null.
        boolean siteSelected = false;
        java.lang.String siteName = null;
        com.dortavio.lifeguard.model.Site site = mSite;

        if ((dirtyFlags & 0x3L) != 0) {



                if (site != null) {
                    // read site.selected
                    siteSelected = site.isSelected();
                    // read site.name
                    siteName = site.getName();
                }
        }
        // Both views are written together whenever 0x1 or 0x2 is set. For example, setSite(null)
        // clears the check and passes null text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.check.setChecked(siteSelected);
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
