/*
 * Sends care plan changes to the server under a per-user edit lock. Each public change method
 * builds an unexecuted Retrofit call and hands it to tryToChangeCarePlan. That method reads the
 * server's lock status and then locks and retries, runs the call, shows a message, or creates the
 * care plan and retries. A change that gets a response reloads the user's care plan through
 * UserDataLoader, with the activity as listener. tryDeleteAttachment and tryLockCarePlan report
 * through callbacks instead of on-screen messages, and unlockCarePlan releases the lock with
 * retries. Every request is asynchronous via RestClient.enqueue, and instances keep no fields.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntDef;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.listener.ResultListener;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.webapi.request.model.CarePlanMultipartConverter;
import com.dortavio.lifeguard.webapi.request.model.CarePlanRequestJson;
import com.dortavio.lifeguard.webapi.request.model.DeleteAttachmentJson;
import com.dortavio.lifeguard.webapi.request.model.DeleteCarePlanJson;
import com.dortavio.lifeguard.webapi.request.model.DiagnosesAddRequest;
import com.dortavio.lifeguard.webapi.request.model.DiagnosisCustomJson;
import com.dortavio.lifeguard.webapi.request.model.DiagnosisDeleteJson;
import com.dortavio.lifeguard.webapi.request.model.LockRequestJson;
import com.dortavio.lifeguard.webapi.request.model.UserIdJson;
import com.dortavio.lifeguard.webapi.response.BaseResponseJson;
import com.dortavio.lifeguard.webapi.response.LockStatusResponse;
import com.dortavio.lifeguard.webapi.response.general.LockStatusJson;
import com.dortavio.lifeguard.webapi.service.RestClient;
import com.dortavio.lifeguard.webapi.service.RestService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarePlanTxService {

    private CarePlanTxService() {
    }

    /**
     * Returns a new object on every call rather than a shared one; because the class keeps no
     * state, instances are interchangeable.
     */
    public static CarePlanTxService getInstance() {
        return new CarePlanTxService();
    }

    public void saveCarePlanItem(CarePlan item, Activity activity) {
        // needRegenerateSchedule is carried through the lock flow so that the reload after a
        // successful save rebuilds the schedule only when the item requires it.
        tryToChangeCarePlan(activity, getCarePlanRequest(item), item.needRegenerateSchedule(), item.getUserId());
    }

    public void shareAttachment(long attachmentId, long userId, Activity activity) {
        Call<BaseResponseJson> call = getRestService().shareAttachmentWithUser(attachmentId, userId);
        tryToChangeCarePlan(activity, call, false, userId);
    }

    /**
     * Picks one of four endpoints. A local bitmap or file means a multipart upload, otherwise JSON
     * or plain fields are sent. A FILES item type goes to the attachment endpoints, which also
     * take the user id. For example, a FILES item with only an image URL goes to
     * saveCarePlanAttachment(userId, imageUrl, description).
     */
    private Call<BaseResponseJson> getCarePlanRequest(CarePlan item) {
        // The type is compared with equals on the boxed value, so a null item type throws a
        // NullPointerException here.
        Integer attachmentType = CoreConstants.RegimenItem.FILES;
        if (item.getBitmap() != null || item.getFile() != null) {
            if (item.getItemType().equals(attachmentType)) {
                return getRestService().saveCarePlanAttachmentMultipart(CarePlanMultipartConverter.convert(getContext(), item), item.getUserId());
            }
            return getRestService().saveCarePlanItem(CarePlanMultipartConverter.convert(getContext(), item));
        }
        if (item.getItemType().equals(attachmentType)) {
            return getRestService().saveCarePlanAttachment(item.getUserId(), item.getImageUrl(), item.getDescription());
        }
        return getRestService().saveCarePlanItem(CarePlanRequestJson.create(item));
    }

    public void saveDiagnosis(Integer diagnosisId, String diagnosisName, Long userId, Activity activity) {
        Call<BaseResponseJson> call = getRestService().saveCarePlanDiagnosis(new DiagnosesAddRequest(userId, diagnosisId, diagnosisName));
        // Diagnosis changes never ask for the schedule to be regenerated.
        tryToChangeCarePlan(activity, call, false, userId);
    }

    public void saveCustomDiagnosis(String diagnosisName, Long userId, Activity activity) {
        Call<BaseResponseJson> call = getRestService().saveCustomDiagnosis(new DiagnosisCustomJson(diagnosisName, userId));
        tryToChangeCarePlan(activity, call, false, userId);
    }

    public void deleteCarePlanItem(CarePlan item, Activity activity) {
        Call<BaseResponseJson> call;
        // Although default is written first, Java still matches the listed cases; default handles
        // only the other category ids. Diagnoses are deleted by item id through separate custom
        // and standard endpoints. Symptoms and medication delete the guid of their current phase
        // or dose rather than the item's own guid.
        switch (item.getCategoryId()) {
            default:
                call = getRestService().deleteCarePlanItem(new DeleteCarePlanJson(item.getItemType(), item.getItemGuid(), item.getUserId()));
                break;
            case CoreConstants.Regimen.DIAGNOSES: {
                if (item.isCustom()) {
                    call = getRestService().deleteCustomDiagnosis(new DiagnosisDeleteJson(item.getUserId(), item.getItemId()));
                } else {
                    call = getRestService().deleteDiagnosis(new DiagnosisDeleteJson(item.getUserId(), item.getItemId(), item.getName()));
                }
                break;
            }
            case CoreConstants.Regimen.SYMPTOMS: {
                // getCurrentPhase, like getCurrentDose below, must return non-null for these
                // categories, or this line throws.
                call = getRestService().deleteCarePlanItem(new DeleteCarePlanJson(item.getItemType(), item.getCurrentPhase().getItemGuid(), item.getUserId()));
                break;
            }
            case CoreConstants.Regimen.MEDICATION: {
                call = getRestService().deleteCarePlanItem(new DeleteCarePlanJson(item.getItemType(), item.getCurrentDose().getItemGuid(), item.getUserId()));
                break;
            }
        }

        tryToChangeCarePlan(activity, call, item.needRegenerateSchedule(), item.getUserId());
    }

    /**
     * The request is not executed until the lock is held. UNLOCKED locks and then re-enters this
     * method, so the second status check should come back as LOCKED_BY_ME. UNDEFINED creates the
     * care plan first and then re-enters. Since a Retrofit Call runs only once, the request must
     * reach changeCarePlan at most one time along this chain.
     */
    private void tryToChangeCarePlan(Activity activity, Call<BaseResponseJson> request, boolean updateSchedule, long userId) {
        RestClient.enqueue(this, getRestService().getCareplanLockStatus(userId), new Callback<LockStatusResponse>() {
            @Override
            public void onResponse(Call<LockStatusResponse> call, Response<LockStatusResponse> response) {
                LockStatusResponse lockStatusResponse = response.body();
                // When the body is null, which Retrofit gives for non-success responses, nothing
                // is run and no message is shown.
                if (lockStatusResponse != null) {
                    switch (lockStatusResponse.getLockStatusJson().getLockStatus()) {
                        case LockStatus.UNLOCKED:
                            lockCarePlan(activity, userId, () -> tryToChangeCarePlan(activity, request, updateSchedule, userId));
                            break;
                        case LockStatus.LOCKED_BY_ME:
                            changeCarePlan(request, activity, updateSchedule, userId);
                            break;
                        case LockStatus.LOCKED:
                            // The LOCKED message names the user who currently holds the lock.
                            CarePlanUtils.showNotificationMessage(activity.getString(R.string.careplan_validate_already_locked_by, lockStatusResponse.getLockStatusJson().getLockedByUserName()), Integer.valueOf(R.string.empty), activity, false);
                            break;
                        case LockStatus.PENDING_RECONCILIATION:
                            CarePlanUtils.showNotificationMessage(R.string.careplan_pending_reconciliation, activity, false);
                            break;
                        case LockStatus.PENDING:
                            CarePlanUtils.showNotificationMessage(R.string.careplan_pending_change_acceptance, activity, true);
                            break;
                        case LockStatus.UNDEFINED:
                            createCarePlan(activity, request, updateSchedule, userId);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<LockStatusResponse> call, Throwable t) {
                CarePlanUtils.showNotificationMessage(R.string.no_internet_connection, activity, false);
            }
        });
    }

    /**
     * Follows the same lock-status branching as tryToChangeCarePlan but reports every outcome
     * through result with a localized message instead of a notification. A null body and any
     * unlisted status are reported as no connection.
     */
    public void tryDeleteAttachment(long contentId, Long userId, Result result) {
        RestClient.enqueue(this, getRestService().getCareplanLockStatus(userId), new Callback<LockStatusResponse>() {
            @Override
            public void onResponse(Call<LockStatusResponse> call, Response<LockStatusResponse> response) {
                LockStatusResponse lockStatusResponse = response.body();
                if (lockStatusResponse == null) {
                    result.onFail(getContext().getString(R.string.no_internet_connection));
                    return;
                }

                switch (lockStatusResponse.getLockStatusJson().getLockStatus()) {
                    case LockStatus.UNLOCKED:
                        // Uses the LockResult variant of lockCarePlan, which treats a response
                        // without a body as a failure, before deleting.
                        lockCarePlan(userId, new LockResult() {
                            @Override
                            public void onSuccess() {
                                deleteAttachment(contentId, userId, result);
                            }

                            @Override
                            public void onFail(int status, String errorMessage) {
                                result.onFail(getContext().getString(R.string.no_internet_connection));
                            }
                        });
                        break;
                    case LockStatus.LOCKED_BY_ME:
                        deleteAttachment(contentId, userId, result);
                        break;
                    case LockStatus.LOCKED:
                        result.onFail(getContext().getString(R.string.careplan_validate_already_locked_by,
                                lockStatusResponse.getLockStatusJson().getLockedByUserName()));
                        break;
                    case LockStatus.PENDING:
                        result.onFail(getContext().getString(R.string.careplan_pending_change_acceptance));
                        break;
                    case LockStatus.PENDING_RECONCILIATION:
                        result.onFail(getContext().getString(R.string.careplan_pending_reconciliation));
                        break;
                    default:
                        result.onFail(getContext().getString(R.string.no_internet_connection));
                        break;
                }
            }

            @Override
            public void onFailure(Call<LockStatusResponse> call, Throwable t) {
                result.onFail(getContext().getString(R.string.no_internet_connection));
            }
        });
    }

    /**
     * Any HTTP response, including an error status, takes the onResponse path. That path releases
     * the lock and calls result.onSuccess; only a transport failure reaches onFail.
     */
    private void deleteAttachment(long contentId, long userId, Result result) {
        RestClient.enqueue(this, getRestService().deleteAttachment(new DeleteAttachmentJson(contentId)), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                unlockCarePlan(userId);
                result.onSuccess();
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                result.onFail(getContext().getString(R.string.no_internet_connection));
            }
        });
    }

    /**
     * Used when the status is UNDEFINED. It creates the user's care plan, records locally through
     * UserDao that the user now has one, and then restarts the lock flow, which should then see a
     * real lock status.
     */
    private void createCarePlan(Activity activity, Call<BaseResponseJson> request, boolean updateSchedule, long userId) {
        RestClient.enqueue(this, getRestService().createCarePlan(new UserIdJson(userId)), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserDao.updateCurrentUserHasCarePlan(userId);
                    tryToChangeCarePlan(activity, request, updateSchedule, userId);
                } else {
                    CarePlanUtils.showNotificationMessage(R.string.no_internet_connection, activity, false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                CarePlanUtils.showNotificationMessage(R.string.no_internet_connection, activity, false);
            }
        });
    }

    /**
     * The activity passed to the public change methods must implement UserDataLoader.Listener,
     * because the reload casts it; any other activity causes a ClassCastException when the
     * response arrives.
     */
    private void changeCarePlan(Call<BaseResponseJson> call, Activity activity, boolean updateSchedule, Long userId) {
        RestClient.enqueue(this, call, new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                // Runs for any HTTP response, so the reload happens even when the server rejected
                // the change.
                UserDataLoader.updateCarePlan(userId, updateSchedule, (UserDataLoader.Listener) activity);
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                CarePlanUtils.showNotificationMessage(R.string.no_internet_connection, activity, false);
            }
        });
    }

    /**
     * onSuccess runs for any HTTP response without checking the body; only a transport failure
     * shows the no-connection message.
     */
    private void lockCarePlan(Activity activity, long userId, OnSuccess onSuccess) {
        RestClient.enqueue(this, getRestService().lockCarePlan(new LockRequestJson(userId)), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                onSuccess.execute();
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                CarePlanUtils.showNotificationMessage(R.string.no_internet_connection, activity, false);
            }
        });
    }

    /**
     * Succeeds only when a body is present. An error response fails with CONNECTION_PROBLEM and
     * the HTTP status message, and a transport failure fails with a null message.
     */
    private void lockCarePlan(long userId, LockResult lockResult) {
        RestClient.enqueue(this, getRestService().lockCarePlan(new LockRequestJson(userId)), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                BaseResponseJson body = response.body();
                if (body != null) {
                    lockResult.onSuccess();
                } else {
                    lockResult.onFail(LockStatus.CONNECTION_PROBLEM, response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                lockResult.onFail(LockStatus.CONNECTION_PROBLEM, null);
            }
        });
    }

    /**
     * Worked count: the counter starts at 6 and is decremented before the check, so failures 1 to
     * 5 leave 5 down to 1 and each triggers a retry. The sixth failure reaches 0 and stops, giving
     * six attempts in all. An AtomicInteger is used because the anonymous listener must change a
     * local that Java requires to be effectively final.
     */
    public void unlockCarePlan(long userId) {
        // retries the unlock a limited number of times on failure
        AtomicInteger errorCounter = new AtomicInteger(6);
        unlockCarePlan(userId, new ResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(Throwable t) {
                if (errorCounter.decrementAndGet() > 0) {
                    // Passing this reuses the same listener, so every retry shares the one
                    // counter.
                    unlockCarePlan(userId, this);
                }
            }
        });
    }

    /**
     * Checks the status first and unlocks only when the lock is LOCKED_BY_ME. For any other
     * status, neither onSuccess nor onFail is called, so the retry chain in unlockCarePlan simply
     * ends.
     */
    private void unlockCarePlan(long userId, ResultListener listener) {
        RestClient.enqueue(this, getRestService().getCareplanLockStatus(userId), new Callback<LockStatusResponse>() {
            @Override
            public void onResponse(Call<LockStatusResponse> call, Response<LockStatusResponse> response) {
                LockStatusResponse lockStatusResponse = response.body();
                if (lockStatusResponse == null) {
                    listener.onFail(new Exception(response.message()));
                    return;
                }

                if (Objects.equals(lockStatusResponse.getLockStatusJson().getLockStatus(), LockStatus.LOCKED_BY_ME)) {
                    // Inside this anonymous class, this is the status Callback object, not the
                    // service, so that object is what RestClient.enqueue receives here.
                    RestClient.enqueue(this, getRestService().unlockCarePlan(new LockRequestJson(true, userId)), new Callback<BaseResponseJson>() {
                        @Override
                        public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                            if (response.body() != null)
                                listener.onSuccess();
                            else
                                listener.onFail(new Exception(response.message()));
                        }

                        @Override
                        public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                            listener.onFail(t);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<LockStatusResponse> call, Throwable t) {
                listener.onFail(t);
            }
        });
    }

    /**
     * Sends the unlock without first checking who holds the lock. A non-success response is routed
     * into onFailure so it is logged the same way as a transport error; nothing is reported to the
     * caller.
     */
    public void unlockCarePlanUnchecked(long userId) {
        RestClient.enqueue(this, getRestService().unlockCarePlan(new LockRequestJson(true, userId)), new Callback<BaseResponseJson>() {
            @Override
            public void onResponse(Call<BaseResponseJson> call, Response<BaseResponseJson> response) {
                if (!response.isSuccessful()) {
                    onFailure(call, new NetworkErrorException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<BaseResponseJson> call, Throwable t) {
                L.e(CarePlanTxService.class, "", t);
            }
        });
    }

    /**
     * Converts the server status into a LockResult. UNLOCKED takes the lock, and LOCKED_BY_ME
     * succeeds at once. LOCKED fails with the holder's name passed as errorMessage. PENDING,
     * PENDING_RECONCILIATION and UNDEFINED fail with their own status and a null message. Unknown
     * values, a null body and network errors fail with CONNECTION_PROBLEM.
     */
    public void tryLockCarePlan(long userId, LockResult lockResult) {

        RestClient.enqueue(this, getRestService().getCareplanLockStatus(userId), new Callback<LockStatusResponse>() {
            @Override
            public void onResponse(Call<LockStatusResponse> call, Response<LockStatusResponse> response) {

                LockStatusResponse lockStatusResponse = response.body();
                if (lockStatusResponse == null) {
                    lockResult.onFail(LockStatus.CONNECTION_PROBLEM, response.message());
                    return;
                }

                LockStatusJson lockStatusJson = lockStatusResponse.getLockStatusJson();
                String lockedByUserName = lockStatusJson.getLockedByUserName();
                switch (lockStatusJson.getLockStatus()) {
                    case LockStatus.UNLOCKED:
                        lockCarePlan(userId, lockResult);
                        break;
                    case LockStatus.LOCKED_BY_ME:
                        lockResult.onSuccess();
                        break;
                    case LockStatus.LOCKED:
                        lockResult.onFail(LockStatus.LOCKED, lockedByUserName);
                        break;
                    case LockStatus.PENDING:
                    case LockStatus.PENDING_RECONCILIATION:
                    case LockStatus.UNDEFINED:
                        lockResult.onFail(lockStatusJson.getLockStatus(), null);
                        break;
                    default:
                        lockResult.onFail(LockStatus.CONNECTION_PROBLEM, null);
                }
            }

            @Override
            public void onFailure(Call<LockStatusResponse> call, Throwable t) {
                lockResult.onFail(LockStatus.CONNECTION_PROBLEM, t.getMessage());
            }
        });
    }

    /**
     * Strings are resolved through the application context, so callback paths such as
     * tryDeleteAttachment need no activity.
     */
    private Context getContext() {
        return App.getContext();
    }

    private RestService getRestService() {
        return RestClient.getService();
    }

    /**
     * These values are compared against the status integer the server returns. CONNECTION_PROBLEM
     * is produced only on the client and is left out of the Id annotation. PENDING is 4 and
     * PENDING_RECONCILIATION is 5, despite the order in which they are declared.
     */
    public static class LockStatus {
        @IntDef({UNDEFINED, UNLOCKED, LOCKED_BY_ME, LOCKED, PENDING_RECONCILIATION, PENDING})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Id {
        }

        public static final int CONNECTION_PROBLEM = -1;
        public static final int UNDEFINED = 0;
        public static final int UNLOCKED = 1;
        public static final int LOCKED_BY_ME = 2;
        public static final int LOCKED = 3;
        public static final int PENDING_RECONCILIATION = 5;
        public static final int PENDING = 4;
    }


    /**
     * Continuation run after the activity variant of lockCarePlan gets a response.
     */
    private interface OnSuccess {
        void execute();
    }

    /**
     * Callback for tryDeleteAttachment; the message given to onFail is already a localized string
     * suitable for display.
     */
    public interface Result {
        void onSuccess();

        void onFail(String message);
    }


    /**
     * status is a LockStatus constant. errorMessage may be null, an HTTP status message, an
     * exception message, or, for LOCKED, the name of the user holding the lock.
     */
    public interface LockResult {
        void onSuccess();

        void onFail(int status, String errorMessage);
    }
}
