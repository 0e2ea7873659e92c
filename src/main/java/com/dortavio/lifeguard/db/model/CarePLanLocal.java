/*
 * A CarePlan subclass that declares no members of its own.
 */
package com.dortavio.lifeguard.db.model;

public class CarePLanLocal extends CarePlan{
}
