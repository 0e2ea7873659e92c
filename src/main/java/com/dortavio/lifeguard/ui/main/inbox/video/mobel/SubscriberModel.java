/*
 * Pairs a user id with a video Subscriber for use in collections, where equals and hashCode look
 * only at the user id.
 */
package com.dortavio.lifeguard.ui.main.inbox.video.mobel;

import com.opentok.android.Subscriber;

public class SubscriberModel {
    private long userId;
    private Subscriber subscriber;

    public SubscriberModel(long userId, Subscriber subscriber) {
        this.userId = userId;
        this.subscriber = subscriber;
    }

    public long getUserId() {
        return userId;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubscriberModel that = (SubscriberModel) o;

        // The subscriber is ignored here, so two models for the same user count as equal even if
        // they hold different subscribers.
        return userId == that.userId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, which gives the same
        // value as Long.hashCode.
        return (int) (userId ^ (userId >>> 32));
    }
}
