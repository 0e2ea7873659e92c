/*
 * Search text, sort order and content filter sent under capitalized JSON keys.
 */
package com.dortavio.lifeguard.webapi.request.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RosterFiltersModel {
    @JsonProperty("Search")
    private String search;
    @JsonProperty("SortOrder")
    private int sortOrder;
    /**
     * Public and initialized to 0, so the two-argument constructor sends ContentFilter as 0 unless
     * a caller assigns it afterwards.
     */
    @JsonProperty("ContentFilter")
    public int contentFilter = 0;

    public RosterFiltersModel(String search, int sortOrder) {
        this.search = search;
        this.sortOrder = sortOrder;
    }

    public RosterFiltersModel(String search, int sortOrder, int contentFilter) {
        this.search = search;
        this.sortOrder = sortOrder;
        this.contentFilter = contentFilter;
    }
}
