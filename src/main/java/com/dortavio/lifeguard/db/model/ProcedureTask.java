/*
 * Holds one named, ordered entry belonging to a cateplanGuid, with file, link and preview data, as
 * a DBFlow model. Every setter returns this, so an entry can be built in one chained expression
 * starting from either constructor.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ProcedureTask extends BaseModel {

    private String cateplanGuid;
    private long id;
    private String name;
    private int order;
    private String fileName;
    private String fileUrl;
    /**
     * Both are plain flags. isStep reads isTask inverted, so an entry with isTask false counts as
     * a step.
     */
    private boolean isUrl, isTask;
    private String taskGuid, previewUrl, linkTitle;

    public ProcedureTask() {
    }

    /**
     * Sets only cateplanGuid and id; every other field keeps its Java default until a setter runs.
     */
    public ProcedureTask(String cateplanGuid, long id) {
        this.cateplanGuid = cateplanGuid;
        this.id = id;
    }


    public String getCateplanGuid() {
        return cateplanGuid;
    }

    public ProcedureTask setCateplanGuid(String cateplanGuid) {
        this.cateplanGuid = cateplanGuid;
        return this;
    }

    public long getId() {
        return id;
    }

    public ProcedureTask setId(long id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public ProcedureTask setName(String name) {
        this.name = name;
        return this;
    }

    public int getOrder() {
        return order;
    }

    public ProcedureTask setOrder(int order) {
        this.order = order;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public ProcedureTask setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public ProcedureTask setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
        return this;
    }

    public boolean isUrl() {
        return isUrl;
    }

    /**
     * Sets the isUrl flag only; it holds no address.
     */
    public ProcedureTask setUrl(boolean url) {
        isUrl = url;
        return this;
    }

    public boolean isTask() {
        return isTask;
    }

    public boolean isStep(){
        // Derived, not stored: each entry is either a task or a step, never both, so a new entry
        // with isTask still false counts as a step.
        return !isTask;
    }

    public ProcedureTask setTask(boolean task) {
        isTask = task;
        return this;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public ProcedureTask setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
        return this;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public ProcedureTask setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
        return this;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public ProcedureTask setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
        return this;
    }
}
