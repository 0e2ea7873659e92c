/*
 * Concrete binding for the start-login layout, with no variables and nothing to bind. It only
 * locates the views and keeps the dirty-flag bookkeeping the base class expects. Its three
 * id-mapped views fill slots 1 to 3, and slot 0 becomes fragmentContainer.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentStartLoginBindingImpl extends FragmentStartLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(R.id.logInButton, 2);
        sViewsWithIds.put(R.id.signUpButton, 3);
    }

    public FragmentStartLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the one tagged view plus the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentStartLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (RelativeLayout)bindings[0], (Button)bindings[2], (Button)bindings[3]);
        // Clears the tag mapBindings used to locate slot 0.
        this.fragmentContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending; executeBindings only resets it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Stores nothing and returns true for whatever id it is given.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass just clears the flags, so hasPendingBindings turns
     * false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = -1;
}
