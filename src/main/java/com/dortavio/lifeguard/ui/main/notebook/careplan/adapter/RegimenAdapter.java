/*
 * Adapts a list of RegimenGroup to an ExpandableListView: each group becomes a header and each
 * RegimenItem becomes a care plan row. Group and child ids are plain positions. Drawing a header
 * expands its group, so the list always shows open. Tapping a row starts CarePlanItemActivity with
 * the item's category id, the adapter's user id and CarePlanListActivity.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.Group;
import com.dortavio.lifeguard.components.widget.layout.ViewBinderHelper;
import com.dortavio.lifeguard.databinding.GroupHeaderBinding;
import com.dortavio.lifeguard.databinding.ListItemCarePlanBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanListActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.model.RegimenGroup;
import com.dortavio.lifeguard.ui.main.notebook.careplan.model.RegimenItem;

import java.util.List;

public class RegimenAdapter extends BaseExpandableListAdapter {

    /**
     * One helper for all child rows; getChildView binds each swipe layout to it, keyed by the
     * item's toString().
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private Activity activity;
    private List<RegimenGroup> data;
    private long userId;

    public RegimenAdapter(Activity activity, long userId, List<RegimenGroup> data) {
        this.activity = activity;
        this.userId = userId;
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No bounds check: a groupPosition out of range throws from List.get.
        return data.get(groupPosition).getRegimenList().size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return data.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getRegimenList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so they change if the data is reordered.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Matches position-based ids, which are not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderBinding binding;
        // A fresh header is inflated only without a view to reuse; otherwise its binding is taken
        // from the tag set below.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.group_header, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (GroupHeaderBinding) convertView.getTag();
        }

        // Wraps the title in a Group, the type the header layout's data binding expects.
        final Group<String> group = new Group<>(getGroup(groupPosition));
        binding.setGroup(group);
        // Set on every call, so a reused view always carries its binding for the next reuse.
        convertView.setTag(binding);
        (((ExpandableListView) parent)).expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ViewHolder holder;

        // The tag check guards against a reused view whose tag is not a ViewHolder.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_care_plan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RegimenItem child = (RegimenItem) getChild(groupPosition, childPosition);

        // Rebound on every call, so a reused row opens the child it shows now, not the one it
        // showed before.
        holder.binding.content.setOnClickListener(v -> activity.startActivity(
                CarePlanItemActivity.create(activity, child.getCategoryId(),
                        userId, CarePlanListActivity.class)));
        // The tag resource is resolved to text; most care plan items pass R.string.empty here.
        holder.binding.content.setTag(parent.getContext().getString(child.getTag()));
        holder.binding.icon.setImageResource(child.getImage());
        holder.binding.txtTitle.setText(child.getTitle());
        holder.binding.txtDescription.setText(child.getDescription());
        viewBinderHelper.bind(holder.binding.swipeLayout, child.toString());
        // Drag is locked, so the swipe layout cannot be opened by swiping.
        holder.binding.swipeLayout.setLockDrag(true);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Kept in the row's tag; DataBindingUtil.bind attaches the binding to the already inflated
     * row.
     */
    static class ViewHolder {

        ListItemCarePlanBinding binding;

        public ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }
    }
}
