/*
 * Holds one health tip as the server sends it: an id, a title, body text, links to a resource and
 * an icon, and the organization it belongs to. Jackson fills the fields from the capitalised JSON
 * keys, and read-only getters expose them.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HealthTipData {
    @JsonProperty("Id")
    private Long mId;
    @JsonProperty("Title")
    private String mTitle;
    @JsonProperty("Content")
    private String mContent;
    @JsonProperty("ResourceUrl")
    private String mResourceUrl;
    @JsonProperty("IconUrl")
    private String mIconUrl;
    @JsonProperty("OrganizationId")
    private Long mOrganizationId;

    public Long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }

    public String getResourceUrl() {
        return mResourceUrl;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public Long getOrganizationId() {
        return mOrganizationId;
    }
}
