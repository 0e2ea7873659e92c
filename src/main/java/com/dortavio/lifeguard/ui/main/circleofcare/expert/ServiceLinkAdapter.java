/*
 * Shows service links as cells, each with the link's title, its URL, a web icon and a badge. The
 * badge reads "New" or a zero count depending on the link's unread flag. A click reports the link
 * to the listener and, when the adapter has edit rights, clears the unread flag and rebinds that
 * row.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.expert;

import android.view.View;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.CellAdapter;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.db.model.ServiceLink;

import java.util.List;

public class ServiceLinkAdapter extends CellAdapter<ServiceLink> {

    private final DataListener<ServiceLink> onLinkClickListener;

    /**
     * Only with edit rights does opening a link mark it as read.
     */
    private final boolean editRights;

    public ServiceLinkAdapter(List<ServiceLink> data, boolean editRights, DataListener<ServiceLink> onLinkClickListener) {
        super(data);
        this.onLinkClickListener = onLinkClickListener;
        this.editRights = editRights;
    }

    @Override
    protected void onBindView(CellViewHolder holder, int position) {
        ServiceLink serviceLink = data.get(position);
        holder.binding.content.setOnClickListener(view -> showItem(view, position, serviceLink));
        // Swipe is locked and the button panel and bottom text are hidden, so a cell responds only
        // to taps.
        holder.binding.swipeLayout.setLockDrag(true);
        holder.binding.txtTitle.setText(serviceLink.getTitle());
        holder.binding.txtDescription.setText(serviceLink.getUrl());
        holder.binding.imageAvatar.setImageResource(R.drawable.ic_web);
        holder.binding.buttonPanel.setVisibility(View.GONE);
        holder.binding.txtBottom.setVisibility(View.GONE);
        String countText = holder.binding.getRoot().getContext().getString(serviceLink.isUnread() ? R.string.action_New : R.string.zero_count);
        holder.binding.badgeListItem.setBadgeCount(countText, true);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the link's hashCode.
        return data.get(position).hashCode();
    }

    private void showItem(View itemView, int position, ServiceLink serviceLink) {
        onLinkClickListener.onComplete(serviceLink);
        // The listener runs first. The flag change and notifyItemChanged are posted to run after
        // the current click is handled, using the position captured at bind time.
        itemView.post(() -> {
            if (editRights) {
                serviceLink.setUnread(false);
                notifyItemChanged(position);
            }
        });
    }
}
