/*
 * Lets the user fill in an emergency-room visit, attach at most one cropped photo and pick the
 * hospital from a place picker, then send the entry. The fragment keeps no form state of its own.
 * An activity-scoped view model owns the AddERVisit model, and each change it publishes is pushed
 * through setupView into the data binding and the image list. User actions go the other way,
 * through updateModel, addAttachment, doPostEntryRequest and acceptJournalDisclaimer. Observers
 * are registered in onCreateView only after the binding is inflated, because every callback writes
 * to that binding.
 */
package com.dortavio.lifeguard.ui.main.notebook.emergency

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.drjacky.imagepicker.ImagePicker
import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.ui.PlacePicker
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.dialog.SelectPhotoDialog
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.FragmentErVisitBinding
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException

class AddERVisitFragment : BaseFragment() {
    /**
     * Request code passed to startActivityForResult for the place picker and matched again in
     * onActivityResult to recognise its result.
     */
    private var placePickerRequest = 1
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. Both the gallery and the camera paths deliver their result here.
     */
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Cancelled results, or results without a data uri, are dropped, so only a real uri
            // reaches onPictureSelected.
            val uri: Uri? = result.data?.data
            uri?.let { onPictureSelected(it) }
        }
    }

    /**
     * Scoped to the activity rather than the fragment, so the model outlives this fragment's view
     * and is the same instance any other fragment of that activity would get.
     */
    private val viewModel: AddERVisitViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddERVisitViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentErVisitBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentErVisitBinding.inflate(inflater, container, false)
        setupViewModel()
        setupListeners()
        return binding.root
    }

    private fun setupViewModel() {
        // Observing with viewLifecycleOwner ends these subscriptions when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        viewModel.erVisit.observe(viewLifecycleOwner, Observer { setupView(it)})
        viewModel.confirmDisclaimer.observe(viewLifecycleOwner, Observer {confirmDisclaimer(it)})
        viewModel.progress.observe(viewLifecycleOwner, Observer {showProgress(it)})
        viewModel.netError.observe(viewLifecycleOwner, Observer { showNetError(it) })
    }

    /**
     * The model holds at most one photo, so photoUri becomes a list of zero or one item: null
     * gives an empty list, and a set uri gives a one-item list.
     */
    private fun setupView(it: AddERVisit) {
        binding.model = it
        (it.photoUri?.let {listOf(it) } ?: emptyList()).apply {
            getOrInitAdapter().update(this)
        }
    }

    /**
     * Reuses the adapter already attached to the list, so repeated model updates refresh it
     * instead of replacing it. An adapter is created and attached only on the first call.
     */
    private fun getOrInitAdapter(): AddImageAdapter {
        return binding.attachedImages.adapter as? AddImageAdapter ?: AddImageAdapter(this::onDeleteImageClick).apply {
            binding.attachedImages.adapter = this
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            placePickerRequest -> {
                if (!isAlive) {
                    return
                }
                val place = PlacePicker.getPlace(context, data)
                val name = place.name
                val address = place.address
                // For example, a name "City Hospital" and an address "1 Main St" give "City
                // Hospital. 1 Main St". postEntry later requires this location to be non-blank.
                val fullAddress = "$name. $address"
                viewModel.updateModel {
                    it.location = fullAddress
                }
            }
        }
    }

    private fun setupListeners() {
        binding.run {
            addFile.setOnClickListener(this@AddERVisitFragment::onPictureChangeClick)
            send.setOnClickListener {
                postEntry()
            }
            btnSearch.setOnClickListener {
                onLocationSearchClick()
            }
        }
    }

    private fun onLocationSearchClick() {
        hideSoftKeyboard()
        val builder = PlacePicker.IntentBuilder()
        try {
            startActivityForResult(builder.build(flavourActivity), placePickerRequest)
        } catch (e: Exception) {
            Toast.makeText(context, e.message ?: getString(R.string.default_error_msg), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only one photo can be attached, so any delete click clears photoUri.
     */
    private fun onDeleteImageClick(uri: String) {
        viewModel.updateModel {
            it.photoUri = null
        }
    }


    /**
     * Checks the reason first and then the location, stops at the first blank field and marks it
     * with an error. Only when both fields are filled does the view model send the request.
     */
    private fun postEntry() {
        hideSoftKeyboard()
        val erVisit = viewModel.erVisit.value ?: return
        if (erVisit.reason.isNullOrBlank()) {
            binding.editReason.error = getString(R.string.validate_er_visit_reason)
            return
        }
        if (erVisit.location.isNullOrBlank()) {
            binding.hospital.error = getString(R.string.validate_er_visit_hospital)
            UITools.scrollToView(binding.hospital)
            return
        }
        viewModel.doPostEntryRequest()
    }

    private fun onPictureChangeClick(v : View) {
        hideSoftKeyboard()
        val erVisit = viewModel.erVisit.value ?: return
        // A second photo is refused with a toast instead of opening the picker dialog.
        if (erVisit.photoUri != null) {
            showToast(R.string.Multiple_photos_not_supported)
            return
        }
        SelectPhotoDialog(context, "", object : SelectPhotoDialog.SelectListener {
            override fun onCameraClick() {
                takePictureFromCamera()
            }

            override fun onGalleryClick() {
                chooseFromGallery()
            }
        }).show()
    }

    private fun chooseFromGallery() {
        // Crops freely and caps the result at 1600x1600, then hands the intent to launcher, whose
        // callback passes the uri on to onPictureSelected.
        ImagePicker.with(requireActivity())
            .crop()
            .cropFreeStyle()
            .galleryOnly()
            .maxResultSize(1600, 1600, true)
            .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
            .createIntent().apply(launcher::launch)
    }

    private fun takePictureFromCamera() {
        ImagePicker.with(requireActivity())
            .crop()
            .cropFreeStyle()
            .cameraOnly()
            .maxResultSize(1600, 1600, true)
            .createIntent().apply(launcher::launch)
    }

    private fun onPictureSelected(uri: Uri) {
        viewModel.addAttachment(uri)
    }

    private fun confirmDisclaimer(text: String?) {
        if (!isAlive) {
            return
        }
        // The dialog appears only while the disclaimer is unaccepted and text is non-null.
        // Confirming it calls acceptJournalDisclaimer, and dismissing it leaves the disclaimer
        // unaccepted.
        if (viewModel.disclaimerAccepted.value == true) {
            return
        }
        if (text == null) {
            return
        }
        AppAlertDialog(requireContext())
            .setTitleRes(R.string.Attention)
            .setText(NetUtils.fromHtmlClear(text))
            .setPositiveButton(R.string.action_Confirm) {
                viewModel.acceptJournalDisclaimer()
            }
            .show()
    }

    private fun showProgress(visible: Boolean = true) {
        if (isAlive) {
            UITools.makeVisible(binding.progress.progressBar, visible)
        }
    }

    private fun showNetError(err: NetworkRequestException?) {
        if (!isAlive) {
            return
        }
        AppAlertDialog(requireContext())
            .setTitleRes(R.string.Error)
            .setMessage(err?.message ?: getString(R.string.no_internet_connection))
            .setPositiveButton(R.string.action_OK) {}
            .show()
    }
}
