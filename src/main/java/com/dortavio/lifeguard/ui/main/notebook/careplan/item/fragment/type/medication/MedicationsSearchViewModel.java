/*
 * Debounced two-stage medication search plus creation of custom medications. The constructor
 * observes searchQuery forever. Each change cancels the pending search and, for three or more
 * characters, schedules searchMedication 1700 ms later on the main looper; shorter text empties
 * the results. A search fetches one list, then the Rx list, merges them with Rx first, drops them
 * if the query changed meanwhile, and publishes them sorted on medications. Failures go to error
 * and created custom medications to onCustomMedicationAdded.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.annimon.stream.Stream;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.model.Medication;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.model.MedicationConverter;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.request.model.CustomMedication;
import com.dortavio.lifeguard.webapi.response.MedicationCustomResponseJson;
import com.dortavio.lifeguard.webapi.response.MedicationsResponseJson;
import com.dortavio.lifeguard.webapi.response.MedicationsResponseRxJson;
import com.dortavio.lifeguard.webapi.response.general.MedicationJson;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicationsSearchViewModel extends ViewModel {

    /**
     * Selection set by the activity and kept in the ViewModel alongside the results.
     */
    public Medication checkedMedication;

    public MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public MutableLiveData<List<Medication>> medications = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<String> error = new MutableLiveData<>();
    public MutableLiveData<String> onSearchStarted = new MutableLiveData<>();
    public MutableLiveData<Medication> onCustomMedicationAdded = new MutableLiveData<>();

    private final Observer<String> queryObserver = searchQueryObserver();

    private final long START_DELAY = 1700;
    private final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());

    /**
     * A single Runnable instance lets removeCallbacks cancel the pending search.
     */
    private final Runnable searchTask = this::searchMedication;

    public MedicationsSearchViewModel() {
        searchQuery.observeForever(queryObserver);
    }

    private Observer<String> searchQueryObserver() {
        return s -> {
            // Example: "asp" then "aspi" typed within 1.7 s cancels the first schedule, so only
            // "aspi" is searched.
            handler.removeCallbacks(searchTask);

            if (s.length() > 2) {
                handler.postDelayed(searchTask, START_DELAY);
            } else {
                medications.postValue(new ArrayList<>());
            }
        };
    }

    public void searchMedication() {
        String query = searchQuery.getValue();
        // Resets results so postResult, which appends to the current value, builds on an empty
        // list for this query. onSearchStarted makes the activity clear its selection.
        medications.postValue(new ArrayList<>());
        onSearchStarted.postValue(query);
        if (query == null || query.length() < 3) {
            medications.postValue(new ArrayList<>());
            return;
        }

        Call<MedicationsResponseJson> call = RestClient.getService().getMedications(query);

        // Both a body and a null body continue to the Rx stage, using an empty list for null. A
        // failure only posts the error and stops.
        RestClient.enqueue(this, call, new Callback<MedicationsResponseJson>() {
            @Override
            public void onResponse(Call<MedicationsResponseJson> call, Response<MedicationsResponseJson> response) {
                MedicationsResponseJson json = response.body();
                if (json != null) {
                    searchMedicationRx(query, json.getMedications());
                } else {
                    searchMedicationRx(query, new ArrayList<>());
                }
            }
            @Override
            public void onFailure(Call<MedicationsResponseJson> call, Throwable t) {
                error.postValue(t.getMessage());
            }
        });
    }

    /**
     * Falls back to the first-stage list alone when the Rx body or its list is null, or when the
     * call fails; a failure also posts the error.
     */
    private void searchMedicationRx(String query, List<MedicationJson> serverMedications){
        Call<MedicationsResponseRxJson> responseCall =  RestClient.getService().getMedicationsRx(query, 120);

        RestClient.enqueue(this, responseCall, new Callback<MedicationsResponseRxJson>() {
            @Override
            public void onResponse(Call<MedicationsResponseRxJson> call, Response<MedicationsResponseRxJson> response) {
                MedicationsResponseRxJson json = response.body();

                if(json != null){
                    if(json.getMedications() != null) {
                        addItems(query, json.getMedications(), serverMedications);
                    } else {
                        addItems(query, serverMedications);
                    }
                } else {
                    addItems(query, serverMedications);
                }
            }

            @Override
            public void onFailure(Call<MedicationsResponseRxJson> call, Throwable t) {
                addItems(query, serverMedications);
                error.postValue(t.getMessage());
            }
        });
    }

    private void addItems(String query, List<MedicationJson> rxMedications, List<MedicationJson> serverMedications){
        // Rx entries come before server entries. Duplicate ids are left for the adapter's
        // distinctBy.
        List<MedicationJson> medicationDets = Stream.concat(Stream.of(rxMedications), Stream.of(serverMedications)).toList();

        addItems(query, medicationDets);
    }

    private void addItems(String query, List<MedicationJson> medicationDets) {
        // An empty merge goes to postResult before the query check, so it re-posts the current
        // items sorted.
        if(Utils.isEmpty(medicationDets)){
            postResult(new ArrayList<>());
            return;
        }

        // Drops stale responses. For example, results for "asp" arriving after the text became
        // "aspi" are discarded.
        boolean queryWasChanged = !Objects.equals(searchQuery.getValue(), query);

        if (queryWasChanged) {
            return;
        }

        List<Medication> converted = MedicationConverter.convert(medicationDets);
        postResult(converted);
    }

    /**
     * Appends new items to whatever medications already holds and sorts the whole list by
     * Medication's natural ordering.
     */
    private void postResult(List<Medication> data){
        List<Medication> currentData = medications.getValue();

        if(Utils.notEmpty(currentData)) {
            medications.postValue(Stream.concat(Stream.of(currentData), Stream.of(data)).sorted().toList());
        } else {
            medications.postValue(Stream.of(data).sorted().toList());
        }
    }

    /**
     * On a response body, builds a Medication from the returned drug id and image URL plus the
     * typed name. A null body posts the HTTP status message, and a failed call posts the
     * throwable's message.
     */
    public void addCustomMedication(String name){
        Call<MedicationCustomResponseJson> customMedicationCall = RestClient.getService().saveCustomMedication(new CustomMedication(name));

        RestClient.enqueue(this, customMedicationCall, new Callback<MedicationCustomResponseJson>() {
            @Override
            public void onResponse(Call<MedicationCustomResponseJson> call, Response<MedicationCustomResponseJson> response) {
                MedicationCustomResponseJson body = response.body();

                if(body != null){
                    Medication medication = new Medication();
                    medication.setItemId(body.getMedication().getDrugId());
                    medication.setName(name);
                    medication.setImageUrl(body.getMedication().getImageUrl());

                    onCustomMedicationAdded.postValue(medication);
                } else {
                    error.postValue(response.message());
                }
            }

            @Override
            public void onFailure(Call<MedicationCustomResponseJson> call, Throwable t) {
                error.postValue(t.getMessage());
            }
        });
    }
}
