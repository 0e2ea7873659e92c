/*
 * Converts a recent immunization between its JSON form and the RecentImmunization entity in both
 * directions. The date is kept as separate nullable day, month and year numbers. The user id lives
 * only on the entity and must be supplied when converting back.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.RecentImmunization;

public class RecentImmunizationJson {
    @JsonProperty("Name")
    private String name;
    @JsonProperty("DateDay")
    private Integer dateDay;
    @JsonProperty("DateMonth")
    private Integer dateMonth;
    @JsonProperty("DateYear")
    private Integer dateYear;

    /**
     * No-argument constructor used when Jackson deserializes.
     */
    public RecentImmunizationJson() {
    }

    /**
     * Builds the JSON form from an entity, copying name and date parts but not the user id.
     */
    public RecentImmunizationJson(RecentImmunization immunization) {
        this.name = immunization.getName();
        this.dateDay = immunization.getDateDay();
        this.dateMonth = immunization.getDateMonth();
        this.dateYear = immunization.getDateYear();
    }

    /**
     * Builds a new entity from the payload and attaches the given user id.
     */
    public RecentImmunization toEntity(long userId) {
        RecentImmunization recentImmunization = new RecentImmunization();
        recentImmunization.setUserId(userId);
        recentImmunization.setName(name);
        recentImmunization.setDateDay(dateDay);
        recentImmunization.setDateMonth(dateMonth);
        recentImmunization.setDateYear(dateYear);
        return recentImmunization;
    }
}
