/*
 * Runs the sign-up form page. Its SignUp model lives in a SignUpViewModel scoped to the parent
 * fragment, so the model outlives this page's view. Changes such as a new birthday are posted to
 * the view model, and its LiveData observer rebinds the form. Text watchers put inline errors on
 * the password fields, and validate() reads the password error. Register checks the terms, the
 * password error and the phone number in that order. It then hands the model to the login action;
 * any exception is shown as a snackbar.
 */
package com.dortavio.lifeguard.ui.login;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.PasswordValidator;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.components.permission.RxPermissions;
import com.dortavio.lifeguard.core.validator.InvalidFieldException;
import com.dortavio.lifeguard.core.validator.ValidationException;
import com.dortavio.lifeguard.databinding.FragmentSignupBinding;
import com.dortavio.lifeguard.ui.general.WebPageActivity;
import com.dortavio.lifeguard.utils.Analytic;
import com.dortavio.lifeguard.utils.Permissions;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.webapi.request.model.SignUp;
import com.google.android.material.snackbar.Snackbar;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Fragment for entering user details.
 */
public class SignUpFragment extends BaseLoginFragment {
    public static final String TAG = "com.dortavio.lifeguard.ui.login.SignUpFragment";

    public SignUpFragment() {}

    private SignUpViewModel viewModel;
    private FragmentSignupBinding binding;
    private RxPermissions rxPermissions;

    private PasswordValidator validation;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytic.logContentView("screenSignUp");

        // Requires a parent fragment, because the view model is scoped to it; other fragments
        // using the same parent share this instance.
        viewModel = new ViewModelProvider(getParentFragment())
                .get(SignUpViewModel.class);

        // Created in onCreate so that requestPermissions can use it later.
        rxPermissions = new RxPermissions(this);
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {

        binding = FragmentSignupBinding.inflate(inflater, container, false);

        validation = new PasswordValidator(requireContext());

        setupListeners();
        setupTermsCheckBox();

        return binding.getRoot();
    }

    private void setupListeners() {
        binding.haveAccountButton.setOnClickListener(view -> {
            hideSoftKeyboard();

            toLogIn();
        });

        binding.registerButton.setOnClickListener(view -> register());

        binding.birthday.setOnClickListener(this::onBirthDayClick);

        binding.passwordEditText.addTextChangedListener(passwordWatcher);
        binding.confirmPasswordEditText.addTextChangedListener(passwordConfirmWatcher);

        binding.inputPhoneNumber.addTextChangedListener(phoneWatcher);

        binding.passwordEditText.setOnFocusChangeListener(this::onBottomViewFocused);
        binding.confirmPasswordEditText.setOnFocusChangeListener(this::onBottomViewFocused);

        binding.passwordEditText.setOnTouchListener(this::onBottomViewClick);
        binding.confirmPasswordEditText.setOnTouchListener(this::onBottomViewClick);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Posting the current model runs onModelUpdated to fill a newly created view.
        viewModel.signUp.observe(getViewLifecycleOwner(), this::onModelUpdated);
        viewModel.postSignUpModel(viewModel.getSignUpModel());
    }

    private void onModelUpdated(SignUp signUp) {
        if (signUp == null) {
            return;
        }

        binding.setSignUp(signUp);

        DateTime bd = signUp.getBirthdayTime();
        // A null birthday clears the field; otherwise the date is shown in Joda's locale long-date
        // format.
        binding.birthday.setText(bd == null ? null : DateTimeFormat.longDate().print(bd));

        // Setting the text fires phoneWatcher, which clears any phone error on the field.
        binding.inputPhoneNumber.setText(signUp.getPhoneNumber());
    }

    /**
     * Rejects any date after now with a toast. The picker allows dates up to the end of the
     * current year, so a date later this year reaches this check and is refused.
     */
    private void setBirthday(Date date) {
        if (date.after(new Date())) {
            Toast.makeText(getContext(), R.string.validator_msg_date_in_future, Toast.LENGTH_LONG).show();
        } else {
            DateTime dateTime = new DateTime(date);
            // Stores the birthday as a full ISO date-time string with milliseconds and zone
            // offset, in Joda's yyyy-MM-dd'T'HH:mm:ss.SSSZZ pattern.
            String birthday = ISODateTimeFormat.dateTime().print(dateTime);

            SignUp signUpModel = viewModel.getSignUpModel().setBirthday(birthday);
            viewModel.postSignUpModel(signUpModel);
        }
    }

    //Birthday picker
    private void onBirthDayClick(View v) {
        UiUtils.findFocusAndHideKeyboard(v);

        // Opens the picker on the stored birthday, or on today when none is set.
        DateTime bd = viewModel.getSignUpModel().getBirthdayTime();

        if (bd == null) {
            bd = DateTime.now();
        }

        // Only the month, year and day-of-month wheels are shown; the hour, minute and day wheels
        // are turned off.
        new SingleDateAndTimePickerDialog.Builder(getFlavourActivity())
                .defaultDate(bd.toDate())
                .maxDateRange(TimeUtils.endOfCurrentYear())
                .listener(this::setBirthday)
                .todayText(v.getContext().getString(R.string.Today))
                .displayMinutes(false)
                .displayHours(false)
                .displayDays(false)
                .displayMonth(true)
                .displayYears(true)
                .displayDaysOfMonth(true)
                .backgroundColor(ContextCompat.getColor(v.getContext(), R.color.lg_bg))
                .mainColor(ContextCompat.getColor(v.getContext(), R.color.link))
                .curved()
                .bottomSheet()
                .display();
    }

    //Validates input and passes the model to registration
    private void register() {
        hideSoftKeyboard();

        try {
            // The model is read before validation, and validate() reads it again on its own.
            SignUp signUp = viewModel.getSignUpModel();
            validate();

            getLoginAction().register(signUp);
        } catch(Exception ex) {
            // The phone check throws without a message and relies on the error it sets on the
            // field.
            showSnackBarMessage(ex.getMessage(), Snackbar.LENGTH_LONG);
        }
    }

    //Validate input data
    private void validate() throws ValidationException {
        SignUp signUp = viewModel.getSignUpModel();

        // Checks stop at the first failure, and each failure moves focus to the field at fault.
        if (!signUp.isAgreeToTerms()) {
            binding.terms.requestFocus();
            throw new ValidationException(getString(R.string.validator_you_have_to_accept_aggrement));
        }

        // Uses the error left by passwordWatcher. A password field that was never edited has no
        // error, so it passes this check.
        if (binding.passwordEditText.getError() != null) {
            binding.passwordEditText.requestFocus();
            throw new ValidationException(getString(R.string.validate_password_is_not_valid));
        }

        if (TextUtils.isEmpty(signUp.getPhoneNumber())) {
            binding.inputPhoneNumber.requestFocus();
            binding.inputPhoneNumber.setError(getString(R.string.validation_enter_valid_phone_number));
            throw new ValidationException();
        }
    }

    private void toLogIn() {
        getLoginAction().toLogIn();
    }


    /**
     * Asks only for the permissions from the list that are still denied; the result is not used.
     */
    public void requestPermissions() {
        String[] permissionsForRegistration = checkDeniedPermissions();
        rxPermissions.request(permissionsForRegistration)
                .subscribe(granted -> {
                });
    }

    //Filters denied permissions from internal list
    private String[] checkDeniedPermissions() {
        return Permissions.filterDenied(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_CALENDAR
        );
    }

    private boolean onBottomViewClick(View v, MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction())
            scrollToViewWithDelay(v);

        // Returning false leaves the touch unconsumed, so the field still gets focus and places
        // its cursor.
        return false;
    }

    private void onBottomViewFocused(View v, boolean isFocused) {
        if (isFocused) {
            scrollToViewWithDelay(v);
        }
    }

    /**
     * Waits 350 ms before scrolling, then scrolls to the register button's bottom edge in its
     * parent's coordinates, so the form ends with the button in view.
     */
    private void scrollToViewWithDelay(View v) {
        v.postDelayed(() -> {
            binding.scroll.smoothScrollTo(0, binding.registerButton.getBottom());
        }, 350);
    }
    private TextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            onPasswordTextChanged(s);
        }
    };

    private void onPasswordTextChanged(Editable s) {
        try {
            validation.validatePassword(s.toString());
        } catch (InvalidFieldException ex) {
            binding.passwordEditText.setError(ex.getMessage());
        }
    }

    private TextWatcher passwordConfirmWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            onPasswordConfirmationTextChanged(s);
        }
    };

    private void onPasswordConfirmationTextChanged(Editable s) {
        try {
            String pass = binding.passwordEditText.getText().toString();
            validation.validateConfirmPassword(pass, s.toString());
        } catch (InvalidFieldException ex) {
            binding.confirmPasswordEditText.setError(ex.getMessage());
        }
    }

    private TextWatcher phoneWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Any edit to the phone number clears the error that validate() may have set.
            binding.inputPhoneNumber.setError(null);
        }
    };

    /**
     * Builds the checkbox label as terms, a space, then policy. The whole text is colored, and
     * bold runs from terms.length() to the end, covering the space and the policy. For example, 14
     * and 12 characters give a 27-character label with bold over 14 to 27.
     */
    private void setupTermsCheckBox() {
        String terms = getString(R.string.I_agree_to_the);
        String policy = getString(R.string.Terms_of_Use);

        final String consent = terms + " " + policy;

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        ForegroundColorSpan colorSpan =
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.white));

        Spannable spannable = new SpannableString(consent);
        spannable.setSpan(colorSpan, 0, consent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(boldSpan, terms.length(), terms.length() + policy.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.terms.setText(spannable);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.gothamrounded_book);
        binding.terms.setTypeface(typeface);
        binding.terms.setOnClickListener(v -> {
            hideSoftKeyboard();

            // A CompoundButton toggles before calling its click listener, so the terms page opens
            // only when the box becomes checked, not when it is cleared.
            if (binding.terms.isChecked()) {
                String url = getString(R.string.api_host_url) + "/Home/termsMobile";
                WebPageActivity.start(getContext(), getString(R.string.Terms_of_Use), url, true);
            }
        });
    }
}
