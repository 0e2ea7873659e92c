/*
 * Keeps one provider's contact details as a DBFlow row owned by a user, with plain getters and
 * setters and a full name derived from the two name fields. The id is boxed so it can be null. The
 * one-argument constructor starts a contact with only its owner set.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A provider contact (doctor, clinic, ...) that a user keeps in the circle of care, stored in
 * CONTACT_PROVIDER. Server contacts come from ContactProviderJson; a contact made on the device has
 * no id until the server has stored it (updateProviderData).
 */
public class ContactProvider extends BaseModel implements Serializable {

    /**
     * Can be null, so callers must check it before unboxing it into a long.
     */
    private Long id;

    private Long userId;

    private String firstName;

    private String lastName;

    private String phoneNumber;

    private String organizationName;

    private String email;

    private String avatarUrl;

    private String specialty;

    /**
     * Leaves every field null, including the owner, so the caller must set them one by one.
     */
    public ContactProvider() {
    }

    /**
     * Boxes the given owner id, and all other fields stay null.
     */
    public ContactProvider(long userId) {
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    /**
     * First and last name, see ProfileUtils.fullName.
     */
    public String getFullName() {
        // Reads the two name fields at call time, so the result follows any later setFirstName or
        // setLastName call.
        return ProfileUtils.fullName(firstName, lastName);
    }
}
