/*
 * Edit-mode form for a medication care plan item, built on the fields inherited from
 * MedicationFragment. updateUi loads those fields from the care plan and then draws them. Picking
 * a medication, a quantity or a photo, or typing instructions, updates the fields and redraws.
 * save checks that a medication and a quantity are present, throwing DataRequiredException
 * otherwise, and writes the fields into the current RegimenDose and the care plan. The medication
 * and quantity pickers report back through onActivityResult by request code, while photos come
 * back through the launcher.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.drjacky.imagepicker.ImagePicker;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.dialog.SelectPhotoDialog;
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentCareplanMedicationEditBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.medication.model.Medication;
import com.dortavio.lifeguard.utils.Image;

public class MedicationEditFragment extends MedicationFragment {

    /**
     * Matched in onActivityResult; it differs from
     * MedicationChooseQuantityActivity.REQUEST_QUANTITY so the two results can be told apart.
     */
    private static final int REQUEST_MEDICATION = 5595;

    FragmentCareplanMedicationEditBinding binding;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started. Only a RESULT_OK result whose intent carries a data URI reaches
     * onPictureSelected; every other result is ignored.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
            if(result.getResultCode() == Activity.RESULT_OK) {
                final Intent intent = result.getData();
                if(intent == null) {
                    return;
                }
                final Uri uri = intent.getData();
                if (uri == null) {
                    return;
                }
                onPictureSelected(uri);
            }
        }
    );

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCareplanMedicationEditBinding.inflate(inflater);
        // Keeps the instructions field in step with every edit, so save reads the latest text
        // without querying the view.
        binding.editInstructions.addTextChangedListener(new InstructionsWatcher());
        return binding.getRoot();
    }

    @Override
    public void makeEditable() {
        // Do nothing
    }

    @Override
    public void save() throws DataRequiredException {
        // The care plan name is set when a medication is picked, or it comes from the stored item
        // through initData.
        if (carePlan.getName() == null) {
            throw new DataRequiredException(getString(R.string.careplan_item_validate_medications_needs_to_be_selected));
        }

        // The quantity is only required when as-needed is off, and its lower bound of 0.5 matches
        // the picker's minimum.
        if (!asNeeded && (quantity == null || quantity < 0.5)) {
            throw new DataRequiredException(getString(R.string.careplan_item_validate_medication_quantity_needs_to_be_selected));
        }

        regimenDose.setName(name);

        regimenDose.setQuantityAsNeeded(asNeeded);
        // An as-needed dose is stored with no dose value.
        regimenDose.setDoseValue(asNeeded ? null : quantity);
        regimenDose.setInstructions(instructions);

        // Only one of these is normally set: picking a photo clears imageUrl, and picking a
        // medication clears bitmap.
        carePlan.setBitmap(bitmap);
        carePlan.setImageUrl(imageUrl);
    }

    @Override
    public void updateUi() {
        // initData must run first, because assignDataToView only reads the fields it fills.
        initData();
        assignDataToView();
    }

    @Override
    protected void assignDataToView() {
        binding.txtName.setText(getNameDescription(name));
        binding.txtDoseName.setText(doseName);
        binding.editInstructions.setText(instructions);
        binding.btnChooseQuantity.setText(getQuantityAsString());
        binding.btnChooseQuantity.setTextColor(ContextCompat.getColor(getContext(), asNeeded ? R.color.tomato_red : R.color.title));
        // A local bitmap takes precedence; without one, the medication's image URL is loaded with
        // Glide.
        if (bitmap == null) {
            Glide.with(getContext())
                .load(imageUrl)
                .apply(new RequestOptions().fitCenter())
                .into(binding.icon);
        } else {
            binding.icon.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void assignActions() {
        // The result comes back through onActivityResult under REQUEST_MEDICATION.
        binding.editMedication.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), MedicationSearchActivity.class), REQUEST_MEDICATION));
        binding.btnChooseQuantity.setOnClickListener(v -> {
            final Intent intent = new Intent(getActivity(), MedicationChooseQuantityActivity.class);
            intent.putExtra(MedicationChooseQuantityActivity.QUANTITY_KEY, quantity);
            intent.putExtra(MedicationChooseQuantityActivity.AS_NEEDED_KEY, asNeeded);
            startActivityForResult(intent, MedicationChooseQuantityActivity.REQUEST_QUANTITY);
        });
        binding.imageContainer.setOnClickListener(v -> {
            new SelectPhotoDialog(getContext(), "", new SelectPhotoDialog.SelectListener() {
                @Override
                public void onCameraClick() {
                    takePictureFromCamera();
                }

                @Override
                public void onGalleryClick() {
                    chooseFromGallery();
                }
            }).show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
        case REQUEST_MEDICATION:
            final Medication medication = (Medication)data.getSerializableExtra("DRUG_KEY");

            // The raw name, when present, becomes the care plan name; the group name is displayed
            // as the title and the medication's toString as the dose line.
            carePlan.setName(medication.getRawName() != null ? medication.getRawName() : medication.getName());
            name = medication.getGroupName();
            doseName = medication.toString();
            // A library medication resets the drag id to 0 and records the internal drug id
            // instead; any other medication stores its item id as the drag id.
            if (medication.isFromLibrary()) {
                carePlan.setDragId(0L);
                carePlan.setDrugInternalId(medication.getItemId());
            } else {
                carePlan.setDragId(medication.getItemId());
            }
            imageUrl = medication.getImageUrl();
            // Clearing the bitmap makes assignDataToView show the new medication's image URL.
            bitmap = null;

            assignDataToView();

            break;
        case MedicationChooseQuantityActivity.REQUEST_QUANTITY:
            // The picker always puts both extras on RESULT_OK, so the defaults only apply if
            // another sender omits them.
            quantity = data.getDoubleExtra(MedicationChooseQuantityActivity.QUANTITY_KEY, 0);
            asNeeded = data.getBooleanExtra(MedicationChooseQuantityActivity.AS_NEEDED_KEY, false);
            assignDataToView();
            break;
        }

    }

    private void chooseFromGallery() {
        // Opens the gallery and crops the picked image to a square of at most 400 by 400; the
        // result arrives through the launcher.
        final Intent imagePickerIntent = ImagePicker.Companion.with(requireActivity())
            .crop()
            .cropSquare()
            .galleryOnly()
            .maxResultSize(400, 400, false)
            .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
            .createIntent();
        launcher.launch(imagePickerIntent);
    }

    private void takePictureFromCamera() {
        // Same crop and size limits as chooseFromGallery, but the picture is taken with the
        // camera.
        final Intent imagePickerIntent = ImagePicker.Companion.with(requireActivity())
            .crop()
            .cropSquare()
            .cameraOnly()
            .maxResultSize(400, 400, false)
            .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
            .createIntent();
        launcher.launch(imagePickerIntent);
    }

    private void onPictureSelected(Uri uri) {
        // The picked image replaces any medication image URL, so save stores only the bitmap; the
        // view is loaded straight from the uri.
        bitmap = Image.getBitmap(requireContext(), uri);
        imageUrl = null;
        Image.loadInto(uri, binding.icon);
    }

    private class InstructionsWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            instructions = s == null ? null : s.toString();
        }
    }
}
