/*
 * Declares only public static final int constants, one distinct id per name, with no methods or
 * state. Each is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it. Renumbering an entry leaves already-compiled readers on the old number until they
 * are recompiled.
 */
package com.dortavio.lifeguard;

/**
 * Each constant is a distinct int id. _all takes 0 and the rest run 1 to 71 in alphabetical order
 * of name; admission, added later, takes 72.
 */
public class BR {
  /**
   * _all is the only zero. Every other id here is positive, so a check for 0 can never match a
   * named entry.
   */
  public static final int _all = 0;

  public static final int address1 = 1;

  public static final int address2 = 2;

  public static final int allowEmoticons = 3;

  public static final int appointment = 4;

  public static final int avatarImageUrl = 5;

  public static final int badgeCount = 6;

  /**
   * Hour and minute pairs sort next to each other, so each pair takes consecutive ids, e.g.
   * bedtimeHour 7 and bedtimeMinute 8, eveningStartHour 23 and eveningStartMinute 24.
   */
  public static final int bedtimeHour = 7;

  public static final int bedtimeMinute = 8;

  public static final int city = 9;

  public static final int config = 10;

  public static final int confirmPassword = 11;

  public static final int contact = 12;

  public static final int cornerColor = 13;

  public static final int countryToken = 14;

  public static final int currentPassword = 15;

  public static final int dateOfBirth = 16;

  public static final int dependentPhone = 17;

  public static final int designation = 18;

  public static final int email = 19;

  public static final int empty = 20;

  public static final int entry = 21;

  public static final int errDrawable = 22;

  public static final int eveningStartHour = 23;

  public static final int eveningStartMinute = 24;

  public static final int firstName = 25;

  public static final int gender = 26;

  public static final int group = 27;

  public static final int healthInfo = 28;

  public static final int iconUrl = 29;

  public static final int immunization = 30;

  public static final int invite = 31;

  /**
   * isAdmission (32) and admission (72) are separate ids, so code keyed on one never reacts to the
   * other. The same holds for phone (48) and phoneNumber (49), and for primaryHcp (52) and
   * primaryHcpId (53).
   */
  public static final int isAdmission = 32;

  public static final int isLast = 33;

  public static final int item = 34;

  public static final int lastName = 35;

  public static final int location = 36;

  public static final int member = 37;

  public static final int message = 38;

  public static final int model = 39;

  /**
   * morningEndHour and morningEndMinute (40, 41) come before morningHour (42) because names are
   * ordered by character and E sorts before H.
   */
  public static final int morningEndHour = 40;

  public static final int morningEndMinute = 41;

  public static final int morningHour = 42;

  public static final int morningMinute = 43;

  public static final int mrn = 44;

  public static final int name = 45;

  public static final int newPassword = 46;

  public static final int permission = 47;

  public static final int phone = 48;

  public static final int phoneNumber = 49;

  public static final int position = 50;

  public static final int postalCode = 51;

  public static final int primaryHcp = 52;

  public static final int primaryHcpId = 53;

  public static final int primarySiteName = 54;

  public static final int profile = 55;

  public static final int programName = 56;

  public static final int proxyFirstName = 57;

  public static final int proxyLastName = 58;

  public static final int question = 59;

  public static final int reason = 60;

  public static final int signUp = 61;

  public static final int site = 62;

  public static final int state = 63;

  public static final int suffix = 64;

  public static final int symptom = 65;

  public static final int tab = 66;

  public static final int timezoneName = 67;

  public static final int title = 68;

  public static final int triggerOnValue = 69;

  public static final int url = 70;

  public static final int user = 71;

  /**
   * Appended after user, so it breaks the name order to keep every earlier number.
   */
  public static final int admission = 72;
}
