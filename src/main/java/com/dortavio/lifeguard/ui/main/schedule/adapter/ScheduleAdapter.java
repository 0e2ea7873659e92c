/*
 * Feeds an ExpandableListView with schedule entries grouped by time: each ScheduleTimeGroup is a
 * header, and its ScheduleWrapper items are the rows. A row is either a nested group, drawn with a
 * category icon and an arrow, or a single ScheduleModel. For a single row the care plan supplies
 * the title, description and icon, plus an optional status label that opens history through the
 * listener set by setOnChangeHistory. update swaps in a new group list and redraws.
 * findNearestPastTimeGroup resolves group times through Async and reports the index of the latest
 * group whose time has already passed.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.Group;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.databinding.GroupHeaderBinding;
import com.dortavio.lifeguard.databinding.ListItemScheduleBinding;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.RegimenDose;
import com.dortavio.lifeguard.db.model.Schedule;
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleModel;
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleTimeGroup;
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleWrapper;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.ConstantUtils;
import com.dortavio.lifeguard.utils.Image;
import com.dortavio.lifeguard.utils.ScheduleUtils;

import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import org.joda.time.LocalTime;

public class ScheduleAdapter extends BaseExpandableListAdapter {
    public static final String TAG = "ScheduleAdapter";
    private View.OnClickListener historyListener;
    private final Context context;

    /**
     * Group list read by every getter and by the Async callback; update replaces it, so any index
     * handed out refers to the list as it was at that moment.
     */
    private List<ScheduleTimeGroup> models;
    private final long userId;

    /**
     * Held by update while it clears and replaces models and calls notifyDataSetChanged.
     */
    private final Object lock = new Object();

    public ScheduleAdapter(Context context, long userId, List<ScheduleTimeGroup> models) {
        this.context = context;
        this.userId = userId;
        this.models = models;
    }

    @Override
    public int getGroupCount() {
        return models.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return models.get(groupPosition).getItems().size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return models.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return models.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list view cannot keep row
        // state by identity across an update.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        if (convertView != null && convertView.getTag() instanceof GroupViewHolder) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            GroupHeaderBinding binding = GroupHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            convertView = binding.getRoot();
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.binding.setGroup(new Group<>(getGroup(groupPosition)));
        ((ExpandableListView) parent).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_schedule, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        ScheduleWrapper model = models.get(groupPosition).getItems().get(childPosition);
        // Nested-group rows clear the status and description text explicitly because a recycled
        // view may still show a schedule item's values.
        if (model.isGroup()) {
            Image.loadInto(CarePlanUtils.getDrawableByCategoryOrItemType(model.getType(), true), viewHolder.binding.icon);
            viewHolder.binding.titleTextView.setText(model.getTitle());
            viewHolder.binding.arrow.setVisibility(View.VISIBLE);
            viewHolder.binding.scheduleStatus.setText("");
            viewHolder.binding.descriptionTextView.setText("");
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
            convertView.setFocusable(false);
        } else {
            // Single rows go through setupScheduleItem, which hides the whole row when the
            // schedule has no care plan.
            setupScheduleItem(viewHolder, model.singleModel());
            convertView.setFocusable(true);
            viewHolder.binding.arrow.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public void setOnChangeHistory(View.OnClickListener listener) {
        this.historyListener = listener;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    public ScheduleTimeGroup getGroupObject(int groupPos) {
        return models.get(groupPos);
    }

    private void setupScheduleItem(@NonNull ViewHolder holder, ScheduleModel model) {
        CarePlan carePlan = model.getSchedule().getCarePlan();

        // A schedule without a care plan has nothing to show, so the row is hidden rather than
        // removed; getChildrenCount still counts it.
        if (carePlan == null) {
            holder.binding.getRoot().setVisibility(View.GONE);
            return;
        }

        holder.binding.getRoot().setVisibility(View.VISIBLE);
        holder.binding.arrow.setVisibility(View.GONE);

        holder.binding.titleTextView.setText(CarePlanUtils.getRegimenItemName(carePlan));
        Integer categoryId = carePlan.getCategoryId();

        if (Objects.equals(categoryId, Integer.valueOf(2))) {
            holder.binding.descriptionTextView.setText(""); // no description
        }

        // For category 1 the description comes from the dose stored under the schedule's guid and
        // user id, falling back to the care plan's own description when no dose is found; every
        // other category uses CarePlanUtils.getDescription.
        if (Objects.equals(categoryId, Integer.valueOf(1))) {
            RegimenDose carePlanDose = CarePlanDao.findDoseByGuid(model.getSchedule().getGuid(), model.getSchedule().getUserId());
            holder.binding.descriptionTextView.setText(carePlanDose != null ? carePlanDose.getDescription() : carePlan.getDescription());
        } else {
            holder.binding.descriptionTextView.setText(CarePlanUtils.getDescription(carePlan));
        }

        setImage(holder.binding.icon, carePlan.getItemType(), carePlan.getImageUrl());

        Schedule schedule = model.getSchedule();
        Integer status = schedule.getStatus();
        // The status label appears only when the schedule has a status and the care plan passes
        // hasRemindersFullCheck; otherwise every label property is reset, so a recycled row
        // carries no old text, listener or tag.
        if (status != null && carePlan.hasRemindersFullCheck()) {
            // Category 3 with status 50 shows no label text and has no click action.
            if (Objects.equals(categoryId, Integer.valueOf(3)) && Objects.equals(status, Integer.valueOf(50))) {
                holder.binding.scheduleStatus.setText("");
                holder.binding.scheduleStatus.setOnClickListener(null);
            } else {
                holder.binding.scheduleStatus.setText(String.format("(%s)", ConstantUtils.getScheduleStatus(schedule)));

                // The label becomes a history link only when a listener is set, the schedule isn't
                // deleted and the status isn't 233; the schedule goes into the tag so the shared
                // listener can tell which row was tapped.
                if (historyListener != null && !schedule.isDeleted() && !Objects.equals(status, Integer.valueOf(233))) {
                    holder.binding.scheduleStatus.setClickable(true);
                    holder.binding.scheduleStatus.setTag(model.getSchedule());
                    holder.binding.scheduleStatus.setOnClickListener(historyListener);
                } else {
                    holder.binding.scheduleStatus.setClickable(false);
                }
            }
        } else {
            holder.binding.scheduleStatus.setText("");
            holder.binding.scheduleStatus.setOnClickListener(null);
            holder.binding.scheduleStatus.setClickable(false);
            holder.binding.scheduleStatus.setTag(null);
        }
    }

    /**
     * Replaces the group list and redraws while holding lock; the old list is cleared first, so a
     * caller still holding it sees it empty.
     */
    public void update(List<ScheduleTimeGroup> scheduleModels) {
        synchronized (lock) {
            models.clear();
            models = scheduleModels;
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        ListItemScheduleBinding binding;

        ViewHolder(View v) {
            binding = DataBindingUtil.bind(v);
        }
    }

    class GroupViewHolder {
        GroupHeaderBinding binding;

        GroupViewHolder(View v) {
            binding = DataBindingUtil.bind(v);
        }
    }

    private void setImage(ImageView icon, Integer itemType, String url) {
        Image.loadInto(url, icon, CarePlanUtils.getRegimenItemDrawable(itemType, false));
    }

    public void findNearestPastTimeGroup(DataListener<Integer> listener) {
        // With no list or only one group there is nothing to choose between, so the listener gets
        // null at once.
        if (models == null || models.size() == 1) {
            listener.onComplete(null);
            return;
        }

        // Times are copied out before the background call, so findNearestPastTime works on this
        // snapshot rather than on models, which update may replace meanwhile.
        List<String> times = Stream.of(models).map(ScheduleTimeGroup::getTime).toList();
        Async.run(context,
                () -> findNearestPastTime(times, userId),
                nearestTime -> {
                    if (nearestTime == null) {
                        listener.onComplete(null);
                        return;
                    }

                    // The returned time is matched against models as they are when the result
                    // arrives. If no group has that time, the listener gets null.
                    for (int i = 0; i < models.size(); i++) {
                        if (Objects.equals(models.get(i).getTime(), nearestTime)) {
                            listener.onComplete(i);
                            return;
                        }
                    }
                    listener.onComplete(null);
                });
    }

    /**
     * Keeps only the times at or before now in a TreeMap ordered by LocalTime and returns the
     * original string of the greatest key. Example: groups resolving to 08:00, 12:00 and 18:00 at
     * 13:00 keep 08:00 and 12:00, so the 12:00 string is returned and the callback reports index
     * 1. At 07:00 nothing qualifies and the result is null.
     */
    private String findNearestPastTime(List<String> times, long userId) {
        LocalTime currentTime = LocalTime.now();
        TreeMap<LocalTime, String> timeMap = new TreeMap<>();

        for (String time : times) {
            // Each string is turned into a LocalTime by ScheduleUtils.getDateTime with the user
            // id; when two strings resolve to the same time, the map keeps the later one.
            LocalTime scheduleTime = ScheduleUtils.getDateTime(time, userId);
            if (scheduleTime.isBefore(currentTime) || scheduleTime.isEqual(currentTime)) {
                timeMap.put(scheduleTime, time);
            }
        }

        return timeMap.isEmpty() ? null : timeMap.lastEntry().getValue();
    }
}
