/*
 * Jackson reads one attachment into private fields, and toEntity copies them into a new
 * AttachmentItem. The JSON has no care plan guid, so the caller must pass the guid of the
 * container that held this item.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.dortavio.lifeguard.db.model.AttachmentItem;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One attachment of a care plan library container (CarePlanItemJson.AttachmentItems).
 */
public class AttachmentItemJson {
    @JsonProperty("Id")
    private long id;

    @JsonProperty("Classification")
    private String classification;

    @JsonProperty("IsFile")
    private boolean file;

    @JsonProperty("FileName")
    private String fileName;

    @JsonProperty("FileUrl")
    private String fileUrl;

    @JsonProperty("LinkUrl")
    private String linkUrl;

    /**
     * A boxed Long, so a missing Order stays null and reaches setOrder as null.
     */
    @JsonProperty("Order")
    private Long order;

    /**
     * The stored attachment, tied to the container's care plan guid.
     */
    public AttachmentItem toEntity(String carePlanGuid) {
        // Builds a new entity on every call, so calling toEntity twice gives two separate objects
        // with the same id.
        AttachmentItem item = new AttachmentItem();
        item.setId(id);
        item.setCareplanGuid(carePlanGuid);
        item.setClassification(classification);
        item.setFile(file);
        item.setFileName(fileName);
        item.setFileUrl(fileUrl);
        item.setLinkUrl(linkUrl);
        item.setOrder(order);
        return item;
    }
}
