package com.dortavio.lifeguard.ui.main.inbox.chat;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.Host;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.Touch;
import com.dortavio.lifeguard.stubserver.BackendStandIn;
import com.dortavio.lifeguard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 17: a caregiver's message shows in the home chats; opening it reads it, and the reply (not a blank one) is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatTest {

    @After
    public void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void readAndReply() {
        BackendStandIn server = Host.backend();
        server.reset();
        long me = server.addAccount("ann@example.org", "Secret123", "Ann", "Patient", 8);
        long bob = server.addAccount("bob@example.org", "Secret123", "Bob", "Carer", 9);
        server.link(me, bob);
        server.addChatMessage(bob, "Hi Ann", me);
        MainActivity main = Host.home("ann@example.org", "Secret123");

        RecyclerView chats = main.findViewById(R.id.chatList);
        Host.waitFor(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() > 0);
        if (!chats.isShown()) main.findViewById(R.id.chatsHeader).performClick(); // the chats group opens collapsed
        Host.waitFor(() -> Host.visibleTexts(chats).containsAll(List.of("Bob Carer", "Hi Ann")));
        chats.getChildAt(0).findViewById(R.id.content).performClick();
        ChatActivity chat = Host.nextOf(main, ChatActivity.class);
        Host.waitFor(() -> Host.visibleTexts(chat.findViewById(R.id.list)).contains("Hi Ann"));
        Host.waitFor(() -> server.storedFor("chatMsg", bob).get(0).get("_readBy").asText().contains("," + me + ","));

        EditText input = chat.findViewById(R.id.messageInput);
        input.setText("   ");
        Touch.view(chat.findViewById(R.id.btnSend));
        input.setText("Hello Bob");
        Touch.view(chat.findViewById(R.id.btnSend));
        Host.waitFor(() -> server.storedFor("chatMsg", me).size() == 1);
        assertEquals("Hello Bob", server.storedFor("chatMsg", me).get(0).get("Message").asText());
    }
}
