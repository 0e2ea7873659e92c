/*
 * Empty subclass of CoreConstants with no members of its own.
 */
package com.dortavio.lifeguard.core;

public class FlavourConstants extends CoreConstants {
}
