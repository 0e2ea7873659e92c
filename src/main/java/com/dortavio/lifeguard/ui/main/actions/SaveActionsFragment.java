/*
 * Confirmation screen for a batch of submitted actions: it lists skipped items and severe symptom
 * values, takes an optional comment and posts the SaveActions to the server. When there is nothing
 * to list, the request is sent at once from onCreateView. On success the records are written
 * locally in the background and the user's data is reloaded; then either a proof-of-screening
 * panel or a thank-you panel appears before redirecting to the actions screen or to alert
 * notifications from the response. No network, an HTTP 500 or a missing body show an error dialog
 * and restore the buttons so the user can retry. Back presses are swallowed while the fragment
 * exists.
 */
package com.dortavio.lifeguard.ui.main.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.CoreActivity;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.core.CoreConstants.RegimenItem;
import com.dortavio.lifeguard.core.CoreConstants.Status;
import com.dortavio.lifeguard.core.Flavor;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.databinding.FragmentConfirmSaveActionBinding;
import com.dortavio.lifeguard.db.dao.CarePlanDao;
import com.dortavio.lifeguard.db.dao.HealthRecordUsedDao;
import com.dortavio.lifeguard.db.dao.InboxDao;
import com.dortavio.lifeguard.db.dao.MemberDao;
import com.dortavio.lifeguard.db.dao.ScheduleDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.db.model.ActionRecord;
import com.dortavio.lifeguard.db.model.CarePlan;
import com.dortavio.lifeguard.db.model.HealthRecordUsed;
import com.dortavio.lifeguard.db.model.Notification;
import com.dortavio.lifeguard.db.model.SaveActions;
import com.dortavio.lifeguard.event.UserDataLoadedEvent;
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader;
import com.dortavio.lifeguard.ui.main.notebook.history.HistoryActivity;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.CarePlanUtils;
import com.dortavio.lifeguard.utils.Digits;
import com.dortavio.lifeguard.utils.InboxUtils;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.ScheduleUtils;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.request.model.ActionValue;
import com.dortavio.lifeguard.webapi.response.general.NotificationJson;
import com.dortavio.lifeguard.webapi.response.general.SaveActionMeasurementsResp;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveActionsFragment extends BaseFragment {

    public static final String TAG = "SaveActionsFragment";
    /**
     * Symptom values above this count as severe: a value of 8 is listed and receives the comment,
     * while 7 is not.
     */
    private static final int MODERATE = 7;
    /**
     * 2000 ms; the thank-you panel stays up this long before redirecting on the normal path.
     */
    public static final long REDIRECT_DELAY = TimeUnit.SECONDS.toMillis(2);
    /**
     * The argument key is the class's canonical name followed by "#message".
     */
    private static final String EXTRA_MESSAGE = SaveActionsFragment.class.getCanonicalName() + "#message";

    FragmentConfirmSaveActionBinding binding;

    private SaveActions model;
    private String message;
    private long userId;

    /**
     * Besides building the arguments, this adds the fragment to the activity's window content
     * itself, so callers must not add it again.
     */
    public static SaveActionsFragment newInstance(CoreActivity activity, SaveActions model, String message, long userId) {
        Bundle args = new Bundle();
        args.putSerializable("MODEL_KEY", model);
        args.putString(EXTRA_MESSAGE, message);
        args.putLong("USER_ID_KEY", userId);
        SaveActionsFragment fragment = new SaveActionsFragment();
        fragment.setArguments(args);
        activity.addFragmentToWindowContent(fragment, true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            getFlavourActivity().removeFragment(this);
        }
        model = (SaveActions) getArguments().getSerializable("MODEL_KEY");
        message = getArguments().getString(EXTRA_MESSAGE);
        userId = getArguments().getLong("USER_ID_KEY");
        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConfirmSaveActionBinding.inflate(inflater);
        binding.subTitle.setText(
                getString(R.string.actions_thanks_for,
                        getUserName(userId),
                        message));
        // The thank-you panel stays hidden until setupProofUi or onCompleteRedirect shows it.
        binding.thanksPanel.setVisibility(View.GONE);

        List<String> actionList = createList(model);
        // With items to list, the comment panel is shown and Send starts disabled until text is
        // typed; with none, the request goes out at once, passing the comment field's current text
        // to setMessage.
        if (Utils.notEmpty(actionList)) {
            binding.btnPanel.setVisibility(View.VISIBLE);
            UiUtils.enableView(binding.btnSend, false);
            binding.editCommentPanel.setVisibility(View.VISIBLE);
            displaySpecialActionList(actionList);
        } else {
            setMessage(binding.editComment.getText().toString());
            hideSoftKeyboard();
            binding.btnPanel.setVisibility(View.GONE);
            doRequest();
        }

        binding.editComment.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Cancel is enabled only while the comment is blank and Send only while it is not,
                // so at most one of them can be used.
                boolean blank = TextUtils.isEmpty(s);
                UiUtils.enableView(binding.btnCancel, blank);
                UiUtils.enableView(binding.btnSend, !blank);
            }
        });

        binding.btnSend.setOnClickListener(view -> {
            setMessage(binding.editComment.getText().toString());
            hideSoftKeyboard();
            doRequest();
        });

        binding.btnCancel.setOnClickListener(view -> {
            // Cancel is disabled to stop a second tap, but it still submits the actions, only
            // without attaching the comment.
            binding.btnCancel.setEnabled(false);
            doRequest();
        });

        return binding.getRoot();
    }

    /**
     * Returns the "your" string for the current user; otherwise the member's first name, or the
     * Dependent string when that is empty, made possessive, so "Sam" becomes "Sam's" and "Chris"
     * becomes "Chris'".
     */
    private String getUserName(long id) {
        if (id == UserDao.getMyId()) {
            return getString(R.string.your);
        }
        String fullName = MemberDao.getMemberFirstName(id);
        if (TextUtils.isEmpty(fullName)) {
            fullName = getString(R.string.Dependent);
        }
        String apos = fullName.endsWith("s") ? "'" : "'s";
        return fullName + apos;
    }

    private void doRequest() {
        // When offline, nothing is sent and the error alert is shown.
        if (!NetUtils.isNetworkConnected()) {
            showInternetAlertError();
            return;
        }
        // The comment UI is hidden and the progress shown before the call is queued, so the user
        // cannot resubmit while it is in flight.
        hideComments();
        showProcessingProgess();
        RestClient.enqueue(this, getRestService().saveActionMeasurement(model), new Callback<SaveActionMeasurementsResp>() {
            @Override
            public void onResponse(Call<SaveActionMeasurementsResp> call, Response<SaveActionMeasurementsResp> response) {
                // An HTTP 500 is shown as the connection error; other non-success codes give a
                // null body in Retrofit and reach the same dialog below.
                if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    showInternetAlertError();
                } else {
                    SaveActionMeasurementsResp resp = response.body();
                    // When the fragment is no longer alive, showInternetAlertError returns without
                    // showing anything, so the response is only logged.
                    if (resp == null || !isAlive()) {
                        L.d(TAG, response.message());
                        showInternetAlertError();
                        return;
                    }
                    onActionSaved(resp);
                }
            }

            @Override
            public void onFailure(Call<SaveActionMeasurementsResp> call, Throwable t) {
                showInternetAlertError();
            }
        });
    }

    /**
     * Chains the steps so the done UI waits for both the local save and the user data reload, in
     * that order.
     */
    private void onActionSaved(SaveActionMeasurementsResp resp) {
        processOfflineActionsAsync(() -> updateUserData(model.getUserId(),
                () -> displayDoneUI(resp)));
    }

    private void displayDoneUI(SaveActionMeasurementsResp resp) {
        if (!isAlive()) {
            return;
        }
        // The proof panel appears only when the severity type id is exactly 0; null or any other
        // value goes straight to alert handling.
        if (showProof(resp)) {
            setupProofUi(resp);
        } else processAlerts(resp, REDIRECT_DELAY);
    }

    private void processAlerts(SaveActionMeasurementsResp resp, long delay) {
        // Alerts are persisted through Async.run and the redirect receives the saved entities;
        // without alerts it redirects with null.
        if (resp.hasAlerts()) {
            Async.run(getSource(),
                    () -> saveAlerts(resp.getAllAlerts()),
                    alerts -> onCompleteRedirect(alerts, delay));
        } else if (isAlive()) {
            onCompleteRedirect(null, delay);
        }
    }

    private boolean showProof(SaveActionMeasurementsResp resp) {
        Integer severityTypeId = resp.getProofOfScreeningSeverityTypeId();
        return severityTypeId != null && severityTypeId == 0;
    }

    /**
     * Confirming redirects with no alerts and zero delay, so the response's alerts are neither
     * saved nor opened on this path; the other button opens history and closes this screen.
     */
    private void setupProofUi(SaveActionMeasurementsResp resp) {
        binding.btnPanel.setVisibility(View.GONE);
        binding.thanksPanel.setVisibility(View.VISIBLE);
        binding.proofLayout.setVisibility(View.VISIBLE);
        binding.btnProofConfirm.setOnClickListener(view -> {
            showProcessingProgess();
            binding.thanksPanel.setVisibility(View.GONE);
            binding.proofLayout.setVisibility(View.GONE);
            onCompleteRedirect(null, 0);
        });
        binding.btnProof.setOnClickListener(v -> {
            HistoryActivity.start(getContext(), userId, false);
            finish();
        });
        hideProcessingProgess();
    }

    /**
     * Every UI helper checks isAlive because they are reached from network and Async.run callbacks
     * after the view may be gone.
     */
    private void hideComments() {
        if (!isAlive()) {
            return;
        }
        binding.btnPanel.setVisibility(View.GONE);
        binding.editCommentPanel.setVisibility(View.GONE);
        binding.txtItems.setVisibility(View.GONE);
    }

    private void showProcessingProgess() {
        if (isAlive()) {
            binding.processingProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProcessingProgess() {
        if (isAlive()) {
            binding.processingProgress.setVisibility(View.GONE);
        }
    }

    private void processOfflineActionsAsync(ExecuteListener onComplete) {
        // The model is read into a local so the background work uses the reference taken here.
        SaveActions saveActions = model;
        Async.run(new Object(),
                () -> processOfflineActions(saveActions),
                onComplete);
    }

    /**
     * The whole model is saved first, machine-value use is recorded next, and then each record's
     * measurement is updated; records missing a schedule date or item type are skipped.
     */
    private void processOfflineActions(SaveActions model) {
        Set<ActionRecord> records = model.getRecords();
        ScheduleDao.saveActions(model);
        markUsedMachineRecords(records);
        for (ActionRecord record : records) {
            if (record.getScheduleDate() != null
                    && record.getItemTypeId() != null) {
                boolean isWellness = CoreConstants.RegimenItem.isWellness(record.getItemTypeId());
                Double value = null;
                Integer unitId = null;
                // Only wellness records with at least one value pass their first value and unit;
                // every other record updates with null value and unit.
                if (Utils.notEmpty(record.getValues()) && isWellness) {
                    ActionValue actionValue = record.getValues().get(0);
                    value = actionValue.getValue();
                    unitId = actionValue.getValueUnitId();
                }
                ScheduleDao.updateMeasurement(
                        record.getItemGuid(),
                        record.getScheduleDate(),
                        record.getActionTime(),
                        record.getStatus(),
                        value,
                        unitId);
            }
        }
    }

    /**
     * Only records with a machine value timestamp become HealthRecordUsed rows, and persist is
     * called even when that list is empty.
     */
    private void markUsedMachineRecords(Set<ActionRecord> records) {
        List<HealthRecordUsed> usedList = records.stream()
                .filter(record -> record.getMachineValueTimestamp() != null)
                .map(record -> new HealthRecordUsed(userId,
                        record.getItemTypeId(),
                        record.getMachineValueTimestamp()))
                .collect(Collectors.toList());
        HealthRecordUsedDao.persist(usedList);
    }

    /**
     * One entry per line, with the text view scrollable for long lists.
     */
    private void displaySpecialActionList(List<String> actionList) {
        binding.txtItems.setMovementMethod(new ScrollingMovementMethod());
        binding.txtItems.setVisibility(Utils.isEmpty(actionList) ? View.GONE : View.VISIBLE);
        binding.txtItems.setText(TextUtils.join("\n", actionList));
    }

    /**
     * The comment goes to at most one record: first the first symptom record completed with a
     * value above 7, else the first non-symptom skipped record, else to none.
     */
    private void setMessage(String message) {
        for (ActionRecord record : model.getRecords()) {
            int itemTypeId = record.getItemTypeId();
            if (Digits.contains(new int[]{RegimenItem.SYMPTOM, RegimenItem.SYMPTOM_PRO_CTCAE}, itemTypeId)
                    && record.getStatus() == Status.COMPLETED_WITH_VALUES) {
                for (int i = 0; i < record.getValues().size(); i++) {
                    ActionValue value = record.getValues().get(i);
                    if (value.getValue() != null && value.getValue() > MODERATE) {
                        record.setDailyLogMessage(message);
                        return;
                    }
                }
            }
        }
        for (ActionRecord record : model.getRecords()) {
            if (!Digits.contains(new int[]{RegimenItem.SYMPTOM, RegimenItem.SYMPTOM_PRO_CTCAE}, record.getItemTypeId())
                    && Objects.equals(record.getStatus(), Status.SKIPPED)) {
                record.setDailyLogMessage(message);
                return;
            }
        }
    }

    /**
     * Builds the display lines: non-symptom skipped records give "name (time) - Skipped", and
     * SYMPTOM records completed with values give one line per value above 7; a missing care plan
     * leaves the name empty.
     */
    private List<String> createList(SaveActions actions) {
        List<String> actionList = new ArrayList<>();
        String itemName;
        for (ActionRecord record : actions.getRecords()) {
            CarePlan item = CarePlanDao.findCarePlanForSchedule(record.getItemGuid(), record.getItemTypeId(), actions.getUserId());
            itemName = item == null ? "" : item.getName();
            if (!Digits.contains(new int[]{RegimenItem.SYMPTOM, RegimenItem.SYMPTOM_PRO_CTCAE}, record.getItemTypeId())
                    && record.getStatus() == Status.SKIPPED) {
                String skipped = itemName
                        + " (" + ScheduleUtils.makeAdjustedTime(getContext(), record.getActionTime(), userId) + ")"
                        + " - " + "Skipped";
                actionList.add(skipped);
                continue;
            }
            if (record.getItemTypeId() == RegimenItem.SYMPTOM && record.getStatus() == Status.COMPLETED_WITH_VALUES) {
                for (ActionValue value : record.getValues()) {
                    if (value.getValue() != null && value.getValue() > MODERATE) {
                        String symptom = CarePlanUtils.getSymptomDescription(
                                getActivity(),
                                Integer.valueOf(value.getValue().intValue())
                        );
                        String severe = itemName
                                + " ("
                                + ScheduleUtils.makeAdjustedTime(getContext(), record.getActionTime(), userId)
                                + ")"
                                + " : "
                                + itemName
                                + " - "
                                + symptom;
                        actionList.add(severe);
                    }
                }
            }
        }
        return actionList;
    }

    /**
     * Both outcomes call onDone, so the done UI appears even when the reload fails;
     * UserDataLoadedEvent is posted only on success, after onDone.
     */
    private void updateUserData(long userId, ExecuteListener onDone) {
        UserDataLoader.updateData(userId, new UserDataLoader.Listener() {
            @Override
            public void notifyDone() {
                onDone.onComplete();
                EventBus.getDefault().post(new UserDataLoadedEvent(userId));
            }

            @Override
            public void notifyError(String message) {
                onDone.onComplete();
            }
        });
    }

    private void showInternetAlertError() {
        if (!isAlive()) {
            return;
        }
        hideProcessingProgess();
        binding.btnPanel.setVisibility(View.VISIBLE);
        // As in the text watcher, Cancel is re-enabled only when the comment is empty.
        UiUtils.enableView(binding.btnCancel, TextUtils.isEmpty(binding.editComment.getText()));
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.Error)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The badge count is read through Async.run and is always 0 for a doctor; a positive count
     * reopens ActionActivity in a new task right away, otherwise the thank-you panel shows for
     * delay ms (2000 normally, 0 from proof confirm) before continuing.
     */
    private void onCompleteRedirect(List<Notification> alerts, long delay) {
        if (!isAlive()) {
            return;
        }
        Async.run(this,
                () -> UserDao.amIDoctor() ? 0 : ScheduleDao.getActionsBadgeCount(userId),
                (badgeCount) -> {
                    if (badgeCount > 0) {
                        startActivity(ActionActivity.getStartIntent(getContext(), userId)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        openAlertsAndFinish(alerts);
                    } else {
                        hideProcessingProgess();
                        binding.thanksPanel.setVisibility(View.VISIBLE);
                        binding.getRoot().postDelayed(
                                () -> openAlertsAndFinish(alerts),
                                delay);
                    }
                }
        );
    }

    /**
     * The screen is finished first; for the HCP flavor or with no alerts nothing else happens,
     * otherwise one intent per alert is started together, with the last alert's screen on top.
     */
    public void openAlertsAndFinish(List<Notification> alerts) {
        finish();
        if (Flavor.INSTANCE.isHCP()) {
            return;
        }
        if (Utils.isEmpty(alerts)) {
            return;
        }
        Context context = App.getContext();
        context.startActivities(Stream.of(alerts)
                .map(alert -> InboxUtils.openIntent(context, alert))
                .toArray(Intent[]::new));
    }

    /**
     * The same converted entities that are persisted are returned, so the redirect opens exactly
     * what was stored.
     */
    private List<Notification> saveAlerts(List<NotificationJson> jsonList) {
        List<Notification> entities = Stream.of(jsonList)
                .map(NotificationJson::toEntity)
                .toList();
        InboxDao.persistNotifications(entities);
        return entities;
    }

    private OnBackPressedCallback onBackPressedCallback() {
        // back is blocked while the actions are being saved
        return new OnBackPressedCallback(true) {
            // Enabled from construction and never disabled here, so every back press reaches this
            // empty handler while the fragment exists.
            @Override
            public void handleOnBackPressed() {
            }
        };
    }

}
