/*
 * Groups the lists that make up a roster response, each read from a capitalized JSON key. Four of
 * the getters turn an absent or null list into an empty one, so callers can loop over them without
 * a null check.
 */
package com.dortavio.lifeguard.webapi.response.general;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.ChatGroup;

import java.util.ArrayList;
import java.util.List;

public class RosterData {

    @JsonProperty("Users")
    private List<RosterUserJson> users;
    @JsonProperty("Invites")
    private List<InviteJson> invites;
    @JsonProperty("Chats")
    private List<ChatGroup> chats;
    @JsonProperty("ProviderContacts")
    private List<ContactProviderJson> providerContacts;
    @JsonProperty("CoManagers")
    private List<RosterUserJson> coManagers;

    public List<RosterUserJson> getUsers() {
        // The empty list is new on each call and is not stored, so adding to it while the field is
        // null changes nothing held here.
        return users == null ? new ArrayList<>() : users;
    }

    public List<InviteJson> getInvites() {
        return invites == null ? new ArrayList<>() : invites;
    }


    public List<ContactProviderJson> getProviderContacts() {
        return providerContacts == null ? new ArrayList<>() : providerContacts;
    }

    public List<RosterUserJson> getCoManagers() {
        return coManagers == null ? new ArrayList<>() : coManagers;
    }

    /**
     * Unlike the other getters, returns the field as is, so the result is null when "Chats" was
     * absent or null in the JSON.
     */
    public List<ChatGroup> getChats() {
        return chats;
    }
}
