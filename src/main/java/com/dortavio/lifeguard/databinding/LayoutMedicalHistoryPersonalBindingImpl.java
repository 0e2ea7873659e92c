/*
 * Maps the inflated personal medical history layout into typed views and writes HealthInfo values
 * into them. The constructor finds 31 binding slots through mapBindings, assigns the parent
 * fields, registers nine divider bindings and the progress binding as children, and ends with
 * invalidateAll so the first pass binds everything. setHealthInfo and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits under
 * the object lock, recomputes each row's text and visibility when bit 0x2 or 0x4 is present, and
 * then runs every child binding. invalidateAll, hasPendingBindings and setLifecycleOwner walk the
 * same ten children.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.BR;

/**
 * Binds only the healthInfo variable; every other slot holds a view or a contained binding.
 */
@SuppressWarnings("unchecked")
public class LayoutMedicalHistoryPersonalBindingImpl extends LayoutMedicalHistoryPersonalBinding  {

    /**
     * Each setIncludes entry names a parent slot and the slot its included binding takes. The root
     * (slot 0) includes layout_progress at slot 29, and each row container at an even slot from 2
     * to 18 includes a layout_divider at slot 19 + slot/2, so container slot 10 gets divider slot
     * 24.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 slots are: 0 the root, 1 the scroll content, 2 to 19 alternating row containers
        // and their text views, 20 to 28 the dividers, 29 progress and 30 the emergency list.
        // mapBindings and the constructor index this same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {29},
            new int[] {com.dortavio.lifeguard.R.layout.layout_progress});
        sIncludes.setIncludes(2, 
            new String[] {"layout_divider"},
            new int[] {20},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(4, 
            new String[] {"layout_divider"},
            new int[] {21},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(6, 
            new String[] {"layout_divider"},
            new int[] {22},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(8, 
            new String[] {"layout_divider"},
            new int[] {23},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(10, 
            new String[] {"layout_divider"},
            new int[] {24},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(12, 
            new String[] {"layout_divider"},
            new int[] {25},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(14, 
            new String[] {"layout_divider"},
            new int[] {26},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(16, 
            new String[] {"layout_divider"},
            new int[] {27},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        sIncludes.setIncludes(18, 
            new String[] {"layout_divider"},
            new int[] {28},
            new int[] {com.dortavio.lifeguard.R.layout.layout_divider});
        // The emergency list carries no binding tag, so it is found by its view id and stored at
        // slot 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortavio.lifeguard.R.id.emergencyList, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Divider fields are named after their parent container's slot, not their own: mboundView10
     * belongs to slot 10 (containerSurgeries) but is read from slot 24.
     */
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView10;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView12;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView14;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView16;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView18;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView2;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView4;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView6;
    @NonNull
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView8;

    /**
     * mapBindings walks the root view tree once and returns the 31-element array that the private
     * constructor casts into fields.
     */
    public LayoutMedicalHistoryPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example,
     * bindings[12] becomes containerAllergies and bindings[13] becomes its text view tvAllergies,
     * so the slot numbers here and in the layout must stay in step.
     */
    private LayoutMedicalHistoryPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single localFieldId, 0, which onFieldChange
        // routes to the progress binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags by which mapBindings located these views, so the binding markers do not
        // stay on the views.
        this.containerAllergies.setTag(null);
        this.containerBloodType.setTag(null);
        this.containerDiseases.setTag(null);
        this.containerListOfDoctors.setTag(null);
        this.containerMedicalNotes.setTag(null);
        this.containerMedications.setTag(null);
        this.containerOrganDonor.setTag(null);
        this.containerRecentImmunizations.setTag(null);
        this.containerSurgeries.setTag(null);
        this.content.setTag(null);
        // The root RelativeLayout sits at slot 0 and is not exposed by the parent class, so it is
        // kept in a private field here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each divider is registered with setContainedBinding so that it treats this binding as
        // its container. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
        // then reach it through this class.
        this.mboundView10 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[24];
        setContainedBinding(this.mboundView10);
        this.mboundView12 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[25];
        setContainedBinding(this.mboundView12);
        this.mboundView14 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[26];
        setContainedBinding(this.mboundView14);
        this.mboundView16 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[27];
        setContainedBinding(this.mboundView16);
        this.mboundView18 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[28];
        setContainedBinding(this.mboundView18);
        this.mboundView2 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[20];
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[21];
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[22];
        setContainedBinding(this.mboundView6);
        this.mboundView8 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[23];
        setContainedBinding(this.mboundView8);
        // The parent constructor already stored progress, so it only needs registering as a
        // contained binding here.
        setContainedBinding(this.progress);
        this.tvAllergies.setTag(null);
        this.tvBloodType.setTag(null);
        this.tvDiseases.setTag(null);
        this.tvMedicalNotes.setTag(null);
        this.tvMedications.setTag(null);
        this.tvOrganDonor.setTag(null);
        this.tvRecentImmunizations.setTag(null);
        this.tvSurgeries.setTag(null);
        this.txtListOfDoctors.setTag(null);
        // Links this binding to the root view, so later lookups for that view return this instance
        // instead of mapping the view again.
        setRootTag(root);
        // Runs last, after every field is assigned, because it dereferences all ten contained
        // bindings.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, which drops any pending bits. Because 0x4 lies inside the
     * 0x6 mask that executeBindings tests, the next pass rewrites every row even if healthInfo was
     * never set. The children are invalidated before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView4.invalidateAll();
        mboundView6.invalidateAll();
        mboundView8.invalidateAll();
        mboundView10.invalidateAll();
        mboundView12.invalidateAll();
        mboundView14.invalidateAll();
        mboundView16.invalidateAll();
        mboundView18.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The children are polled
        // afterwards, outside the lock, and the first child with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 28 is the identifier of healthInfo, the same value passed to
     * notifyPropertyChanged. Any other id leaves all state untouched and returns false. A non-null
     * object of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setHealthInfo((com.dortavio.lifeguard.db.model.HealthInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so a pass triggered by that bit sees the new
     * value. Null is accepted: executeBindings then treats every value as null, which hides all
     * nine rows but leaves the scroll content visible because isEmpty stays false.
     */
    @Override
    public void setHealthInfo(@Nullable com.dortavio.lifeguard.db.model.HealthInfo HealthInfo) {
        this.mHealthInfo = HealthInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks for id 28 before requesting the rebind that updates the
        // views.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to each contained binding, so the children follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the progress binding, is observed; any other id returns false without
     * marking anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. That bit falls outside the 0x6 mask, so
     * this binding's own views are not rewritten, while executeBindingsOn still runs the progress
     * binding. Other field ids return false.
     */
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared as one step under the lock. A setHealthInfo call during
        // this pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mHealthInfo is read once, so every value below comes from the same object even if
        // setHealthInfo runs meanwhile.
        com.dortavio.lifeguard.db.model.HealthInfo healthInfo = mHealthInfo;
        java.lang.String healthInfoMedicationsDescription = null;
        int healthInfoMedicationsDescriptionVisibility = 0;
        java.lang.String healthInfoIsOrganDonorDescription = null;
        java.lang.String healthInfoSurgeriesDescription = null;
        java.lang.String healthInfoListOfDoctorsAsString = null;
        java.lang.String healthInfoRecentImmunizationsDescription = null;
        int healthInfoSurgeriesDescriptionVisibility = 0;
        int healthInfoListOfDoctorsAsStringVisibility = 0;
        int healthInfoRecentImmunizationsDescriptionVisibility = 0;
        boolean healthInfoIsEmpty = false;
        int healthInfoIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean healthInfoIsOrganDonor = null;
        java.lang.String healthInfoAllergiesReactionsDescription = null;
        java.lang.String healthInfoBloodType = null;
        int healthInfoIsOrganDonorDescriptionVisibility = 0;
        int healthInfoAllergiesReactionsDescriptionVisibility = 0;
        int healthInfoBloodTypeVisibility = 0;
        java.lang.String healthInfoMedicalNotes = null;
        int healthInfoMedicalNotesVisibility = 0;
        java.lang.String healthInfoDiseasesDescription = null;
        int healthInfoDiseasesDescriptionVisibility = 0;

        // Mask 0x6 combines 0x2 (healthInfo set) and 0x4 (invalidateAll). A pass caused only by
        // bit 0x1 skips all row work and leaves the views as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null healthInfo, every string and the Boolean stay null and isEmpty stays
                // false. Every row is then hidden while the scroll content remains visible.
                if (healthInfo != null) {
                    // read healthInfo.medicationsDescription
                    healthInfoMedicationsDescription = healthInfo.getMedicationsDescription();
                    // read healthInfo.isOrganDonorDescription()
                    healthInfoIsOrganDonorDescription = healthInfo.isOrganDonorDescription();
                    // read healthInfo.surgeriesDescription
                    healthInfoSurgeriesDescription = healthInfo.getSurgeriesDescription();
                    // read healthInfo.listOfDoctorsAsString()
                    healthInfoListOfDoctorsAsString = healthInfo.listOfDoctorsAsString();
                    // read healthInfo.recentImmunizationsDescription
                    healthInfoRecentImmunizationsDescription = healthInfo.getRecentImmunizationsDescription();
                    // read healthInfo.isEmpty()
                    healthInfoIsEmpty = healthInfo.isEmpty();
                    // read healthInfo.isOrganDonor
                    healthInfoIsOrganDonor = healthInfo.isOrganDonor();
                    // read healthInfo.allergiesReactionsDescription
                    healthInfoAllergiesReactionsDescription = healthInfo.getAllergiesReactionsDescription();
                    // read healthInfo.bloodType
                    healthInfoBloodType = healthInfo.getBloodType();
                    // read healthInfo.medicalNotes
                    healthInfoMedicalNotes = healthInfo.getMedicalNotes();
                    // read healthInfo.diseasesDescription
                    healthInfoDiseasesDescription = healthInfo.getDiseasesDescription();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read healthInfo.medicationsDescription != null
                boolean healthInfoMedicationsDescriptionJavaLangObjectNull = false;
                // read healthInfo.surgeriesDescription != null
                boolean healthInfoSurgeriesDescriptionJavaLangObjectNull = false;
                // read healthInfo.listOfDoctorsAsString() != null
                boolean healthInfoListOfDoctorsAsStringJavaLangObjectNull = false;
                // read healthInfo.recentImmunizationsDescription != null
                boolean healthInfoRecentImmunizationsDescriptionJavaLangObjectNull = false;
                // read healthInfo.isOrganDonor != null
                boolean healthInfoIsOrganDonorJavaLangObjectNull = false;
                // read healthInfo.allergiesReactionsDescription != null
                boolean healthInfoAllergiesReactionsDescriptionJavaLangObjectNull = false;
                // read healthInfo.bloodType != null
                boolean healthInfoBloodTypeJavaLangObjectNull = false;
                // read healthInfo.medicalNotes != null
                boolean healthInfoMedicalNotesJavaLangObjectNull = false;
                // read healthInfo.diseasesDescription != null
                boolean healthInfoDiseasesDescriptionJavaLangObjectNull = false;


                // Rows are tested for null only, so an empty string counts as present and keeps
                // its container visible with blank text.
                healthInfoMedicationsDescriptionJavaLangObjectNull = (healthInfoMedicationsDescription) != (null);
                healthInfoSurgeriesDescriptionJavaLangObjectNull = (healthInfoSurgeriesDescription) != (null);
                healthInfoListOfDoctorsAsStringJavaLangObjectNull = (healthInfoListOfDoctorsAsString) != (null);
                healthInfoRecentImmunizationsDescriptionJavaLangObjectNull = (healthInfoRecentImmunizationsDescription) != (null);
                // Emptiness controls only the scroll content. When isEmpty() is true, the whole
                // scroll view is GONE, whatever the per-row visibilities computed below.
                healthInfoIsEmptyViewGONEViewVISIBLE = ((healthInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The organ donor row depends on the Boolean isOrganDonor, while its text comes
                // from isOrganDonorDescription(). So Boolean.FALSE keeps the row visible and shows
                // that description, and only null hides it.
                healthInfoIsOrganDonorJavaLangObjectNull = (healthInfoIsOrganDonor) != (null);
                healthInfoAllergiesReactionsDescriptionJavaLangObjectNull = (healthInfoAllergiesReactionsDescription) != (null);
                healthInfoBloodTypeJavaLangObjectNull = (healthInfoBloodType) != (null);
                healthInfoMedicalNotesJavaLangObjectNull = (healthInfoMedicalNotes) != (null);
                healthInfoDiseasesDescriptionJavaLangObjectNull = (healthInfoDiseasesDescription) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoMedicationsDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoSurgeriesDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoListOfDoctorsAsStringJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoRecentImmunizationsDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoIsOrganDonorJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoAllergiesReactionsDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoBloodTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoMedicalNotesJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(healthInfoDiseasesDescriptionJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // Each row maps non-null to VISIBLE and null to GONE. For example, a null
                // bloodType hides containerBloodType, while a non-null medicalNotes shows
                // containerMedicalNotes.
                healthInfoMedicationsDescriptionVisibility = ((healthInfoMedicationsDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoSurgeriesDescriptionVisibility = ((healthInfoSurgeriesDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoListOfDoctorsAsStringVisibility = ((healthInfoListOfDoctorsAsStringJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoRecentImmunizationsDescriptionVisibility = ((healthInfoRecentImmunizationsDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoIsOrganDonorDescriptionVisibility = ((healthInfoIsOrganDonorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoAllergiesReactionsDescriptionVisibility = ((healthInfoAllergiesReactionsDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoBloodTypeVisibility = ((healthInfoBloodTypeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoMedicalNotesVisibility = ((healthInfoMedicalNotesJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                healthInfoDiseasesDescriptionVisibility = ((healthInfoDiseasesDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only under the same mask as the computation above. Otherwise the
        // locals would still hold their defaults (0, which equals View.VISIBLE, and null) and
        // would reset every row.
        if ((dirtyFlags & 0x6L) != 0) {

            // Container visibility and text come from the same snapshot, so a row's visibility and
            // its text always describe the same HealthInfo.
            this.containerAllergies.setVisibility(healthInfoAllergiesReactionsDescriptionVisibility);
            this.containerBloodType.setVisibility(healthInfoBloodTypeVisibility);
            this.containerDiseases.setVisibility(healthInfoDiseasesDescriptionVisibility);
            this.containerListOfDoctors.setVisibility(healthInfoListOfDoctorsAsStringVisibility);
            this.containerMedicalNotes.setVisibility(healthInfoMedicalNotesVisibility);
            this.containerMedications.setVisibility(healthInfoMedicationsDescriptionVisibility);
            this.containerOrganDonor.setVisibility(healthInfoIsOrganDonorDescriptionVisibility);
            this.containerRecentImmunizations.setVisibility(healthInfoRecentImmunizationsDescriptionVisibility);
            this.containerSurgeries.setVisibility(healthInfoSurgeriesDescriptionVisibility);
            this.content.setVisibility(healthInfoIsEmptyViewGONEViewVISIBLE);
            // A null value leaves the text view empty; its container has already been set to GONE
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllergies, healthInfoAllergiesReactionsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBloodType, healthInfoBloodType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiseases, healthInfoDiseasesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicalNotes, healthInfoMedicalNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedications, healthInfoMedicationsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganDonor, healthInfoIsOrganDonorDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentImmunizations, healthInfoRecentImmunizationsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurgeries, healthInfoSurgeriesDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtListOfDoctors, healthInfoListOfDoctorsAsString);
        }
        // The children run after this binding's own views, on every pass whatever the mask, so
        // each divider and the progress layout apply their own pending changes here.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView18);
        executeBindingsOn(progress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
