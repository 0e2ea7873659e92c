/*
 * Describes one expert entry and turns it into an Expert entity for a given user, including the
 * expert's service links.
 */
package com.dortavio.lifeguard.webapi.response;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Expert;

import java.util.ArrayList;
import java.util.List;

public class ExpertJson {
    @JsonProperty("Id")
    public Integer id;
    @JsonProperty("Title")
    public String title;
    @JsonProperty("LogoUrl")
    public String logoUrl;
    @JsonProperty("ServiceHours")
    public String serviceHours;
    @JsonProperty("PhoneNumber")
    public String phoneNumber;
    /**
     * Position and size are boxed, so each stays null when its key is absent and is passed on as
     * null.
     */
    @JsonProperty("X")
    public Integer x;
    @JsonProperty("Y")
    public Integer y;
    @JsonProperty("Width")
    public Integer width;
    @JsonProperty("Height")
    public Integer height;
    @JsonProperty("DescriptionOfSupport")
    public String descriptionOfSupport;
    /**
     * Primitive, so an absent key reads as false.
     */
    @JsonProperty("IsUnread")
    public boolean isUnread;
    /**
     * Starts empty so the stream in toEntity has a list when the key is absent.
     */
    @JsonProperty("ServiceLinks")
    public List<ServiceLinkJson> serviceLinks = new ArrayList<>();

    /**
     * Copies each field onto a new entity stamped with the caller's user id. The id is boxed and
     * may be null.
     */
    public Expert toEntity(long userId) {
        Expert entity = new Expert();
        entity.setId(id);
        entity.setUserId(userId);
        entity.setTitle(title);
        entity.setLogoUrl(logoUrl);
        entity.setServiceHours(serviceHours);
        entity.setPhoneNumber(phoneNumber);
        entity.setX(x);
        entity.setY(y);
        entity.setWidth(width);
        entity.setHeight(height);
        entity.setDescriptionOfSupport(descriptionOfSupport);

        // Null links are dropped, and each remaining link gets both this expert's id and the user
        // id. Three links with one null become two entities.
        entity.setServiceLinks(Stream.of(serviceLinks)
                .withoutNulls()
                .map(json -> json.toEntity(id, userId))
                .toList());

        entity.setUnread(isUnread);
        return entity;
    }
}
