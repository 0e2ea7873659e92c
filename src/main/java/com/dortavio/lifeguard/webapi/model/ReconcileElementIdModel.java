/*
 * JSON model that identifies a reconcile element by its item type and internal id. It defines
 * value equality so that instances can serve as keys in hash-based maps and sets.
 */
package com.dortavio.lifeguard.webapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public class ReconcileElementIdModel implements Serializable {

    @JsonProperty("ItemType")
    public int itemType;
    @JsonProperty("InternalId")
    public String internalId;

    public ReconcileElementIdModel() {
    }


    public ReconcileElementIdModel(String internalId, int itemType) {
        this.internalId = internalId;
        this.itemType = itemType;
    }

    /**
     * Two instances are equal when both itemType and internalId match. Objects.equals treats two
     * null internalIds as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReconcileElementIdModel model = (ReconcileElementIdModel) o;
        return itemType == model.itemType && Objects.equals(internalId, model.internalId);
    }

    @Override
    public int hashCode() {
        // This hashes the same two fields that equals compares, which keeps hash maps consistent.
        return Objects.hash(internalId, itemType);
    }
}
