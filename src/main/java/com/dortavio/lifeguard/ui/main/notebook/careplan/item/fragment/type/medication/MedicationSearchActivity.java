/*
 * Screen for searching medications by typed text and either picking one result or saving the typed
 * text as a custom medication. The chosen Medication is returned to the caller as an activity
 * result. Each text edit is pushed into the view model's searchQuery. The view model's LiveData
 * streams then drive the list adapter, the progress bar and the nav-bar right button. The current
 * selection lives in viewModel.checkedMedication, which is shared by the adapter click callback
 * and the right-button logic, and is reset whenever a new search starts.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.core.FullScreenDialogActivity;
import com.dortavio.lifeguard.databinding.ActivityMedicationsSearchBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.model.Medication;
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.List;

public class MedicationSearchActivity extends FullScreenDialogActivity {

    public static final int REQUEST_MEDICATION = 5595;

    /**
     * Extra key under which returnResult stores the selected Medication in the result intent.
     */
    public static final String DRUG_KEY = "DRUG_KEY";


    ActivityMedicationsSearchBinding binding;

    MedicationsSearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medications_search);

        binding.navBar.actionBarTitle.setText(R.string.careplan_choose_medication_name_header);
        binding.navBar.backButton.setVisibility(View.GONE);

        // The watcher reads viewModel only when text changes, so it relies on setupViewModel
        // having run before the first edit.
        binding.searchViewCondition.addTextChangedListener(new OnQueryTextListenerImpl());

        binding.navBar.rightButton.setOnClickListener(v -> onRightButtonClick());

        // Attaches an adapter up front so the list has one before any observed result arrives.
        getOrInitAdapter();

        setupViewModel();
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MedicationsSearchViewModel.class);
        viewModel.searchQuery.observe(this, this::onQueryChanged);
        viewModel.onSearchStarted.observe(this, this::onSearchStarted);
        viewModel.medications.observe(this, this::onMedicationsReceived);
        viewModel.error.observe(this, this::onError);
        // A custom medication created on the server is returned exactly like one picked from the
        // list.
        viewModel.onCustomMedicationAdded.observe(this, this::returnResult);
    }

    private void onMedicationsReceived(List<Medication> medications) {
        getOrInitAdapter().update(medications);

        hideProgressBar();

        setupRightButton();
    }

    /**
     * A new search clears the selection and the list, so the right button falls back to "Add" or
     * hides, depending on the text length.
     */
    private void onSearchStarted(String query) {
        viewModel.checkedMedication = null;

        getOrInitAdapter().clearList();

        setupRightButton();

        showProgressBar();

        hideKeyboard();
    }

    private void onQueryChanged(String query) {
        setupRightButton();
    }

    /**
     * The server message is ignored; the user always sees the no-connection text.
     */
    private void onError(String message) {
        hideProgressBar();
        showSnackBarMessage(R.string.no_internet_connection, 0);
    }

    /**
     * Reuses an adapter already set on the RecyclerView, re-pointing its click callback at this
     * activity; otherwise it creates and attaches a new one.
     */
    private MedicationSearchAdapter getOrInitAdapter() {
        if (binding.searchList.getAdapter() instanceof MedicationSearchAdapter) {
            MedicationSearchAdapter adapter = (MedicationSearchAdapter)binding.searchList.getAdapter();
            adapter.setOnItemClick(this::onItemClick);
            return adapter;
        }

        MedicationSearchAdapter adapter = new MedicationSearchAdapter(this::onItemClick);
        binding.searchList.setAdapter(adapter);
        return adapter;
    }

    /**
     * The adapter passes null when the user unchecks a row, which clears the selection here.
     */
    private void onItemClick(Medication medication) {
        viewModel.checkedMedication = medication;
        setupRightButton();
    }

    /**
     * With a selection the button acts as Save; without one it tries to register the typed text as
     * a custom drug.
     */
    private void onRightButtonClick() {
        if(viewModel.checkedMedication != null){
            returnResult(viewModel.checkedMedication);
        } else {
            addAsCustomDrug();
        }
    }

    private void returnResult(Medication medication){
        // The intent only carries the DRUG_KEY extra back through setResult; its target class
        // plays no part.
        Intent intent = new Intent(MedicationSearchActivity.this, MedicationSearchActivity.class);
        intent.putExtra(DRUG_KEY, medication);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void addAsCustomDrug(){
        String query = binding.searchViewCondition.getText().toString();

        // Queries under three characters are ignored, matching the length > 2 threshold that shows
        // the button.
        if(query.length() < 3){
            return;
        }

        viewModel.addCustomMedication(query);

        // The progress bar stays up until the view model either reports the added medication,
        // which finishes the screen, or reports an error, which hides it.
        showProgressBar();
    }

    private void hideKeyboard() {
        if (!isAlive()) {
            return;
        }

        binding.searchViewCondition.clearFocus();
        UiUtils.hideKeyboard(binding.searchViewCondition);
    }

    /**
     * The button shows when there is a selection or the text has at least three characters, and
     * Save takes priority over Add. For example, text "ab" with a checked item shows Save, while
     * "ab" with nothing checked hides the button.
     */
    private void setupRightButton() {
        if (!isAlive()) {
            return;
        }

        boolean enabled = viewModel.checkedMedication != null || binding.searchViewCondition.getText().length() > 2;

        binding.navBar.rightButton.setVisibility(enabled ? View.VISIBLE : View.GONE);

        if (viewModel.checkedMedication != null) {
            binding.navBar.rightButton.setText(R.string.action_Save);
        } else if (binding.searchViewCondition.getText().length() > 2) {
            binding.navBar.rightButton.setText(R.string.Add);
        }
    }


    private void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    private void showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses postValue, so the view model's debounce observer runs on a later main-thread pass.
     */
    class OnQueryTextListenerImpl extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            viewModel.searchQuery.postValue(s.toString());
        }
    }
}
