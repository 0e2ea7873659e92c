/*
 * A bare holder for one tip row with plain accessors and no logic. BaseModel gives it DBFlow's
 * save and delete, and Serializable lets it be written whole with Java serialization.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A health tip of an organization (see HealthTipData), stored in HEALTH_TIP.
 */
public class HealthTip extends BaseModel implements Serializable {

    /**
     * Row key; 0 until set.
     */
    private long id;

    private String title;

    private String content;

    private String resourceUrl;

    private String iconUrl;

    /**
     * Boxed, so it stays null when no organization is set, and unboxing a null here throws
     * NullPointerException.
     */
    private Long organizationId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
