/*
 * Backs an expandable inbox edit list in which each group is an InboxListModel titled by getTitle
 * and each child is one of its Notification rows, drawn with a check mark. getChildView picks a
 * row builder from the item type InboxUtils reports, and every builder reuses the
 * list_item_edit_notification layout through a ViewHolder kept in the view tag. The marked flag
 * lives on the Notification objects themselves. onChildClick and markAll change the models
 * directly and then call the OnSelectedItemsChanged listener, while hasMarkedItems and
 * getMarkedUserIds read those flags back.
 */
package com.dortavio.lifeguard.ui.main.inbox.edit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.Group;
import com.dortavio.lifeguard.core.CoreConstants.NotificationType;
import com.dortavio.lifeguard.databinding.GroupHeaderBinding;
import com.dortavio.lifeguard.databinding.ListItemEditNotificationBinding;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.ui.main.inbox.model.InboxListModel;
import com.dortavio.lifeguard.utils.InboxUtils;
import com.dortavio.lifeguard.webapi.response.general.ChatUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The adapter also serves as the list's child click listener, since onChildClick is what toggles
 * marks.
 */
public class EditNotificationAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener {

    private final Context mContext;
    /**
     * Not final because update swaps in a new list; the constructor stores the caller's list
     * itself rather than a copy.
     */
    private List<InboxListModel> mModels;
    private final OnSelectedItemsChanged onSelectedItemsChanged;

    public EditNotificationAdapter(final Context context,
                                   final List<InboxListModel> models,
                                   final OnSelectedItemsChanged onSelectedItemsChanged) {
        mContext = context;
        mModels = models;
        this.onSelectedItemsChanged = onSelectedItemsChanged;
    }

    @Override
    public int getGroupCount() {
        return mModels.size();
    }

    @Override
    public int getChildrenCount(final int i) {
        return mModels.get(i).getNotifications().size();
    }

    @Override
    public String getGroup(final int i) {
        return mModels.get(i).getTitle();
    }

    @Override
    public Notification getChild(final int i, final int i1) {
        return mModels.get(i).getNotifications().get(i1);
    }

    /**
     * The header binding is kept in the view tag, so a recycled header view skips inflation.
     */
    @Override
    public View getGroupView(final int i, final boolean b, View view, final ViewGroup viewGroup) {
        GroupHeaderBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.group_header, viewGroup, false);
            view = binding.getRoot();
        } else {
            binding = (GroupHeaderBinding)view.getTag();
        }

        binding.setGroup(new Group<>(getGroup(i)));
        view.setTag(binding);

        // Every group is expanded each time its header is drawn, so a collapse does not last past
        // the next draw. The cast requires the parent to be the ExpandableListView.
        final ExpandableListView mExpandableList = (ExpandableListView) viewGroup;
        mExpandableList.expandGroup(i);

        return view;
    }

    @Override
    public View getChildView(final int i, final int i1, final boolean b, final View view,
                             final ViewGroup viewGroup) {
        final Notification child = getChild(i, i1);
        // The row builder is chosen from the category InboxUtils derives from the raw type id, not
        // from the type id directly.
        switch (InboxUtils.getItemType(child.getTypeId())) {
            case InboxUtils.NOTIFICATION_TYPE:
                return getNotificationView(child, view, viewGroup);
            case InboxUtils.INVITATION_TYPE:
                return getInvitationView(child, view, viewGroup);
            case InboxUtils.SYSTEM_TYPE:
                return getSystemView(child, view, viewGroup);
        }

        // Any other item type is drawn as a message row.
        return getMessageView(child, view, viewGroup);
    }

    /**
     * The row's checker is toggled first and its new state is copied to the Notification, keeping
     * view and model in step. Returning false leaves the click unconsumed for the list's default
     * handling.
     */
    @Override
    public boolean onChildClick(final ExpandableListView expandableListView, final View view,
                                final int i, final int i1, final long l) {
        final CheckedTextView checker = view.findViewById(R.id.checker);
        checker.toggle();
        getChild(i, i1).setMarked(checker.isChecked());
        onSelectedItemsChanged.notifyListener();
        return false;
    }

    /**
     * Only sets marks and never clears them. notifyDataSetChanged redraws the visible rows so
     * their checkers show the new flags before the listener is told.
     */
    public void markAll() {
        for (InboxListModel model : mModels) {
            for (Notification notification : model.getNotifications()) {
                notification.setMarked(true);
            }
        }
        notifyDataSetChanged();
        onSelectedItemsChanged.notifyListener();
    }

    /**
     * Collects the getId of every marked Notification, group by group in list order. An empty
     * result means nothing is marked.
     */
    public List<Long> getMarkedUserIds() {
        final List<Long> list = new ArrayList<>();
        for (InboxListModel model : mModels) {
            list.addAll(Stream.of(model.getNotifications())
                    .filter(Notification::isMarked)
                    .map(Notification::getId)
                    .toList());
        }
        return list;
    }

    /**
     * Stops at the first marked notification and returns false when there are no groups or nothing
     * is marked.
     */
    public boolean hasMarkedItems() {
        for (InboxListModel model : mModels) {
            for (Notification notification : model.getNotifications()) {
                if (notification.isMarked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After this call the adapter reads from models itself, so later changes to that list show on
     * the next redraw.
     */
    public void update(final List<InboxListModel> models) {
        mModels.clear();
        mModels = models;
        notifyDataSetChanged();
    }

    private View getMessageView(final Notification notification, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A recycled view is reused only if its tag holds a ViewHolder. Otherwise, or when there
        // is no view, the row is inflated fresh and its binding is stored in the tag.
        if (view == null || !(view.getTag() instanceof ViewHolder)) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_edit_notification, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Type id 5 rows are built from the avatar list. The first line is the comma-joined user
        // names and the second is the sender plus the message text; for names X and Y, sender Y
        // and title hi, this gives "X, Y" and "Y: hi".
        if (Objects.equals(notification.getTypeId(), Integer.valueOf(5))) {
            List<String> names = Stream.of(notification.getAvatarList())
                    .map(ChatUser::getUserName)
                    .toList();

            // The sender is the first avatar whose user id equals getFromUserId. With no match the
            // label falls back to Me.
            final ChatUser sender = Stream.of(notification.getAvatarList())
                    .filter(m -> m.getUserId().equals(notification.getFromUserId()))
                    .findFirst()
                    .orElse(null);

            final String senderName = sender == null ? "Me" : sender.getUserName();

            String title = notification.getTitle();

            // A title containing the @IMG| marker is shown as the word Image instead of its raw
            // text.
            if (title.contains("@IMG|")) {
                title = "Image";
            }

            viewHolder.binding.titleTextView.setText(TextUtils.join(", ", names));
            viewHolder.binding.middleTitleTextView.setText(String.format("%s: %s", senderName, title).trim());

        } else {
            viewHolder.binding.titleTextView.setText(notification.getTitle());

            String subTitle = notification.getSubTitle();

            // A null subtitle becomes empty so that trim can run and the emptiness check below
            // treats it as blank.
            if (subTitle == null) {
                subTitle = "";
            }

            viewHolder.binding.middleTitleTextView.setText(subTitle.trim());
        }

        // With no second line the title may wrap to two lines; otherwise it is held to one so that
        // both lines fit.
        if (TextUtils.isEmpty(viewHolder.binding.middleTitleTextView.getText())) {
            viewHolder.binding.titleTextView.setMaxLines(2);
        } else {
            viewHolder.binding.titleTextView.setMaxLines(1);
        }

        // Set on every bind because a recycled row still carries the previous item's check state.
        viewHolder.binding.checker.setChecked(notification.isMarked());
        return view;
    }

    /**
     * System items are drawn exactly like notification items.
     */
    private View getSystemView(final Notification notification, final View view, final ViewGroup viewGroup) {
        return getNotificationView(notification, view, viewGroup);
    }

    private View getInvitationView(final Notification notification, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null || !(view.getTag() instanceof ViewHolder)) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_edit_notification, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Cleared first because only the assistance case fills the second line, and a recycled row
        // could otherwise keep earlier text.
        viewHolder.binding.middleTitleTextView.setText("");
        // Team invitation, HCP invitation and HCP edit request rows show fixed string resources.
        // Assistance and resource invitation rows use the notification's own title, and assistance
        // rows add a from line built with getFromUserName.
        switch (notification.getTypeId()) {
            case NotificationType.TEAM_INVITATION:
                viewHolder.binding.titleTextView.setText(R.string.Invitation);
                break;
            case NotificationType.ASSISTANCE:
                viewHolder.binding.titleTextView.setText(notification.getTitle());
                viewHolder.binding.middleTitleTextView.setText(mContext.getString(R.string.from_s, notification.getFromUserName()));
                break;
            case NotificationType.HCP_INVITATION:
                viewHolder.binding.titleTextView.setText(R.string.HCP_Invitation);
                break;
            case NotificationType.HCP_EDIT_REQUEST:
                viewHolder.binding.titleTextView.setText(R.string.HCP_Request);
                break;
            case NotificationType.RESOURCE_INVITATION_HCP:
                viewHolder.binding.titleTextView.setText(notification.getTitle());
                break;
        }
        if (TextUtils.isEmpty(viewHolder.binding.middleTitleTextView.getText())) {
            viewHolder.binding.titleTextView.setMaxLines(2);
        } else {
            viewHolder.binding.titleTextView.setMaxLines(1);
        }
        viewHolder.binding.checker.setChecked(notification.isMarked());
        return view;
    }

    private View getNotificationView(final Notification notification, View view,
                                     final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null || !(view.getTag() instanceof ViewHolder)) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_edit_notification, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // An organizational alert shows its own title, or the organization_alert_list_title string
        // when that title is empty. It always puts that string on the second line, so an alert
        // with an empty title shows the same text on both lines.
        if (notification.getTypeId() == NotificationType.ORGANIZATIONAL_ALERT_NOTIFICATION) {
            final String defaultTitle = viewGroup.getContext().getString(R.string.organization_alert_list_title);
            String title = defaultTitle;

            if (!TextUtils.isEmpty(notification.getTitle())) {
                title = notification.getTitle();
            }

            viewHolder.binding.titleTextView.setText(title);
            viewHolder.binding.middleTitleTextView.setText(defaultTitle);
        } else {
            viewHolder.binding.titleTextView.setText(notification.getTitle());
            viewHolder.binding.middleTitleTextView.setText(notification.getSubTitle());
        }
        viewHolder.binding.checker.setChecked(notification.isMarked());
        return view;
    }

    /**
     * Child ids are indexes within the group, so the same id repeats across groups; hasStableIds
     * reports false alongside this.
     */
    @Override
    public long getChildId(final int i, final int i1) {
        return i1;
    }

    @Override
    public long getGroupId(final int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(final int i, final int i1) {
        return true;
    }

    /**
     * Called with no arguments after marks change, from onChildClick and markAll. A listener must
     * read the state back through hasMarkedItems or getMarkedUserIds.
     */
    public interface OnSelectedItemsChanged {
        void notifyListener();
    }

    /**
     * Holds the data binding for one list_item_edit_notification row; DataBindingUtil.bind
     * attaches it to a view that is already inflated.
     */
    static
    class ViewHolder {
        ListItemEditNotificationBinding binding;

        public ViewHolder(final View view) {
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
