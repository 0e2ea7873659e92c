/*
 * Carries one chat conversation: its group GUID, participant list, read-only flag, team and
 * dependent details, and its messages. The messages are loaded from the Message table by group
 * GUID the first time they are requested. Setters return this so calls can be chained.
 */
package com.dortavio.lifeguard.db.model;

import com.dortavio.lifeguard.webapi.response.general.ChatUser;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Chat extends BaseModel {

    private String groupGuid;
    private boolean isTriage;
    private Long dependentId;
    private Long teamId;
    private String teamName;

    private boolean readOnly;

    private List<Message> messages;

    private ArrayList<ChatUser> chatUsers;

    public Chat() {}

    /**
     * Leaves teamId, dependentId, teamName and messages null and isTriage false. The participant
     * list is stored as the same reference the caller passed.
     */
    public Chat(String groupGuid, ArrayList<ChatUser> chatUsers, boolean readOnly) {
        this.groupGuid = groupGuid;
        this.chatUsers = chatUsers;
        this.readOnly = readOnly;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public Chat setGroupGuid(String groupGuid) {
        this.groupGuid = groupGuid;
        return this;
    }

    public ArrayList<ChatUser> getChatUsers() {
        return chatUsers;
    }

    public Chat setChatUsers(ArrayList<ChatUser> chatUsers) {
        this.chatUsers = chatUsers;
        return this;
    }

    public List<Message> getMessages() {
        // Only a null list triggers the query, so an empty result is cached too. Messages saved
        // later, or a groupGuid changed after loading, are not seen until setMessages(null).
        if(messages == null) {
            // Lazily load this group's messages from the database
            messages = SQLite.select()
                    .from(Message.class)
                    .where(Message_Table.GROUP_GUID.eq(groupGuid))
                    .queryList();
        }
        return messages;
    }

    /**
     * Passing null clears the cached list, so the next getMessages queries the database again.
     */
    public Chat setMessages(List<Message> messages) {
        this.messages = messages;
        return this;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public Chat setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    public String getTeamName() {
        return teamName;
    }

    public Chat setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public Long getTeamId() {
        return teamId;
    }

    public Chat setTeamId(Long teamId) {
        this.teamId = teamId;
        return this;
    }

    public boolean isTriage() {
        return isTriage;
    }

    public Chat setTriage(boolean triage) {
        isTriage = triage;
        return this;
    }

    public Long getDependentId() {
        return dependentId;
    }

    public Chat setDependentId(Long dependentId) {
        this.dependentId = dependentId;
        return this;
    }

}
