/*
 * Builds the screen for writing a journal entry: it shows a JournalEntry held in an
 * activity-scoped JournalEntryViewModel and sends the user's edits back to that model. LiveData
 * emissions drive the view: the entry rebinds the layout and both adapters, and the progress,
 * error, disclaimer and done values each map to a progress bar, a dialog or the success screen.
 * Ticking emotions changes the current entry in place, deleting an image goes through updateModel,
 * and camera or gallery picks return through the activity-result launcher into addAttachment.
 * Observers are registered in onCreateView and tied to viewLifecycleOwner, so they are removed
 * when the view is destroyed.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.github.drjacky.imagepicker.ImagePicker
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.dialog.SelectPhotoDialog
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.FragmentNewEntryBinding
import com.dortavio.lifeguard.ui.main.notebook.emergency.AddImageAdapter
import com.dortavio.lifeguard.ui.main.notebook.journal.adapter.EmotionsAdapter
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEmotion
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException

class JournalEntryFragment : BaseFragment() {

    private lateinit var binding: FragmentNewEntryBinding

    /**
     * The model is obtained from the activity's ViewModelProvider, so the entry being edited
     * outlives this fragment's view and is reused when the view is recreated.
     */
    private val viewModel: JournalEntryViewModel by lazy { ViewModelProvider(requireActivity())[JournalEntryViewModel::class.java] }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created; registering it later from a click would fail.
     */
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Cancelled or failed picks are ignored, and an OK result with no data URI adds
            // nothing.
            val fileUri = result.data?.data
            fileUri?.let { viewModel.addAttachment(it) }
        }
    }

    // ---------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated first because both setupListeners and the observers' callbacks reach into
        // binding.
        binding = FragmentNewEntryBinding.inflate(inflater, container, false)
        setupListeners()
        setupViewModel(savedInstanceState)
        return binding.root
    }

    // ---------------------------------------------------------------------------------------------

    //region View Model
    // ---------------------------------------------------------------------------------------------

    private fun setupViewModel(savedInstanceState: Bundle?) {
        viewModel.journalEntry.observe(viewLifecycleOwner) {
            setupView(it)
        }

        viewModel.confirmDisclaimer.observe(viewLifecycleOwner) {
            confirmDisclaimer(it)
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            showProgress(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }

        viewModel.netError.observe(viewLifecycleOwner) {
            showNetError(it)
        }

        viewModel.done.observe(viewLifecycleOwner) {
            showDoneScreen(it)
        }

        // Runs only on a fresh creation; after a recreation the activity-scoped model keeps its
        // state and LiveData redelivers its latest values to the new observers.
        if (savedInstanceState == null) {
            viewModel.updateJournalDisclaimer()
        }
    }

    //endregion

    // ---------------------------------------------------------------------------------------------

    fun setupView(entry: JournalEntry) {
        binding.entry = entry

        // Null lists become empty lists, so an entry without emotions or images clears the
        // adapters instead of leaving stale items.
        getOrInitEmotionsAdapter().setChecked(entry.statusEmoticons ?: emptyList())
        getOrInitImageAdapter().update(entry.imagesUris ?: emptyList())
    }

    private fun setupListeners() {
        binding.addFile.setOnClickListener {
            onPictureChangeClick()
        }
        binding.send.setOnClickListener {
            postEntry()
        }
        binding.messageEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Scrolls 400 ms after focus is gained, using the scroll view's bottom coordinate
                // as the target y so the message field moves toward the end of the content.
                binding.rootScroll.postDelayed({ binding.rootScroll.smoothScrollTo(0, binding.rootScroll.bottom) }, 400)
            }
        }
    }

    /**
     * Reuses the adapter already attached to the list, so each LiveData emission updates one
     * adapter instead of replacing it; it is created only on the first call.
     */
    private fun getOrInitEmotionsAdapter(): EmotionsAdapter {
        val adapter = binding.emotions.adapter
        if (adapter is EmotionsAdapter) {
            return adapter
        }
        return EmotionsAdapter(::onCheckedEmotionsChanged).also {
            binding.emotions.adapter = it
        }
    }

    /**
     * Same reuse pattern as the emotions adapter, with deletions routed to onDeleteImageClick.
     */
    private fun getOrInitImageAdapter(): AddImageAdapter {
        val adapter = binding.attachedImages.adapter
        if (adapter is AddImageAdapter) {
            return adapter
        }
        return AddImageAdapter(::onDeleteImageClick).also {
            binding.attachedImages.adapter = it
        }
    }

    fun onCheckedEmotionsChanged(checked: List<JournalEmotion>) {
        clearFocusIfNeeded()
        // Changes the current entry object in place without posting a new value, so no observer
        // runs; an empty selection is stored as null, otherwise each checked emotion's value is
        // copied into a new list.
        viewModel.journalEntry.value?.statusEmoticons = if (checked.isEmpty()) null else ArrayList(checked.map { it.value })
    }

    private fun clearFocusIfNeeded() {
        // Returns when there is no view or nothing in it has focus; only focus in the message
        // field is cleared, by moving it to the header and hiding the keyboard.
        val currentFocus = view?.findFocus() ?: return
        val isEdit = currentFocus.id == binding.messageEditText.id
        if (!isEdit) return

        binding.messageEditText.clearFocus()
        binding.entryHeader.requestFocus()
        UiUtils.hideKeyboard(binding.messageEditText)
    }

    fun onDeleteImageClick(imageUri: String) {
        viewModel.updateModel {
            // Removes the first entry equal to the URI string; nothing happens if the list is
            // null.
            it.imagesUris?.remove(imageUri)
        }
    }

    // ---------------------------------------------------------------------------------------------

    private fun onPictureChangeClick() {
        clearFocusIfNeeded()

        val callback = object : SelectPhotoDialog.SelectListener {
            override fun onCameraClick() {
                takePictureFromCamera()
            }

            override fun onGalleryClick() {
                chooseFromGallery()
            }
        }
        // The dialog gets an empty title string; each of its choices builds one picker intent.
        SelectPhotoDialog(context, "", callback).show()
    }

    private fun chooseFromGallery() {
        // Gallery picks use free-style cropping and are capped at 400 by 300 before launcher hands
        // the URI to the model.
        ImagePicker.with(requireActivity())
            .crop()
            .cropFreeStyle()
            .galleryOnly()
            .maxResultSize(400, 300, true)
            .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
            .createIntent()
            .let(launcher::launch)
    }

    private fun takePictureFromCamera() {
        // Identical to chooseFromGallery except cameraOnly selects the camera as the source.
        ImagePicker.with(requireActivity())
            .crop()
            .cropFreeStyle()
            .cameraOnly()
            .maxResultSize(400, 300, true)
            .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
            .createIntent()
            .let(launcher::launch)
    }

    // ---------------------------------------------------------------------------------------------
    // progress
    // ---------------------------------------------------------------------------------------------

    fun showProgress(visible: Boolean = true) {
        // Skipped when isAlive() is false, so late emissions leave the binding untouched.
        if (isAlive()) {
            UITools.makeVisible(binding.progress.progressBar, visible)
        }
    }

    private fun postEntry() {
        UiUtils.hideKeyboard(binding.messageEditText)
        viewModel.postEntry()
    }

    fun showDoneScreen(show: Boolean?) {
        // Null and false are ignored; only true opens the success activity and then finishes this
        // screen.
        if (show != true) return
        JournalPostSuccessActivity.start(requireContext())
        finish()
    }

    fun showNetError(err: NetworkRequestException?) {
        if (!isAlive()) return
        // A null exception, or one without a message, falls back to the no-internet text.
        AppAlertDialog(requireContext())
            .setTitleRes(R.string.Error)
            .setMessage(err?.message ?: getString(R.string.no_internet_connection))
            .setPositiveButton(R.string.action_OK) { }
            .show()
    }

    fun showError(err: Exception?) {
        if (!isAlive()) return
        // Errors without a message produce no dialog.
        val txt = err?.message ?: return

        AppAlertDialog(requireContext())
            .setTitleRes(R.string.Error)
            .setMessage(txt)
            .setPositiveButton(R.string.action_OK) { }
            .show()
    }

    fun confirmDisclaimer(text: String?) {
        if (!isAlive()) return
        // No dialog is shown once the disclaimer is accepted or when the text is null; the HTML
        // text is converted before display, and only Confirm records acceptance.
        if (viewModel.disclaimerAccepted.value == true) return
        text ?: return

        AppAlertDialog(requireContext())
            .setTitleRes(R.string.Attention)
            .setText(NetUtils.fromHtmlClear(text))
            .setPositiveButton(R.string.action_Confirm) {
                viewModel.acceptJournalDisclaimer()
            }
            .show()
    }
}
