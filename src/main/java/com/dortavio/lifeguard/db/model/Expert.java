/*
 * Carries either a server expert or a built-in one made by the six-argument constructor, and the
 * two are told apart only by whether type is null. For server experts, getServiceLinks queries the
 * ServiceLink table on first use and caches the list in the object. Later database changes are not
 * seen until the cache is reset through setServiceLinks. Within each group, a missing title sorts
 * as an empty string.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * An expert shown in the circle of care. Server experts (ExpertJson.toEntity) are stored in EXPERT
 * with their service links; the app's own third-party experts are built by ExpertsUtils.build
 * from a type and country, with local art, and are never stored. Built-in experts sort first,
 * then by title.
 */
public class Expert extends BaseModel implements Serializable, Comparable<Expert> {

    private int id;

    private long userId;

    private String title;

    private String logoUrl;

    private String serviceHours;

    private String phoneNumber;

    /**
     * Boxed, like y, width and height, so each can be null when not set; no default is filled in.
     */
    private Integer x;

    private Integer y;

    private Integer width;

    private Integer height;

    private String descriptionOfSupport;

    private boolean unread;

    /**
     * Cache for getServiceLinks; null means not yet loaded, and setting it back to null makes the
     * next call query again for a server expert.
     */
    private List<ServiceLink> serviceLinks;

    // Third-party (built-in) experts only.
    private String type;

    private String country;

    /**
     * Stays 0 on server experts, as does logo; only the six-argument constructor fills avatar and
     * logo.
     */
    private int avatar;

    private int logo;

    public Expert() {
    }

    /**
     * Leaves id, userId and the server fields at their defaults. A null type passed here makes the
     * result count as a server expert, so getServiceLinks would then query by id 0.
     */
    public Expert(String type, String country, int avatar, int logo, String title, String description) {
        this.type = type;
        this.country = country;
        this.avatar = avatar;
        this.logo = logo;
        this.title = title;
        this.descriptionOfSupport = description;
    }

    /**
     * Built-in experts carry a type; server experts have none.
     */
    public boolean isThirdPartyExpert() {
        return type != null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getServiceHours() {
        return serviceHours;
    }

    public void setServiceHours(String serviceHours) {
        this.serviceHours = serviceHours;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getDescriptionOfSupport() {
        return descriptionOfSupport;
    }

    public void setDescriptionOfSupport(String descriptionOfSupport) {
        this.descriptionOfSupport = descriptionOfSupport;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /**
     * The links set by ExpertJson, or else those stored for this expert and user, in link order.
     */
    public List<ServiceLink> getServiceLinks() {
        // Built-in experts never query, so they return null unless links were set; the int id is
        // widened to long for the EXPERT_ID comparison.
        if (serviceLinks == null && !isThirdPartyExpert()) {
            serviceLinks = SQLite.select().from(ServiceLink.class)
                    .where(ServiceLink_Table.EXPERT_ID.eq((long) id))
                    .and(ServiceLink_Table.userId.eq(userId))
                    .orderBy(ServiceLink_Table.Order, true)
                    .queryList();
        }
        return serviceLinks;
    }

    public void setServiceLinks(List<ServiceLink> serviceLinks) {
        this.serviceLinks = serviceLinks;
    }

    public String getType() {
        return type;
    }

    public String getCountry() {
        return country;
    }

    public int getAvatar() {
        return avatar;
    }

    public int getLogo() {
        return logo;
    }

    @Override
    public int compareTo(Expert other) {
        if (isThirdPartyExpert() != other.isThirdPartyExpert()) {
            // For example, a built-in expert compared with a server expert gives -1 and the
            // reverse gives 1, whatever the titles.
            return isThirdPartyExpert() ? -1 : 1;
        }
        // A null title counts as an empty string, so untitled experts sort before titled ones in
        // the same group; "alpha" sorts before "Beta" since case is ignored.
        String mine = title != null ? title : "";
        String theirs = other.title != null ? other.title : "";
        return mine.compareToIgnoreCase(theirs);
    }
}
