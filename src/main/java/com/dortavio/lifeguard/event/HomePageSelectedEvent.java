/*
 * Empty marker event; its class is the only information carried.
 */
package com.dortavio.lifeguard.event;

public class HomePageSelectedEvent {

}
