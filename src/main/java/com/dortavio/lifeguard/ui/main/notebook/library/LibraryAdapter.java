/*
 * Feeds an ExpandableListView where each group shows a care plan's title and each child one of its
 * attachments, a file or a link. Child rows are swipe layouts whose delete action is locked unless
 * delete rights are held and the plan is not read-only. Tapping a row opens a PDF viewer, image
 * viewer or browser. Deleting asks for confirmation, then removes a custom plan's attachment
 * locally or first asks CarePlanTxService to delete it remotely. Local deletion drops an emptied
 * group with its plan and an unused stored file. The list passed in is kept and changed in place.
 */
package com.dortavio.lifeguard.ui.main.notebook.library;

import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.Group;
import com.dortavio.lifeguard.components.widget.layout.ViewBinderHelper;
import com.dortavio.lifeguard.core.FlavourActivity;
import com.dortavio.lifeguard.databinding.GroupHeaderBinding;
import com.dortavio.lifeguard.databinding.ListItemCarePlanBinding;
import com.dortavio.lifeguard.db.dao.CarePlanLocalDao;
import com.dortavio.lifeguard.db.model.AttachmentItem;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.general.PdfViewerActivity;
import com.dortavio.lifeguard.ui.general.ViewImageActivity;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanTxService;
import com.dortavio.lifeguard.utils.NetUtils;

import java.io.File;
import java.util.List;

public class LibraryAdapter extends BaseExpandableListAdapter {

    private FlavourActivity activity;
    private final List<LibraryGroup> data;

    /**
     * One helper serves all child rows; rows are told apart only by the key passed to bind.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    private long userId;
    /**
     * When userId equals myId, the PDF and image viewers are also given userId.
     */
    private long myId;

    boolean deleteRights;

    public LibraryAdapter(FlavourActivity activity, List<LibraryGroup> libraryItems, long userId, long myId, boolean deleteRights) {
        this.activity = activity;
        this.data = libraryItems;
        this.userId = userId;
        this.myId = myId;
        this.deleteRights = deleteRights;
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return data.get(groupPosition).getAttachmentItems().size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return data.get(groupPosition).getTitle();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getAttachmentItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list cannot track rows across
        // data changes.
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
        final GroupHeaderBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.group_header, parent, false);

            convertView = binding.getRoot();
        } else {
            // Reuse relies on the binding being stored as the tag below when the header was first
            // inflated.
            binding = (GroupHeaderBinding) convertView.getTag();
        }

        binding.setGroup(new Group<>(getGroup(groupPosition)));
        // Each time a header is drawn its group is expanded again, so groups show open whenever
        // their headers are redrawn.
        convertView.setTag(binding);
        ((ExpandableListView)parent).expandGroup(groupPosition);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled view without a ViewHolder tag is not reused; a fresh row is inflated instead.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_care_plan, parent, false);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AttachmentItem item = (AttachmentItem) getChild(groupPosition, childPosition);
        // Listeners are set on every bind so a recycled row acts on its current attachment, not a
        // previous one.
        holder.binding.content.setOnClickListener(v -> openAttachment(item));
        // The care plan guid together with the attachment id is the key given to the binder, so
        // every attachment row has its own key.
        viewBinderHelper.bind(holder.binding.swipeLayout, item.getCareplanGuid() + "_" + item.getId());

        // Swiping to delete is locked without delete rights or when the group's plan is read-only.
        holder.binding.swipeLayout.setLockDrag(
            !deleteRights || data.get(groupPosition).getCarePlan().isReadOnly()
        );
        holder.binding.txtTitle.setText(item.getClassification());
        holder.binding.txtDescription.setText(item.isFile() ? item.getFileName() : item.getLinkUrl());
        // Positions are captured at bind time; notifyDataSetChanged after each deletion rebinds
        // rows with fresh positions.
        holder.binding.btnDelete.setOnClickListener(v -> delete(item, groupPosition, childPosition));
        // A file named "report.pdf" gets the PDF icon, any other file the image icon, and a link
        // the web icon.
        holder.binding.icon.setImageResource(item.isFile() ? (item.getFileName().endsWith("pdf") ? R.drawable.ic_pdf : R.drawable.ic_image) : R.drawable.ic_web);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void delete(AttachmentItem attachmentItem, int groupPosition, int childPosition) {
        new AlertDialog.Builder(activity)
            .setTitle(R.string.action_Remove)
            .setMessage(R.string.remove_item_question)
            .setPositiveButton(R.string.action_Confirm, (dialog, which) -> {
                // Custom plans are deleted only on the device; other plans are deleted remotely
                // first and locally only after the service reports success.
                if (data.get(groupPosition).getCarePlan().isCustom()) {
                    deleteLocal(attachmentItem, groupPosition, childPosition);
                } else {
                    deleteRequest(attachmentItem, groupPosition, childPosition);
                }
            })
            .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
            .show();
    }

    private void deleteRequest(AttachmentItem attachmentItem, int groupPosition, int childPosition) {
        CarePlanTxService.getInstance().tryDeleteAttachment(attachmentItem.getId(), userId, new CarePlanTxService.Result() {
            @Override
            public void onSuccess() {
                deleteLocal(attachmentItem, groupPosition, childPosition);
            }

            @Override
            public void onFail(String message) {
                // On failure the message is shown and the local list and database stay unchanged.
                new AlertDialog.Builder(activity)
                    .setTitle(R.string.Error)
                    .setMessage(message)
                    .show();
            }
        });
    }

    private void deleteLocal(AttachmentItem attachmentItem, int groupPosition, int childPosition) {
        List<AttachmentItem> attachmentItems = data.get(groupPosition).getAttachmentItems();
        // The database record goes first, then the list entry by index, so childPosition must
        // still point at this item.
        CarePlanLocalDao.delete(attachmentItem);
        attachmentItems.remove(childPosition);

        // A group left with no attachments is removed together with its care plan record.
        if (attachmentItems.isEmpty()) {
            CarePlanLocalDao.delete(data.get(groupPosition).getCarePlan());
            data.remove(groupPosition);
        }

        // The stored file, in the app's files directory under its file name, is deleted only if
        // fileUsed reports no remaining use; the check runs after this record's deletion.
        if (attachmentItem.isFile() && !CarePlanLocalDao.fileUsed(attachmentItem.getFileName())) {
            File file = new File(
                activity.getFilesDir() + File.separator + attachmentItem.getFileName()
            );

            if (file.exists()) {
                file.delete();
            }
        }

        // One notification after all changes redraws the list, shifting later rows to new
        // positions.
        notifyDataSetChanged();
    }

    private void openAttachment(AttachmentItem attachmentItem) {
        if (attachmentItem.isFile()) {
            if (attachmentItem.getFileName().endsWith("pdf")) {
                openPdf(attachmentItem);
            } else if (attachmentItem.getFileUrl() != null) {
                viewImage(attachmentItem.getFileUrl(), attachmentItem.getClassification());
            } else {
                // The wrapper delegates to the activity, so this is the same files directory used
                // when deleting files.
                final ContextWrapper cw = new ContextWrapper(activity);
                final String fileUrl = "file://" + cw.getFilesDir().getPath() + File.separator + attachmentItem.getFileName();
                viewImage(fileUrl, attachmentItem.getClassification());
            }
        } else {
            openWebPage(attachmentItem.getLinkUrl());
        }
    }

    private void openPdf(AttachmentItem attachmentItem) {
        // Both branches pass the same title, file name and URL; only the userId argument differs.
        if (userId == myId) {
            PdfViewerActivity.start(activity, attachmentItem.getClassification(), attachmentItem.getFileName(), attachmentItem.getFileUrl(), userId);
        } else {
            PdfViewerActivity.start(activity, attachmentItem.getClassification(), attachmentItem.getFileName(), attachmentItem.getFileUrl());
        }
    }

    private void viewImage(final String urlFile, final String fileName) {

        if (userId == myId) {
            ViewImageActivity.viewImage(activity, urlFile, userId, fileName);
        } else {
            ViewImageActivity.viewImage(activity, urlFile);
        }

    }

    private void openWebPage(final String url) {
        // Null or blank links are ignored instead of opening an empty browser page.
        if (url != null && !url.trim().isEmpty()) {
            NetUtils.openInBrowser(activity, url);
        }
    }

    static class ViewHolder {

        ListItemCarePlanBinding binding;

        public ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

    }

    /**
     * The list is cleared before copying, so the argument must not be the list this adapter
     * already holds, or the adapter ends up empty.
     */
    public void setData(List<LibraryGroup> libraryItems) {
        data.clear();
        data.addAll(libraryItems);
        notifyDataSetChanged();
    }

    /**
     * Positions follow the current data list, so after a deletion they refer to the shifted
     * groups.
     */
    public CarePlan getCarePlan(int groupPosition) {
        return data.get(groupPosition).getCarePlan();
    }
}
