/*
 * Marker event with no data; receivers react to its type.
 */
package com.dortavio.lifeguard.event;

public class DrawerOpenedEvent {
}
