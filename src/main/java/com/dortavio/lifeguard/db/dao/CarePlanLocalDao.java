/*
 * Keeps attachments the user adds on the device under a single local care plan per user. That care
 * plan's GUID is the prefix joined with the user id. saveCustomAttachment creates this container
 * on first use and links each attachment to it. Local attachments get decreasing negative ids and
 * increasing order numbers computed from what is already stored.
 */
package com.dortavio.lifeguard.db.dao;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.model.AttachmentItem;
import com.dortavio.lifeguard.db.model.AttachmentItem_Table;
import com.dortavio.lifeguard.db.model.CarePLanLocal;
import com.dortavio.lifeguard.db.model.CarePLanLocal_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.Model;

public class CarePlanLocalDao {

    /**
     * Joined with the user id to form the local container's GUID, e.g. user 42 gives "Share42".
     */
    public final static String CUSTOM_ATTACHMENT_GUID_PREFIX = "Share";

    public static void save(final CarePLanLocal local) {
        local.save();
    }

    public static CarePLanLocal getCustomAttachmentsForUser(long userId) {
        // category 10: attachments
        return SQLite.select()
                .from(CarePLanLocal.class)
                .where(CarePLanLocal_Table.CATEGORY_ID.eq(CoreConstants.Regimen.FILES_ATTACHMENT))
                .and(CarePLanLocal_Table.ITEM_GUID.eq(CUSTOM_ATTACHMENT_GUID_PREFIX + userId))
                .querySingle();
    }

    /**
     * The container is created only when the lookup finds none, so repeated calls reuse one row
     * per user. Its name comes from the app's string resources. The item's care plan GUID is set
     * before it is saved, so it is always stored under that container.
     */
    public static void saveCustomAttachment(AttachmentItem item, long userId) {
        String attachmentItemGuid = CUSTOM_ATTACHMENT_GUID_PREFIX + userId;
        if (getCustomAttachmentsForUser(userId) == null) {
            CarePLanLocal carePLan = new CarePLanLocal();
            carePLan.setItemType(CoreConstants.RegimenItem.FILES);
            carePLan.setCategoryId(CoreConstants.Regimen.FILES_ATTACHMENT);
            carePLan.setUserId(userId);
            carePLan.setName(FlowManager.getContext().getString(R.string.Share));
            carePLan.setCustom(true);
            carePLan.setItemGuid(attachmentItemGuid);
            carePLan.save();
        }
        item.setCareplanGuid(attachmentItemGuid);
        item.save();
    }

    /**
     * Takes the smallest id among negative ids and returns one less. For example, a smallest id of
     * -3 yields -4, and -1 is returned when the query yields no row. Local ids therefore keep
     * decreasing and stay below zero.
     */
    public static long newCustomAttachmentId() {
        final AttachmentItem attachmentItem = SQLite.select(AttachmentItem_Table.ID, Method.min(AttachmentItem_Table.ID))
                .from(AttachmentItem.class).where(AttachmentItem_Table.ID.lessThan(0L))
                .querySingle();
        return attachmentItem != null ? attachmentItem.getId() - 1 : -1;
    }

    /**
     * Returns one more than the highest order among the user's local attachments, e.g. 4 gives 5.
     * It is 1 when there is no row or the maximum is null.
     */
    public static long newCustomAttachmentOrderId(long userId) {
        final AttachmentItem attachmentItem = SQLite.select(AttachmentItem_Table.ORDER, Method.max(AttachmentItem_Table.ORDER))
                .from(AttachmentItem.class).where(AttachmentItem_Table.CAREPLAN_GUID.eq(CUSTOM_ATTACHMENT_GUID_PREFIX + userId))
                .querySingle();
        return attachmentItem != null && attachmentItem.getOrder() != null ? 1 + attachmentItem.getOrder() : 1;
    }

    /**
     * True when any attachment row, of any user, refers to this file name.
     */
    public static boolean fileUsed(String fileName) {
        return SQLite.selectCountOf().from(AttachmentItem.class).where(AttachmentItem_Table.FILE_NAME.eq(fileName)).count() > 0;
    }

    public static void delete(final Model model) {
        model.delete();
    }
}
