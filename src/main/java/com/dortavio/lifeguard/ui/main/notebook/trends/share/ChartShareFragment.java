/*
 * Collects a recipient email, a date range and a set of chart categories, then posts them as a
 * share request for one patient. onViewCreated wires up the date pickers, the contact picker and
 * the email autocomplete. It also loads the patient's chart categories from ChartDao to build the
 * checkable list. The pickers, the list callback and the send path all write into the shared
 * DataModel. Send validates it, asks for confirmation, checks connectivity and then enqueues the
 * REST call. The fragment expects to sit inside ChartShareActivity: that activity's toolbar right
 * button becomes Send, and its up navigation ends the flow three seconds after success.
 */
package com.dortavio.lifeguard.ui.main.notebook.trends.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.android.material.button.MaterialButton;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.adapter.MultiCheckableAdapter;
import com.dortavio.lifeguard.components.model.CheckableModel;
import com.dortavio.lifeguard.components.permission.RxPermissions;
import com.dortavio.lifeguard.core.BaseFragment;
import com.dortavio.lifeguard.core.listener.ExecuteListener;
import com.dortavio.lifeguard.core.validator.Validators;
import com.dortavio.lifeguard.databinding.FragmentChartShareBinding;
import com.dortavio.lifeguard.db.dao.ChartDao;
import com.dortavio.lifeguard.db.dao.UserDao;
import com.dortavio.lifeguard.ui.main.notebook.trends.database.DbChartCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.enums.ChartShareCategory;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartShareModelJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.rest.ChartShareResponseJson;
import com.dortavio.lifeguard.ui.main.notebook.trends.utils.ViewUtils;
import com.dortavio.lifeguard.utils.Async;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.NetUtils;
import com.dortavio.lifeguard.utils.Permissions;
import com.dortavio.lifeguard.utils.TimeUtils;
import com.dortavio.lifeguard.utils.UiUtils;
import com.dortavio.lifeguard.utils.Utils;
import com.dortavio.lifeguard.webapi.service.RestClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChartShareFragment extends BaseFragment {
    public static final String TAG = ChartShareFragment.class.getSimpleName();
    private static final String EXTRA_BUNDLE_PATIENT_ID = "ChartShare#PATIENT_ID";
    private static final String EXTRA_BUNDLE_CHART_CATEGORY = "ChartShare#CHART_CATEGORY_ID";
    private static final int REQUEST_CODE_CHOOSE_CONTACT = 11;
    /**
     * Sentinel that onCreate reads back when the patient id argument is absent; it maps to a null
     * patient id in the request model.
     */
    private static final int ID_NOT_SPECIFIED = -1;

    private long patientId;
    private EmailAdapter emailAdapter;
    private final DataModel dataModel = new DataModel();
    private RxPermissions rxPermissions;
    /**
     * Read once when the fragment is constructed, and used as the owner id when querying
     * categories.
     */
    private final long myId = UserDao.getMyId();
    /**
     * The category the screen was opened from: it is pre-checked in the list and used as the
     * initial selection.
     */
    private ChartShareCategory currentCategoryItem;

    FragmentChartShareBinding binding;

    /**
     * The category is stored as the enum resolved from its id rather than as the raw id, so
     * onCreate reads it back with getSerializable.
     */
    public static ChartShareFragment newInstance(long patientId, long currentCategoryId) {
        ChartShareFragment fragment = new ChartShareFragment();
        Bundle args = new Bundle();
        args.putLong(EXTRA_BUNDLE_PATIENT_ID, patientId);
        args.putSerializable(EXTRA_BUNDLE_CHART_CATEGORY, ChartShareCategory.getById(currentCategoryId));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        patientId = args.getLong(EXTRA_BUNDLE_PATIENT_ID, ID_NOT_SPECIFIED);
        // -1 becomes null, so toJson passes null to setUserId. Any other value, including the
        // caller's own id, is passed as is.
        dataModel.patientId = patientId == ID_NOT_SPECIFIED ? null : patientId;
        currentCategoryItem = (ChartShareCategory) args.getSerializable(EXTRA_BUNDLE_CHART_CATEGORY);

        rxPermissions = new RxPermissions(this);
        // With notify-on-change set, each clear and addAll in populateEmailsAutocomplete refreshes
        // the dropdown at once.
        emailAdapter = new EmailAdapter(getContext());
        emailAdapter.setNotifyOnChange(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_share, container, false);

        // Hard cast: the fragment only works inside ChartShareActivity, and it takes over that
        // activity's toolbar right button as the Send action.
        MaterialButton sendButton = ((ChartShareActivity) getActivity()).binding.navBar.rightButton;
        sendButton.setText(R.string.action_Send);
        sendButton.setOnClickListener(this::onSendClick);
        sendButton.setVisibility(View.VISIBLE);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.startDate.setOnClickListener(this::chooseDate);
        binding.endDate.setOnClickListener(this::chooseDate);
        binding.btnSelectContact.setOnClickListener(this::onSelectContactClick);

        binding.editEmail.setAdapter(emailAdapter);
        // Suggestions start after a single typed character.
        binding.editEmail.setThreshold(1);
        // Tapping the field clears any error left on it by validateInput.
        binding.editEmail.setOnClickListener(v -> binding.editEmail.setError(null));

        setupOnScrollHideKeyboard();
        setUpActionDoneListener();
        populateEmailsAutocomplete();
        setupCategories(patientId);
    }

    private void setupCategories(long patientId) {
        // Loads the patient's categories through Async.run and hands the list to the overload
        // below, which builds the adapter.
        Async.run(getSource(), () -> ChartDao.getCategories(myId, patientId), this::setupCategories);
    }

    private void setupCategories(List<DbChartCategory> categories) {
        // Ids of the categories ChartDao returned. A ChartShareCategory whose id is absent here
        // gets false as the last CheckableModel argument.
        final List<Integer> firstEnabledItems = Stream.of(categories).map(DbChartCategory::getCategoryId).toList();

        // Builds one row per ChartShareCategory constant; a row is checked only when it equals
        // currentCategoryItem.
        List<CheckableModel> items = Stream.of(EnumSet.allOf(ChartShareCategory.class))
            .map(category -> new CheckableModel(category.getId(), category.getNameStringResource(),
                Objects.equals(category, currentCategoryItem), firstEnabledItems.contains(category.getId())))
            .toList();

        // Each selection change replaces the model's whole category set with the currently
        // selected items, so the set mirrors the list instead of accumulating.
        MultiCheckableAdapter adapter = new MultiCheckableAdapter(items, selectedItems -> dataModel.updateCategories(
            Stream.of(selectedItems).map(item -> ChartShareCategory.getById(item.getValue())).toList()));

        binding.categories.setAdapter(adapter);
        // Seeds the model to match the single pre-checked row, because the adapter callback has
        // not fired yet.
        dataModel.updateCategories(Collections.singletonList(currentCategoryItem));
    }

    private void setupOnScrollHideKeyboard() {
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll deltas under 50 are ignored: moving from 100 to 130 keeps the keyboard open,
            // while 100 to 180 hides it.
            if (Math.abs(scrollY - oldScrollY) < 50) return; //Ignore small changes
            UiUtils.hideKeyboard(binding.editEmail);
        });
    }

    private void setUpActionDoneListener() {
        binding.editEmail.setOnEditorActionListener((v, actionId, event) -> {
            // Either a hardware Enter or the IME Done action hides the keyboard.
            if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                UiUtils.hideKeyboard(v);
            }
            // Returning false leaves the event unconsumed, so the default editor action still
            // runs.
            return false;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful contact pick is handled; a cancelled picker leaves the email field
        // untouched.
        if (requestCode == REQUEST_CODE_CHOOSE_CONTACT && resultCode == Activity.RESULT_OK) {
            final String emailAddress = extractEmailFromIntent(data);
            setEmailText(emailAddress);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. A detached fragment counts as invalid.
     */
    private boolean validateInput() {
        if (!isAdded()) return false;

        boolean errors = false;
        if (!Validators.isEmailValid(binding.editEmail.getText().toString())) {
            binding.editEmail.setError(getString(R.string.Confirm_Email));
            binding.editEmail.requestFocus();
            errors = true;
        } else if (dataModel.startDate == null) {
            Toast.makeText(getContext(), R.string.validate_start_date_can_not_be_empty, Toast.LENGTH_SHORT).show();
            binding.txtStartDate.setError(getString(R.string.validate_start_date_can_not_be_empty));
            binding.txtStartDate.requestFocus();
            errors = true;
        } else if (dataModel.endDate == null) {
            Toast.makeText(getContext(), R.string.validate_end_date_can_not_be_empty, Toast.LENGTH_SHORT).show();
            binding.txtEndDate.setError(getString(R.string.validate_end_date_can_not_be_empty));
            binding.txtEndDate.requestFocus();
            errors = true;
        } else if (!dataModel.endDate.isAfter(dataModel.startDate)) {
            Toast.makeText(getContext(), R.string.validate_end_date_lt_start_date, Toast.LENGTH_SHORT).show();
            binding.txtEndDate.setError(getString(R.string.validate_end_date_lt_start_date));
            binding.txtEndDate.requestFocus();
            errors = true;
        } else if (dataModel.categories.isEmpty()) {
            Toast.makeText(getContext(), R.string.validator_select_category, Toast.LENGTH_SHORT).show();
            errors = true;
        }

        return !errors;
    }

    /**
     * Reads every email address in the contacts provider. If the query throws SecurityException,
     * it requests READ_CONTACTS and reruns itself once that is granted. The failed pass still
     * clears the adapter and fills it with an empty list.
     */
    public void populateEmailsAutocomplete() {
        List<String> emails = new ArrayList<>();
        ContentResolver cr = getContext().getContentResolver();
        try {
            Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        emails.add(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)));
                    } while (cursor.moveToNext());
                }
            } finally {
                // The cursor is closed in finally, so a failure while reading rows does not leave
                // it open.
                if (cursor != null) cursor.close();
            }
        } catch (SecurityException e) {
            requestRuntimePermission(this::populateEmailsAutocomplete);
        }

        emailAdapter.clear();
        emailAdapter.addAll(emails);
    }

    /**
     * Runs the listener at once when nothing is denied. Otherwise it requests the denied
     * permissions and runs the listener only if they are granted and the fragment is still alive.
     */
    private void requestRuntimePermission(ExecuteListener listener) {
        if (isPermissionsGranted()) {
            listener.onComplete();
        } else {
            rxPermissions
                .request(getDeniedPermissions())
                .subscribe(granted -> {
                    if (granted && isAlive()) {
                        listener.onComplete();
                    }
                });
        }
    }

    /**
     * isPermissionsGranted treats an empty result as meaning READ_CONTACTS is already granted.
     */
    private String[] getDeniedPermissions() { return Permissions.filterDenied(getContext(), "android.permission.READ_CONTACTS"); }

    private boolean isPermissionsGranted() { return Utils.isEmpty(getDeniedPermissions()); }

    private void setEmailText(String email) {
        if (!isAdded()) return;
        binding.editEmail.setText(email);
        // A null email, as returned when no address was found, clears the field without moving the
        // cursor or focus.
        if (email != null) {
            binding.editEmail.setSelection(email.length());
            binding.editEmail.requestFocus();
        }
    }

    /**
     * Queries the picked contact URI and returns the email column of the first row. It returns
     * null when the cursor is empty, lacks that column or the query throws; errors are only
     * logged.
     */
    private String extractEmailFromIntent(Intent data) {
        String foundEmail = null;
        try {
            Uri result = data.getData();
            Cursor cursor = getActivity().managedQuery(result, null, null, null, null);
            getActivity().startManagingCursor(cursor);
            // let's just get the first email
            if (cursor != null && cursor.moveToFirst()) {
                final int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                if (columnIndex != -1) {
                    foundEmail = cursor.getString(columnIndex);
                } else {
                    L.e(TAG, ": no such column inside a cursor " + ContactsContract.CommonDataKinds.Email.DATA);
                }
            }
        } catch (Exception e) {
            L.e(TAG, Log.getStackTraceString(e));
        }
        return foundEmail;
    }

    private void showSuccessView(boolean show) {
        if (!isAdded()) return;
        if (show) {
            ViewUtils.showViewWithFadeInAnimation(binding.viewSendSuccess);
        } else {
            ViewUtils.hideViewWithFadeOutAnimation(binding.viewSendSuccess);
        }
    }

    /**
     * Opens the picker on the stored date, or on one month ago for the start and today for the end
     * when none is set yet. Only day, month and year are shown.
     */
    private void chooseDate(View view) {
        UiUtils.findFocusAndHideKeyboard(view);
        LocalDate date;
        if (view.getId() == binding.startDate.getId()) {
            date = dataModel.startDate != null ? dataModel.startDate : LocalDate.now().minusMonths(1);
        } else {
            date = dataModel.endDate != null ? dataModel.endDate : LocalDate.now();
        }

        new SingleDateAndTimePickerDialog.Builder(getFlavourActivity())
            .defaultDate(date.toDate())
            .maxDateRange(TimeUtils.endOfCurrentYear())
            .listener(day -> onDateSet(view, day))
            .todayText(view.getContext().getString(R.string.Today))
            .displayMinutes(false)
            .displayHours(false)
            .displayDays(false)
            .displayMonth(true)
            .displayYears(true)
            .displayDaysOfMonth(true)
            .backgroundColor(ContextCompat.getColor(view.getContext(), R.color.lg_bg))
            .mainColor(ContextCompat.getColor(view.getContext(), R.color.link))
            .curved()
            .bottomSheet()
            .display();
    }

    /**
     * Rejects any instant later than now, keeping the previous value. Otherwise it stores the
     * local date for whichever field opened the picker and clears that field's error.
     */
    public void onDateSet(View view, Date date) {
        if (date.after(new Date())) {
            Toast.makeText(getContext(), R.string.validator_msg_date_in_future, Toast.LENGTH_LONG).show();
            return;
        }

        switch (view.getId()) {
            case R.id.startDate:
                dataModel.startDate = LocalDate.fromDateFields(date);
                binding.txtStartDate.setText(dataModel.startDate.toString(getDateTimeFormatter()));
                binding.txtStartDate.setError(null);
                break;
            case R.id.endDate:
                dataModel.endDate = LocalDate.fromDateFields(date);
                binding.txtEndDate.setText(dataModel.endDate.toString(getDateTimeFormatter()));
                binding.txtEndDate.setError(null);
                break;
        }
    }

    private DateTimeFormatter getDateTimeFormatter() {
        return DateTimeFormat.mediumDate().withLocale(Locale.getDefault());
    }

    private void onSelectContactClick(View v) {
        // The click does nothing unless READ_CONTACTS is already granted. The picker is limited to
        // contact email entries.
        if (ActivityCompat.checkSelfPermission(getContext(), "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            final Intent data = new Intent(Intent.ACTION_PICK);
            data.setType(ContactsContract.CommonDataKinds.Email.CONTENT_TYPE);
            startActivityForResult(data, REQUEST_CODE_CHOOSE_CONTACT);
        }
    }

    private void onSendClick(View view) {
        UiUtils.hideKeyboard(view);

        if (!validateInput()) return;

        // Send is disabled while the confirmation is open. The dismiss listener re-enables it
        // unless the send was confirmed.
        enableView(view, false);
        // A one-element array, so the dialog lambdas can both set and read the flag.
        final boolean[] confirmed = {false};
        new AlertDialog.Builder(getContext())
            .setTitle(R.string.Attention)
            .setMessage(getString(R.string.msg_anknowlage_data_transfer))
            .setPositiveButton(R.string.action_Send, (dialog, which) -> {
                // Set before postShare so that the dismiss which follows does not re-enable Send
                // while the request is pending.
                confirmed[0] = true;
                postShare(view);
            })
            .setNegativeButton(R.string.action_Cancel, (dialog, which) -> dialog.dismiss())
            .setOnDismissListener(dialog -> {
                if (!confirmed[0]) enableView(view, true);
            })
            .show();
    }

    private void postShare(View view) {
        // When offline, Send is re-enabled and a notice is shown; no request is built.
        if (!NetUtils.isNetworkConnected()) {
            enableView(view, true);
            new AlertDialog.Builder(getContext())
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> enableView(view, true))
                .show();
        } else {
            enableView(view, false);
            // The email is taken from the field at send time and trimmed before it goes into the
            // request model.
            dataModel.email = binding.editEmail.getText().toString().trim();
            ChartShareModelJson shareRequest = dataModel.toJson();
            // The success view appears only when the server accepts the request.
            RestClient.enqueue(this, getRestService().shareChartData(shareRequest),
                new Callback<ChartShareResponseJson>() {
                    @Override
                    public void onFailure(Call<ChartShareResponseJson> call, Throwable t) {
                        // A transport failure is logged and Send is re-enabled so the user can
                        // retry.
                        L.e(TAG, Log.getStackTraceString(t));
                        if (!isAdded()) return;
                        enableView(view, true);
                    }

                    @Override
                    public void onResponse(Call<ChartShareResponseJson> call, Response<ChartShareResponseJson> response) {
                        if (!isAdded()) return;
                        // Success needs an HTTP 2xx status, a non-null body and responseOK() on
                        // that body. Anything else logs the status code and re-enables Send.
                        if (response.isSuccessful() && response.body() != null && response.body().responseOK()) {
                            sayThankYou();
                        } else {
                            L.e(TAG, "share request failed: " + response.code());
                            enableView(view, true);
                        }
                    }
                });
        }
    }

    /**
     * Focusability follows the enabled state, so a disabled Send cannot take focus.
     */
    private void enableView(View view, boolean enable) {
        view.setEnabled(enable);
        view.setFocusable(enable);
    }

    private void sayThankYou() {
        // The success text is the HTML string resource, then a space, then the recipient address.
        final String successHtml = StringUtils.join(getString(R.string.chart_share_success_text_html), " ", dataModel.email);
        binding.textViewSuccessInfo.setText(NetUtils.fromHtml(successHtml));
        showSuccessView(true);
        View rootView = getView();
        if (!isAdded() || rootView == null) return;

        // After 3000 ms the success view fades out and the activity navigates up. The isAdded
        // check skips both if the fragment was removed during the wait.
        rootView.postDelayed(() -> {
            if (!isAdded()) return;
            showSuccessView(false);
            ((ChartShareActivity) getActivity()).goBackToParentActivity();
        }, 3000);
    }

    /**
     * Autocomplete adapter that keeps its entries unique. Passing resource 0 works because both
     * view methods inflate the stock single-line layout themselves.
     */
    private static class EmailAdapter extends ArrayAdapter<String> {
        EmailAdapter(Context context) {
            super(context, 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
            }
            String email = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(email);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
            }
            String email = getItem(position);
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(email);
            return convertView;
        }

        @Override
        public void add(@Nullable String email) {
            // A linear scan drops an address that is already present, so repeated contact reads do
            // not duplicate it.
            for (int i = 0, count = getCount(); i < count; i++) {
                if (getItem(i).equals(email)) return;
            }
            super.add(email);
        }

        @Override
        public void addAll(@NonNull Collection<? extends String> collection) {
            // Snapshots the current entries, then removes duplicates, nulls and existing values
            // from the incoming collection. For example, existing [a] with incoming [a, b, b,
            // null] adds only [b].
            Collection<String> saved = new ArrayList<>();
            for (int i = 0, count = getCount(); i < count; i++) {
                saved.add(getItem(i));
            }
            Collection<? extends String> filtered = Stream.of(collection)
                .distinct()
                .filter(item -> item != null && !saved.contains(item))
                .toList();
            super.addAll(filtered);
        }
    }

    /**
     * Mutable form state shared by the pickers, the category list and the send path. toJson
     * assumes validateInput has passed, so both dates are set.
     */
    private static class DataModel {
        private Long patientId;
        String email;
        final Set<ChartShareCategory> categories = new HashSet<>();
        LocalDate startDate;
        LocalDate endDate;

        public void updateCategories(List<ChartShareCategory> categories) {
            this.categories.clear();
            this.categories.addAll(categories);
        }

        ChartShareModelJson toJson() {
            // The start is local midnight shifted to UTC: in a UTC+2 zone, midnight on the chosen
            // day becomes 22:00 UTC on the day before.
            final DateTime startDtm = startDate.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC);
            // The end is 23:59:59 local time on the chosen day, so the whole end day is covered
            // before the conversion to UTC.
            final DateTime endDtm = endDate.toDateTime(new LocalTime(23, 59, 59)
            ).withZone(DateTimeZone.UTC);
            // HashSet order is unspecified, so the order of the category array may differ between
            // sends.
            ChartShareCategory[] categoryIds = new ChartShareCategory[categories.size()];
            categories.toArray(categoryIds);

            return new ChartShareModelJson(startDtm, endDtm, categoryIds, email)
                .setUserId(patientId);
        }
    }
}
