// Stand-in for com.opentok.android.BaseVideoRenderer (OpenTok video SDK; the served AAR lacks its
// native part). Written for this project: only the members its code calls. No frames are drawn:
// the renderer keeps the style it is given and whether it is paused.
package com.opentok.android;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {

    /** Style key: how the video is scaled into its view. */
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    /** Style value: the video fills the view, cropped as needed. */
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    private final Map<String, String> styles = new HashMap<>();
    private boolean paused;

    BaseVideoRenderer() {
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}
