/*
 * Body naming one attachment by its numeric content id for deletion.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeleteAttachmentJson {
    @JsonProperty("contentId")
    private long contentId;

    public DeleteAttachmentJson(long contentId) {
        this.contentId = contentId;
    }
}
