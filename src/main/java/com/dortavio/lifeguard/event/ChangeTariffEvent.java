/*
 * Marker event with no fields; receivers act on its type alone.
 */
package com.dortavio.lifeguard.event;

public class ChangeTariffEvent {
}
