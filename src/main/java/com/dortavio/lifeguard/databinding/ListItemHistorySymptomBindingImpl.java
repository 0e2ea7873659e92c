/*
 * Binds the symptom history list item: a root LinearLayout that holds two includes (delete and
 * divider) and eleven views reached by id, fourteen slots in all. mapBindings fills slot 0 with
 * the root, slots 1 and 2 with the include bindings and slots 3 to 13 with the views whose ids are
 * listed in sViewsWithIds. The constructor passes those slots to the base class, registers the two
 * children and invalidates. Only the two includes are observed, so the dirty-flag word uses bits 0
 * and 1 for their changes and bit 2 for a full invalidation; executeBindings clears it and
 * forwards to the children.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemHistorySymptomBindingImpl extends ListItemHistorySymptomBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: 1 root, 2 includes and 11 id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"history_delete", "layout_divider"},
            new int[] {1, 2},
            new int[] {com.dortavio.lifeguard.R.layout.history_delete,
                com.dortavio.lifeguard.R.layout.layout_divider});
        // Maps each view id to its array slot; for example, the summaryList id lands in slot 13,
        // which the constructor casts to RecyclerView and passes as summaryList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.iconContainer, 3);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.icon, 4);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.actionPanel, 5);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.skip_action, 6);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.submit_action, 7);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.title_scroll, 8);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.titleTextView, 9);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.txtStatus, 10);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.viewSymptomSummary, 11);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.summaryPanel, 12);
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.summaryList, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    public ListItemHistorySymptomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must match the largest slot index plus one, since index 13 is the highest
        // value in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemHistorySymptomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one for each include, and the arguments follow the base
        // constructor's field order, so actionPanel comes first from slot 5 even though the delete
        // binding sits in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortavio.lifeguard.databinding.HistoryDeleteBinding) bindings[1]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[6]
            , (com.dortavio.lifeguard.components.widget.ClickableCheckBox) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Only the includes are contained children; the views in slots 3 to 13 have no binding of
        // their own.
        setContainedBinding(this.deleteInclude);
        setContainedBinding(this.divider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag was only used for mapping and is cleared once slot 0 has been read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full invalidation here, one position lower than in the
                // three-include items because there is one fewer child.
                mDirtyFlags = 0x4L;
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
        // The lock is held only while the instance's own flags are read; each child then reports
        // its own pending state.
        if (deleteInclude.hasPendingBindings()) {
            return true;
        }
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deleteInclude.setLifecycleOwner(lifecycleOwner);
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the divider and 1 the delete control; any other localFieldId is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
            case 1 :
                return onChangeDeleteInclude((com.dortavio.lifeguard.databinding.HistoryDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 from the delete binding sets bit 1 (0x2); for example, if the divider had already
     * set 0x1, the word becomes 0x3.
     */
    private boolean onChangeDeleteInclude(com.dortavio.lifeguard.databinding.HistoryDeleteBinding DeleteInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children execute; the id views are not touched, since no
            // expressions are bound to them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(deleteInclude);
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): deleteInclude
        flag 2 (0x4L): null
    flag mapping end*/
}
