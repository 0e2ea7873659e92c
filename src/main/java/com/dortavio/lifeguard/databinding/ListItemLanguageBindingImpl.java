/*
 * Shows a LanguageModel in a row: a TextView gets the language's name resource and a RadioButton
 * gets the selected state. setModel, or setVariable with id 39, stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit was set, it reads the model and writes both views.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemLanguageBindingImpl extends ListItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so mapBindings finds the three views by their binding tags,
        // which explains the array size of 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;

    public ListItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This view has been located already, so its binding tag is cleared; the other two views
        // are handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests. A full
                // invalidation therefore rewrites both views even when no model has been set.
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
        // Id 39 is the only id this binding accepts. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (39 == variableId) {
            setModel((com.dortavio.lifeguard.ui.menu.preferences.language.AppLanguageAdapter.LanguageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dortavio.lifeguard.ui.menu.preferences.language.AppLanguageAdapter.LanguageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any invalidation that is still pending. For example, if the constructor's
            // 0x2 has not been processed yet, the flags become 0x3 and a single pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // The same id, 39, is announced to property-change callbacks registered on this binding
        // before the rebind is scheduled.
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
        synchronized(this) {
            // The flags are read and cleared inside one lock. If setModel runs while this pass is
            // executing, it marks the binding dirty again and gets a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int languageName = 0;
        boolean modelSelected = false;
        com.dortavio.lifeguard.ui.menu.preferences.language.AppLanguageAdapter.LanguageModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null, languageName stays 0 and modelSelected stays false.
                if (model != null) {
                    // read model.getLanguage().getNameRes()
                    languageName = model.getLanguage().getNameRes();
                    // read model.getSelected()
                    modelSelected = model.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A name id of 0 is skipped, so a null model leaves the previous text in place. The
            // radio button, by contrast, is still set to unchecked.
            if (languageName != 0) this.mboundView1.setText(languageName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
