/*
 * Marker event with no fields; receivers act on its type alone.
 */
package com.dortavio.lifeguard.event.inbox.chat;

public class InstantMessageEvent {
}
