/*
 * Lists teleconference members in a RecyclerView, each with an avatar, the bound User and a
 * send-reminder button. setData marks each user online or offline from a set of ids before showing
 * the list, and setOnlineStatus later refreshes those flags in place. A reminder tap passes the
 * member's id to the DataListener given at construction.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemTeleconferenceMemberBinding;
import com.dortavio.lifeguard.model.User;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TeleconferenceMembersAdapter extends RecyclerView.Adapter<TeleconferenceMembersAdapter.ViewHolder> {
    private final DataListener<Long> onRemindClick;
    private List<User> data = new ArrayList<>();

    public TeleconferenceMembersAdapter(DataListener<Long> onRemindClick) {
        this.onRemindClick = onRemindClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTeleconferenceMemberBinding binding = ListItemTeleconferenceMemberBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User user = data.get(position);
        holder.binding.setUser(user);

        Image.loadInto(user.getAvatarImageUrl(), holder.binding.avatar, user.getFullName());
        holder.binding.btnSendReminder.setOnClickListener(view -> onReminderClick(view, user.getId()));
    }

    /**
     * Nothing happens for a user without an id or when there is no network connection. Otherwise
     * the button is disabled for 15 seconds (15000 ms) before the listener gets the id, which
     * blocks repeated taps in that window.
     */
    private void onReminderClick(View view, Long userId) {
        if (userId == null) {
            return;
        }

        if (!NetUtils.isNetworkConnected()) {
            return;
        }

        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 15000L);

        if (onRemindClick != null) {
            onRemindClick.onComplete(userId);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<User> data, Set<Long> onlineUsers) {
        // Online flags are written into the given User objects before the list is kept, so the
        // first bind already shows each status.
        Stream.of(data).forEach(v -> v.setOnlineStatus(onlineUsers.contains(v.getId())));
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnlineStatus(Set<Long> onlineUsers) {
        if (Utils.isEmpty(data)) {
            return;
        }

        // Each row is flagged and notified separately; an id missing from the set marks that user
        // offline.
        for (int i = 0; i < data.size(); i++) {
            User user = data.get(i);
            user.setOnlineStatus(onlineUsers.contains(user.getId()));
            notifyItemChanged(i);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        public ListItemTeleconferenceMemberBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
