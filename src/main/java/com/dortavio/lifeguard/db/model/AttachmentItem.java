package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One attachment of a care plan container (category 10), stored in ATTACHMENT_ITEM. Server items
 * come from AttachmentItemJson; items the user adds on the device get negative ids. A file keeps
 * its name inside app storage (fileName) or its server address (fileUrl); a link keeps linkUrl.
 */
public class AttachmentItem extends BaseModel implements Serializable {

    private long id;

    private String careplanGuid;

    private String classification;

    private boolean file;

    private String fileName;

    private String fileUrl;

    private String linkUrl;

    private Long order;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCareplanGuid() {
        return careplanGuid;
    }

    public void setCareplanGuid(String careplanGuid) {
        this.careplanGuid = careplanGuid;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public boolean isFile() {
        return file;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }
}
