/*
 * Declares an empty utility class with no fields or methods.
 */
package com.dortavio.lifeguard.ui.profile.therapy;

public class TherapyUtils {

}
