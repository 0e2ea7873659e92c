// Stand-in for com.opentok.android.PublisherKit (OpenTok video SDK; the served AAR lacks its native
// part). Written for this project: only the members its code calls. No camera or microphone is
// captured: the publisher keeps what it is asked to send, and its Session reports its stream.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    private final BaseVideoRenderer renderer = new BaseVideoRenderer();
    private final View view;
    private PublisherListener publisherListener;
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    Stream stream;

    PublisherKit(Context context) {
        view = new VideoView(context);
    }

    public void setPublisherListener(PublisherListener listener) {
        this.publisherListener = listener;
    }

    PublisherListener getPublisherListener() {
        return publisherListener;
    }

    public void setPublishAudio(boolean publishAudio) {
        this.publishAudio = publishAudio;
    }

    public void setPublishVideo(boolean publishVideo) {
        this.publishVideo = publishVideo;
    }

    public BaseVideoRenderer getRenderer() {
        return renderer;
    }

    public View getView() {
        return view;
    }

    public void onPause() {
        renderer.onPause();
    }

    public void onResume() {
        renderer.onResume();
    }
}
