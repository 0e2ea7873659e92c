/*
 * Edit screen for one user's medical history. onCreate takes the user id from saved state or the
 * launching intent, then loadHealthInfo gets the HealthInfo record from saved state, the DAO or a
 * fresh object and attaches the page adapter. setupPersonalPage and setupFamilyPage supply the two
 * page layouts, binding each list to an adapter over that HealthInfo's lists. Add rows need a name
 * of at least 3 characters, and pickers change blood type, organ donor and immunizations in place.
 * Emergency contacts come from the system contact picker followed by a relation-type screen,
 * chained through onActivityResult, and leaving the screen goes through saveHealthInfo.
 */
package com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.MyOptionsPickerView;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.core.App;
import com.dortavio.lifeguard.databinding.ActivityMedicalHistoryBinding;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryFamilyEditBinding;
import com.dortavio.lifeguard.databinding.LayoutMedicalHistoryPersonalEditBinding;
import com.dortavio.lifeguard.db.dao.HealthInfoDao;
import com.dortavio.lifeguard.db.model.EmergencyContact;
import com.dortavio.lifeguard.db.model.FamilyMedicalHistory;
import com.dortavio.lifeguard.db.model.HealthInfo;
import com.dortavio.lifeguard.db.model.HealthInfoCondition;
import com.dortavio.lifeguard.db.model.HealthInfoMedication;
import com.dortavio.lifeguard.db.model.HealthInfoProcedure;
import com.dortavio.lifeguard.db.model.RecentImmunization;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.AllergiesAdapter;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.EmergencyContactEditAdapter;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.FamilyDiseasesEditAdapter;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.FamilyRelationTypeAdapter;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.MedicalHistoryItemAdapter;
import com.dortavio.lifeguard.ui.main.notebook.healthinfo.healthinfo.adapter.RecentImmunizationAdapter;
import com.dortavio.lifeguard.utils.L;
import com.dortavio.lifeguard.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class MedicalHistoryEditActivity extends MedicalHistoryBaseActivity {
    public static final String TAG = MedicalHistoryEditActivity.class.getSimpleName();

    /**
     * Request code for the system contact picker, matched in onActivityResult.
     */
    private static final int REQUEST_CONTACT = 1;
    /**
     * Request code sent with the READ_CONTACTS permission request.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 63000;

    private long userId;
    /**
     * Holds a contact picked from the phone contacts between two activity results: it is set on
     * REQUEST_CONTACT and gets its relation type on REQUEST_CONTACT_TYPE before being added.
     */
    private EmergencyContact newEmergencyContact;
    /**
     * Assigned only when setupAllergies creates a new adapter, and saveHealthInfo dereferences it,
     * so the personal page must be set up before saving.
     */
    private AllergiesAdapter allergiesAdapter;
    ActivityMedicalHistoryBinding binding;

    /**
     * Puts the id under the same key that onCreate reads back.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, MedicalHistoryEditActivity.class);
        intent.putExtra("USER_ID_KEY", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_medical_history);

        // A recreated activity takes the id from saved state, and a fresh one takes it from the
        // intent extras; the field's current value (0 at this point) is the default when the key
        // is absent.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getLong("USER_ID_KEY", userId);
        } else {
            Bundle bundle = getIntent().getExtras();
            userId = bundle.getLong("USER_ID_KEY", userId);
        }

        binding.navBar.actionBarTitle.setText(R.string.Medical_History);
        binding.navBar.backButton.setOnClickListener(view -> onBackPressed());

        // The bundle is passed on so that a recreated activity can restore HealthInfo from it
        // instead of reading the database again.
        loadHealthInfo(savedInstanceState);
    }

    /**
     * Back does not close the screen directly; it routes through saveHealthInfo, which falls back
     * to the default behaviour only when there is no HealthInfo.
     */
    @Override
    public void onBackPressed() {
        saveHealthInfo();
    }

    @Override
    protected ViewDataBinding setupPersonalPage(ViewGroup container) {
        // The layout is inflated without a parent and bound to healthInfo; the notes watcher
        // writes every keystroke into that same HealthInfo instance.
        LayoutMedicalHistoryPersonalEditBinding binding = LayoutMedicalHistoryPersonalEditBinding.inflate(LayoutInflater.from(container.getContext()));
        binding.setHealthInfo(healthInfo);
        binding.editMedicalNotes.addTextChangedListener(new MedicalNotesChangeListener(healthInfo));

        setupMedications(binding);
        setupConditions(binding);
        setupProcedures(binding);
        setupAllergies(binding);
        setupImmunizations(binding);
        setupEmergencyContacts(binding);

        setupPersonalListeners(binding);
        return binding;
    }

    @Override
    protected ViewDataBinding setupFamilyPage(ViewGroup container) {
        LayoutMedicalHistoryFamilyEditBinding binding = LayoutMedicalHistoryFamilyEditBinding.inflate(LayoutInflater.from(container.getContext()));

        // A list that already carries this adapter type is refreshed with the family histories;
        // otherwise a new adapter is attached over them.
        RecyclerView.Adapter medicalHistoryListAdapter = binding.conditionList.getAdapter();
        if (medicalHistoryListAdapter instanceof FamilyDiseasesEditAdapter) {
            ((FamilyDiseasesEditAdapter) medicalHistoryListAdapter).update(healthInfo.getFamilyMedicalHistories());
        } else {
            binding.conditionList.setAdapter(new FamilyDiseasesEditAdapter(healthInfo.getFamilyMedicalHistories()));
        }

        setupAddNewFamilyConditionItem(binding.addNewCondition, binding.btnAddNewCondition, binding.editNewCondition, binding.newConditionType, binding.conditionList);
        return binding;
    }

    @Override
    protected void loadHealthInfo(Bundle savedInstanceState) {
        // Skips all work once the activity is no longer alive, so no views are touched after it
        // ends.
        if (!isAlive()) {
            return;
        }

        showProgressbar();
        // An already-loaded HealthInfo is kept; otherwise a fresh start reads it through the DAO
        // by user id, and a recreated activity deserializes it from the bundle.
        if (healthInfo == null) {
            healthInfo = savedInstanceState == null ? HealthInfoDao.findByUserId(userId) : (HealthInfo) savedInstanceState.getSerializable("HEALTH_INFO_KEY");
        }

        // When neither source yields a record, an empty HealthInfo for this user is created, so
        // later code can rely on healthInfo being non-null.
        healthInfo = healthInfo != null ? healthInfo : new HealthInfo(userId);

        pageAdapter = new PageAdapter();
        // The offscreen limit equals the page count, so every page stays alive and keeps its
        // bindings and listeners while the user swipes between them.
        binding.pager.setOffscreenPageLimit(pageAdapter.getCount());
        binding.pager.setAdapter(pageAdapter);

        // This expects the tab layout to have at least two tabs, because getTabAt returns null for
        // a missing index.
        setupTabTags();
        hideProgressBar();
    }

    @Override
    protected void hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showProgressbar() {
        if (isAlive()) {
            binding.progress.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a HealthInfo present it is saved through the overload taking the record; otherwise the
     * screen closes through the default back handling.
     */
    public void saveHealthInfo() {
        if (healthInfo != null) {
            // The adapter edits its own parsed copy of the allergies, so it is handed back here.
            healthInfo.setAllergiesReactions(allergiesAdapter.getAllergies());
            saveHealthInfo(healthInfo);
        } else {
            super.onBackPressed();
        }
    }

    private void setupPersonalListeners(LayoutMedicalHistoryPersonalEditBinding binding) {
        setupBloodTypeListeners(binding);
        setupOrganDonorListeners(binding);

        // On focus loss the notes are written again and the binding is reset and notified, so
        // views bound to healthInfo show the final text.
        binding.editMedicalNotes.setOnFocusChangeListener((view, isFocused) -> {
            if (!isFocused) {
                EditText editText = (EditText) view;
                healthInfo.setMedicalNotes(editText.getText().toString());
                binding.setHealthInfo(healthInfo);
                binding.notifyChange();
            }
        });

        setupAddNewAllergy(binding);

        binding.addNewContact.setOnClickListener(this::onContactAddClick);

        binding.addNewImmunization.setOnClickListener(view -> addImmunization(binding));
    }

    private void setupOrganDonorListeners(LayoutMedicalHistoryPersonalEditBinding binding) {
        binding.addOrganDonor.setOnClickListener(view -> changePropertyOrganDonor(binding));

        binding.txtOrganDonor.setOnClickListener(view -> changePropertyOrganDonor(binding));

        binding.removeOrganDonor.setOnClickListener(view -> binding.swipeLayoutOrganDonor.open(true));

        binding.btnDeleteOrganDonor.setOnClickListener(view -> deleteOrganDonor(binding));
    }

    private void setupBloodTypeListeners(LayoutMedicalHistoryPersonalEditBinding binding) {
        binding.addBloodType.setOnClickListener(view -> changeBloodType(binding));

        binding.txtBloodType.setOnClickListener(view -> changeBloodType(binding));

        binding.removeBloodType.setOnClickListener(view -> binding.swipeLayoutBloodType.open(true));

        binding.btnDeleteBloodType.setOnClickListener(view -> deleteBloodType(binding));
    }

    private void setupAddNewAllergy(LayoutMedicalHistoryPersonalEditBinding binding) {
        binding.editNewAllergy.addTextChangedListener(new NewEntryNameTextWatcher(binding.btnAddNewAllergy, binding.editNewAllergy));

        // This is a two-step add. With fewer than 3 characters the click only reveals and focuses
        // the field, and it shows an error only if some text was typed. For example, "" just
        // reveals the field, "ab" shows the error, and "Pollen" is added, after which the field is
        // cleared and hidden.
        binding.addNewAllergy.setOnClickListener(view -> {
            int nameLength = binding.editNewAllergy.getText().length();
            if (nameLength < 3) {
                binding.editNewAllergy.setVisibility(View.VISIBLE);
                binding.editNewAllergy.requestFocus();

                if (nameLength != 0) {
                    binding.editNewAllergy.setError(this.getString(R.string.validate_name_should_contains_at_least_3_characters));
                }

            } else {
                // This local variable shadows the field and uses whatever adapter the list
                // currently holds.
                RecyclerView.Adapter allergiesAdapter = binding.allergiesList.getAdapter();

                if (allergiesAdapter instanceof AllergiesAdapter) {
                    String allergyName = binding.editNewAllergy.getText().toString();
                    ((AllergiesAdapter) allergiesAdapter).addAllergy(allergyName);
                    binding.editNewAllergy.clearFocus();
                    UiUtils.hideKeyboard(binding.editNewAllergy);
                    binding.editNewAllergy.setText(R.string.empty);
                    // The allergy field is hidden with INVISIBLE, so it keeps its space; the other
                    // add rows use GONE.
                    binding.editNewAllergy.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * An existing contact adapter gets the HealthInfo's contacts; otherwise a new adapter is
     * created over them.
     */
    private void setupEmergencyContacts(LayoutMedicalHistoryPersonalEditBinding binding) {
        RecyclerView.Adapter emergencyContactsAdapter = binding.emergencyContacts.getAdapter();
        if (emergencyContactsAdapter instanceof EmergencyContactEditAdapter) {
            ((EmergencyContactEditAdapter) emergencyContactsAdapter).setEmergencyContacts(healthInfo.getEmergencyContacts());
        } else {
            binding.emergencyContacts.setAdapter(new EmergencyContactEditAdapter(healthInfo.getEmergencyContacts()));
        }
    }

    /**
     * Only the creating branch stores the adapter in the field that saveHealthInfo reads from.
     */
    private void setupAllergies(LayoutMedicalHistoryPersonalEditBinding binding) {
        if (binding.allergiesList.getAdapter() instanceof AllergiesAdapter) {
            ((AllergiesAdapter) binding.allergiesList.getAdapter()).setAllergies(healthInfo.getAllergiesReactions());
        } else {
            allergiesAdapter = new AllergiesAdapter(healthInfo.getAllergiesReactions());
            binding.allergiesList.setAdapter(allergiesAdapter);
        }
    }

    /**
     * The medications, conditions and procedures setups follow one pattern: refresh or create a
     * MedicalHistoryItemAdapter over the matching HealthInfo list, then wire its add row.
     */
    private void setupMedications(LayoutMedicalHistoryPersonalEditBinding binding) {
        if (binding.medicationsList.getAdapter() instanceof MedicalHistoryItemAdapter) {
            ((MedicalHistoryItemAdapter) binding.medicationsList.getAdapter()).update(healthInfo.getMedications());
        } else {
            binding.medicationsList.setAdapter(new MedicalHistoryItemAdapter<>(healthInfo.getMedications(), HealthInfoMedication.class));
        }
        setupAddNewMedicalHistoryItem(binding.addNewMedication, binding.btnAddNewMedication, binding.editNewMedication, binding.medicationsList);
    }

    private void setupConditions(LayoutMedicalHistoryPersonalEditBinding binding) {
        if (binding.conditionsList.getAdapter() instanceof MedicalHistoryItemAdapter) {
            ((MedicalHistoryItemAdapter) binding.conditionsList.getAdapter()).update(healthInfo.getConditions());
        } else {
            binding.conditionsList.setAdapter(new MedicalHistoryItemAdapter<>(healthInfo.getConditions(), HealthInfoCondition.class));
        }
        setupAddNewMedicalHistoryItem(binding.addNewCondition, binding.btnAddNewCondition, binding.editNewCondition, binding.conditionsList);
    }

    /**
     * An existing immunization adapter gets the HealthInfo's immunizations; otherwise a new
     * adapter is created with this activity as its context.
     */
    private void setupImmunizations(LayoutMedicalHistoryPersonalEditBinding binding) {
        if (binding.recentImmunizations.getAdapter() instanceof RecentImmunizationAdapter) {
            ((RecentImmunizationAdapter) binding.recentImmunizations.getAdapter()).setRecentImmunizations(healthInfo.getRecentImmunizations());
        } else {
            binding.recentImmunizations.setAdapter(new RecentImmunizationAdapter(healthInfo.getRecentImmunizations(), this));
        }
    }

    private void setupProcedures(LayoutMedicalHistoryPersonalEditBinding binding) {
        if (binding.proceduresList.getAdapter() instanceof MedicalHistoryItemAdapter) {
            ((MedicalHistoryItemAdapter) binding.proceduresList.getAdapter()).update(healthInfo.getProcedures());
        } else {
            binding.proceduresList.setAdapter(new MedicalHistoryItemAdapter<>(healthInfo.getProcedures(), HealthInfoProcedure.class));
        }
        setupAddNewMedicalHistoryItem(binding.addNewProcedure, binding.btnAddNewProcedure, binding.editNewProcedure, binding.proceduresList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled picker or relation screen leaves
        // everything unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectContactRelationTypeActivity.REQUEST_CONTACT_TYPE: {
                    // If no relation comes back or no contact is pending, nothing is added.
                    String result = data.getStringExtra("RELATIONSHIP_KEY");
                    if (result != null && newEmergencyContact != null) {
                        newEmergencyContact.setContactType(result);
                        pageAdapter.addEmergencyContact(newEmergencyContact);
                    }
                    break;
                }

                case REQUEST_CONTACT:
                    // This is null when the picked row lacks a name or number, and in that case
                    // the relation screen is not started.
                    newEmergencyContact = extractContactFromIntent(data);
                    if (newEmergencyContact != null) {
                        SelectContactRelationTypeActivity.startForResult(this);
                    }
                    break;

                default:
                    L.e(getClass(), "unknown type of activity request");
            }
        }
    }

    /**
     * With no blood type set, the first entry of the array is stored and shown at once, so even a
     * dismissed picker leaves that first type set.
     */
    public void changeBloodType(LayoutMedicalHistoryPersonalEditBinding binding) {
        ArrayList<String> bloodTypes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.blood_types)));
        if (healthInfo.getBloodType() == null) {
            healthInfo.setBloodType(bloodTypes.get(0));
            binding.setHealthInfo(healthInfo);
            binding.notifyChange();
        }

        MyOptionsPickerView pvOptions = new MyOptionsPickerView(this);
        pvOptions.setPicker(bloodTypes);
        pvOptions.setCyclic(false);
        // The picker opens on the current type's index in the array. A stored value not found
        // there gives indexOf -1.
        pvOptions.setSelectOptions(bloodTypes.indexOf(healthInfo.getBloodType()));
        pvOptions.setOnoptionsSelectListener((options1, option2, option3) -> {
            healthInfo.setBloodType(bloodTypes.get(options1));
            binding.setHealthInfo(healthInfo);
            binding.notifyChange();

            // Closes the swipe row after a pick, so its delete button is hidden again.
            if (binding.swipeLayoutBloodType.isOpened()) {
                binding.swipeLayoutBloodType.close(false);
            }
        });

        pvOptions.show();
    }

    /**
     * Setting null clears the blood type, and notifying the binding refreshes the row.
     */
    private void deleteBloodType(LayoutMedicalHistoryPersonalEditBinding binding) {
        healthInfo.setBloodType(null);
        binding.setHealthInfo(healthInfo);
        binding.notifyChange();
    }

    /**
     * With no value set, the flag becomes true before the picker opens. The choices are Yes at
     * index 0 and No at index 1, so picking index 1 stores false.
     */
    public void changePropertyOrganDonor(LayoutMedicalHistoryPersonalEditBinding binding) {
        if (healthInfo.isOrganDonor() == null) {
            healthInfo.setOrganDonor(true);
            binding.setHealthInfo(healthInfo);
            binding.notifyChange();
        }

        ArrayList<String> organDonor = new ArrayList<>(Arrays.asList(getString(R.string.Yes), getString(R.string.No)));
        MyOptionsPickerView pvOptions = new MyOptionsPickerView(this);
        pvOptions.setPicker(organDonor);
        pvOptions.setCyclic(false);
        // After the null check above the flag is non-null, so unboxing it here cannot fail.
        pvOptions.setSelectOptions(healthInfo.isOrganDonor() ? 0 : 1);
        pvOptions.setOnoptionsSelectListener((option1, option2, option3) -> {
            healthInfo.setOrganDonor(option1 == 0);
            binding.setHealthInfo(healthInfo);
            binding.notifyChange();

            if (binding.swipeLayoutOrganDonor.isOpened()) {
                binding.swipeLayoutOrganDonor.close(false);
            }
        });

        pvOptions.show();
    }

    /**
     * Setting null clears the organ donor value, which the next picker opening turns back into
     * true.
     */
    private void deleteOrganDonor(LayoutMedicalHistoryPersonalEditBinding binding) {
        healthInfo.setOrganDonor(null);
        binding.setHealthInfo(healthInfo);
        binding.notifyChange();
    }

    /**
     * Without the READ_CONTACTS permission this click only requests it and does not open the
     * picker.
     */
    private void onContactAddClick(View view) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // The picker lists phone-number rows, so the returned URI points at a phone data row
            // that has DISPLAY_NAME and NUMBER columns.
            Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts")).setType("vnd.android.cursor.dir/phone_v2");
            startActivityForResult(intent, REQUEST_CONTACT);
        } else {
            // Show permission request popup
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }

    /**
     * Reads only the first row of the picked URI. It returns a contact only when both the name and
     * the number are non-null. Any exception while reading the columns, such as
     * getColumnIndexOrThrow failing, is swallowed and yields null. The cursor is closed on both
     * paths.
     */
    private EmergencyContact extractContactFromIntent(Intent intent) {
        Uri contactData = intent.getData();
        Cursor cursor = App.getContext().getContentResolver().query(contactData, null, null, null, null);

        if (cursor.moveToFirst()) {
            try {
                String name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String phoneNumber = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (name != null && phoneNumber != null) {
                    cursor.close();
                    return new EmergencyContact(userId, name, phoneNumber);
                }
            } catch (Exception ex) {
            }
        }
        cursor.close();
        return null;
    }

    /**
     * Gives the two tab views string tags so that each tab can be found by its tag.
     */
    private void setupTabTags() {
        binding.tabLayout.getTabAt(0).view.setTag(getString(R.string.tag_medical_history_personal));
        binding.tabLayout.getTabAt(1).view.setTag(getString(R.string.tag_medical_history_family));
    }

    /**
     * Add-row wiring shared by medications, conditions and procedures. It follows the same
     * 3-character rule as allergies, and after a successful add it hides the field with GONE.
     */
    private void setupAddNewMedicalHistoryItem(ViewGroup parentItem, TextView addNewButton, EditText editText, RecyclerView recyclerView) {
        editText.addTextChangedListener(new NewEntryNameTextWatcher(addNewButton, editText));

        parentItem.setOnClickListener(v -> {
            int nameLength = editText.getText().length();

            if (nameLength < 3) {
                editText.setVisibility(View.VISIBLE);
                editText.requestFocus();

                if (nameLength != 0) {
                    editText.setError(editText.getContext().getString(R.string.validate_name_should_contains_at_least_3_characters));
                }

            } else {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof MedicalHistoryItemAdapter) {
                    String elementName = editText.getText().toString();
                    ((MedicalHistoryItemAdapter) adapter).add(elementName);
                    editText.clearFocus();
                    UiUtils.hideKeyboard(editText);
                    editText.setText(R.string.empty);
                    editText.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Family variant of the add row: the relation spinner is shown and hidden together with the
     * name field, and it is reset to its first entry after each add.
     */
    private void setupAddNewFamilyConditionItem(ViewGroup parentItem, TextView addNewButton, EditText editText, AppCompatSpinner relationTypeLayout, RecyclerView recyclerView) {
        editText.addTextChangedListener(new NewEntryNameTextWatcher(addNewButton, editText));
        relationTypeLayout.setAdapter(new FamilyRelationTypeAdapter());

        parentItem.setOnClickListener(view -> {
            int nameLength = editText.getText().length();

            if (nameLength < 3) {
                editText.setVisibility(View.VISIBLE);
                relationTypeLayout.setVisibility(View.VISIBLE);
                editText.requestFocus();

                if (nameLength != 0) {
                    editText.setError(editText.getContext().getString(R.string.validate_name_should_contains_at_least_3_characters));
                }

            } else {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof FamilyDiseasesEditAdapter) {
                    String elementName = editText.getText().toString();

                    FamilyDiseasesEditAdapter editAdapter = (FamilyDiseasesEditAdapter) adapter;
                    FamilyMedicalHistory medicalHistory = new FamilyMedicalHistory();
                    medicalHistory.setValue(elementName);
                    // The relation id is the spinner adapter's item id for the selected position,
                    // narrowed from long to int.
                    medicalHistory.setRelationshipTypeId((int) relationTypeLayout.getSelectedItemId());

                    editAdapter.add(medicalHistory);
                    editText.clearFocus();
                    UiUtils.hideKeyboard(editText);
                    relationTypeLayout.setSelection(0);
                    editText.setText(R.string.empty);
                    editText.setVisibility(View.GONE);
                    relationTypeLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each pick adds a new RecentImmunization for this user. Nothing happens when the list has no
     * immunization adapter.
     */
    public void addImmunization(LayoutMedicalHistoryPersonalEditBinding binding) {
        if (binding.recentImmunizations.getAdapter() instanceof RecentImmunizationAdapter) {
            RecentImmunizationAdapter immunizationsAdapter = (RecentImmunizationAdapter) binding.recentImmunizations.getAdapter();

            ArrayList<String> immunizations = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.health_info_immunization_list)));
            MyOptionsPickerView pvOptions = new MyOptionsPickerView(this);
            pvOptions.setPicker(immunizations);
            pvOptions.setCyclic(false);
            // The first option is preselected only when the list is non-empty, so an empty array
            // never gets an invalid index.
            if (!immunizations.isEmpty()) {
                pvOptions.setSelectOptions(0);
            }
            pvOptions.setOnoptionsSelectListener((option1, option2, option3) -> immunizationsAdapter.add(new RecentImmunization(userId, immunizations.get(option1))));
            pvOptions.show();
        }
    }

    /**
     * Dims the add button to 0.7 alpha while the name has 1 or 2 characters and shows it at full
     * alpha otherwise. For example, "" gives 1, "ab" gives 0.7 and "abc" gives 1.
     */
    private class NewEntryNameTextWatcher extends SimpleTextWatcher {
        TextView btnAdd;
        EditText editName;

        public NewEntryNameTextWatcher(TextView btnAdd, EditText editName) {
            this.btnAdd = btnAdd;
            this.editName = editName;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            btnAdd.setAlpha(editable.length() < 3 && editable.length() != 0 ? 0.7f : 1f);
        }
    }

    /**
     * Writes every edit into the HealthInfo passed at construction, not into the field, so notes
     * typed while the field still has focus are already in that model when saving.
     */
    private class MedicalNotesChangeListener extends SimpleTextWatcher {

        private HealthInfo model;

        public MedicalNotesChangeListener(HealthInfo model) {
            this.model = model;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            model.setMedicalNotes(editable.toString());
        }
    }

}
