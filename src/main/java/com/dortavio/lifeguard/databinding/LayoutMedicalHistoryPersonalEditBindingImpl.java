/*
 * Resolves every view of the medical-history edit layout into a 46-slot array, then keeps the
 * blood type, organ donor and medical notes views in step with the current HealthInfo.
 * setHealthInfo records a change as a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock; if the HealthInfo bit or the
 * full-refresh bit is set, it reads the model and writes texts and visibilities. The two included
 * divider bindings, inside frames 2 and 5, are invalidated, rebound, queried and given the
 * lifecycle owner together with this binding.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortavio.lifeguard.R;

public class LayoutMedicalHistoryPersonalEditBindingImpl extends LayoutMedicalHistoryPersonalEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 5 each contain one included layout_divider, whose binding goes into slot 8
        // and slot 9 respectively; 46 is the same array size that mapBindings receives.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {8},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(5, 
            new String[] {"layout_divider"},
            new int[] {9},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // Maps view ids to the fixed slots 10 to 45. Slots 0 to 9 (the root, the frames, the views
        // that take bound values, and the dividers) have no entry here; mapBindings fills them
        // from the layout's binding tags and from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.medicationsHeader, 11);
        sViewsWithIds.put(R.id.medicationsList, 12);
        sViewsWithIds.put(R.id.addNewMedication, 13);
        sViewsWithIds.put(R.id.editNewMedication, 14);
        sViewsWithIds.put(R.id.btnAddNewMedication, 15);
        sViewsWithIds.put(R.id.conditionsHeader, 16);
        sViewsWithIds.put(R.id.conditionsList, 17);
        sViewsWithIds.put(R.id.addNewCondition, 18);
        sViewsWithIds.put(R.id.editNewCondition, 19);
        sViewsWithIds.put(R.id.btnAddNewCondition, 20);
        sViewsWithIds.put(R.id.proceduresHeader, 21);
        sViewsWithIds.put(R.id.proceduresList, 22);
        sViewsWithIds.put(R.id.addNewProcedure, 23);
        sViewsWithIds.put(R.id.editNewProcedure, 24);
        sViewsWithIds.put(R.id.btnAddNewProcedure, 25);
        sViewsWithIds.put(R.id.allergiesHeader, 26);
        sViewsWithIds.put(R.id.allergiesList, 27);
        sViewsWithIds.put(R.id.addNewAllergy, 28);
        sViewsWithIds.put(R.id.editNewAllergy, 29);
        sViewsWithIds.put(R.id.btnAddNewAllergy, 30);
        sViewsWithIds.put(R.id.recentImmunizationsHeader, 31);
        sViewsWithIds.put(R.id.recentImmunizations, 32);
        sViewsWithIds.put(R.id.addNewImmunization, 33);
        sViewsWithIds.put(R.id.editNewImmunization, 34);
        sViewsWithIds.put(R.id.btnAddNewImmunization, 35);
        sViewsWithIds.put(R.id.emergencyContactsHeader, 36);
        sViewsWithIds.put(R.id.emergencyContacts, 37);
        sViewsWithIds.put(R.id.addNewContact, 38);
        sViewsWithIds.put(R.id.addBloodType, 39);
        sViewsWithIds.put(R.id.btnDeleteBloodType, 40);
        sViewsWithIds.put(R.id.removeBloodType, 41);
        sViewsWithIds.put(R.id.addOrganDonor, 42);
        sViewsWithIds.put(R.id.btnDeleteOrganDonor, 43);
        sViewsWithIds.put(R.id.removeOrganDonor, 44);
        sViewsWithIds.put(R.id.progressBar, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Frames 2 and 5 wrap the included dividers; mboundView21 and mboundView51 are those dividers'
     * bindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @Nullable
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView51;

    public LayoutMedicalHistoryPersonalEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view into its slot, and the private
        // constructor then unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private LayoutMedicalHistoryPersonalEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable property is tracked. Each cast index must
        // agree with the slot numbers above; for example, addBloodType comes from slot 39, the
        // slot registered for R.id.addBloodType.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[3]
            , (com.dortavio.lifeguard.components.widget.layout.SwipeableLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the tag-found views once mapping is done; setRootTag then stores this
        // binding on root so it can be found from that view later.
        this.editMedicalNotes.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[8];
        // setContainedBinding links each divider binding to this one, so the two share lifecycle
        // and rebinding.
        setContainedBinding(this.mboundView21);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[9];
        setContainedBinding(this.mboundView51);
        this.swipeLayoutBloodType.setTag(null);
        this.swipeLayoutOrganDonor.setTag(null);
        this.txtBloodType.setTag(null);
        this.txtOrganDonor.setTag(null);
        setRootTag(root);
        // Starts with work pending, so the first binding pass writes every view even if
        // setHealthInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; executeBindings tests the mask 0x3, so
                // a full refresh updates the same views as a new HealthInfo.
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id this binding routes to setHealthInfo; any other id returns false, telling
        // the caller the variable is not this layout's. A value of the wrong type fails the cast
        // with ClassCastException.
        if (28 == variableId) {
            setHealthInfo((com.dortavio.lifeguard.db.model.HealthInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealthInfo(@Nullable com.dortavio.lifeguard.db.model.HealthInfo HealthInfo) {
        // Stores the reference before setting bit 0x1 under the lock, so any pass that takes the
        // flags afterwards sees the new value; notifyPropertyChanged(28) informs listeners, and
        // requestRebind schedules the view update instead of running it now.
        this.mHealthInfo = HealthInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both dividers so their bound views follow the same lifecycle as this
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reaches this method; only setHealthInfo
        // and invalidateAll mark work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setHealthInfo arriving during the rest
        // of this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortavio.lifeguard.db.model.HealthInfo healthInfo = mHealthInfo;
        int binaryViewVISIBLEViewGONE = 0;
        java.lang.String healthInfoBloodType = null;
        boolean healthInfoOrganDonorNullBoolean = false;
        java.lang.Boolean healthInfoOrganDonor = null;
        java.lang.String healthInfoIsOrganDonorDescription = null;
        java.lang.String healthInfoMedicalNotes = null;
        int binaryViewVISIBLEViewGONE2 = 0;
        boolean healthInfoBloodTypeNull = false;

        // Runs when bit 0x1 (new HealthInfo) or 0x2 (full refresh) is set. With a null healthInfo
        // every read stays null, so both swipe rows become GONE and all three texts get null. With
        // bloodType "A" and isOrganDonor null, swipeLayoutBloodType is VISIBLE and
        // swipeLayoutOrganDonor is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (healthInfo != null) {
                    // read healthInfo.isOrganDonorDescription
                    healthInfoIsOrganDonorDescription = healthInfo.isOrganDonorDescription();
                    // read healthInfo.bloodType
                    healthInfoBloodType = healthInfo.getBloodType();
                    // read healthInfo.isOrganDonor
                    healthInfoOrganDonor = healthInfo.isOrganDonor();
                    // read healthInfo.medicalNotes
                    healthInfoMedicalNotes = healthInfo.getMedicalNotes();
                }


                // read healthInfo.bloodType == null
                healthInfoBloodTypeNull = (healthInfoBloodType) == (null);
                // read healthInfo.isOrganDonor == null
                healthInfoOrganDonorNullBoolean = (healthInfoOrganDonor) == (null);
            // Bits 0x4 to 0x20 record which branch each null test took, and they are set only in
            // the local copy, not in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(healthInfoBloodTypeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(healthInfoOrganDonorNullBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (healthInfo.bloodType == null) ? View.GONE : View.VISIBLE
                binaryViewVISIBLEViewGONE2 = ((healthInfoBloodTypeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (healthInfo.isOrganDonor == null) ? View.GONE : View.VISIBLE
                binaryViewVISIBLEViewGONE = ((healthInfoOrganDonorNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility depends only on null: an empty bloodType string still shows its row, and
        // isOrganDonor false still shows the organ donor row.
        if ((dirtyFlags & 0x3L) != 0) {

            // Replaces whatever the user has typed in the notes field whenever it differs from
            // getMedicalNotes(), on every pass that touches HealthInfo.
            TextViewBindingAdapter.setText(this.editMedicalNotes, healthInfoMedicalNotes);
            this.swipeLayoutBloodType.setVisibility(binaryViewVISIBLEViewGONE2);
            this.swipeLayoutOrganDonor.setVisibility(binaryViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtBloodType, healthInfoBloodType);
            TextViewBindingAdapter.setText(this.txtOrganDonor, healthInfoIsOrganDonorDescription);
        }
        // Dividers are flushed on every pass, even when no bit of this layout was set, so their
        // pending work is never left behind.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): healthInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): (healthInfo.isOrganDonor == null) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (healthInfo.isOrganDonor == null) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (healthInfo.bloodType == null) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (healthInfo.bloodType == null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
