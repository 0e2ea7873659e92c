/*
 * Carries one provider's contact details from JSON and converts them into a ContactProvider entity
 * tied to a user.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ContactProvider;

public class ContactProviderJson {
    @JsonProperty("PhoneNumber")
    private String phoneNumber;
    @JsonProperty("Email")
    private String email;
    @JsonProperty("FirstName")
    private String firstName;
    @JsonProperty("LastName")
    private String lastName;
    @JsonProperty("OrganizationName")
    private String organizationName;
    @JsonProperty("Specialty")
    private String specialty;
    /**
     * Read from the ProviderId key and stored as the entity's id. It stays null when the JSON
     * omits that key.
     */
    @JsonProperty("ProviderId")
    private Long id;

    public ContactProviderJson() {
    }

    /**
     * The owning user id comes from the argument, since the payload has no user field. Every other
     * value is copied as received, and a new entity is built on each call.
     */
    public ContactProvider toEntity(long userId) {
        ContactProvider contactProvider = new ContactProvider();
        contactProvider.setId(id);
        contactProvider.setUserId(userId);
        contactProvider.setFirstName(firstName);
        contactProvider.setLastName(lastName);
        contactProvider.setOrganizationName(organizationName);
        contactProvider.setPhoneNumber(phoneNumber);
        contactProvider.setEmail(email);
        contactProvider.setSpecialty(specialty);
        return contactProvider;
    }
}
