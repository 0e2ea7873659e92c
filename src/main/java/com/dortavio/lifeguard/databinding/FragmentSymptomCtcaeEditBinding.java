/*
 * Exposes the seven views of the fragment_symptom_ctcae_edit layout as final fields: two
 * CircleCheckBox widgets with their label texts, a concern panel, a question RecyclerView and a
 * name text. Static factories either inflate that layout or bind to it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. No variables are
 * declared, so callers fill the views directly.
 */
package com.dortavio.lifeguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.widget.CircleCheckBox;

public abstract class FragmentSymptomCtcaeEditBinding extends ViewDataBinding {
    @NonNull
    public final CircleCheckBox chkNo;
    @NonNull
    public final CircleCheckBox chkYes;
    @NonNull
    public final LinearLayout concernPanel;
    @NonNull
    public final RecyclerView questionList;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtNo;
    @NonNull
    public final TextView txtYes;

    /**
     * Subclasses supply each view already cast; the parameter order decides which field each view
     * lands in.
     */
    protected FragmentSymptomCtcaeEditBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleCheckBox chkNo, CircleCheckBox chkYes, LinearLayout concernPanel, RecyclerView questionList, TextView txtName, TextView txtNo, TextView txtYes) {
        super(_bindingComponent, _root, _localFieldCount);


        this.chkNo = chkNo;
        this.chkYes = chkYes;
        this.concernPanel = concernPanel;
        this.questionList = questionList;
        this.txtName = txtName;
        this.txtNo = txtNo;
        this.txtYes = txtYes;
    }

    @NonNull
    public static FragmentSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSymptomCtcaeEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_symptom_ctcae_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSymptomCtcaeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSymptomCtcaeEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_symptom_ctcae_edit, null, false, bindingComponent);
    }

    public static FragmentSymptomCtcaeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSymptomCtcaeEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSymptomCtcaeEditBinding)bind(bindingComponent, view, R.layout.fragment_symptom_ctcae_edit);
    }
}
