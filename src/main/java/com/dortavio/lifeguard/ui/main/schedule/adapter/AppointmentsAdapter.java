/*
 * Lists appointments in two sections, upcoming and past, each under a header row, and reports a
 * tapped appointment to a DataListener. The input is split with Appointment's own future and past
 * tests, and each part is sorted by its natural order; an appointment that neither test accepts is
 * not shown. Positions map onto the flat list by counting a header only for a section that has
 * items, and getItemViewType, getAppointmentByPosition and the header binder all rely on that same
 * count.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.Group;
import com.dortavio.lifeguard.components.widget.BadgeView;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.GroupHeaderBinding;
import com.dortavio.lifeguard.databinding.ListItemAppointmentBinding;
import com.dortavio.lifeguard.db.model.Appointment;

import java.util.List;

@SuppressWarnings("unchecked")
public class AppointmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "AppointmentsAdapter";
    /**
     * Kept sorted, and replaced as a whole by setData rather than changed in place.
     */
    private List<Appointment> future;
    private List<Appointment> past;
    private final DataListener<Appointment> listener;

    public AppointmentsAdapter(List<Appointment> data, DataListener<Appointment> listener) {
        future = Stream.of(data).filter(Appointment::isFutureAppointment).sorted().toList();
        past = Stream.of(data).filter(Appointment::isPastAppointment).sorted().toList();
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // When there are any rows, position 0 is always a header: the future header if there are
        // future items, otherwise the past header.
        if (position == 0) {
            return ViewType.HEADER;
        }
        // The second header exists only when both sections have items. Example: with 2 future and
        // 3 past, it sits at 2 + 1 = 3, and the row count is 1 + 2 + 1 + 3 = 7.
        if (future.size() > 0 && past.size() > 0) {
            if (position == future.size() + getFutureHeaderSize()) {
                return ViewType.HEADER;
            }
        }
        return ViewType.ITEM;
    }

    @Override
    public int getItemCount() {
        // An empty section adds neither rows nor a header, so with no appointments the list has no
        // rows at all.
        return getFutureHeaderSize() + future.size() + getPastHeaderSize() + past.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ViewType.HEADER) {
            GroupHeaderBinding binding = GroupHeaderBinding.inflate(inflater, parent, false);
            return new HeaderViewHolder(binding.getRoot());
        }
        ListItemAppointmentBinding binding = ListItemAppointmentBinding.inflate(inflater, parent, false);
        return new AppointmentViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ViewType.HEADER) {
            onBindViewHolder((HeaderViewHolder) holder, position);
        } else {
            onBindViewHolder((AppointmentViewHolder) holder, position);
        }
    }


    public void onBindViewHolder(AppointmentViewHolder holder, int position) {
        Appointment appointment = getAppointmentByPosition(position);
        holder.binding.setAppointment(appointment);
        setIsRead(holder.binding.unreadBadge, appointment);
        holder.binding.getRoot().setOnClickListener((view) -> listener.onComplete(appointment));
    }

    /**
     * Subtracts every row that comes before the item's section. With 2 future and 3 past, position
     * 5 is past index 5 - 2 - 1 - 1 = 1, and position 2 is future index 2 - 1 = 1.
     */
    private Appointment getAppointmentByPosition(int position) {
        if (position >= future.size() + getFutureHeaderSize() + getPastHeaderSize()) {
            return past.get(position - future.size() - getFutureHeaderSize() - getPastHeaderSize());
        }
        return future.get(position - getFutureHeaderSize());
    }

    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        // Only a header at position 0 with future items present is titled Future. A header at 0
        // with no future items, or the second header, is titled Past.
        int name = position == 0 && future.size() > 0 ? R.string.Future : R.string.Past;
        holder.binding.setGroup(new Group<>(holder.itemView.getContext().getString(name)));
    }

    private int getPastHeaderSize() {
        return past.size() == 0 ? 0 : 1;
    }

    private int getFutureHeaderSize() {
        return future.size() == 0 ? 0 : 1;
    }

    public void setData(List<Appointment> data) {
        this.future = Stream.of(data).filter(Appointment::isFutureAppointment).sorted().toList();
        this.past = Stream.of(data).filter(Appointment::isPastAppointment).sorted().toList();
        notifyDataSetChanged();
    }

    /**
     * A read appointment shows the zero_count string on its badge, and an unread one shows the
     * Unread string.
     */
    private void setIsRead(BadgeView badgeView, Appointment appointment) {
        badgeView.setBadgeCount(badgeView.getContext().getString(appointment.isRead() ? R.string.zero_count : R.string.Unread), true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewType {
        private static final int HEADER = 0;
        private static final int ITEM = 1;
    }
}
