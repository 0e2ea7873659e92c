/*
 * One service link, with its id, department, title, url, display order and unread flag. It extends
 * the base response and is converted by toEntity into a ServiceLink for a given expert and user.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ServiceLink;

public class ServiceLinkJson extends BaseResponseJson {
    @JsonProperty("Id")
    public long id;
    @JsonProperty("DepartmentId")
    public long departmentId;
    @JsonProperty("Title")
    public String title;
    @JsonProperty("Url")
    public String url;
    /**
     * A primitive int, so a missing Order key gives 0.
     */
    @JsonProperty("Order")
    public int order;
    /**
     * A missing IsUnread key leaves this false, so the entity is marked as read.
     */
    @JsonProperty("IsUnread")
    public boolean isUnread;

    /**
     * The ids come from the caller, and the JSON IsUnread flag becomes unread.
     */
    public ServiceLink toEntity(long expertId, long userId) {
        ServiceLink entity = new ServiceLink();
        entity.setId(id);
        entity.setDepartmentId(departmentId);
        entity.setTitle(title);
        entity.setUrl(url);
        entity.setOrder(order);
        entity.setUnread(isUnread);
        entity.setExpertId(expertId);
        entity.setUserId(userId);
        return entity;
    }
}
