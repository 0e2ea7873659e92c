/*
 * Binds an alert-dialog layout to a model object and keeps its views in step with it. The
 * constructor maps the inflated tree into a seven-slot array, keeps the title, message and three
 * button views, and marks everything dirty. setModel, or setVariable with id 39, stores the model,
 * sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the dirty flags under
 * a lock, reads each value from the model once, and pushes text, gravity, click listeners and
 * visibility onto the icon, title, message and buttons. mDirtyFlags is the shared state, guarded
 * by synchronizing on this.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class LayoutAppAlertDialogBindingImpl extends LayoutAppAlertDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other layouts are included, so no nested bindings are created.
        sIncludes = null;
        // Only the icon has an id, and mapBindings puts it in slot 6. Slots 0 to 5 are filled with
        // the root and with the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogIcon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 holds the title text view, which follows getTitle and showTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 holds the message view, which also takes the model's gravity.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 3, 4 and 5 hold the positive, negative and neutral buttons. Each is bound to its
     * button object's text and listener and to its own show flag.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;

    /**
     * The 7 sizes the bindings array to hold slots 0 through 6.
     */
    public LayoutAppAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are watched, which matches
     * onFieldChange returning false.
     */
    private LayoutAppAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the binding marker from the view; the view
        // itself is already held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // Associates this binding with the root view, so binding lookups on that view find it.
        setRootTag(root);
        // Schedules the first bind, so the views are reset even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh rather than a model change. It lies inside the
                // 0x3 mask that executeBindings tests, so a bind runs even with no model set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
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
        // 39 is the model's variable id, the same one setModel reports. Any other id leaves the
        // binding unchanged and returns false.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.core.dialog.AppAlertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dortavio.lifeguard.core.dialog.AppAlertModel Model) {
        // Stored before the dirty bit is set, so the next executeBindings reads this model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. It is ORed in so that a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields there is nothing to react to, so no rebind is requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setModel that arrives mid-bind
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null. Every flag stays false, so each view is set
        // to GONE, texts and listeners are null, and gravity is 0.
        boolean modelShowIcon = false;
        java.lang.String modelTitle = null;
        boolean modelShowTitle = false;
        java.lang.CharSequence modelMessage = null;
        int modelMessageGravity = 0;
        boolean modelShowMessage = false;
        java.lang.CharSequence modelPositiveText = null;
        android.view.View.OnClickListener modelPositiveClick = null;
        boolean modelShowPositive = false;
        java.lang.CharSequence modelNegativeText = null;
        android.view.View.OnClickListener modelNegativeClick = null;
        boolean modelShowNegative = false;
        java.lang.CharSequence modelNeutralText = null;
        android.view.View.OnClickListener modelNeutralClick = null;
        boolean modelShowNeutral = false;
        // Read once into a local so the whole pass uses the same model, even if setModel runs
        // meanwhile.
        com.dortavio.lifeguard.core.dialog.AppAlertModel model = mModel;

        // Mask 0x3 covers both the model bit and the refresh bit. After the constructor the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.showIcon()
                    modelShowIcon = model.showIcon();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.showTitle()
                    modelShowTitle = model.showTitle();
                    // read model.getMessage()
                    modelMessage = model.getMessage();
                    // read model.getMessageGravity()
                    modelMessageGravity = model.getMessageGravity();
                    // read model.showMessage()
                    modelShowMessage = model.showMessage();
                    // read model.getPositiveButton().getText()
                    modelPositiveText = model.getPositiveButton().getText();
                    // read model.getPositiveButton().getOnClickListener()
                    modelPositiveClick = model.getPositiveButton().getOnClickListener();
                    // read model.showPositiveButton()
                    modelShowPositive = model.showPositiveButton();
                    // read model.getNegativeButton().getText()
                    modelNegativeText = model.getNegativeButton().getText();
                    // read model.getNegativeButton().getOnClickListener()
                    modelNegativeClick = model.getNegativeButton().getOnClickListener();
                    // read model.showNegativeButton()
                    modelShowNegative = model.showNegativeButton();
                    // read model.getNeutralButton().getText()
                    modelNeutralText = model.getNeutralButton().getText();
                    // read model.getNeutralButton().getOnClickListener()
                    modelNeutralClick = model.getNeutralButton().getOnClickListener();
                    // read model.showNeutralButton()
                    modelShowNeutral = model.showNeutralButton();
                }
        }
        // Uses the same mask as above, so views are written only in a pass where values were read
        // or defaulted.
        if ((dirtyFlags & 0x3L) != 0) {
            // dialogIcon is the slot 6 view passed to the superclass. A false showIcon collapses
            // it with GONE rather than INVISIBLE, so it takes no space.
            this.dialogIcon.setVisibility(modelShowIcon ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            this.mboundView1.setVisibility(modelShowTitle ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMessage);
            // Gravity is applied to the message text view; 0 is used when there is no model.
            this.mboundView2.setGravity(modelMessageGravity);
            this.mboundView2.setVisibility(modelShowMessage ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPositiveText);
            // A null listener from the model is set as is, replacing any earlier one.
            this.mboundView3.setOnClickListener(modelPositiveClick);
            this.mboundView3.setVisibility(modelShowPositive ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNegativeText);
            this.mboundView4.setOnClickListener(modelNegativeClick);
            this.mboundView4.setVisibility(modelShowNegative ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNeutralText);
            this.mboundView5.setOnClickListener(modelNeutralClick);
            this.mboundView5.setVisibility(modelShowNeutral ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
