// Stand-in for com.opentok.android.Publisher (OpenTok video SDK; the served AAR lacks its native
// part). Written for this project: only the members its code calls.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {

    private boolean backCamera;

    private Publisher(Context context) {
        super(context);
    }

    /** Switches between the front and the back camera. */
    public void cycleCamera() {
        backCamera = !backCamera;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Publisher build() {
            return new Publisher(context);
        }
    }
}
