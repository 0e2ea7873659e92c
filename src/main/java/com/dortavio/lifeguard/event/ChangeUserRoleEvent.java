/*
 * Field-less event type; its class alone is the whole signal.
 */
package com.dortavio.lifeguard.event;

public class ChangeUserRoleEvent {
}
