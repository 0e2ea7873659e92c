/*
 * Binds the chat-recipient row, whose only live content is the included divider binding, since the
 * row declares no variables of its own. The public constructor has mapBindings fill an eight-slot
 * array laid out by the static tables, and the private constructor casts each slot into the
 * parent's fields. Changes move through mDirtyFlags: invalidateAll or a divider change sets a bit,
 * requestRebind schedules executeBindings, and that pass clears the bits and flushes the divider.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemChatRecipientBindingImpl extends ListItemChatRecipientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total, matching the count given to mapBindings. Slot 0, the root
        // LinearLayout, contains one include, which is inflated from layout_divider and stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_divider"},
            new int[] {1},
            new int[] {R.layout.layout_divider});
        // Views that have an id but no expression get fixed slots 2 to 7, which the constructor
        // reads back; for example, slot 3 becomes avatar and slot 7 becomes checker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconContainer, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.pushPin, 5);
        sViewsWithIds.put(R.id.descriptionTextView, 6);
        sViewsWithIds.put(R.id.checker, 7);
    }

    public ListItemChatRecipientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemChatRecipientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the divider, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the divider's container, so the divider's rebinds are driven through
        // this binding.
        setContainedBinding(this.divider);
        // Clears the tag that mapBindings used to find the root layout, leaving that view's tag
        // unset.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return it.
        setRootTag(root);
        // Schedules the first pass; without it the divider would not be bound until something
        // marked it dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x2 bit already forces a full pass, so a
                // pending 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // The divider keeps its own dirty flags, so it has to be invalidated separately.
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
        // A change still pending inside the divider counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is declared for this layout, so the id and value are ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the divider, so both bindings observe on one lifecycle.
        divider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the divider, the one local field reserved in the constructor.
                return onChangeDivider((com.dortavio.lifeguard.databinding.LayoutDividerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDivider(com.dortavio.lifeguard.databinding.LayoutDividerBinding Divider, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's catch-all change id; any such change marks bit 0x1 so a
            // rebind is due.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the divider runs. A change that arrives during the pass
            // therefore sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(divider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): null
    flag mapping end*/
}
