/*
 * Stores analytics content events and uploads them to the server in batches. logEvent hands events
 * to a background thread, which saves them through ContentEventDao, reloads every stored event
 * into an in-memory concurrent set and then posts send to the main thread. send skips the upload
 * when offline, takes the lock, fills in missing user ids and posts the batch; a successful
 * response removes the sent events from the set and the database before the lock is released. init
 * must run before logEvent, because logEvent dereferences the singleton.
 */
package com.dortavio.lifeguard.core.contentevents;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.db.dao.ContentEventDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ContentEvent;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.request.model.ContentEventRequest;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentEventSender {

    private static ContentEventSender INSTANCE;
    private final ReentrantLock locker = new ReentrantLock();
    /**
     * Backed by a ConcurrentHashMap so the background save and the main-thread send can touch it
     * at the same time; duplicates are judged by ContentEvent's equals and hashCode.
     */
    private final Set<ContentEvent> contentEvents = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Creates the singleton only on the first call; later calls keep the existing instance.
     */
    public static void init(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ContentEventSender(context);
        }
    }

    public static void logEvent(ContentEvent... events) {
        if (Utils.isEmpty(events)) {
            return;
        }
        // Copies the varargs into a list before switching threads.
        List<ContentEvent> list = Stream.of(events).toList();
        AsyncTask.execute(() -> {
            INSTANCE.save(list);
        });
    }

    /**
     * Only persists the event; it is picked up for upload the next time the instance-level save
     * reloads all stored events.
     */
    public static void save(ContentEvent event) {
        AsyncTask.execute(() -> {
            ContentEventDao.save(event);
        });
    }

    private ContentEventSender(Context context) {
    }

    public void save(List<ContentEvent> events) {
        ContentEventDao.save(events);
        // Loads all stored events, not just the new ones, so events left over from failed uploads
        // are retried with this batch.
        contentEvents.addAll(ContentEventDao.getAll());
        // Switches to the main looper so send, and the request it enqueues, start from the main
        // thread.
        new Handler(Looper.getMainLooper()).post(
                this::send
        );
    }

    private void send() {
        if (!NetUtils.isNetworkConnected()) {
            return;
        }
        try {
            locker.tryLock(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            return;
        }
        // Events whose user id cannot be resolved map to null and are left out of this batch, yet
        // they stay in the set and the database.
        List<ContentEvent> contentEvents = Stream.of(this.contentEvents)
                .map(this::fixUserIds)
                .withoutNulls()
                .toList();

        // Nothing to send, so the lock is released without making a request.
        if (contentEvents.isEmpty()) {
            locker.unlock();
            return;
        }
        ContentEventRequest request = new ContentEventRequest(contentEvents);
        Call<BaseResponseJson> call =
                RestClient.getService().saveActivityLog(request);

        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Removes only the events in this batch; events added while the request was in
                    // flight stay queued.
                    ContentEventSender.this.contentEvents.removeAll(contentEvents);
                    // The database delete is passed as the work and the unlock as the follow-up
                    // step, so the lock remains held until the delete step has been handed off.
                    Async.run(
                            ContentEventSender.this,
                            () -> {
                                ContentEventDao.delete(contentEvents);
                            },
                            () -> {
                                locker.unlock();
                            }
                    );
                } else {
                    // An unsuccessful response or an empty body releases the lock and keeps the
                    // events for a later retry.
                    locker.unlock();
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                locker.unlock();
            }
        });
    }

    /**
     * A missing or non-positive user id is replaced by the current user's id from UserDao; if that
     * is also below 1 the event maps to null and is skipped. A forUserId below 1 is cleared, e.g.
     * 0 becomes null, while a null forUserId stays null. The event is changed in place, so the
     * entry held in the set changes too.
     */
    private ContentEvent fixUserIds(ContentEvent contentEvent) {
        Long userId = contentEvent.getUserId();
        if (userId == null || userId.longValue() < 1) {
            userId = UserDao.getMyId();
            if (userId < 1) {
                return null;
            }
            contentEvent.setUserId(userId);
        }

        Long forUserId = contentEvent.getForUserId();
        if (forUserId != null && forUserId.longValue() < 1) {
            contentEvent.setForUserId(null);
        }

        return contentEvent;
    }
}
