/*
 * Runs work on the application's disk executor and, for the overloads that take a listener, posts
 * the result back to the main thread. Each callback goes through notify, which checks the owner
 * passed as the first argument. Fragments must be added and not detached, activities neither
 * destroyed nor finishing, and services must have a base context. Views get the callback posted to
 * their own queue, and an owner of any other type always receives it.
 */
package com.dortavio.lifeguard.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.listener.DataListener;
import com.dortavio.lifeguard.core.listener.ExecuteListener;

/**
 * Utilities class for native async task execution
 */
public class Async {

    /**
     * This overload has no callback, so the owner object is never consulted.
     */
    public static void run(Object object, Func func) {
        App.getExecutors().disk().execute(func::make);
    }

    public static void run(Object object, Func func, ExecuteListener executeListener) {
        App.getExecutors().disk().execute(() -> {
            func.make();
            // If func.make throws, the exception ends this task on the executor thread and no
            // completion is posted.
            notifySafeOnUiThread(object, executeListener::onComplete);
        });
    }

    public static <D> void run(Object object, DataCollector<D> dataCollector,
                               DataListener<D> dataListener) {
        App.getExecutors().disk().execute(() -> {
            D data = dataCollector.collect();
            // data is captured before posting, so the listener receives exactly what collect
            // returned, null included.
            notifySafeOnUiThread(object, () -> dataListener.onComplete(data));
        });
    }

    public static <I, D> void run(Object object, DataCollector<I> dataCollector,
                                  Converter<I, D> converter, DataListener<D> dataListener) {
        App.getExecutors().disk().execute(() -> {
            // Collection and conversion both run on the background thread; only the converted
            // value crosses to the main thread.
            D data = converter.apply(dataCollector.collect());
            notifySafeOnUiThread(object, () -> dataListener.onComplete(data));
        });
    }

    private static void notifySafeOnUiThread(Object object, Runnable runnable) {
        // The lifecycle check in notify runs when the posted message executes, not when the
        // background work ends, so the owner's state at delivery time decides.
        new Handler(Looper.getMainLooper()).post(() -> Async.notify(object, runnable));
    }

    private static void logError(Throwable e) {
        L.e(Async.class, "Error happens while executing background thread", e);
    }

    private static void notify(Object object, Runnable runnable) {
        // A null owner drops the callback, whereas an owner of an unknown type runs it.
        if (object == null || runnable == null) {
            return;
        }
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            if (fragment.isAdded() && !fragment.isDetached()) {
                runnable.run();
            }
        } else if (object instanceof Activity) {
            Activity activity = (Activity) object;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                runnable.run();
            }
        } else if (object instanceof View) {
            ((View) object).post(runnable);
        } else if (object instanceof Service) {
            if (((Service) object).getBaseContext() != null) {
                runnable.run();
            }
        } else {
            runnable.run();
        }
    }

    public interface Func {
        void make();
    }

    public interface DataCollector<D> {
        D collect();
    }

    public interface Converter<I, D> {
        D apply(I input);
    }

    /**
     * A DataCollector and DataListeners under the names some callers use; run takes them as such.
     */
    public interface Worker<D> extends DataCollector<D> {
    }

    public interface Completer<D> extends DataListener<D> {
    }

    public interface Action<D> extends DataListener<D> {
    }

}
