/*
 * Implements the edit-profile binding with no layout variables. A static table assigns a slot to
 * the root, to each include container, to each included layout and to each view with an id.
 * mapBindings walks the root tree once to fill a 33-slot array, and the private constructor casts
 * those slots into the base-class fields. All remaining work is forwarded to the five included
 * bindings, four dividers and one progress: invalidation, pending checks, lifecycle owner and
 * execution. mDirtyFlags uses two bits: bit 0 is set when the progress binding reports a full
 * change, bit 1 is set by invalidateAll, and executeBindings clears both.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentEditUserProfileBindingImpl extends FragmentEditUserProfileBinding {

    /**
     * Records which included layouts sit in which parent slot, as setIncludes(parentSlot, tags,
     * childSlots, layoutIds).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its array slot; ids take slots 10 to 32, after the ten slots 0 to 9 used
     * by the root, the include containers and the includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 33 is the total slot count: 10 structural slots plus the 23 ids put below. It must equal
        // the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root FrameLayout, directly holds the progress include, whose binding lands
        // in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {9},
            new int[] {R.layout.layout_progress});
        // Slots 1 to 4 are LinearLayout containers that each hold one divider include, in slots 5
        // to 8; for example, container slot 1 gets its divider binding in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {5},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {6},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(3, 
            new String[] {"layout_divider"},
            new int[] {7},
            new int[] {R.layout.layout_divider});
        sIncludes.setIncludes(4, 
            new String[] {"layout_divider"},
            new int[] {8},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personPanel, 10);
        sViewsWithIds.put(R.id.photoPanel, 11);
        sViewsWithIds.put(R.id.iconContainer, 12);
        sViewsWithIds.put(R.id.avatar, 13);
        sViewsWithIds.put(R.id.editAvatar, 14);
        sViewsWithIds.put(R.id.personTextPanel, 15);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 16);
        sViewsWithIds.put(R.id.inputFirstName, 17);
        sViewsWithIds.put(R.id.inputLayoutLastName, 18);
        sViewsWithIds.put(R.id.inputLastName, 19);
        sViewsWithIds.put(R.id.phoneLayout, 20);
        sViewsWithIds.put(R.id.inputLayoutPhoneNumber, 21);
        sViewsWithIds.put(R.id.inputPhoneNumber, 22);
        sViewsWithIds.put(R.id.inputLayoutBirthday, 23);
        sViewsWithIds.put(R.id.birthday, 24);
        sViewsWithIds.put(R.id.inputLayoutPostalCode, 25);
        sViewsWithIds.put(R.id.inputPostalCode, 26);
        sViewsWithIds.put(R.id.inputTimeZone, 27);
        sViewsWithIds.put(R.id.timeZone, 28);
        sViewsWithIds.put(R.id.txtMorningTime, 29);
        sViewsWithIds.put(R.id.txtBedTime, 30);
        sViewsWithIds.put(R.id.layoutDeleteAccount, 31);
        sViewsWithIds.put(R.id.deleteAccount, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView1;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView2;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView3;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView4;

    /**
     * Maps the whole tree in one pass with the same slot count and tables, then hands the filled
     * array to the private constructor.
     */
    public FragmentEditUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, so a slot that holds a view of another
     * type fails with ClassCastException. For example, bindings[3], the third include container,
     * becomes inputLayoutAddress, and the final 1 is the local field count for progress.
     */
    private FragmentEditUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            );
        // These four containers and the root are not in sViewsWithIds, so mapBindings found them
        // by their tags; clearing the tags here hands those views back with no tag set.
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutContacts.setTag(null);
        this.inputLayoutPerson.setTag(null);
        this.inputTimeOfDay.setTag(null);
        // The root is kept only as a private field, since the base class has no public field for
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each divider binding from slots 5 to 8 is attached as a contained binding, so this
        // binding becomes its parent.
        this.mboundView1 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.progress);
        // Stores this binding on the root view so a later lookup on that view returns this same
        // object.
        setRootTag(root);
        // Called last, once every field and child binding is in place, because invalidateAll uses
        // all five children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 1 and drops any pending bit 0, since a full rebind covers a progress
        // change too.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated outside the lock, so that only this binding's own flag write is
        // held under the monitor.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        progress.invalidateAll();
        // Schedules a binding pass instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when its own flags are non-zero or any of the five children has pending
        // work. The checks stop at the first hit, and only the read of its own flags is locked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every id is ignored and still reported as handled by
     * returning true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each included binding gets the same owner so
        // all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress binding, the only one registered; any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and asks for a rebind; a change to a specific field of progress
     * returns false and leaves the flags alone.
     */
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressObj, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each child in a fixed order: dividers 1 to 4, then
        // progress. This binding writes no views of its own.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
