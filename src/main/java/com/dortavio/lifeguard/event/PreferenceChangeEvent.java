/*
 * Empty marker event; nothing beyond its type reaches receivers.
 */
package com.dortavio.lifeguard.event;

public class PreferenceChangeEvent {

}
