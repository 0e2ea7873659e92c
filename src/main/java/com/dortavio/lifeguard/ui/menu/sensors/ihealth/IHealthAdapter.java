/*
 * Adapter for a list of iHealth users, one row each, showing a name, a role label and an activate
 * or deactivate action. Clicks on the action go to the DataListener given at construction. update
 * replaces the contents of the held list. It then uses DiffUtil, matching rows by user id and
 * comparing content with equals, to send per-row change notifications instead of a full refresh.
 */
package com.dortavio.lifeguard.ui.menu.sensors.ihealth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.ListItemIhealthBinding;
import com.dortavio.lifeguard.db.dao.UserDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IHealthAdapter extends RecyclerView.Adapter<IHealthViewHolder> {

	/**
	 * The caller's list is held by reference and is cleared and refilled by update, so it must be
	 * mutable and stays shared with the caller.
	 */
	private final List<IHealthUser> users;
	private final DataListener<IHealthUser> onUserClick;

	/**
	 * Read once at construction. A row whose user id equals it gets an empty role label, and every
	 * other row reads Dependent.
	 */
	private final long myId = UserDao.getMyId();

	public IHealthAdapter(List<IHealthUser> users, DataListener<IHealthUser> onUserClick) {
		this.users = users;
		this.onUserClick = onUserClick;
	}

	@NonNull
	@Override
	public IHealthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ListItemIhealthBinding binding = ListItemIhealthBinding.inflate(inflater, parent, false);
		return new IHealthViewHolder(binding.getRoot());
	}

	@Override
	public void onBindViewHolder(@NonNull IHealthViewHolder holder, int position) {
		IHealthUser user = users.get(position);
		Context context = holder.itemView.getContext();
		holder.binding.txtUserRole.setText(user.getUserId() == myId ? "" : context.getString(R.string.Dependent));
		holder.binding.txtUserName.setText(user.getUserName());
		holder.binding.txtActivate.setText(user.isActivated() ? R.string.action_Deactivate : R.string.Activate);
		holder.binding.txtActivate.setOnClickListener(v -> onUserClick.onComplete(user));
	}

	@Override
	public int getItemCount() {
		return users.size();
	}

	synchronized public void update(List<IHealthUser> newUsers) {
		// The old contents are copied before the clear; otherwise the diff would compare the new
		// list with itself.
		List<IHealthUser> oldUsers = new ArrayList<>(this.users);
		this.users.clear();
		this.users.addAll(newUsers);

		Differ differ = new Differ(oldUsers, this.users);
		DiffUtil.calculateDiff(differ).dispatchUpdatesTo(this);
	}

	private class Differ extends DiffUtil.Callback {
		List<IHealthUser> oldList;
		List<IHealthUser> newList;

		public Differ(List<IHealthUser> oldUsers, List<IHealthUser> newUsers) {
			this.oldList = new ArrayList<>(oldUsers);
			this.newList = new ArrayList<>(newUsers);
		}

		@Override
		public int getOldListSize() {
			return oldList == null ? 0 : oldList.size();
		}

		@Override
		public int getNewListSize() {
			return newList == null ? 0 : newList.size();
		}

		@Override
		public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
			IHealthUser oldItem = oldList.get(oldItemPosition);
			IHealthUser newItem = newList.get(newItemPosition);
			// A matching user id marks the same row, so a changed name or activation state is
			// reported as a change, not as a removal plus an insertion.
			return Objects.equals(oldItem.getUserId(), newItem.getUserId());
		}

		@Override
		public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
			IHealthUser oldItem = oldList.get(oldItemPosition);
			IHealthUser newItem = newList.get(newItemPosition);
			return oldItem.equals(newItem);
		}
	}
}
