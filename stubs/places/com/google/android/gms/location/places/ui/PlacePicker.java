// Stand-in for com.google.android.gms.location.places.ui.PlacePicker (legacy play-services-places,
// removed by its maker and not served). Written for this project. The picker screen belongs to the
// device's Play services and is not rebuilt: the intent below asks the host for it, and whatever
// answers (the host or a run standing in for it) hands the place back as the extras named here.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;

public class PlacePicker {

    /** Action of the host's picker screen. */
    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    /** Package of the host that serves the picker. */
    public static final String HOST_PACKAGE = "com.google.android.gms";
    /** Result extra: the picked place's name. */
    public static final String EXTRA_PLACE_NAME = "com.google.android.gms.location.places.PLACE_NAME";
    /** Result extra: the picked place's address. */
    public static final String EXTRA_PLACE_ADDRESS = "com.google.android.gms.location.places.PLACE_ADDRESS";

    private PlacePicker() {
    }

    /**
     * The place carried by a picker result, or null when the result holds none.
     */
    public static Place getPlace(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        final CharSequence name = data.getCharSequenceExtra(EXTRA_PLACE_NAME);
        final CharSequence address = data.getCharSequenceExtra(EXTRA_PLACE_ADDRESS);
        if (name == null && address == null) {
            return null;
        }
        return new Place() {
            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public CharSequence getAddress() {
                return address;
            }
        };
    }

    public static class IntentBuilder {

        public IntentBuilder() {
        }

        /**
         * The intent that opens the host's picker; starting it fails with ActivityNotFoundException
         * where no host serves it.
         */
        public Intent build(Activity activity) {
            return new Intent(ACTION_PICK_PLACE).setPackage(HOST_PACKAGE);
        }
    }
}
