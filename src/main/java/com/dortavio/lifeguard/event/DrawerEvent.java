/*
 * Empty event class; nothing but its type is passed along.
 */
package com.dortavio.lifeguard.event;

public class DrawerEvent {

}
