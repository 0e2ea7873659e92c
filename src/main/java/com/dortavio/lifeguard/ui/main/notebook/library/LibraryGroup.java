/*
 * Pairs a care plan with its attachment list and title for one expandable group; the fragment also
 * passes in the local custom-attachment plan.
 */
package com.dortavio.lifeguard.ui.main.notebook.library;

import com.dortavio.lifeguard.db.model.AttachmentItem;
import com.dortavio.lifeguard.db.model.CarePlan;

import java.util.List;

public class LibraryGroup {

    private final CarePlan carePlan;
    private final List<AttachmentItem> attachmentItems;

    public LibraryGroup(CarePlan group) {
        this.carePlan = group;
        // The list is fetched once here, so later reads return what getAttachments gave at
        // construction time.
        this.attachmentItems = group.getAttachments();
    }

    public List<AttachmentItem> getAttachmentItems() {
        return attachmentItems;
    }

    public String getTitle() {
        return carePlan.getName();
    }

    public CarePlan getCarePlan() {
        return carePlan;
    }
}
