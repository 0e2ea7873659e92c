/*
 * Asks the server to lock or unlock the pending actions for a skip date and reports the outcome to
 * a listener. tryLock sends lockPendingActions and turns the returned lock status into onSuccess
 * when the lock is held by the current user. Otherwise it calls onFail with a Status code, plus
 * the holder's user name for LOCKED and UNDEFINED. unlock sends unlockPendingActions and reports
 * through a ResultListener; a second overload sends the request and ignores the outcome. Both
 * requests go through RestClient.enqueue with this instance, and results arrive asynchronously in
 * Retrofit callbacks.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.accounts.NetworkErrorException;
import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.listener.ResultListener;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.LockStatusResponse;
import com.dortavio.lifeguard.webapi.response.general.LockStatusJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionsLocker
{
    /**
     * onFail gets a Status code; message is the user name reported with the lock, or null for
     * CONNECTION_PROBLEM.
     */
    public interface LockResult
    {
        void onSuccess();

        void onFail(int failCode, String message);
    }

    public static class Status
    {
        /**
         * tryLock compares the server's lock status against these values. Any number not listed,
         * e.g. 1, is reported as CONNECTION_PROBLEM.
         */
        public static final int CONNECTION_PROBLEM = -1;
        public static final int UNDEFINED          = 0;
        public static final int LOCKED_BY_ME       = 2;
        public static final int LOCKED             = 3;

        /**
         * Lets lint check that ints annotated with Id take one of these four values; source
         * retention only.
         */
        @IntDef({CONNECTION_PROBLEM, UNDEFINED, LOCKED_BY_ME, LOCKED})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Id
        { }
    }

    // CONSTRUCTION
    private ActionsLocker() { }

    public static ActionsLocker getInstance()
    {
        // Each call builds a new instance; none is shared.
        return new ActionsLocker();
    }

    public void unlock(long skipDate, ResultListener callback)
    {
        Call<BaseResponseJson> unlockCall = RestClient.getService().unlockPendingActions(skipDate);
        RestClient.enqueue(this, unlockCall, new Callback<BaseResponseJson>()
        {
            @Override
            public void onResponse(@NonNull Call<BaseResponseJson> call,
                                   @NonNull Response<BaseResponseJson> response)
            {
                BaseResponseJson baseResponseJson = response.body();
                // A missing body or a body that is not OK counts as failure, wrapped in a
                // NetworkErrorException carrying the HTTP status message.
                if (baseResponseJson != null && baseResponseJson.responseOK())
                {
                    callback.onSuccess();
                }
                else
                {
                    callback.onFail(new NetworkErrorException(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponseJson> call, @NonNull Throwable responseJson)
            {
                callback.onFail(responseJson);
            }
        });
    }

    public void unlock(long skipDate)
    {
        // The listener ignores both outcomes, so this overload fires and forgets.
        unlock(skipDate, new ResultListener()
        {
            @Override
            public void onSuccess()
            {}

            @Override
            public void onFail(Throwable e)
            {}
        });
    }

    public void tryLock(long skipDate, LockResult lockResult)
    {
        Call<LockStatusResponse> call = RestClient.getService().lockPendingActions(skipDate);
        RestClient.enqueue(this, call, new Callback<LockStatusResponse>()
        {
            @Override
            public void onResponse(@NonNull Call<LockStatusResponse> call,
                                   @NonNull Response<LockStatusResponse> response)
            {
                LockStatusResponse responseJson = response.body();
                if (responseJson != null && responseJson.responseOK())
                {
                    // An OK reply with no lock details is reported the same way as a network
                    // problem.
                    if (responseJson.getLockStatusJson() == null)
                    {
                        lockResult.onFail(Status.CONNECTION_PROBLEM, null);
                    }
                    else
                    {
                        LockStatusJson lockStatusJson = responseJson.getLockStatusJson();
                        String userName = lockStatusJson.getLockedByUserName();
                        int lockStatus = lockStatusJson.getLockStatus();
                        switch (lockStatus)
                        {
                            case Status.LOCKED:
                                lockResult.onFail(Status.LOCKED, userName);
                                break;
                            case Status.LOCKED_BY_ME:
                                // The lock is held by the current user, which is the only success
                                // case.
                                lockResult.onSuccess();
                                break;
                            case Status.UNDEFINED:
                                lockResult.onFail(Status.UNDEFINED, userName);
                                break;
                            default:
                                lockResult.onFail(Status.CONNECTION_PROBLEM, null);
                                break;
                        }
                    }
                }
                else
                {
                    // Replies that are not OK or have no body are routed into onFailure, so they
                    // also end up as CONNECTION_PROBLEM; the exception message is not used there.
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LockStatusResponse> call,
                                  @NonNull Throwable responseJson)
            {
                lockResult.onFail(Status.CONNECTION_PROBLEM, null);
            }
        });
    }

    private Context getContext()
    {
        return App.getContext();
    }
}
