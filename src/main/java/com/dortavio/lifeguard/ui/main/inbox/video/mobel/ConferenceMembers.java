/*
 * Copies a member collection into its own Serializable list; a null collection gives an empty
 * list, and getList hands out that live list, not a copy.
 */
package com.dortavio.lifeguard.ui.main.inbox.video.mobel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class ConferenceMembers implements Serializable {
    ArrayList<ConferenceMember> list = new ArrayList<>();

    public ConferenceMembers(Collection<ConferenceMember> list) {
        if (list != null)
            this.list.addAll(list);
    }

    public ArrayList<ConferenceMember> getList() {
        return list;
    }
}
