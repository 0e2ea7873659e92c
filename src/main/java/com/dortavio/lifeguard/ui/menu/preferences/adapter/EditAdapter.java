/*
 * Shows a list of SettingModel rows and edits those models in place. A tap on an on/off row flips
 * its state and redraws the row. A tap on a multi-selectable row opens a SelectorDialog, and the
 * chosen value is written back to the model. Callers read the edited models back through
 * getEditList. The Context captured when views are created is later used to open dialogs.
 */
package com.dortavio.lifeguard.ui.menu.preferences.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.components.dialog.SelectorDialog;
import com.dortavio.lifeguard.components.dialog.SelectorModel;
import com.dortavio.lifeguard.databinding.ListItemPreferencesEditBinding;
import com.dortavio.lifeguard.model.SettingModel;
import com.dortavio.lifeguard.utils.TariffUtils;

import java.util.List;

public class EditAdapter extends RecyclerView.Adapter<EditAdapter.ViewHolder>{

    private List<SettingModel> list;
    private Context context;

    public EditAdapter(List<SettingModel> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is cast to Activity when the upgrade dialog is shown, so this list must sit
        // in an Activity context or that cast throws.
        context = parent.getContext();
        ListItemPreferencesEditBinding binding = ListItemPreferencesEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SettingModel model = list.get(position);
        holder.binding.setModel(model);
        // The position is captured at bind time. Each change calls notifyItemChanged, which
        // rebinds the row and so refreshes the captured value.
        holder.binding.rootView.setOnClickListener(v -> onItemClick(v, position, model));
    }

    /**
     * The checks run in order. A disabled row ignores the tap. A row the tariff does not allow
     * shows the TariffUtils dialog and changes nothing. Only an allowed row is toggled or edited.
     */
    private void onItemClick(View v, int position, SettingModel model) {
        if (!model.isUiEnabled()) {
            return;
        }

        if (!model.isTariffAllowed()) {
            TariffUtils.showUpdateDialog((Activity) context);
            return;
        }

        if (!model.isMultiSelectable()) {
            model.setOn(!model.isOn());
            notifyItemChanged(position);
        } else {
            changeValueDialog(v, model, position);
        }
    }

    public void changeValueDialog(View v, SettingModel model, int position) {

        // Each unit becomes one selector option built from its name and value.
        List<SelectorModel> options = Stream.of(model.getUnits())
                .map(u -> new SelectorModel(u.getName(), u.getValue())).toList();

        new SelectorDialog(context, model.getName(), options, selectorModel -> {
                    model.setValue(selectorModel.getValue());
                    notifyItemChanged(position);
                }).show();
    }

    /**
     * This is the same list the adapter mutates, so the caller sees every toggle and value chosen
     * so far.
     */
    public List<SettingModel> getEditList() {
        return list;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemPreferencesEditBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * The old list object is emptied before the reference is replaced. Anyone still holding the
     * earlier list, such as a getEditList result, will see it empty.
     */
    public void update(List<SettingModel> data) {
        this.list.clear();
        this.list = data;
        notifyDataSetChanged();
    }
}
