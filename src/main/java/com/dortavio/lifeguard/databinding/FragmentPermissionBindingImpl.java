/*
 * Connects the permission screen's inflated view tree to its binding object. A static table tells
 * mapBindings how to fill 18 slots: each tagged view, each view found by id, and each included
 * layout's own binding. The constructors hand those slots to the superclass and to private fields.
 * The layout has no expressions of its own, so the dirty-flag work only tracks five child
 * bindings: three dividers, the empty-state layout and the progress layout. Invalidation,
 * lifecycle owners, pending checks and execution are passed down to those children, and bits 0 and
 * 1 of mDirtyFlags are set when progress or empty reports a whole-object change.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.BR;
import com.dortavio.lifeguard.R;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 matches the slot count handed to mapBindings. Each setIncludes call names the
        // slot of a containing view and the slot its included binding fills. The root at slot 0
        // includes layout_progress into slot 9, the views at slots 1, 2 and 3 include dividers
        // into slots 8, 5 and 6, and slot 4 includes layout_empty into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {9},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {8},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {5},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(3, 
            new String[] {"layout_divider"},
            new int[] {6},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {com.dortavio.lifeguard.R.layout.layout_empty});
        // Views that have an id but no binding tag land in slots 10 to 17. The constructor casts
        // each slot to the type the superclass expects, so these slot numbers and the indexes read
        // below must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 10);
        sViewsWithIds.put(R.id.iconContainer, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.user_name_textView, 13);
        sViewsWithIds.put(R.id.email_textView, 14);
        sViewsWithIds.put(R.id.last_update_textView, 15);
        sViewsWithIds.put(R.id.delete_button, 16);
        sViewsWithIds.put(R.id.list, 17);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Divider binding included by the view at slot 1 and stored in slot 8. The mboundView02 and
     * mboundView04 fields below hold the dividers included by slots 2 and 3.
     */
    @Nullable
    private final LayoutDividerBinding mboundView0;
    @Nullable
    private final LayoutDividerBinding mboundView02;
    @Nullable
    private final LayoutDividerBinding mboundView04;
    @NonNull
    private final RelativeLayout emptyLayout;

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-element array filled from the
        // two static tables; the private constructor only reads from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 (progress) and 1 (empty)
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.dortavio.lifeguard.databinding.LayoutEmptyBinding) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // These views were found through their layout tags; once stored, each tag is reset to
        // null, and the same is done for every tagged view below.
        this.listContainer.setTag(null);
        this.mainContentContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding marks each included binding as owned by this one. The five calls
        // here cover empty, the three dividers and progress, the same set the methods below
        // forward to.
        setContainedBinding(this.empty);
        this.mboundView0 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.mboundView02 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView04 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[4];
        this.emptyLayout.setTag(null);
        setContainedBinding(this.progress);
        // setRootTag stores this binding on the root view so a lookup on that view returns this
        // instance; invalidateAll then marks everything for the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit above the two field flags listed at the end. Any nonzero value
                // keeps hasPendingBindings true until executeBindings clears it, and every child
                // is invalidated before requestRebind schedules one pass.
                mDirtyFlags = 0x4L;
        }
        mboundView02.invalidateAll();
        mboundView04.invalidateAll();
        empty.invalidateAll();
        mboundView0.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock that writers take. The children are then
            // asked in turn, and the first one with work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner after the superclass stores it, so all five
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the progress binding and 1 the empty binding; any other id is reported
        // as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.dortavio.lifeguard.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(LayoutProgressBinding Progress, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, progress reporting BR._all ORs
        // 0x1 into the flags and returns true, while a single-property id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(LayoutEmptyBinding Empty, int fieldId) {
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
        // Flags are zeroed under the lock before the children run, so a change reported while they
        // execute sets its bit again and stays pending for the next pass. There are no view
        // expressions here, so the only work is flushing each child binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView04);
        executeBindingsOn(empty);
        executeBindingsOn(mboundView0);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Progress
        flag 1 (0x2L): Empty
    flag mapping end*/
}
