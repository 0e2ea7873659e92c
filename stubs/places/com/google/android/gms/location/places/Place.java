// Stand-in for com.google.android.gms.location.places.Place (legacy play-services-places, not
// served). Written for this project: only the members its code calls.
package com.google.android.gms.location.places;

/**
 * A place that the picker handed back: its name and address.
 */
public interface Place {

    CharSequence getName();

    CharSequence getAddress();
}
