/*
 * Tests the chat screen for a patient linked to one caregiver whose message is waiting. annAndBob
 * creates both accounts and that message, fills the server, me and bob fields, and returns the
 * chat's guid, so it must run before openChat or any use of those fields. openChat signs in, opens
 * the chat from home's chat list and waits for the message, so every test starts on a loaded
 * ChatActivity. Outcomes are read mostly from the backend: read marks and sent messages per user,
 * group members, the routes it received, and what the list shows for live video-session signals.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.db.dao.ChatDao;
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.button.MaterialButton;
import com.opentok.android.Connection;
import com.opentok.android.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 17: a caregiver's message shows in the home chats; opening it reads it, and the reply (not a blank one) is sent;
 * a recipient added from the bar's button joins the chat; a read-only chat takes no input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatTest {
    private BackendStandIn server;
    /**
     * Backend ids of the patient and the caregiver, set by annAndBob.
     */
    private long me, bob;

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void readAndReply() {
        annAndBob();
        ChatActivity chat = openChat();
        // Opening the chat marks the caregiver's message read; _readBy holds comma-delimited ids,
        // so ",id," matches only the whole id.
        Host.waitFor(() -> server.storedFor("chatMsg", bob).get(0).get("_readBy").asText().contains("," + me + ","));

        EditText input = chat.findViewById(R.id.messageInput);
        // A blank message is tried first; since exactly one message is then stored for the
        // patient, the blank one cannot have been sent.
        input.setText("   ");
        Touch.view(chat.findViewById(R.id.btnSend));
        input.setText("Hello Bob");
        Touch.view(chat.findViewById(R.id.btnSend));
        Host.waitFor(() -> server.storedFor("chatMsg", me).size() == 1);
        assertEquals("Hello Bob", server.storedFor("chatMsg", me).get(0).get("Message").asText());
    }

    @Test
    public void addRecipientFromBar() {
        annAndBob();
        // A third linked caregiver so the recipient picker has someone new to offer.
        long cat = server.addAccount("cat@example.org", "Secret123", "Cat", "Carer", CoreConstants.UserRole.CAREGIVER);
        server.link(me, cat);
        ChatActivity chat = openChat();

        MaterialButton add = chat.findViewById(R.id.rightButton);
        // The bar's right button is the add-recipient button and must show an icon.
        assertNotNull(add.getIcon());
        Touch.view(add);
        ChatRecipientActivity picker = Touch.next(chat, ChatRecipientActivity.class);
        Touch.text(picker.findViewById(R.id.container), "Cat Carer");
        Touch.view(picker.findViewById(R.id.rightButton));
        // Robolectric does not deliver activity results by itself, so the picker's result code and
        // intent are handed back to the chat by hand.
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The bar switching to the Group label shows the chat took the new recipient.
        Host.waitFor(() -> Host.visibleTexts(chat.findViewById(R.id.navBar)).contains(chat.getString(R.string.Group)));
        // The lookup for the new member set answers with its conversation, which the chat stores before it sends there.
        Host.waitFor(() -> server.rows("chatGroup").stream().anyMatch(g -> g.get("_members").size() == 3
                && ChatDao.getChatWithMessages(g.get("GroupGuid").asText()) != null));

        ((EditText) chat.findViewById(R.id.messageInput)).setText("Hello both");
        Touch.view(chat.findViewById(R.id.btnSend));
        Host.waitFor(() -> server.storedFor("chatMsg", me).size() == 1);
        String guid = server.storedFor("chatMsg", me).get(0).get("_group").asText();
        JsonNode group = server.rows("chatGroup").stream().filter(g -> guid.equals(g.get("GroupGuid").asText())).findFirst().get();
        // The conversation's _members must be exactly the patient, the first caregiver and the new
        // one, in that order, as JSON array text.
        assertEquals("[" + me + "," + bob + "," + cat + "]", group.get("_members").toString());
    }

    @Test
    public void readOnlyChatTakesNoInput() {
        String guid = annAndBob();
        // Marked read-only before login, so the chat loads in that state.
        server.makeChatReadOnly(guid);
        ChatActivity chat = openChat();
        String readOnly = chat.getString(R.string.chat_read_only_message);

        // Touching the input must show the read-only message, and so must a send after text is
        // typed.
        Touch.view(chat.findViewById(R.id.messageInput));
        assertTrue(Touch.dialogTexts().contains(readOnly));
        Touch.dialogButton(DialogInterface.BUTTON_POSITIVE);
        ((EditText) chat.findViewById(R.id.messageInput)).setText("Hello Bob");
        Touch.view(chat.findViewById(R.id.btnSend));
        assertTrue(Touch.dialogTexts().contains(readOnly));
        // No request to a route containing "sendchatmessage" may reach the backend.
        assertFalse(server.received().stream().anyMatch(route -> route.contains("sendchatmessage")));
    }

    @Test
    public void liveMessageOfAnotherChatNotShown() {
        String guid = annAndBob();
        ChatActivity chat = openChat();
        TeleconferenceViewModel video = App.getTeleconferenceManager().getViewModel();
        // The video session appears only after the chat has joined it, so signals can only be fed
        // once it is non-null.
        Host.waitFor(() -> video.getSession().getValue() != null);
        Session session = video.getSession().getValue();
        // A connection whose data starts with the caregiver's id, so the signals appear to come
        // from him.
        Connection bobs = new Connection("conn-bob", bob + "|Bob|");

        // Each message is sent as a pair: chat_guid names the target chat, then chat_message
        // carries the text.
        video.onSignalReceived(session, "chat_guid", "another-chat", bobs);
        video.onSignalReceived(session, "chat_message", "In another chat", bobs);
        // Waiting for the received message shows the first pair was processed before the pair for
        // this chat arrives.
        Host.waitFor(() -> video.getReceiveMessage().getValue() != null);
        video.onSignalReceived(session, "chat_guid", guid, bobs);
        video.onSignalReceived(session, "chat_message", "In this chat", bobs);
        Host.waitFor(() -> Host.visibleTexts(chat.findViewById(R.id.list)).contains("In this chat"));
        // Only the text addressed to this chat's guid may appear in the list.
        assertFalse(Host.visibleTexts(chat.findViewById(R.id.list)).contains("In another chat"));
    }

    /** Ann and Bob in one circle, Bob's "Hi Ann" waiting for her. Returns the chat's guid. */
    private String annAndBob() {
        server = Host.backend();
        server.reset();
        me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", CoreConstants.UserRole.PATIENT);
        bob = server.addAccount("bob@example.org", "Secret123", "Bob", "Carer", CoreConstants.UserRole.CAREGIVER);
        server.link(me, bob);
        // The returned guid identifies the chat that holds this first message.
        return server.addChatMessage(bob, "Hi Ann", me);
    }

    /** Ann logs in and opens the chat from her home chats, once it shows Bob's message. */
    private ChatActivity openChat() {
        MainActivity main = Host.home("ann@example.org", "Secret123");
        RecyclerView chats = main.findViewById(R.id.chatList);
        Host.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() > 0);
        if (!chats.isShown()) main.findViewById(R.id.chatsHeader).performClick(); // the chats group opens collapsed
        Host.waitFor(() -> Host.visibleTexts(chats).containsAll(List.of("Bob Carer", "Hi Ann")));
        // Only one chat exists, so its first row is the one to open.
        chats.getChildAt(0).findViewById(R.id.content).performClick();
        ChatActivity chat = Host.nextOf(main, ChatActivity.class);
        Host.waitFor(() -> Host.visibleTexts(chat.findViewById(R.id.list)).contains("Hi Ann"));
        return chat;
    }
}
