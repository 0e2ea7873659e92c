/*
 * Feeds an ExpandableListView with calendar events grouped by day: each CalendarEventGroup is one
 * group, and its EventModel items are the children. Group rows show the group title through a
 * header binding. Child rows show the event's colour, title, description and start to end time.
 * scrollToCurrentTime picks the day nearest today and, within that day, the event with the
 * smallest minutesFromNow, then selects that child. setData swaps the whole group list and
 * redraws.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.google.common.primitives.Ints;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.calendar.model.EventModel;
import com.dortavio.lifeguard.components.adapter.Group;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.databinding.GroupHeaderBinding;
import com.dortavio.lifeguard.databinding.ListItemCalendarEventBinding;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.Utils;

import java.util.Date;
import java.util.List;

public class CalendarEventAdapter extends BaseExpandableListAdapter {

    private Context ctx;
    /**
     * Group positions index this list and child positions index each group's event list; the ids
     * returned below are just those positions.
     */
    private List<CalendarEventGroup> data;

    public CalendarEventAdapter(Context ctx, List<CalendarEventGroup> data) {
        this.ctx = ctx;
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getEventModels().size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return data.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getEventModels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderBinding binding;
        // A new header view stores its binding as its tag, so a recycled view can get the binding
        // back without inflating again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.group_header, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (GroupHeaderBinding) convertView.getTag();
        }
        binding.setGroup(new Group<>(getGroup(groupPosition)));
        convertView.setTag(binding);
        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof AppointmentViewHolder)) {
            ListItemCalendarEventBinding binding = ListItemCalendarEventBinding.inflate(LayoutInflater.from(ctx), parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EventModel data = (EventModel) getChild(groupPosition, childPosition);
        holder.binding.iconContainer.setCardBackgroundColor(data.getColor());
        holder.binding.txtTitle.setText(data.getTitle());
        holder.binding.txtDescription.setText(data.getDescription());
        // A null start or end time is printed as an empty string on its side of the dash.
        holder.binding.txtBottomDescription.setText(timeToString(data.getStartTime()) + " - " + timeToString(data.getEndTime()));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class ViewHolder {
        ListItemCalendarEventBinding binding;

        public ViewHolder(View itemView) {
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setData(List<CalendarEventGroup> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void scrollToCurrentTime(ExpandableListView expandableListView) {
        // Returns early without a list, without an adapter set on it, or without groups; the
        // Utils.isEmpty check on data is what guards the first min(...).get() below.
        if (expandableListView == null || expandableListView.getAdapter() == null || Utils.isEmpty(data))
            return;

        // daysFromToday is an absolute distance, so the nearest day may fall before or after
        // today. Example: with groups 2 days back and 3 days ahead, the one 2 days back is chosen.
        CalendarEventGroup calendarEventGroup = Stream.of(data).min((o1, o2) -> Ints.compare(o1.daysFromToday(), o2.daysFromToday())).get();
        // indexOf matches groups by date, through CalendarEventGroup.equals.
        int currentDate = data.indexOf(calendarEventGroup);
        if (currentDate < 0)
            return;

        List<EventModel> eventModels = data.get(currentDate).getEventModels();
        EventModel eventModel = Stream.of(eventModels).min((o1, o2) -> Ints.compare(o1.minutesFromNow(), o2.minutesFromNow())).get();
        int currentEvent = eventModels.indexOf(eventModel);
        if (currentEvent < 0)
            return;
        // Each group before the target is expanded and its first child selected in turn, and only
        // then is the target child selected.
        for (int i = 0; i < currentDate; i++) {
            expandableListView.expandGroup(i);
            expandableListView.setSelectedChild(i, 0, true);
        }
        expandableListView.setSelectedChild(currentDate, currentEvent, true);
    }

    private String timeToString(Date date) {
        if (date == null)
            return "";
        return TimeUtils.timeToString(App.getContext(), date);
    }
}
