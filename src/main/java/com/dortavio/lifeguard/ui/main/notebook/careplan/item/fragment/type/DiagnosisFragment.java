/*
 * Presents a diagnosis search box whose typing triggers a delayed server search; the results fill
 * a selectable list, and the action-bar button saves either the picked diagnosis or the typed
 * text. Each keystroke past two characters schedules a search runnable on the fragment's handler.
 * A search scheduled within the delay window replaces the pending one, so a fast typist triggers
 * one request, not one per key. The selected unit and the saved custom name are kept in fields.
 * When the view is destroyed, the custom name is posted on the event bus so other listeners can
 * pick it up.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.SimpleSelectorAdapter;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.components.model.Unit;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanDiagnosisAddBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.CarePlanTxService;
import com.dortavio.lifeguard.ui.main.notebook.careplan.event.CarePlanEvent;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.webapi.response.DiagnoseJson;
import com.dortavio.lifeguard.webapi.response.DiagnosesResponseJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiagnosisFragment extends CarePlanItemFragment {
    /**
     * Milliseconds between the last qualifying keystroke and the search request. The same span is
     * the window in which a new keystroke cancels the pending search.
     */
    private final long START_DELAY = 1500;
    private SimpleSelectorAdapter adapter;
    FragmentCareplanDiagnosisAddBinding binding;
    private Button rightButton;
    /**
     * Last unit chosen in the list; when non-null, the Add button saves it instead of the typed
     * text.
     */
    private Unit checkedUnit;
    /**
     * Set only when a custom diagnosis is saved. onDestroyView checks it to decide whether to post
     * a CarePlanEvent.
     */
    private String customDiagnosisName;
    private final Handler handler = new Handler();
    /**
     * Most recently scheduled search. stopRequestTask uses it to remove that search from the
     * handler.
     */
    private Runnable runnedSearch;
    /**
     * Time the latest search was scheduled, compared against START_DELAY to tell whether it may
     * still be pending.
     */
    private long startTime;

    public DiagnosisFragment() {
    }

    /**
     * uiMode is not read, so every mode gets the same plain fragment.
     */
    public static CarePlanItemFragment getInstance(CoreConstants.UiMode uiMode) {
        return new DiagnosisFragment();
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCareplanDiagnosisAddBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void assignDataToView() {
        // The list starts empty and is filled only by search responses.
        adapter = new SimpleSelectorAdapter(new ArrayList<>(), this::onItemSelected);
        binding.list.setAdapter(adapter);
        getCarePlanItemActivity().setTitle(getString(R.string.careplan_condition_diagnosis_all_caps));
        // assignActions attaches the click listener to this field, so assignDataToView has to run
        // first or that call fails on null.
        rightButton = getCarePlanItemActivity().getRightButton();
        rightButton.setText(R.string.Add);
        getCarePlanItemActivity().setupLeftImageButton(R.drawable.ic_bar_back);
    }

    private void onItemSelected(Unit checkedUnit) {
        this.checkedUnit = checkedUnit;
    }

    @Override
    protected void assignActions() {
        rightButton.setOnClickListener(v -> onAddConditionClick());

        binding.searchViewCondition.addTextChangedListener(new OnQueryTextListenerImpl());
    }

    /**
     * Input shorter than two characters is ignored, so "a" does nothing and "ab" is accepted. With
     * a list selection, the unit's value is passed as the diagnosis id along with its name.
     * Otherwise the raw text is saved as a custom diagnosis and remembered for the event sent in
     * onDestroyView.
     */
    private void onAddConditionClick() {
        String conditionDescr = binding.searchViewCondition.getText().toString();
        if (conditionDescr.length() < 2) return;
        getCarePlanItemActivity().showProgressDialog();
        if (checkedUnit != null) {
            CarePlanTxService.getInstance().saveDiagnosis(checkedUnit.getValue(), checkedUnit.getName(), carePlan.getUserId(), getActivity());
        } else {
            CarePlanTxService.getInstance().saveCustomDiagnosis(conditionDescr, carePlan.getUserId(), getActivity());
            customDiagnosisName = conditionDescr;
        }
    }

    private void addItemsToListAndClear(List<DiagnoseJson> diagnoses) {
        // Each DiagnoseJson becomes a Unit holding its description and its id narrowed to int with
        // intValue.
        List<Unit> units = Stream.of(diagnoses).map(json -> new Unit(json.getDescription(), json.getId().intValue())).toList();
        if (units == null) units = new ArrayList<>();
        adapter.updateData(units);
    }

    /**
     * The runnable runs on the handler's thread, so view work is posted to the main looper. Only a
     * non-null response body updates the list. A failed call only hides the progress bar.
     */
    private Runnable searchDiagnosis(final String text) {
        return () -> {
            Handler innerHandler = new Handler(Looper.getMainLooper());
            innerHandler.post(() -> {
                showProgressBar();
                hideKeyboard();
            });

            // The body is read in the callback and captured before posting, so the main-thread
            // lambda only touches views.
            RestClient.enqueue(DiagnosisFragment.this, getRestService().getDiagnoses(text), new Callback<DiagnosesResponseJson>() {
                @Override
                public void onResponse(Call<DiagnosesResponseJson> call, Response<DiagnosesResponseJson> response) {
                    DiagnosesResponseJson json = response.body();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (json != null) {
                            addItemsToListAndClear(json.getDiagnoses());
                        }
                        hideProgressBar();
                    });
                }

                @Override
                public void onFailure(Call<DiagnosesResponseJson> call, Throwable t) {
                    new Handler(Looper.getMainLooper()).post(() -> hideProgressBar());
                }
            });
        };
    }

    private void hideKeyboard() {
        // The search runs after a delay and the request finishes later still, so the view may be
        // gone by then. Each view helper returns early in that case rather than touching a dead
        // binding.
        if (!isAlive()) return;
        UiUtils.hideKeyboard(binding.searchViewCondition);
        binding.searchViewCondition.clearFocus();
    }

    private void showProgressBar() {
        if (!isAlive()) return;
        binding.progress.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        if (!isAlive()) return;
        binding.progress.progressBar.setVisibility(View.GONE);
    }

    /**
     * Only a search still waiting on the handler is removed; a request already enqueued by a
     * runnable that has run is not cancelled.
     */
    private void stopRequestTask() {
        if (runnedSearch != null) {
            handler.removeCallbacks(runnedSearch);
        }
    }

    /**
     * Debounces typing. For example, "dia" at t=0 schedules a search for t=1500. Then "diab" at
     * t=500 finds startTime 0 > 500-1500, so it removes the first search and schedules one for
     * t=2000. Three or more characters are needed to search. Shorter text empties the list and
     * cancels any pending search.
     */
    private class OnQueryTextListenerImpl extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 2) {
                if (startTime > System.currentTimeMillis() - START_DELAY) {
                    stopRequestTask();
                    hideProgressBar();
                }

                runnedSearch = searchDiagnosis(s.toString());
                startTime = System.currentTimeMillis();
                handler.postDelayed(runnedSearch, START_DELAY);
            } else {
                addItemsToListAndClear(new ArrayList<>());
                stopRequestTask();
                hideProgressBar();
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Posted before the base teardown, and only when a custom diagnosis was saved from this
        // screen.
        if (customDiagnosisName != null) {
            EventBus.getDefault().post(new CarePlanEvent(customDiagnosisName));
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // no op
    }

    /**
     * Saving happens directly from the Add button, so this hook has nothing to check and never
     * throws.
     */
    @Override
    public void save() throws DataRequiredException {
    }

    @Override
    public void updateUi() {
        // no op
    }

    @Override
    public void makeEditable() {

    }
}
