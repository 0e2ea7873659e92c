/*
 * Lists care plan change History entries, each row with title, description, icon and, for regimen
 * groups, an arrow. Tapping a regimen group row opens ViewCarePlanChangeGroupActivity with that
 * entry, its user id and the adapter's groupStatus; taps on other rows do nothing. The list passed
 * in is kept by reference and read on every bind.
 */
package com.dortavio.lifeguard.ui.general.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.databinding.ListItemChangeCarePlanBinding;
import com.dortavio.lifeguard.db.model.History;
import com.dortavio.lifeguard.ui.general.ViewCarePlanChangeGroupActivity;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;

import java.util.List;

public class CarePlanChangeAdapter extends RecyclerView.Adapter<CarePlanChangeAdapter.ViewHolder> {

    private final List<History> data;
    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int groupStatus;

    public CarePlanChangeAdapter(List<History> data) {
        this.data = data;
    }

    public CarePlanChangeAdapter(List<History> data, int groupStatus) {
        this.data = data;
        this.groupStatus = groupStatus;
    }


    @Override
    public CarePlanChangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemChangeCarePlanBinding binding = ListItemChangeCarePlanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final History history = data.get(position);

        // Groups show their HTML description as the title with a blank description line; single
        // items show the title and the HTML description below.
        holder.binding.txtTitle.setText(history.isRegimenGroup() ? NetUtils.fromHtmlClear(history.getDescription()) : history.getTitle());
        holder.binding.txtDescription.setText(history.isRegimenGroup() ? "" : NetUtils.fromHtmlClear(history.getDescription()));
        // The regimen item type id wins unless it is 0; e.g. regimen type 0 and item type 5 gives
        // 5.
        int itemTypeId = history.getRegimenItemTypeId() != 0 ? history.getRegimenItemTypeId() : history.getItemTypeId();
        int defaultIconRes = CarePlanUtils.getRegimenItemDrawable(itemTypeId, history.isRegimenGroup());
        Image.loadInto(history.getImageUrl(), holder. binding.icon,  defaultIconRes);
        holder.binding.arrow.setVisibility(history.isRegimenGroup() ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind so a recycled row always refers to its current
        // entry.
        holder.binding.getRoot().setOnClickListener(view -> onItemClick(view.getContext(), history));
    }

    private void onItemClick(Context context, History history) {
        if(!history.isRegimenGroup()) {
            return;
        }
        ViewCarePlanChangeGroupActivity.start(context, history, history.getUserId(), groupStatus);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ListItemChangeCarePlanBinding binding;
        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
