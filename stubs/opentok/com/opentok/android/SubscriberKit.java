// Stand-in for com.opentok.android.SubscriberKit (OpenTok video SDK; the served AAR lacks its native
// part). Written for this project: only the members its code calls. No media is received: the
// subscriber holds its stream and view, and its Session reports when it is connected.
package com.opentok.android;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SubscriberKit {

    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    private final Stream stream;
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private final View view;
    private SubscriberListener subscriberListener;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        this.view = new VideoView(context);
    }

    public Stream getStream() {
        return stream;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return view;
    }

    public void setSubscriberListener(SubscriberListener listener) {
        this.subscriberListener = listener;
    }

    SubscriberListener getSubscriberListener() {
        return subscriberListener;
    }

    /** Releases the subscriber: its view leaves the screen and it reports nothing more. */
    public void destroy() {
        subscriberListener = null;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
