/*
 * Drives a symptom-question row from two inputs, position and question, and from an included
 * divider layout whose binding it holds. Each setter stores its value, sets its own dirty bit and
 * schedules a rebind. executeBindings takes and clears the bits under the lock, derives the
 * question text and the overlay visibility, and then runs the divider's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the divider, so the two stay in step.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

public class ListItemSymptomCtcaeEditBindingImpl extends ListItemSymptomCtcaeEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. The divider layout included inside slot 1, the question
        // panel, is placed in slot 4 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_divider"},
            new int[] {4},
            new int[] {R.layout.layout_divider});
        sViewsWithIds = new SparseIntArray();
        // The two answer lists are found by id only and take slots 5 and 6.
        sViewsWithIds.put(R.id.answerList, 5);
        sViewsWithIds.put(R.id.bottomAnswerList, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.dortavio.lifeguard.databinding.LayoutDividerBinding mboundView1;

    public ListItemSymptomCtcaeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSymptomCtcaeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root FrameLayout, 1 questionPanel, 2 txtQuestion, 3 disableView, 4 divider
        // binding, 5 and 6 the answer lists.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.disableView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dortavio.lifeguard.databinding.LayoutDividerBinding) bindings[4];
        // Registers the divider as a child binding of this row.
        setContainedBinding(this.mboundView1);
        this.questionPanel.setTag(null);
        this.txtQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The divider is invalidated too, so a full refresh redraws both bindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as pending work for this row.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            // The cast unboxes, so id 50 needs a non-null Integer. Id 59 takes a SymptomQuestion
            // or null.
            setPosition((int) variable);
        }
        else if (59 == variableId) {
            setQuestion((com.dortavio.lifeguard.db.model.SymptomQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.dortavio.lifeguard.db.model.SymptomQuestion Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the divider observes the same lifecycle as this row.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = mPosition;
        com.dortavio.lifeguard.db.model.SymptomQuestion Question = mQuestion;
        boolean positionEqualsZero = false;
        java.lang.String questionQuestion = null;
        boolean questionEnabled = false;
        boolean positionEqualsZeroQuestionEnabled = false;
        int positionEqualsZeroQuestionEnabledViewGONEViewVISIBLE = 0;

        // Any of the position, question or invalidate bits recomputes position == 0. The branch
        // taken is recorded as bit 0x40 (zero) or 0x20 (non-zero), in the local copy only.
        if ((dirtyFlags & 0x7L) != 0) {
                // read position == 0
                positionEqualsZero = (Position) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(positionEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (Question != null) {
                    // read question.question
                    questionQuestion = Question.getQuestion();
                }
        }
        // question.enabled is only read when position != 0
        if ((dirtyFlags & 0x20L) != 0) {
                // With a null question the flag stays false, so a non-zero row shows the overlay.
                if (Question != null) {
                    // read question.enabled
                    questionEnabled = Question.isEnabled();
                }
        }
        // Worked cases: position 0 gives true and View.GONE without reading enabled. Position 3
        // with enabled false gives View.VISIBLE. Position 3 with enabled true gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {
                // read position == 0 ? true : question.enabled
                positionEqualsZeroQuestionEnabled = ((positionEqualsZero) ? (true) : (questionEnabled));
            if((dirtyFlags & 0x7L) != 0) {
                if(positionEqualsZeroQuestionEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (position == 0 ? true : question.enabled) ? View.GONE : View.VISIBLE
                positionEqualsZeroQuestionEnabledViewGONEViewVISIBLE = ((positionEqualsZeroQuestionEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        // Visibility is reapplied whenever either input or the invalidate bit has changed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.disableView.setVisibility(positionEqualsZeroQuestionEnabledViewGONEViewVISIBLE);
        }
        // The text depends only on the question, so a position change alone leaves txtQuestion as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, questionQuestion);
        }
        // Runs on every pass, even when none of this row's bits were set, so the divider can apply
        // its own pending changes.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): question
        flag 2 (0x4L): null
        flag 3 (0x8L): (position == 0 ? true : question.enabled) is false
        flag 4 (0x10L): (position == 0 ? true : question.enabled) is true
        flag 5 (0x20L): position != 0
        flag 6 (0x40L): position == 0
    flag mapping end*/
}
