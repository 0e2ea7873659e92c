/*
 * Sign-up page where the user confirms a country code, which is written into the shared sign-up
 * model. The starting value is the one already in the model, else the device's country, else the
 * country of the last known location, else "us". Choosing from the country picker updates the
 * model and the label, and the next button moves the pager on only once a code is set. On first
 * creation it also asks for whichever of the fine location and calendar write permissions are
 * still denied.
 */
package com.dortavio.lifeguard.ui.login;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.permission.RxPermissions;
import com.dortavio.lifeguard.components.widget.countrypicker.CountryPicker;
import com.dortavio.lifeguard.databinding.FragmentConfirmCountryBinding;
import com.dortavio.lifeguard.ui.view_model.PagerViewModel;
import com.dortavio.lifeguard.utils.Permissions;
import com.dortavio.lifeguard.utils.SystemTools;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.request.model.SignUp;

import io.nlopez.smartlocation.SmartLocation;

import java.util.List;
import java.util.Locale;

public class CountryConfirmFragment extends BaseLoginFragment {
    public static final String TAG = CountryConfirmFragment.class.getSimpleName();
    private final static String COUNTRY_PICKER_TAG = "COUNTRY_PICKER_TAG";
    private RxPermissions rxPermissions;
    private SignUpViewModel viewModel;
    private PagerViewModel pagerVM;

    private FragmentConfirmCountryBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        // The view models come from the parent fragment, so this page shares the sign-up model and
        // pager state with its sibling pages; getParentFragment() must not be null.
        ViewModelProvider provider = new ViewModelProvider(getParentFragment());
        viewModel = provider.get(SignUpViewModel.class);
        pagerVM = provider.get(PagerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_country, container, false);

        // Keeps a country already in the model. Otherwise tries the device's country first, then
        // the last known location, and defaults to "us" if both fail.
        String code = viewModel.getSignUpModel().getCountryCode();
        if (TextUtils.isEmpty(code)) code = getCurrentCountryCode(inflater.getContext());
        updateCountryCode(code == null ? "us" : code);

        binding.country.setOnClickListener(this::chooseCountryDialog);
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.haveAccountButton.setOnClickListener(v -> backToLogin());

        return binding.getRoot();
    }

    private String getCurrentCountryCode(Context context) {
        // The device's own country wins, and the location lookup is only a fallback for when it
        // returns null.
        String countryCode = SystemTools.getCurrentCountryCode(context);
        if (countryCode != null) return countryCode;

        return getLocationCountryCode();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Asks only on first creation, not again after the fragment is restored from saved state.
        if (savedInstanceState == null) {
            requestPermissions();
        }
    }

    private void onNextClick(View v) {
        if (TextUtils.isEmpty(viewModel.getSignUpModel().getCountryCode())) {
            binding.country.setError(getString(R.string.Select_Country));
            return;
        }

        // The posted value carries no data; the event alone tells the pager to advance.
        pagerVM.nextPage.postValue("");
    }

    private void updateCountryCode(String countryCode) {
        // Null codes from the picker or the lookups are ignored, leaving the model and the label
        // as they were.
        if (countryCode == null) return;

        SignUp model = viewModel.getSignUpModel();
        model.setCountryCode(countryCode);
        // Reposting the same model object notifies its observers of the change.
        viewModel.postSignUpModel(model);

        // A Locale with an empty language turns the code into a country name in the device's
        // default language, for example "us" shown as United States on an English device.
        Locale locale = new Locale("", countryCode);
        binding.country.setText(locale.getDisplayCountry());
    }

    private void chooseCountryDialog(View view) {
        hideSoftKeyboard();
        FragmentManager manager = getParentFragmentManager();
        CountryPicker picker = CountryPicker.getInstance(getString(R.string.Select_Country),
                (name, code) -> {
                    updateCountryCode(code);

                    // The picker is looked up again by its tag once a country is chosen, and if no
                    // dialog is found the dismiss is skipped.
                    DialogFragment dialogFragment = (DialogFragment) manager.findFragmentByTag(COUNTRY_PICKER_TAG);
                    if (dialogFragment == null) return;
                    dialogFragment.dismiss();
                });
        picker.show(manager, COUNTRY_PICKER_TAG);
    }

    public void requestPermissions() {
        String[] denied = checkDeniedPermissions();
        if (Utils.isEmpty(denied)) {
            return;
        }

        // Only the still-denied permissions are requested, and the result is not handled here.
        rxPermissions.request(denied);
    }

    private String[] checkDeniedPermissions() {
        return Permissions.filterDenied(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_CALENDAR);
    }

    private void backToLogin() {
        hideSoftKeyboard();
        getLoginAction().toLogIn();
    }

    private String getLocationCountryCode() {
        String code = null;
        try {
            // Uses only the last known fix without waiting for a new one, so no stored location
            // means no code.
            Location location = SmartLocation.with(getContext())
                    .location()
                    .getLastLocation();

            if (location == null) {
                return null;
            }

            // Locale.US fixes the geocoder's output language, and at most one match is requested.
            Geocoder geocoder = new Geocoder(getActivity(), Locale.US);

            List<Address> address = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
            if (!Utils.isEmpty(address)) {
                code = address.get(0).getCountryCode();
            }
        } catch (Exception e) {
            // country stays unknown when the location can't be resolved
        }

        return code;
    }
}
