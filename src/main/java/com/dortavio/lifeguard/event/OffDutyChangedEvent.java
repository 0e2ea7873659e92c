/*
 * Marker event with no fields; only its type matters to receivers.
 */
package com.dortavio.lifeguard.event;

public class OffDutyChangedEvent {

}
