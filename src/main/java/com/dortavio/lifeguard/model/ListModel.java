package com.dortavio.lifeguard.model;

import java.util.List;

/**
 * A titled group of items, one group of an LGExpandableAdapter.
 */
public class ListModel<T> {

    private final String title;

    private final List<T> models;

    public ListModel(String title, List<T> models) {
        this.title = title;
        this.models = models;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getModels() {
        return models;
    }
}
