/*
 * Turns an AppAlertModel into the dialog's views. setModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings snapshots and clears those bits, reads every field of the
 * model and of its button models, turns the show flags into VISIBLE or GONE, and writes everything
 * to the views in one block. The close button takes its text, listener and visibility from the
 * negative button and the show-negative flag, but its icon from the neutral button; the image
 * button takes the positive button's listener. A null model leaves every value at its default,
 * which hides both buttons, the icon and the title.
 */
package com.dortavio.lifeguard.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortavio.lifeguard.R;

public class LayoutGooglePlayDialogBindingImpl extends LayoutGooglePlayDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // headerLayout and scrollPanel receive no bound values and are located by id into slots 6
        // and 7, after the root and the five bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 6);
        sViewsWithIds.put(R.id.scrollPanel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text in slot 2. It has no public field, so only this class writes its text and
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutGooglePlayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 for the root and the bound views, 6 and 7 for the id-mapped ones.
        // The casts below index into this array by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGooglePlayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (ScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on each bound view once it is mapped; headerLayout and scrollPanel are
        // left untouched.
        this.btnClose.setTag(null);
        this.btnStore.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills the views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and bit 0x1 is the model; the 0x3 mask in
                // executeBindings covers both.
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
        // Accepts only the id that setModel also announces, casting the value to AppAlertModel;
        // any other id returns false.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.core.dialog.AppAlertModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dortavio.lifeguard.core.dialog.AppAlertModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Or-ing keeps bits that were already pending, so nothing queued earlier is dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelShowNegativeButton = false;
        android.graphics.drawable.Drawable modelNeutralButtonGetIcon = null;
        int modelShowPositiveButtonViewVISIBLEViewGONE = 0;
        com.dortavio.lifeguard.core.dialog.AppAlertModel model = mModel;
        java.lang.String modelTitle = null;
        com.dortavio.lifeguard.core.dialog.ButtonModel modelNegativeButton = null;
        com.dortavio.lifeguard.core.dialog.ButtonModel modelNeutralButton = null;
        java.lang.String modelIconUrl = null;
        android.graphics.drawable.Drawable modelIcon = null;
        int modelMessageGravity = 0;
        com.dortavio.lifeguard.core.dialog.ButtonModel modelPositiveButton = null;
        int modelShowIconViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener modelNegativeButtonGetOnClickListener = null;
        int modelShowTitleViewVISIBLEViewGONE = 0;
        int modelShowNegativeButtonViewVISIBLEViewGONE = 0;
        java.lang.CharSequence modelNegativeButtonGetText = null;
        android.view.View.OnClickListener modelPositiveButtonGetOnClickListener = null;
        boolean modelShowPositiveButton = false;
        boolean modelShowTitle = false;
        boolean modelShowIcon = false;
        java.lang.CharSequence modelMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Every model read sits behind this single null check. With a null model the
                // booleans stay false, the gravity stays 0 and the references stay null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.negativeButton
                    modelNegativeButton = model.getNegativeButton();
                    // read model.neutralButton
                    modelNeutralButton = model.getNeutralButton();
                    // read model.iconUrl
                    modelIconUrl = model.getIconUrl();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.messageGravity
                    modelMessageGravity = model.getMessageGravity();
                    // read model.positiveButton
                    modelPositiveButton = model.getPositiveButton();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.showNegativeButton
                    modelShowNegativeButton = model.showNegativeButton();
                    // read model.showPositiveButton
                    modelShowPositiveButton = model.showPositiveButton();
                    // read model.showTitle
                    modelShowTitle = model.showTitle();
                    // read model.showIcon
                    modelShowIcon = model.showIcon();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowPositiveButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowNegativeButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelShowIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: when showNegativeButton is true the close button becomes VISIBLE; when it is
        // false the button becomes GONE, even if the negative button model supplies text.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each button model may be null independently. A missing one leaves its text,
                // listener or icon null, and that null is then written to the view.
                if ((modelPositiveButton) != (null)) {
                    // read model.positiveButton.onClickListener
                    modelPositiveButtonGetOnClickListener = modelPositiveButton.getOnClickListener();
                }
                // read (model.showNegativeButton) ? View.VISIBLE : View.GONE
                modelShowNegativeButtonViewVISIBLEViewGONE = ((modelShowNegativeButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.showPositiveButton) ? View.VISIBLE : View.GONE
                modelShowPositiveButtonViewVISIBLEViewGONE = ((modelShowPositiveButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.showTitle) ? View.VISIBLE : View.GONE
                modelShowTitleViewVISIBLEViewGONE = ((modelShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.showIcon) ? View.VISIBLE : View.GONE
                modelShowIconViewVISIBLEViewGONE = ((modelShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The neutral button's icon needs a Context, which is taken from the root view.
                if ((modelNeutralButton) != (null)) {
                    // read model.neutralButton.getIcon(getRoot().getContext())
                    modelNeutralButtonGetIcon = modelNeutralButton.getIcon(getRoot().getContext());
                }
                if ((modelNegativeButton) != (null)) {
                    // read model.negativeButton.text
                    modelNegativeButtonGetText = modelNegativeButton.getText();
                    // read model.negativeButton.onClickListener
                    modelNegativeButtonGetOnClickListener = modelNegativeButton.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written in one block whenever a bit in 0x3 was pending, so a pass with
            // nothing pending leaves the views untouched.
            this.btnClose.setOnClickListener(modelNegativeButtonGetOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClose, modelNegativeButtonGetText);
            this.btnClose.setVisibility(modelShowNegativeButtonViewVISIBLEViewGONE);
            // The icon comes from the neutral button, and a null icon removes any icon the button
            // had.
            this.btnClose.setIcon(modelNeutralButtonGetIcon);
            this.btnStore.setOnClickListener(modelPositiveButtonGetOnClickListener);
            this.btnStore.setVisibility(modelShowPositiveButtonViewVISIBLEViewGONE);
            this.icon.setVisibility(modelShowIconViewVISIBLEViewGONE);
            // Both the URL and the drawable are passed, and ImageBindingAdapters.loadImage decides
            // how they are combined.
            com.dortavio.lifeguard.components.databinding.ImageBindingAdapters.loadImage(this.icon, modelIconUrl, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            this.mboundView2.setVisibility(modelShowTitleViewVISIBLEViewGONE);
            // With a null model the gravity is 0, which is Gravity.NO_GRAVITY.
            this.text.setGravity(modelMessageGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
