/*
 * Carries one task of a procedure as JSON with capitalized keys and turns it into a ProcedureTask
 * entity through toTask. The task is not linked to its procedure in the JSON; the caller supplies
 * that procedure's GUID when converting.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ProcedureTask;

import java.io.Serializable;

public class ProcedureTaskJson implements Serializable {
    @JsonProperty("Id")
    private long id;
    @JsonProperty("Name")
    private String name;
    @JsonProperty("Order")
    private int order;
    @JsonProperty("FileName")
    private String fileName;
    @JsonProperty("FileUrl")
    private String fileUrl;
    @JsonProperty("IsUrl")
    private boolean isUrl;
    @JsonProperty("IsTask")
    private boolean isTask;
    @JsonProperty("TaskGuid")
    private String taskGuid;
    @JsonProperty("PreviewUrl")
    private String previewUrl;
    @JsonProperty("LinkTitle")
    private String linkTitle;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The stored value is a primitive int, so the boxed Integer returned here is never null; a
     * missing "Order" key yields 0.
     */
    public Integer getOrder() {
        return order;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isUrl() {
        return isUrl;
    }

    /**
     * Starts from a ProcedureTask keyed by the given procedure GUID and this task's id, then
     * copies the remaining eight JSON fields through chained setters; the expression's final value
     * is the task that is returned.
     */
    public ProcedureTask toTask(String procedureGuid)
    {
        return new ProcedureTask(procedureGuid, id)
                .setName(name)
                .setOrder(order)
                .setFileName(fileName)
                .setFileUrl(fileUrl)
                .setUrl(isUrl)
                .setTask(isTask)
                .setTaskGuid(taskGuid)
                .setPreviewUrl(previewUrl)
                .setLinkTitle(linkTitle)
                ;
    }
}
