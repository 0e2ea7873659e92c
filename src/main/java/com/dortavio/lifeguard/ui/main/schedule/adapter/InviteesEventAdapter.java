/*
 * Backs an expandable list of members from which invitees are picked, showing each member's
 * avatar, name, a description line and a selection icon. Selection is kept in two places:
 * mSelectedUsers holds the chosen user ids, seeded from prefSelectedUsers, and each Member carries
 * a checked flag. Binding a row copies the id list into that row's flag. A child click flips the
 * flag, updates the icon, and adds or removes the id. getSelectedMemberIds reads the flags, not
 * the id list.
 */
package com.dortavio.lifeguard.ui.main.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.google.common.primitives.Longs;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.LGExpandableAdapter;
import com.dortavio.lifeguard.databinding.ListItemScheduleMemberBinding;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.model.ListModel;
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.dortavio.lifeguard.utils.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unchecked")
public class InviteesEventAdapter extends LGExpandableAdapter<ListModel<Member>> implements ExpandableListView.OnChildClickListener {
    private static final int sMyselfGroupPosition = 1;
    /**
     * Decides each row's checked flag at bind time.
     */
    private List<Long> mSelectedUsers = new ArrayList<>();

    public InviteesEventAdapter(Context context, List<ListModel<Member>> models, long[] prefSelectedUsers) {
        super(context, models, R.layout.list_item_schedule_member);
        mSelectedUsers.addAll(Longs.asList(prefSelectedUsers));
    }

    @Override
    protected ViewHolder onCreateViewHolder(View cellView) {
        return new InviteesViewHolder(cellView);
    }

    @Override
    public View setupChildView(int groupPosition, int childPosition, View view, ViewGroup parent, ViewHolder reuseableHolder) {
        Member inviteeModel = (Member) getChild(groupPosition, childPosition);
        InviteesViewHolder inviteeViewHolder = (InviteesViewHolder) reuseableHolder;
        Image.loadInto(inviteeModel.getAvatarImageUrl(), inviteeViewHolder.binding.icon, inviteeModel.getFirstName(), inviteeModel.getLastName());
        inviteeViewHolder.binding.nameTextview.setText(inviteeModel.getUserName());
        // There are three description cases. The signed-in user gets an empty line, a member who
        // is not a healthcare professional gets the last-update text, and a healthcare
        // professional gets the fixed label followed by the organisation name.
        if (Objects.equals(inviteeModel.getUserId(), Long.valueOf(UserDao.getMyId()))) {
            inviteeViewHolder.binding.descriptionTextView.setText("");
        } else if (!inviteeModel.isHcp()) {
            inviteeViewHolder.binding.descriptionTextView.setText(ProfileUtils.getLastUpdateDescriptionWithTitle(inviteeModel.getLastUpdated()));
        } else {
            inviteeViewHolder.binding.descriptionTextView.setText(String.format("Healthcare Professional | %s", inviteeModel.getOrganizationName()));
        }

        // The checked flag is set from the selected ids each time the row is bound.
        boolean isSelectedItem = (mSelectedUsers.contains(inviteeModel.getUserId()));

        // Overwrites any checked state the member already had, so a recycled or redrawn row always
        // reflects mSelectedUsers.
        inviteeModel.setChecked(isSelectedItem);

        inviteeViewHolder.binding.selectImageView.setImageResource(inviteeModel.isChecked() ? R.drawable.ic_selected_on : R.drawable.ic_accept);

        return view;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, final int childPosition, long id) {
        Member inviteeModel = (Member) getChild(groupPosition, childPosition);
        InviteesViewHolder inviteeViewHolder = (InviteesViewHolder) view.getTag();

        // The icon is chosen from the state before the flip: an unchecked member gets the selected
        // icon because it is about to become checked.
        if (!inviteeModel.isChecked()) {
            inviteeViewHolder.binding.selectImageView.setImageResource(R.drawable.ic_selected_on);
        } else {
            inviteeViewHolder.binding.selectImageView.setImageResource(R.drawable.ic_accept);
        }
        inviteeModel.setChecked(!inviteeModel.isChecked());
        if (inviteeModel.isChecked()) {
            mSelectedUsers.add(inviteeModel.getUserId());
        } else {
            // removeAll with a singleton drops every copy of the id, whereas remove would drop
            // only the first.
            mSelectedUsers.removeAll(Collections.singleton(inviteeModel.getUserId()));
        }
        // Returning false reports the click as not handled by this listener.
        return false;
    }

    public List<Long> getSelectedMemberIds() {
        List<Long> selectedUsers = new ArrayList<>();

        // Walks every child of every group and keeps those whose checked flag is set. In this
        // class a flag changes only when its row is bound or clicked.
        for (int iGroup = 0; iGroup < getGroupCount(); iGroup++) {
            for (int iChild = 0; iChild < getChildrenCount(iGroup); iChild++) {
                Member inviteeModel = (Member) getChild(iGroup, iChild);
                if (inviteeModel.isChecked()) {
                    selectedUsers.add(inviteeModel.getUserId());
                }
            }
        }

        return selectedUsers;
    }

    class InviteesViewHolder extends ViewHolder {
        ListItemScheduleMemberBinding binding;

        public InviteesViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
