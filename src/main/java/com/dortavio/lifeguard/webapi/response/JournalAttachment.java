/*
 * Describes one journal attachment by its URL, its file name and whether it is an image.
 * fileIsImage is a Boolean, so it stays null when the server omits it.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JournalAttachment {
    @JsonProperty(value = "PhotoUrl")
    public String photoUrl;
    @JsonProperty(value = "FileName")
    public String fileName;
    @JsonProperty(value = "FileIsImage")
    public Boolean fileIsImage;

    public Boolean getFileIsImage() {
        return fileIsImage;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
