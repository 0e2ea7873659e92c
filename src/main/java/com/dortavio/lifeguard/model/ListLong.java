/*
 * Serializable wrapper around a list of Long values whose getter never returns null.
 */
package com.dortavio.lifeguard.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListLong implements Serializable {

    public ListLong() {
    }

    public ListLong(List<Long> longs) {
        this.longs = longs;
    }

    private List<Long> longs;

    public List<Long> getLongs() {
        // A missing list is replaced by a new empty list that is not stored, so anything added to
        // it is lost.
        return longs == null ? new ArrayList<>() : longs;
    }

    public void setLongs(List<Long> longs) {
        this.longs = longs;
    }
}
