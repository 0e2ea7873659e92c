package com.dortavio.lifeguard.db.model;

/**
 * A name and e-mail address read from the phone's contacts (Utils.getContactEmails), offered as
 * suggestions in the e-mail fields. Not stored.
 */
public class Contact {

    private final String name;

    private final String email;

    public Contact(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return email;
    }
}
