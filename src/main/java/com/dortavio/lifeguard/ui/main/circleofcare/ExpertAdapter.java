/*
 * Binds a list of Expert records to rows that show a title, an avatar or a cropped logo, and a New
 * badge; tapping a row opens ExpertActivity for that expert. The list passed to the constructor is
 * kept and refilled in place by setData, which then redraws every row. Whether unread experts show
 * the badge is fixed for each adapter by the showNewBadges flag.
 */
package com.dortavio.lifeguard.ui.main.circleofcare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.databinding.ListItemExpertBinding;
import com.dortavio.lifeguard.db.model.Expert;
import com.dortavio.lifeguard.ui.main.circleofcare.expert.ExpertActivity;
import com.dortavio.lifeguard.utils.Image;

import java.util.List;

/**
 * Expert adapter
 */

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder> {

    private final boolean showBadges;
    private final List<Expert> data;

    public ExpertAdapter(List<Expert> data, boolean showNewBadges) {
        this.data = data;
        this.showBadges = showNewBadges;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemExpertBinding expertBinding = ListItemExpertBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(expertBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Expert expert = data.get(position);

        holder.binding.rootView.setOnClickListener(v -> ExpertActivity.start(v.getContext(), expert));

        holder.binding.txtTitle.setText(expert.getTitle());

        // Third-party experts load their avatar through the plain image loader; the others load
        // the logo URL together with the x, y, width and height stored on the expert.
        if (expert.isThirdPartyExpert()) {
            Image.loadInto(holder.binding.imageAvatar, expert.getAvatar(), false);
        } else {
            Image.loadInto(expert.getLogoUrl(), holder.binding.imageAvatar, expert.getX(), expert.getY(), expert.getWidth(), expert.getHeight());
        }

        Context context = holder.binding.badgeNew.getContext();

        // The badge shows the New text only when showBadges and the expert's unread flag are both
        // true. For example, showBadges true with a read expert gives the zero-count text.
        boolean hasNewExpertPost = showBadges && expert.isUnread();
        holder.binding.badgeNew.setBadgeCount(context.getString(hasNewExpertPost ? R.string.action_New : R.string.zero_count),
                true);
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Clears and refills the list held since construction, so that list must support clear and
     * addAll, and the caller's original list changes along with it.
     */
    public void setData(List<Expert> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemExpertBinding binding;

        ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
