/*
 * Integer codes for content events: screens being viewed, plus user activity such as chat,
 * invitation, sign-up, log-in, log-out and video chat. The private constructor on this abstract
 * class keeps it from being instantiated or subclassed from outside.
 */
package com.dortavio.lifeguard.core.contentevents;

public abstract class ContentEventType {
    private ContentEventType() {
    }

    public static final int ExpertScreen = 1;

    public static final int EventChat = 2;
    public static final int EventInvitation = 3;
    public static final int EventSignUp = 4;
    public static final int EventLogIn = 5;
    /**
     * Session logs this code on every logOut call.
     */
    public static final int EventLogOut = 6;
    public static final int EventVideoChat = 7;

    public static final int ScreenCreateAppointment = 8;
    public static final int ScreenCreateRegimen = 9;
    public static final int ScreenHelp = 10;
    public static final int ScreenHistory = 11;
    public static final int ScreenHome = 12;
    public static final int ScreenJournal = 13;
    public static final int ScreenLibrary = 14;
    public static final int ScreenNotifications = 15;

    public static final int ScreenActionsAdHoc = 16;
    public static final int ScreenActionsPastDue = 17;
    public static final int ScreenActionsPending = 18;
    public static final int ScreenSchedule = 19;
    public static final int ScreenTrends = 20;

}
