/*
 * Converts an emergency contact between its db entity and its JSON form, copying the type, name
 * and phone number in both directions.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.EmergencyContact;

public class EmergencyContactJson {
    @JsonProperty("ContactType")
    private String contactType;
    @JsonProperty("ContactName")
    private String contactName;
    @JsonProperty("ContactPhoneNumber")
    private String contactPhoneNumber;

    /**
     * Copies from a stored entity; the user id is not carried into the JSON.
     */
    public EmergencyContactJson(EmergencyContact entity) {
        contactName = entity.getContactName();
        contactPhoneNumber = entity.getContactPhoneNumber();
        contactType = entity.getContactType();
    }

    /**
     * Jackson needs this no-argument constructor to deserialize, since the other constructor takes
     * an entity.
     */
    public EmergencyContactJson() {
    }

    /**
     * The JSON carries no user id, so the caller supplies it. Each call creates a fresh entity.
     */
    public EmergencyContact toEntity(long userId) {
        EmergencyContact entity = new EmergencyContact();
        entity.setUserId(userId);
        entity.setContactName(contactName);
        entity.setContactPhoneNumber(contactPhoneNumber);
        entity.setContactType(contactType);
        return entity;
    }
}
