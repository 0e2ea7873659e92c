/*
 * Field-less event type; receivers act on its class alone.
 */
package com.dortavio.lifeguard.event;

public class PatientFilterShowEvent {

}
