/*
 * A bare holder for one contact row with plain accessors. The two constructors differ only in
 * whether the user id, name and phone number are filled, and BaseModel gives it DBFlow's save and
 * delete.
 */
package com.dortavio.lifeguard.db.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * An emergency contact of a user's health info (name, phone and relationship), stored in
 * EMERGENCY_CONTACT and sent through EmergencyContactJson.
 */
public class EmergencyContact extends BaseModel implements Serializable {

    private long id;

    /**
     * Boxed, so it stays null after the no-argument constructor; the three-argument constructor
     * boxes its long into it.
     */
    private Long userId;

    private String contactName;

    private String contactPhoneNumber;

    /**
     * Neither constructor sets this, so it stays null until setContactType is called.
     */
    private String contactType;

    public EmergencyContact() {
    }

    /**
     * Leaves id at 0 and contactType null.
     */
    public EmergencyContact(long userId, String contactName, String contactPhoneNumber) {
        this.userId = userId;
        this.contactName = contactName;
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }
}
