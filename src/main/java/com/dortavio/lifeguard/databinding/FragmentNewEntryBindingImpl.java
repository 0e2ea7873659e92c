/*
 * Connects a JournalEntry to the new-entry form: the message box shows and edits the entry's
 * message, and the entry's emoticon flag shows or hides the emotions list. setEntry, and observed
 * changes on the entry or on the included progress layout, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits, clears them and updates only the
 * views the set bits cover. Text typed in the message box flows back through an inverse listener
 * into the current entry. Every invalidate, pending check, lifecycle owner and binding pass is
 * also passed on to the included progress binding.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class FragmentNewEntryBindingImpl extends FragmentNewEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 slots that mapBindings fills. The single include, layout_progress, sits
        // under slot 0 (the root) and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 2 through 8, which match the casts in the private constructor.
        sViewsWithIds.put(R.id.addFile, 2);
        sViewsWithIds.put(R.id.attachedImages, 3);
        sViewsWithIds.put(R.id.emotions, 4);
        sViewsWithIds.put(R.id.entryHeader, 5);
        sViewsWithIds.put(R.id.messageEditText, 6);
        sViewsWithIds.put(R.id.rootScroll, 7);
        sViewsWithIds.put(R.id.send, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: field 0 is the progress binding and field 1 is the
        // entry, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.dortavio.lifeguard.databinding.LayoutProgressBinding) bindings[1]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included progress binding as contained by this one.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, and it is the only bit that reattaches the text
                // watcher in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Passes the full refresh on to the included layout as well.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout also counts as pending here.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, the same id that setEntry announces. Any other id
        // leaves the state unchanged and returns false.
        if (21 == variableId) {
            setEntry((com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntry(@Nullable com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry Entry) {
        // Registers the new entry as observed field 1 before storing it, replacing the previous
        // registration, so that later property changes on it reach onChangeEntry.
        updateRegistration(1, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            // Sets only the entry bit, so the next pass refreshes the message text and the
            // emotions visibility but does not reattach the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.dortavio.lifeguard.databinding.LayoutProgressBinding) object, fieldId);
            case 1 :
                return onChangeEntry((com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.dortavio.lifeguard.databinding.LayoutProgressBinding Progress, int fieldId) {
        // Only a whole-object change of the progress binding sets its bit; any other field id
        // returns false.
        if (fieldId == com.dortavio.lifeguard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntry(com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry Entry, int fieldId) {
        // any property of the observed model rebinds the views that read it
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock, so a change that arrives
            // during the pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryMessage = null;
        boolean entryAllowEmoticons = false;
        // Reads the field once into a local, so the whole pass works on one entry even if setEntry
        // runs meanwhile.
        com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry entry = mEntry;

        // Mask 0x6 covers the entry bit and the full-refresh bit. For example, after only setEntry
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the message and visibility update. After only
        // a progress change the flags are 0x1, and 0x1 & 0x6 = 0, so neither is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null entry the message stays null and the flag stays false, so the
                // emotions list is set to GONE.
                if (entry != null) {
                    // read entry.getMessage()
                    entryMessage = entry.getMessage();
                    // read entry.getAllowEmoticons()
                    entryAllowEmoticons = entry.getAllowEmoticons();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEditText, entryMessage);
            this.emotions.setVisibility(entryAllowEmoticons ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attaches the inverse listener only on a full refresh, which the constructor
            // requests, rather than on every entry change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEditTextandroidTextAttrChanged);
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(progress);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the message box text changes: the current text is copied into whichever
            // entry is held at that moment, and nothing is written when no entry is set.
            java.lang.String messageEditTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageEditText);
            com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry entry = mEntry;
            if (entry != null) {
                entry.setMessage(messageEditTextGetTextString);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Progress
        flag 1 (0x2L): entry
        flag 2 (0x4L): null
    flag mapping end*/
}
