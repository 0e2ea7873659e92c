/*
 * Maps the inbox page ids from InboxPages to fragments: pages holds ALERT then MESSAGE, count()
 * returns its length of 2, and create builds the fragment for one id.
 */
package com.dortavio.lifeguard.ui.main.inbox;

import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.ui.main.MockPageFragment;

public class InboxPageFactory extends InboxPages {

    public static final int[] pages = new int[]{
            ALERT,
            MESSAGE,
    };

    public static int count() {
        return pages.length;
    }

    public static BaseFragment create(@Id int id) {
        switch (id) {
            case ALERT:
                return new InboxAlertsFragment();
            case MESSAGE:
                return new InboxMessagesFragment();
            // Ids outside ALERT and MESSAGE get a placeholder page instead of an exception.
            default:
                return MockPageFragment.newInstance("Not implemented yet!");
        }
    }
}
