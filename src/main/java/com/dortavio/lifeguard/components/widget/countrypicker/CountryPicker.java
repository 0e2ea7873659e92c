/*
 * Builds the country list each time the view is created, from Locale.getISOCountries, naming each
 * code in the default locale and sorting the names with the default Collator. Two lists share this
 * state: countries holds every name and code pair, and shown holds the subset that the adapter
 * reads. Each edit of the search field rebuilds shown and refreshes the adapter. A row tap passes
 * its pair to the listener given to getInstance, which is kept only in a field.
 */
package com.dortavio.lifeguard.components.widget.countrypicker;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.databinding.LayoutCountryPickerBinding;
import com.dortavio.lifeguard.databinding.ListItemCountryPickerBinding;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Dialog listing every country by its name in the device language, with a search field. Choosing
 * one hands its name and ISO 3166 code (e.g. "United States", "US") to the listener; the caller
 * dismisses the dialog.
 */
public class CountryPicker extends DialogFragment {

    /**
     * The title goes in the argument bundle, so it survives recreation.
     */
    private static final String TITLE_KEY = "title";

    public interface CountryPickerListener {
        void onSelectCountry(String name, String code);
    }

    private CountryPickerListener listener;
    /**
     * Each entry holds the display name at index 0 and the code at index 1.
     */
    private final List<String[]> countries = new ArrayList<>();
    private final List<String[]> shown = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    public static CountryPicker getInstance(String title, CountryPickerListener listener) {
        CountryPicker picker = new CountryPicker();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        picker.setArguments(args);
        // The listener is not in the bundle, so a recreated picker has none; onCreate checks for
        // that case.
        picker.listener = listener;
        return picker;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener cannot survive recreation, so a recreated picker closes instead of taking input.
        if (savedInstanceState != null && listener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutCountryPickerBinding binding = LayoutCountryPickerBinding.inflate(inflater, container, false);
        if (getDialog() != null && getArguments() != null) {
            getDialog().setTitle(getArguments().getString(TITLE_KEY));
        }
        // This must run before the adapter is attached so that shown is filled for the first
        // count; clearing inside it stops a second view creation from duplicating rows.
        loadCountries();
        adapter = new CountryAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.countryPickerSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        return binding.getRoot();
    }

    private void loadCountries() {
        countries.clear();
        for (String code : Locale.getISOCountries()) {
            // A locale with an empty language and this country is named in the default locale,
            // e.g. "DE" gives "Germany" in English and "Deutschland" in German.
            countries.add(new String[]{new Locale("", code).getDisplayCountry(), code});
        }
        Collator collator = Collator.getInstance();
        // Collator follows the locale's sorting rules, so accented names sort near their base
        // letters rather than by raw character codes.
        countries.sort((a, b) -> collator.compare(a[0], b[0]));
        shown.clear();
        shown.addAll(countries);
    }

    /**
     * Keeps the countries whose name contains the text, ignoring case.
     */
    private void filter(String text) {
        // Trimmed and lower-cased; a blank query keeps every country.
        String query = text.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (String[] country : countries) {
            if (query.isEmpty() || country[0].toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(country);
            }
        }
        // A whole-list refresh, since any number of rows can appear or vanish.
        adapter.notifyDataSetChanged();
    }

    private class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemCountryPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String[] country = shown.get(position);
            holder.binding.title.setText(country[0]);
            // No flag images ship with the app.
            holder.binding.icon.setVisibility(View.GONE);
            // The lambda holds the pair bound to this row; with no listener the tap does nothing.
            holder.binding.getRoot().setOnClickListener(v -> {
                if (listener != null) listener.onSelectCountry(country[0], country[1]);
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ListItemCountryPickerBinding binding;

            Holder(ListItemCountryPickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
