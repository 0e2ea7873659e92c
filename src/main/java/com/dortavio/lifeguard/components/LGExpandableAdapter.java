/*
 * Backs an ExpandableListView with a list of ListModel groups: each group's title becomes its
 * header and its models become its children. Headers are bound through the group_header data
 * binding. Child rows are inflated from the layout id given to the constructor and handed to
 * subclasses, which create a ViewHolder once per row view in onCreateViewHolder and fill it in
 * setupChildView on every bind. The adapter works directly on the list passed in, so update and
 * removeChild change the caller's list, and those two methods and getList take the same lock
 * before touching it.
 */
package com.dortavio.lifeguard.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.Group;
import com.dortavio.lifeguard.databinding.GroupHeaderBinding;
import com.dortavio.lifeguard.model.ListModel;
import com.dortavio.lifeguard.utils.Utils;

import java.util.List;

public abstract class LGExpandableAdapter<T extends ListModel<?>> extends BaseExpandableListAdapter {

    /**
     * Used only to inflate child rows; group headers inflate from the parent's context.
     */
    private final Context mContext;
    private List<T> mList;
    /**
     * Guards the list in update, getList and removeChild; the read methods called by the list view
     * do not take it.
     */
    private final Object mLock = new Object();
    private final int mLayoutId;

    public LGExpandableAdapter(final Context context, final List<T> objectList, final int layoutId) {
        mContext = context;
        mList = objectList;
        mLayoutId = layoutId;
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // An empty models list, as judged by Utils.isEmpty, counts as zero children, so such a
        // group shows only its header.
        return Utils.isEmpty(mList.get(groupPosition).getModels()) ? 0 : mList.get(groupPosition).getModels().size();
    }

    @Override
    public String getGroup(final int groupPosition) {
        return mList.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        return mList.get(groupPosition).getModels().get(childPosition);
    }

    @Override
    public long getGroupId(final int groupPosition) {
        // Ids are plain positions, matching hasStableIds returning false, so they shift when
        // groups are added or removed.
        return groupPosition;
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {

        GroupHeaderBinding holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            holder = DataBindingUtil.inflate(inflater, R.layout.group_header, parent, false);
            convertView = holder.getRoot();
        } else {
            // A recycled header view carries its binding in its tag, which is set below on every
            // call.
            holder = (GroupHeaderBinding) convertView.getTag();
        }

        holder.setGroup(new Group<>(getGroup(groupPosition)));

        convertView.setTag(holder);

        //Put each group in expand state
        final ExpandableListView mExpandableListView = (ExpandableListView) parent;
        // Expands the group every time its header is drawn, so each group is shown open; the cast
        // means this adapter works only inside an ExpandableListView.
        mExpandableListView.expandGroup(groupPosition);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return false;
    }

    /**
     * A different list has its items copied into the current list after that list is cleared, so
     * the list from the constructor stays the one in use. Passing the current list itself only
     * triggers a refresh.
     */
    public void update(final List<T> list) {
        synchronized (mLock) {
            if (list != mList) {
                mList.clear();
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View view, final ViewGroup parent) {
        View convertView = view;

        final ViewHolder holder;
        // Also inflates a new row when the recycled view's tag is not a ViewHolder, so a view
        // tagged with anything else is never cast.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {

            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(mLayoutId, parent, false);

            holder = onCreateViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Stored on the holder so subclass handlers can later find the row's data through
        // getChildPosition and getGroupPosition.
        holder.childPosition = childPosition;
        holder.groupPosition = groupPosition;

        return setupChildView(groupPosition, childPosition, convertView, parent, holder);
    }

    public List<T> getList() {
        synchronized (mLock) {
            return mList;
        }
    }

    protected Context getContext() {
        return mContext;
    }


    protected abstract ViewHolder onCreateViewHolder(View convertView);

    public abstract View setupChildView(final int groupPosition, final int childPosition, final View view, final ViewGroup parent, ViewHolder holder);

    /**
     * Removes by index from the group's models list. Pass shouldUpdateView as false to batch
     * several removals and notify once afterwards; each removal lowers the index of every later
     * child in that group by one.
     */
    public void removeChild(int groupPosition, int childPosition, boolean shouldUpdateView) {
        synchronized (mLock) {
            mList.get(groupPosition).getModels().remove(childPosition);
            if (shouldUpdateView) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Base holder for subclasses; it looks up the view with id divider in the row, if the layout
     * has one.
     */
    public static class ViewHolder {
        View divider;

        private int childPosition;
        private int groupPosition;

        public ViewHolder(final View convertView) {
            divider = convertView.findViewById(R.id.divider);
        }


        public int getChildPosition() {
            return childPosition;
        }

        public int getGroupPosition() {
            return groupPosition;
        }
    }
}
