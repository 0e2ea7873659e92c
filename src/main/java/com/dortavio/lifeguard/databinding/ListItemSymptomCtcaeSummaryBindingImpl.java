/*
 * Fills the two text views of a symptom summary row from a SymptomQuestion and schedules a refresh
 * whenever it changes. setVariable and setQuestion store the question, set dirty bit 0x1 and
 * request a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and zeroes the
 * flags under the lock. If either bit was set, it reads the answer and question strings and writes
 * them to txtAnswer and txtQuestion. sViewsWithIds is null, so mapBindings locates the three views
 * without an id table.
 */
package com.dortavio.lifeguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavio.lifeguard.R;

/**
 * Binds a SymptomQuestion onto list_item_symptom_ctcae_summary: the question and its answer.
 */
public class ListItemSymptomCtcaeSummaryBindingImpl extends ListItemSymptomCtcaeSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSymptomCtcaeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSymptomCtcaeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.questionPanel.setTag(null);
        this.txtAnswer.setTag(null);
        this.txtQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L alone satisfies the 0x3L test in executeBindings, so both texts are
                // rewritten from whatever question is held.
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
        // Any other id leaves the binding unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (59 == variableId) {
            setQuestion((com.dortavio.lifeguard.db.model.SymptomQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable com.dortavio.lifeguard.db.model.SymptomQuestion Question) {
        // OR-ing keeps an already pending 0x2L. notifyPropertyChanged then reports id 59, the same
        // id setVariable accepts.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
            // Snapshot and reset happen in one locked step, so a setter that runs during this pass
            // sets new bits and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortavio.lifeguard.db.model.SymptomQuestion question = mQuestion;
        java.lang.String questionQuestion = null;
        java.lang.String questionAnswer = null;

        // Example: after setQuestion alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // strings are read. With flags 0, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null question every value keeps its default.
                if (question != null) {
                    // read question.getAnswer()
                    questionAnswer = question.getAnswer();
                    // read question.getQuestion()
                    questionQuestion = question.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached with a null question too, so both views receive null rather than keeping
            // text from an earlier row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnswer, questionAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, questionQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
