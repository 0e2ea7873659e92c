/*
 * Maps one family medical history entry between its db entity and JSON, holding a relationship
 * type, its name, a value and an order id.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;

public class FamilyMedicalHistoryJson {

    /**
     * The int fields are primitive, so absent keys read as 0.
     */
    @JsonProperty("RelationshipTypeId")
    public int relationshipTypeId;

    @JsonProperty("RelationshipName")
    public String relationshipName;

    @JsonProperty("Value")
    public String value;

    @JsonProperty("OrderId")
    public int orderId;

    public FamilyMedicalHistoryJson() {
    } //for json

    /**
     * Copies all four values from a stored entity; the user id is not kept.
     */
    public FamilyMedicalHistoryJson(FamilyMedicalHistory entity) {
        relationshipName = entity.getRelationshipName();
        relationshipTypeId = entity.getRelationshipTypeId();
        value = entity.getValue();
        orderId = entity.getOrderId();
    }

    /**
     * Rebuilds the entity with the caller's user id first, then the four JSON values in
     * constructor order.
     */
    public FamilyMedicalHistory toEntity(long userId) {
        return new FamilyMedicalHistory(userId, relationshipTypeId, relationshipName, value, orderId);
    }
}
