/*
 * Lists members in expandable groups with single selection. The checked flag lives on each Member
 * object. A click unchecks the previously remembered member, checks the clicked one and redraws,
 * so each row's icon reflects its member's flag. The chosen member's user id is read back through
 * getSelectedMemberId.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.LGExpandableAdapter;
import com.dortavio.lifeguard.databinding.ListItemMemberSelectBinding;
import com.dortavio.lifeguard.db.model.Member;
import com.dortavio.lifeguard.model.ListModel;
import com.dortavio.lifeguard.utils.Image;

import java.util.List;

public class ShareAdapter extends LGExpandableAdapter<ListModel<Member>> implements ExpandableListView.OnChildClickListener
    {
        /**
         * Starts as a blank Member so the first click can uncheck it without a null check. Until a
         * click, it is what getSelectedMemberId reads.
         */
        private Member selectedMember = new Member();

        public ShareAdapter(Context context, List<ListModel<Member>> listModels)
        {
            super(context, listModels, R.layout.list_item_member_select);
        }

        @Override
        protected ViewHolder onCreateViewHolder(View view)
        {
            return new Holder(view);
        }

        @Override
        public View setupChildView(int groupPosition, int childPosition, View view, ViewGroup viewGroup, ViewHolder holder)
        {
            Member child = (Member) getChild(groupPosition, childPosition);

            Holder h = (Holder)holder;

            Image.loadInto(child.getAvatarImageUrl(), h.binding.icon, R.drawable.ic_default);
            h.binding.nameTextview.setText(child.getUserName());
            // The icon follows the member's own checked flag, so a redraw after a click updates
            // both rows.
            h.binding.selectImageView.setImageResource(child.isChecked() ? R.drawable.ic_selected_on : R.drawable.ic_accept);
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition)
        {
            return true;
        }

        @Override
        public boolean onChildClick(ExpandableListView adapterView, View view, int groupPosition, int childPosition, long id)
        {
            Member child = (Member) getChild(groupPosition, childPosition);

            // Unchecking the old member before checking the new one means clicking the same member
            // twice leaves it checked.
            selectedMember.setChecked(false);
            child.setChecked(true);
            selectedMember = child;

            notifyDataSetChanged();

            // Returning false reports the click as not consumed by this listener.
            return false;
        }

        public long getSelectedMemberId()
        {
            // A member with no user id, including the blank starting one, yields 0.
            return selectedMember.getUserId() == null ? 0 : selectedMember.getUserId();
        }

        class Holder extends LGExpandableAdapter.ViewHolder
        {
            ListItemMemberSelectBinding binding;

            public Holder(View view)
            {
                super(view);
                binding = DataBindingUtil.bind(view);
            }
        }
    }
