package com.dortavio.lifeguard.components.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dortavio.lifeguard.core.listener.DataListener;

import java.util.ArrayDeque;

/**
 * Asks for runtime permissions on behalf of an activity or a fragment. The system prompt is shown
 * through a headless fragment that receives the answer; {@link #request} starts asking at once and
 * the returned {@link Result} hands over true when every permission was granted.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * Asks for the given permissions. With nothing to ask, the result is true at once.
     */
    public Result request(String... permissions) {
        Result result = new Result();
        if (permissions == null || permissions.length == 0) {
            result.deliver(true);
            return result;
        }
        FragmentManager manager = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
        RequestFragment requester = (RequestFragment) manager.findFragmentByTag(TAG);
        if (requester == null) {
            // A new helper asks once it is created, so this also works while the host is still
            // being set up.
            requester = new RequestFragment();
            requester.pendingPermissions = permissions;
            requester.pending = result;
            manager.beginTransaction().add(requester, TAG).commitAllowingStateLoss();
        } else {
            requester.ask(permissions, result);
        }
        return result;
    }

    /**
     * The answer to one request: true when all permissions were granted.
     */
    public static class Result {
        private Boolean granted;
        private DataListener<Boolean> listener;

        public void subscribe(DataListener<Boolean> listener) {
            this.listener = listener;
            if (granted != null) listener.onComplete(granted);
        }

        void deliver(boolean granted) {
            this.granted = granted;
            if (listener != null) listener.onComplete(granted);
        }
    }

    /**
     * Headless fragment that shows the system prompt and receives its answer.
     */
    public static class RequestFragment extends Fragment {
        private Result pending;
        private String[] pendingPermissions;
        private final ArrayDeque<String[]> queuedPermissions = new ArrayDeque<>();
        private final ArrayDeque<Result> queuedResults = new ArrayDeque<>();

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pendingPermissions != null) {
                String[] permissions = pendingPermissions;
                pendingPermissions = null;
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        void ask(String[] permissions, Result result) {
            if (pending != null) {
                queuedPermissions.add(permissions);
                queuedResults.add(result);
                return;
            }
            pending = result;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            Result result = pending;
            pending = null;
            result.deliver(granted);
            if (!queuedResults.isEmpty()) {
                ask(queuedPermissions.poll(), queuedResults.poll());
            }
        }
    }
}
