/*
 * Holds one user id, fixed at construction, and has no other state or behaviour.
 */
package com.dortavio.lifeguard.event

class UserActionsRecordedEvent(val userId:Long) { }
