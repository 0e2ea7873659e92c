/*
 * Holds a chat group's messages, users and team details as parsed from JSON. It converts them into
 * a Chat entity whose messages are each given the group guid.
 */
package com.dortavio.lifeguard.webapi.response;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavio.lifeguard.db.model.Chat;
import com.dortavio.lifeguard.webapi.response.general.ChatUser;

import java.util.ArrayList;
import java.util.List;

public class ChatDataJson {

    @JsonProperty("Messages")
    private List<MessageJson> messages;

    @JsonProperty("Users")
    private ArrayList<ChatUser> users;

    @JsonProperty("GroupGuid")
    private String groupGuid;

    /**
     * Primitive booleans read as false when their key is absent, unlike the Long ids, which stay
     * null.
     */
    @JsonProperty("IsTriage")
    private boolean isTriage;

    @JsonProperty("IsReadOnly")
    private boolean readOnly;

    @JsonProperty("TeamId")
    private Long teamId;

    @JsonProperty("TeamName")
    private String teamName;

    @JsonProperty("DependentId")
    private Long dependentId;

    public List<MessageJson> getMessages() {
        return messages;
    }

    /**
     * Declared as List though the field is an ArrayList; the same instance is returned.
     */
    public List<ChatUser> getUsers() {
        return users;
    }

    public String getGroupGuid() {
        return groupGuid;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isTriage() {
        return isTriage;
    }

    public String getTeamName() {
        return teamName;
    }

    public Long getTeamId() {
        return teamId;
    }

    public Long getDependentId() {
        return dependentId;
    }

    /**
     * Builds the Chat from the guid, users and read-only flag, then sets the remaining fields. A
     * null messages list is treated as empty, so the chat still gets a list.
     */
    public Chat toEntity() {
        Chat chat = new Chat(getGroupGuid(), users, isReadOnly());
        // Each message is converted with this chat's guid, so every message entity carries it.
        chat.setMessages(Stream.of(messages != null ? messages : new ArrayList<MessageJson>())
                .map(messageJson -> messageJson.toEntity(groupGuid))
                .toList());
        // setTeamId returns the chat, which lets setTeamName chain on it.
        chat.setTeamId(teamId).setTeamName(teamName);
        chat.setTriage(isTriage);
        chat.setDependentId(dependentId);

        return chat;
    }
}
