/*
 * Field-less event; receivers respond only to its type being posted.
 */
package com.dortavio.lifeguard.event;

public class HomeForceUpdateEvent {
}
