/*
 * Adds an image item to the care plan. The photo button opens a dialog for choosing camera or
 * gallery. Either choice builds an ImagePicker intent cropped to a square and capped at 400 by
 * 400, launched through one shared result launcher. A successful result is decoded into a bitmap
 * kept for saving and previewed in the image view. The Save button asks the hosting activity to
 * save and exit. save checks the typed name and then the bitmap before writing both to the care
 * plan.
 */
package com.dortavio.lifeguard.ui.main.notebook.careplan.item.fragment.type.library;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.github.drjacky.imagepicker.ImagePicker;
import com.dortavio.lifeguard.R;
import com.dortavio.lifeguard.components.dialog.SelectPhotoDialog;
import com.dortavio.lifeguard.core.CoreConstants;
import com.dortavio.lifeguard.databinding.FragmentLibraryAddImageBinding;
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException;
import com.dortavio.lifeguard.ui.main.notebook.careplan.item.CarePlanItemFragment;
import com.dortavio.lifeguard.utils.Image;

public class LibraryAddImageFragment extends CarePlanItemFragment {

    FragmentLibraryAddImageBinding binding;
    private Bitmap bitmap;
    private String name;
    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, which the activity result API requires. A cancelled pick, a missing Intent or a
     * missing Uri leaves the current image unchanged.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;
            Uri fileUri = data.getData();
            if (fileUri == null) return;
            onPictureSelected(fileUri);

        }
    });

    public static CarePlanItemFragment getInstance(CoreConstants.UiMode uiMode) {
        return new LibraryAddImageFragment();
    }

    @Override
    protected View bindView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_library_add_image, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void save() throws DataRequiredException {
        // The name is checked before the image, so with neither given the name error is the one
        // reported. Only an empty string fails; spaces count as a name.
        name = binding.description.getText().toString();
        if (name.isEmpty()) {
            throw new DataRequiredException(getString(R.string.careplan_validate_please_provide_a_name_for_this_item));
        }
        if (bitmap == null) {
            throw new DataRequiredException("Image has to be selected");
        }
        // The care plan is changed only after both checks pass, so a failed save leaves it
        // untouched.
        carePlan.setBitmap(bitmap);
        carePlan.setName(name);
    }

    @Override
    protected void assignDataToView() {
        getCarePlanItemActivity().getRightButton().setText(R.string.action_Save);
        ((TextView)getActivity().findViewById(R.id.action_bar_title)).setText(R.string.Add_image);
    }

    @Override
    protected void assignActions() {
        binding.btnSelectPhoto.setOnClickListener(this::onPictureChangeClick);
        getCarePlanItemActivity().getRightButton().setOnClickListener(v -> getCarePlanItemActivity().saveAndExit());
    }

    private void onPictureChangeClick(View view) {
        // The dialog's callbacks pick which picker intent is built; both go through the same
        // launcher.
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
    }

    private void chooseFromGallery() {
        // Same settings as the camera intent except galleryOnly, with gallery choices limited to
        // the image MIME types in CoreConstants.
        Intent intent = ImagePicker.Companion.with(requireActivity())
                .crop()
                .cropSquare().galleryOnly()
                .maxResultSize(400, 400, false)
                .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
                .createIntent();
        launcher.launch(intent);
    }

    private void takePictureFromCamera() {
        // cameraOnly skips the gallery; the crop and size limits match the gallery intent.
        Intent intent = ImagePicker.Companion.with(requireActivity())
                .crop()
                .cropSquare().cameraOnly()
                .maxResultSize(400, 400, false)
                .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
                .createIntent();
        launcher.launch(intent);
    }


    private void onPictureSelected(Uri fileUri) {
        // The decoded bitmap is what save stores; the preview is loaded separately from the Uri.
        bitmap = Image.getBitmap(requireContext(), fileUri);
        Image.loadInto(fileUri, binding.image);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateUi() {

    }

    @Override
    public void makeEditable() {

    }
}
