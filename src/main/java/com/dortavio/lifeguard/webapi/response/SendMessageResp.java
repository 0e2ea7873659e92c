/*
 * Base response that holds the MessageSent records returned under Data after a send.
 */
package com.dortavio.lifeguard.webapi.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SendMessageResp extends BaseResponseJson {
    @JsonProperty("Data")
    private List<MessageSent> data;

    /**
     * True only when Data was present and holds at least one message; a null or empty list both
     * give false.
     */
    boolean hasMessages() {
        return data != null && !data.isEmpty();
    }

    public List<MessageSent> getMessages() {
        return data;
    }

    public void setMessages(List<MessageSent> data) {
        this.data = data;
    }
}
