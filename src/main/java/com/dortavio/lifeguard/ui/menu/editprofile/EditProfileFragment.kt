/*
 * Shows and edits the signed-in user's profile, using an EditProfileViewModel shared with the host
 * activity. When the view is created, the fragment subscribes to the view model's live data and
 * may ask it to fetch the profile. Each profile emission rebuilds the screen through setupUi,
 * which binds the data and attaches the click handlers. The country, birthday and avatar pickers
 * store their choice in one of two ways: directly in the ProfileData held by the view model, or,
 * for images, through the result launcher into savePictureRequest. Error, logout and finish events
 * from the view model become dialogs or navigation, and skipSteps reads the same profile to tell
 * the guide which steps are already done.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.github.drjacky.imagepicker.ImagePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.dialog.SelectPhotoDialog
import com.dortavio.lifeguard.components.widget.countrypicker.CountryPicker
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.databinding.FragmentEditProfileBinding
import com.dortavio.lifeguard.ui.main.circleofcare.primarycaregiver.primarycaregiver.TransferControlActivity
import com.dortavio.lifeguard.ui.showcase.model.GuideStep
import com.dortavio.lifeguard.ui.showcase.model.GuideStepOptional
import com.dortavio.lifeguard.ui.showcase.model.step.profile.GuideStepAddProfilePhoneInput
import com.dortavio.lifeguard.ui.showcase.model.step.profile.GuideStepAddProfilePicture
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.Times
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils
import com.dortavio.lifeguard.webapi.request.model.ProfileData
import com.google.android.material.snackbar.Snackbar
import java.time.LocalDate
import java.util.Date

class EditProfileFragment : BaseFragment(), GuideStepOptional {

    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with
     * anything else using that activity's provider; the first access must come after attach
     * because requireActivity throws otherwise.
     */
    private val viewModel: EditProfileViewModel by lazy {
        ViewModelProvider(requireActivity())[EditProfileViewModel::class.java]
    }
    private lateinit var binding: FragmentEditProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again on the next onCreateView instead of piling up.
        setupViewModel()
        // Fetch on first creation, or when the view model holds no profile. Otherwise the
        // activity-scoped view model still holds it, and the observer below receives it again.
        if (savedInstanceState == null || viewModel.profile.value == null) {
            viewModel.fetchUserProfile()
        }
        return binding.root
    }

    private fun setupViewModel() {
        viewModel.profile.observe(viewLifecycleOwner) { setupUi(it) }
        viewModel.progress.observe(viewLifecycleOwner) { showProgressBar(it) }
        // Any emission, whatever its value, opens the blocking error dialog that ends the screen.
        viewModel.error.observe(viewLifecycleOwner) { criticalError() }
        // Null events and events without a message are ignored here and in the invalid-input
        // observer below.
        viewModel.netError.observe(viewLifecycleOwner) { it?.message?.let { showErrorDialog(it) } }
        viewModel.invalidInput.observe(viewLifecycleOwner) { it?.message?.let { showErrorDialog(it) } }
        viewModel.logout.observe(viewLifecycleOwner) { getFlavourActivity().logOut() }
        viewModel.finish.observe(viewLifecycleOwner) { finish() }
    }

    // Receives the picked/cropped image and uploads it as the new avatar
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // Only an OK result that carries a URI reaches the upload; a cancelled pick or an
            // empty result changes nothing.
            data?.data?.let { viewModel.savePictureRequest(it) }
        }
    }

    /**
     * Returns an empty set while the profile is not loaded or the fragment is not alive. For
     * example, with an avatar URL present and a blank phone number, only
     * GuideStepAddProfilePicture is skipped.
     */
    override fun skipSteps(): MutableSet<Class<out GuideStep?>> {
        val result = mutableSetOf<Class<out GuideStep?>>()
        val profile = viewModel.profile.value ?: return result
        if (!isAlive) return result
        if (!profile.avatarImageUrl.isNullOrBlank()) result.add(GuideStepAddProfilePicture::class.java)
        if (!profile.phoneNumber.isNullOrBlank()) result.add(GuideStepAddProfilePhoneInput::class.java)
        return result
    }

    /**
     * Runs on every profile emission, so listeners are replaced rather than stacked, and the email
     * field is locked again, undoing an earlier edit confirmation.
     */
    fun setupUi(profile: ProfileData) {
        binding.profile = profile
        setupDeleteAccount()
        // Email stays read-only until confirmEditEmailDialog is accepted, because the address is
        // also the login.
        binding.inputEmail.isEnabled = false
        binding.inputLayoutEmail.isEnabled = false
        binding.emailLock.visibility = View.VISIBLE
        binding.btnEditEmail.visibility = View.VISIBLE
        loadAvatar(profile.avatarImageUrl, binding.avatar)
        binding.inputCountry.setOnClickListener(::chooseCountryDialog)
        binding.btnEditEmail.setOnClickListener(::confirmEditEmailDialog)
        binding.birthday.setOnClickListener(::onBirthDayClick)
        binding.inputLayoutBirthday.setOnClickListener(::onBirthDayClick)
        binding.editAvatar.setOnClickListener(::onEditAvatarClick)
        binding.changePassword.setOnClickListener {
            ChangePasswordActivity.start(requireContext())
        }
        binding.inputLayoutCity.setOnClickListener {
            binding.inputCity.requestFocus()
        }
        setupTransferControl()
        updateGuide()
    }

    private fun onEditAvatarClick(view: View) {
        SelectPhotoDialog(context, "", object : SelectPhotoDialog.SelectListener {
            override fun onCameraClick() {
                takePictureFromCamera()
            }

            override fun onGalleryClick() {
                chooseFromGallery()
            }
        }).show()
    }

    private fun loadAvatar(avatarUrl: String?, avatar: ImageView) {
        Glide.with(avatar).load(avatarUrl).into(avatar)
    }

    /**
     * Confirming only unlocks the field and hides the lock and edit button; nothing is saved at
     * this point.
     */
    private fun confirmEditEmailDialog(v: View) {
        AlertDialog.Builder(v.context)
            .setTitle(R.string.Confirmation)
            .setMessage(R.string.please_be_aware_by_changing_your_email_you_also_change_your_login)
            .setPositiveButton(R.string.action_Confirm) { dialog, _ ->
                binding.inputEmail.isEnabled = true
                binding.inputLayoutEmail.isEnabled = true
                binding.btnEditEmail.visibility = View.GONE
                binding.emailLock.visibility = View.GONE
                dialog.dismiss()
            }.setNegativeButton(R.string.action_Cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun setBirthday(date: Date) {
        // The picker allows dates up to the end of the current year, so a date later this year can
        // still arrive here; it is rejected with a toast and not stored.
        if (date.after(Date())) {
            Toast.makeText(context, R.string.validator_msg_date_in_future, Toast.LENGTH_LONG)
                .show()
            return
        }
        // Mutates the held ProfileData in place without setting a new LiveData value, so observers
        // and setupUi do not run again; if no profile is loaded, the date is dropped.
        viewModel.profile.value?.apply {
            dateOfBirth = Times.toLocalDate(date)
        }
    }

    private fun onBirthDayClick(v: View) {
        UiUtils.findFocusAndHideKeyboard(v)
        // Opens on the stored birth date, or on today when there is none.
        val defaultValue = viewModel.profile.value?.dateOfBirth ?: LocalDate.now()
        SingleDateAndTimePickerDialog.Builder(getFlavourActivity())
            .defaultDate(Times.toDate(defaultValue))
            .maxDateRange(TimeUtils.endOfCurrentYear())
            .listener(::setBirthday)
            .todayText(v.context.getString(R.string.Today))
            .displayMinutes(false)
            .displayHours(false)
            .displayDays(false)
            .displayMonth(true)
            .displayYears(true)
            .displayDaysOfMonth(true)
            .backgroundColor(ContextCompat.getColor(v.context, R.color.lg_bg))
            .mainColor(ContextCompat.getColor(v.context, R.color.link))
            .curved()
            .bottomSheet()
            .display()
    }

    private fun showErrorDialog(message: String) {
        // Skips the dialog once the fragment is no longer alive, since the activity may be gone.
        if (!isAlive) return
        AlertDialog.Builder(requireActivity()).setTitle(R.string.Error).setMessage(message)
            .setPositiveButton(R.string.action_OK) { di, _ -> di.dismiss() }
            .show()
    }

    private fun chooseCountryDialog(v: View) {
        // The tag passed to show must match the one onSelectCountry uses to find and dismiss the
        // picker.
        CountryPicker.getInstance(getString(R.string.Select_Country), ::onSelectCountry)
            .show(childFragmentManager, "CountryPicker")
    }

    private fun onSelectCountry(name: String, code: String) {
        viewModel.profile.value?.apply {
            // The profile keeps the country code while the text field shows the readable name.
            countryToken = code
        }
        binding.inputCountry.setText(name)
        val dialogFragment = childFragmentManager
            .findFragmentByTag("CountryPicker") as DialogFragment?
        dialogFragment?.dismiss()
        hideSoftKeyboard()
    }

    private fun criticalError() {
        // Not cancelable, so the only way out is OK, which finishes the screen.
        AlertDialog.Builder(context)
            .setTitle(R.string.Error)
            .setMessage(R.string.no_internet_connection)
            .setPositiveButton(R.string.action_OK) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    private fun chooseFromGallery() {
        // Both image sources yield a square crop capped at 600 by 600 and return through the
        // shared launcher; only the gallery path filters by MIME type.
        val intent = ImagePicker.with(requireActivity())
            .crop()
            .cropSquare()
            .galleryOnly()
            .maxResultSize(600, 600, true)
            .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
            .createIntent()
        launcher.launch(intent)
    }

    private fun takePictureFromCamera() {
        val intent = ImagePicker.with(requireActivity())
            .crop()
            .cropSquare()
            .cameraOnly()
            .maxResultSize(600, 600, true)
            .createIntent()
        launcher.launch(intent)
    }

    fun showProgressBar(isVisible: Boolean = true) {
        if (!isAlive) return
        // Showing the spinner hides the keyboard first; hiding the spinner leaves the keyboard
        // alone.
        if (isVisible) hideSoftKeyboard()
        UITools.makeVisible(binding.progress.progressBar, isVisible)
    }

    fun setupTransferControl() {
        binding.transferPrimaryControl.setOnClickListener {
            // The user id is read from the session at click time, not when setupUi runs.
            val userId = App.getSession().me.userId
            // This fragment's class is passed along with the user id.
            TransferControlActivity.start(context, userId, EditProfileFragment::class.java)
        }
    }

    fun setupDeleteAccount() {
        binding.deleteAccount.setOnClickListener {
            deleteAccountDialog()
        }
        binding.layoutDeleteAccount.visibility = View.VISIBLE
    }

    protected fun deleteAccountDialog() {
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.are_you_sure_want_to_delete_lifeguard_account))
            .setPositiveButton(R.string.action_Confirm) { dialog, _ ->
                dialog.dismiss()
                // The delete request is sent only when a network is available; otherwise a
                // snackbar reports the missing connection and nothing is requested.
                if (NetUtils.isNetworkConnected()) {
                    viewModel.deleteAccountRequest()
                } else {
                    showSnackBarMessage(R.string.no_internet_connection, Snackbar.LENGTH_LONG)
                }
            }
            .setNegativeButton(R.string.action_Cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    override fun updateGuide() {}
}
