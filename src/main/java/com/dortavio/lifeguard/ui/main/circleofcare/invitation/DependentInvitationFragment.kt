/*
 * Collects a dependent's names, phone, postal code, birthday, time zone and optional avatar, then
 * posts them to the server as a new dependent. The action bar's right button validates the form
 * and then uploads it. Validation errors appear in a dialog. After a good response, the roster of
 * members with dependents is refreshed and compared with the roster from before the post, so that
 * a single newly appeared member can have its data loaded before the screen finishes. The avatar
 * bitmap, time zone and birth date are fragment state: pickers set them and only the save path
 * reads them.
 */
package com.dortavio.lifeguard.ui.main.circleofcare.invitation

import android.accounts.NetworkErrorException
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.github.drjacky.imagepicker.ImagePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.dialog.SelectPhotoDialog
import com.dortavio.lifeguard.components.widget.timezonepicker.TimeZoneInfo
import com.dortavio.lifeguard.components.widget.timezonepicker.TimeZonePickerDialogFragment
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.listener.DataListener
import com.dortavio.lifeguard.databinding.FragmentDependentInvitationBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.ui.main.circleofcare.item.UserDataLoader
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.FileUtils
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.UiUtils
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.service.RestClient
import java.util.Date
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DependentInvitationFragment : BaseFragment() {

    companion object {
        const val TAG = "javaClass"
        /**
         * Tag under which the time zone picker is shown in the child fragment manager.
         */
        private const val TIME_ZONE_PICKER = "TIME_ZONE_PICKER"
    }

    /**
     * Decoded avatar from the image picker; while null, no image part is sent with the invite.
     */
    private var bitmap: Bitmap? = null
    lateinit var binding: FragmentDependentInvitationBinding
    /**
     * Starts as the device default zone; it is sent as its id plus whether it uses daylight time.
     */
    private var timeZone: TimeZone = TimeZone.getDefault()
    /**
     * Stays null until the user picks a date that is not in the future. validateInputs rejects
     * saving while it is null, which is what makes the non-null assertions in postInvite hold.
     */
    private var birthDate: LocalDate? = null

    /**
     * Registered as a field initializer because AndroidX requires registration before the fragment
     * is created. Gallery and camera share this launcher; only RESULT_OK with a non-null URI
     * replaces the avatar, so a cancel keeps the current one.
     */
    var launcher :ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            uri?.let { it1 -> onPictureSelected(it1) };
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDependentInvitationBinding.inflate(inflater, container, false)

        // The title and save button belong to the host activity's layout, not this binding; the
        // nullable lookups skip them when absent.
        val title = requireActivity().findViewById<TextView?>(R.id.action_bar_title)
        title?.setText(R.string.Dependent)

        val rightButton = requireActivity().findViewById<Button?>(R.id.rightButton)
        rightButton?.let {
            it.setOnClickListener { performSave() }
            it.setText(R.string.action_Save)
        }
        binding.timeZone.setText(timeZone.getDisplayName())
        binding.inputTimeZone.setOnClickListener { chooseTimeZone() }
        binding.inputLayoutBirthday.setOnClickListener{ onBirthDayClick(it) }
        binding.editAvatar.setOnClickListener{ onPictureChangeClick(it) }
        return binding.root
    }

    /**
     * Hides the keyboard for both the clicked view and the whole form, then opens the picker at
     * the current birthday or at today.
     */
    private fun onBirthDayClick(v: View) {
        UiUtils.findFocusAndHideKeyboard(v)
        UiUtils.findFocusAndHideKeyboard(binding.root)
        val date = birthDate ?: LocalDate.now()
        val picker = SingleDateAndTimePickerDialog.Builder(flavourActivity)
            .defaultDate(date.toDate())
            .maxDateRange(TimeUtils.endOfCurrentYear())
            .listener { setBirthday(it) }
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
        picker.display()
    }

    fun setBirthday(date: Date) {
        // Compared against the current instant; a future pick shows a toast and keeps the previous
        // birthday unchanged.
        if (date.after(Date())) {
            Toast.makeText(context, R.string.validator_msg_date_in_future, Toast.LENGTH_LONG).show()
            return
        }

        // Takes the local year, month and day fields of the Date and shows them in the locale's
        // long date format.
        birthDate = LocalDate.fromDateFields(date)
        binding.birthday.setText(birthDate!!.toString(DateTimeFormat.longDate()))
    }

    private fun performSave(){
        // validateInputs must run first: it throws IllegalArgumentException with a user-facing
        // message, and postInvite is then never reached.
        try {
            validateInputs()
            postInvite()

        } catch (ex: IllegalArgumentException) {
            AlertDialog.Builder(context)
                .setMessage(ex.message)
                .setPositiveButton(R.string.action_OK) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun postInvite() {
        // The progress bar is hidden again only on failure; the success path ends by finishing the
        // screen.
        showProgress(true)

        val firstName = binding.inputFirstName.getText().toString()
        val lastName = binding.inputLastName.getText().toString()
        val phone = binding.inputPhoneNumber.getText().toString()
        // Sent as an ISO timestamp at the start of that day in the default zone.
        val birth = birthDate!!.toDateTimeAtStartOfDay().toString()
        val postalCode = binding.inputPostalCode.getText()

        var avatar : MultipartBody.Part? = null
        // The bitmap is written to a file; with no bitmap or no file, the avatar part stays null
        // and is omitted.
        val file = bitmap?.let { FileUtils.createImageFile(context, it) }
        if (file != null) {
            val photoBody = file.asRequestBody("image/*".toMediaTypeOrNull())

            avatar = MultipartBody.Part.createFormData("image", file.name, photoBody)
        }

        val call = restService.updateDependentData(null,
            firstName,
            lastName,
            birth,
            phone,
            timeZone.id,
            timeZone.useDaylightTime(),
            toString(postalCode),
            avatar
        )

        RestClient.enqueue(this, call, object : Callback<BaseResponseJson> {
            override fun onResponse(
                call: Call<BaseResponseJson>,
                response: Response<BaseResponseJson>,
            ) {
                val json = response.body()
                // A missing body or a body that is not OK goes to the same onFailure as a
                // transport error, so the user sees the internet problem alert either way; the
                // exception passed is not read there.
                if (json == null || !json.responseOK())
                    onFailure(call, NetworkErrorException(response.message()))
                else
                    tryLoadDependentData()
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                showProgress(false)
                showAlertInternetProblem()
            }
        })
    }

    private fun chooseTimeZone() {
        val b = Bundle()
        // Initial state for the picker: the current time and the zone id now selected.
        b.putLong("bundle_event_start_time", System.currentTimeMillis())
        b.putString("bundle_event_time_zone", timeZone.id)

        val tzp = TimeZonePickerDialogFragment()
        tzp.setArguments(b)
        tzp.setOnTimeZoneSetListener { onTimeZoneSet(it) }
        tzp.show(getChildFragmentManager(), TIME_ZONE_PICKER)
    }

    fun onTimeZoneSet(tzi: TimeZoneInfo) {
        // An id Java does not recognise yields GMT, which is then displayed and sent.
        timeZone = TimeZone.getTimeZone(tzi.mTzId)
        binding.timeZone.setText(timeZone.getDisplayName())
    }

    @Throws(IllegalArgumentException::class)
    private fun validateInputs() {
        // The birthday is checked first, so when both the birthday and the names are missing, only
        // the birthday message is shown.
        if (birthDate == null) {
            throw IllegalArgumentException(getString(R.string.validation_msg_date_of_birth))
        }
        if (TextUtils.isEmpty(binding.inputFirstName.getText()) || TextUtils.isEmpty(binding.inputLastName.getText())) {
            throw IllegalArgumentException(getString(R.string.validation_msg_name))
        }
    }

    private fun showAlertInternetProblem() {
        // The callback can arrive late, so the dialog is shown only while isAlive() is true.
        if (isAlive()) {
            AlertDialog.Builder(context)
                .setTitle(R.string.Error)
                .setMessage(R.string.no_internet_connection)
                .setPositiveButton(R.string.action_OK) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun onPictureChangeClick(v: View) {
        SelectPhotoDialog(context, "", object : SelectPhotoDialog.SelectListener {
            override fun onCameraClick() {
                takePictureFromCamera()
            }

            override fun onGalleryClick() {
                chooseFromGallery()
            }
        }).show()
    }

    internal fun chooseFromGallery() {
        // starts from the gallery
        val intent = ImagePicker.with(requireActivity())
            .crop()
            .cropSquare()
            .galleryOnly()
            .maxResultSize(600, 600, true)
            .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
            .createIntent()
        launcher.launch(intent)
    }

    internal fun takePictureFromCamera() {
        // starts from the camera
        val intent = ImagePicker.with(requireActivity())
            .crop()
            .cropSquare()
            .cameraOnly()
            .maxResultSize(600, 600, true)
            .createIntent()
        launcher.launch(intent)
    }

    internal fun onPictureSelected(data: Uri) {
        // The bitmap is kept for the upload, and the same URI is loaded separately into the avatar
        // view for display.
        bitmap = Image.getBitmap(requireContext(), data)
        Image.loadInto(data, binding.avatar)
    }

    private fun toString(s: Editable?): String? {
        // Null and empty input both give null, so optional fields go out as null.
        return if (TextUtils.isEmpty(s))
            null
        else s.toString()
    }

    private fun tryLoadDependentData() {
        // Takes a snapshot of the members with dependents before the roster refresh. With an empty
        // snapshot, every member of the refreshed roster counts as new.
        Async.run(this.source,
            { MemberDao.findMembersWithDependents() }
        ) { oldMemberRoster ->
            if (oldMemberRoster.isEmpty()) {
                withNewRoster { loadDataForNewDependent(it) }
            } else {
                val oldMemberIDs: List<Long?> = oldMemberRoster.map { it.userId }

                withNewRoster { newMemberRoster ->

                    // members that were not in the roster before the invite
                    val newMembers = newMemberRoster.filter { !oldMemberIDs.contains(it.userId) }

                    loadDataForNewDependent(newMembers)
                }
            }
        }
    }

    /**
     * Refreshes the roster for the current user, then rereads members with dependents and passes
     * them to the listener; on a refresh error the screen finishes and the listener is never
     * called.
     */
    private fun withNewRoster(newRoster: DataListener<List<Member>>) {
        UserDataLoader.updateRoster(UserDao.getMyId(), object : UserDataLoader.Listener {
            override fun notifyDone() {
                // Inside this object, `this` is the anonymous listener, not the fragment.
                Async.run(this, { MemberDao.findMembersWithDependents() }, newRoster)
            }

            override fun notifyError(message: String) {
                finish()
            }
        })
    }

    private fun loadDataForNewDependent(newMembers: List<Member>) {
        val userID: Long
        // The condition holds only for exactly one new member; zero members, or two that appeared
        // together, finish without loading any data.
        if (newMembers.isNotEmpty() && newMembers.size <= 1){
            userID = newMembers.first().userId
        } else {
            finish()
            return
        }

        // The screen finishes whether the data load succeeds or fails.
        UserDataLoader.updateData(userID, object : UserDataLoader.Listener {
            override fun notifyDone() {
                finish()
            }

            override fun notifyError(message: String) {
                finish()
            }
        })
    }

    private fun showProgress(show: Boolean) {
        if (isAlive()) {
            // Toggles the progress bar inside the included progress layout, and only while the
            // fragment is alive.
            binding.progress.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
