// Stand-in for com.opentok.android.Session (OpenTok video SDK; the served AAR lacks its native part
// and the video host cannot be had). Written for this project: only the members its code calls.
// The session connects to nothing: no other participant ever joins. It reports its own events
// (connected, disconnected, its publishers' streams, its subscribers' state, signals addressed to
// its own connection) through the listeners the code sets, on the main thread as the SDK does.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    /** The key and session id name a session on the video host, which is not reached. */
    public static class Builder {

        public Builder(Context context, String apiKey, String sessionId) {
        }

        public Session build() {
            return new Session();
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<PublisherKit> publishers = new LinkedHashSet<>();
    private final Set<SubscriberKit> subscribers = new LinkedHashSet<>();
    private Connection connection;
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private SignalListener signalListener;

    private Session() {
    }

    /**
     * Joins the session: this side gets its own connection at once and onConnected follows.
     */
    public void connect(String token) {
        if (connected()) {
            return;
        }
        connection = new Connection(UUID.randomUUID().toString(), "");
        mainHandler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onConnected(this);
            }
        });
    }

    /**
     * Leaves the session (as when the video host drops it): published streams end, subscribers
     * disconnect, the connection keeps no id, then onDisconnected.
     */
    public void disconnect() {
        if (!connected()) {
            return;
        }
        for (PublisherKit publisher : publishers.toArray(new PublisherKit[0])) {
            unpublish(publisher);
        }
        for (SubscriberKit subscriber : subscribers.toArray(new SubscriberKit[0])) {
            unsubscribe(subscriber);
        }
        connection = new Connection(null, connection.getData());
        mainHandler.post(() -> {
            if (sessionListener != null) {
                sessionListener.onDisconnected(this);
            }
        });
    }

    /** This side's connection: null before the first connect, with a null id once left or dropped. */
    public Connection getConnection() {
        return connection;
    }

    private boolean connected() {
        return connection != null && connection.getConnectionId() != null;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        this.signalListener = listener;
    }

    /**
     * Sends a signal to one connection. Only this side's own connection is ever in the session, so
     * only a signal addressed to it arrives (from itself); any other has no one to reach.
     */
    public void sendSignal(String type, String data, Connection to) {
        Connection from = connection;
        if (!connected() || to != from) {
            return;
        }
        mainHandler.post(() -> {
            if (signalListener != null) {
                signalListener.onSignalReceived(this, type, data, from);
            }
        });
    }

    /** Pauses the video of every subscriber while the app is in the background. */
    public void onPause() {
        for (SubscriberKit subscriber : subscribers) {
            subscriber.getRenderer().onPause();
        }
    }

    /**
     * Starts publishing: the publisher gets a stream owned by this side's connection. Without a
     * connection the publisher reports an error instead.
     */
    public void publish(PublisherKit publisher) {
        if (publisher == null || publishers.contains(publisher)) {
            return;
        }
        if (!connected()) {
            mainHandler.post(() -> {
                PublisherKit.PublisherListener listener = publisher.getPublisherListener();
                if (listener != null) {
                    listener.onError(publisher, new OpentokError(OpentokError.Domain.PublisherErrorDomain,
                            OpentokError.ErrorCode.SessionDisconnected, "The session is not connected"));
                }
            });
            return;
        }
        Stream stream = new Stream(connection);
        publisher.stream = stream;
        publishers.add(publisher);
        mainHandler.post(() -> {
            PublisherKit.PublisherListener listener = publisher.getPublisherListener();
            if (listener != null) {
                listener.onStreamCreated(publisher, stream);
            }
        });
    }

    public void unpublish(PublisherKit publisher) {
        if (!publishers.remove(publisher)) {
            return;
        }
        Stream stream = publisher.stream;
        publisher.stream = null;
        mainHandler.post(() -> {
            PublisherKit.PublisherListener listener = publisher.getPublisherListener();
            if (listener != null) {
                listener.onStreamDestroyed(publisher, stream);
            }
        });
    }

    /**
     * Starts receiving a stream. Without a connection the subscriber reports an error instead.
     */
    public void subscribe(SubscriberKit subscriber) {
        if (subscriber == null || subscribers.contains(subscriber)) {
            return;
        }
        if (!connected()) {
            mainHandler.post(() -> {
                SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
                if (listener != null) {
                    listener.onError(subscriber, new OpentokError(OpentokError.Domain.SubscriberErrorDomain,
                            OpentokError.ErrorCode.SessionDisconnected, "The session is not connected"));
                }
            });
            return;
        }
        subscribers.add(subscriber);
        mainHandler.post(() -> {
            SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
            if (listener != null) {
                listener.onConnected(subscriber);
            }
        });
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (!subscribers.remove(subscriber)) {
            return;
        }
        mainHandler.post(() -> {
            SubscriberKit.SubscriberListener listener = subscriber.getSubscriberListener();
            if (listener != null) {
                listener.onDisconnected(subscriber);
            }
        });
    }
}
