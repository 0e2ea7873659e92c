/*
 * Loads one user's profile from the server and lets the user edit it: name, phone, postal code,
 * birth date, time zone, morning and bedtime times, and avatar, with an option to delete the
 * account. onCreateView reads the user id and calls fetchUserProfile, whose success stores the
 * profile and calls setUpUi to fill the inputs and attach the listeners. Picker callbacks keep
 * their choices in fields instead of changing the profile. fetchInputData copies the loaded
 * profile and applies those fields and the inputs to the copy, which isChangedData compares
 * against the profile and doSave sends. A new avatar is uploaded as soon as it is picked, apart
 * from the save.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.github.drjacky.imagepicker.ImagePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.dialog.SelectPhotoDialog
import com.dortavio.lifeguard.components.widget.timezonepicker.TimeZoneInfo
import com.dortavio.lifeguard.components.widget.timezonepicker.TimeZonePickerDialogFragment
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.databinding.FragmentEditUserProfileBinding
import com.dortavio.lifeguard.db.dao.DayTimesDao
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.DayTimePart
import com.dortavio.lifeguard.ui.main.MainActivity
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.Times
import com.dortavio.lifeguard.utils.UiUtils
import com.dortavio.lifeguard.utils.UriUtils
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.request.model.ProfileData
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.ChangeProfilePhotoResponseJson
import com.dortavio.lifeguard.webapi.response.ProfileMainDataResponse
import com.dortavio.lifeguard.webapi.service.RestClient
import java.time.LocalDate
import java.util.Date
import java.util.TimeZone
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isChangedData and saveData are the CheckEdit members; saveData runs the same doSave as the save
 * button.
 */
class EditUserProfileFragment : BaseFragment(), CheckEdit {
    lateinit var binding: FragmentEditUserProfileBinding
    private var userId: Long = 0
    /**
     * The server copy of the profile, used both as the baseline for isChangedData and as the
     * template fetchInputData copies; while it is null, isChangedData returns false and
     * fetchInputData returns null.
     */
    private var profile: ProfileData? = null
    /**
     * Picked time zone, seeded from the profile's timezoneName in setUpUi and replaced by
     * onTimeZoneSet.
     */
    private var timeZone: TimeZone? = null
    /**
     * Picked birth date, seeded from the profile in setUpUi and replaced only by setBirthday.
     */
    private var birthDate: LocalDate? = null
    /**
     * Found in the host activity by id rightButton, not in this fragment's binding; if the
     * activity has no such view this stays null and no save listener is attached.
     */
    private var mSave: Button? = null
    /**
     * Local day-time records for userId; each time pick writes its hour and minute into them and
     * calls update.
     */
    private var morning: DayTimePart? = null
    private var bedtime: DayTimePart? = null
    /**
     * Pending time picks, null until the user picks; while null, fetchInputData leaves the
     * profile's values and the pickers open at the profile's time, or 0 when that is null too.
     */
    private var morningHour: Int? = null
    private var morningMinute: Int? = null
    private var bedtimeHour: Int? = null
    private var bedtimeMinute: Int? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentEditUserProfileBinding.inflate(inflater)
        // Looked up here so that setUpUi can attach doSave to it once the profile has arrived.
        mSave = activity?.findViewById<Button>(R.id.rightButton)

        // Without arguments nothing is fetched and the layout stays empty; userId defaults to 0
        // when the key is absent.
        if (arguments != null) {
            arguments?.apply{
                userId = getLong(USER_ID_KEY, userId)
                // Records are looked up by the literal names "Morning" and "Bedtime" for this
                // user.
                morning = DayTimesDao.getDayTime("Morning", userId)
                bedtime = DayTimesDao.getDayTime("Bedtime", userId)
            }
            // Runs every time the view is created while arguments are present, so a recreated view
            // asks the server again.
            fetchUserProfile()
        }
        return binding.root
    }

    /**
     * The progress bar shown here is hidden on a successful response; setUpUi runs only once
     * profile holds the response data.
     */
    private fun fetchUserProfile() {
        showProgressBar()
        RestClient.enqueue(
            this,
            getRestService().getProfileMainData(userId),
            object : Callback<ProfileMainDataResponse> {
                override fun onResponse(
                    call: Call<ProfileMainDataResponse>,
                    response: Response<ProfileMainDataResponse>,
                ) {
                    // A null body or a fragment no longer attached goes into onFailure, whose own
                    // isAdded check then shows nothing.
                    if (response.body() != null && isAdded) {
                        hideProgressBar()
                        profile = response.body()?.profileData
                        setUpUi()
                    } else {
                        // Wraps the HTTP message and status code so that a bad response goes
                        // through the same path as a network error.
                        onFailure(call, NetworkRequestException(response.message(), response.code()))
                    }
                }

                override fun onFailure(call: Call<ProfileMainDataResponse>, t: Throwable) {
                    if (isAdded) {
                        // Every failure reads as a missing connection, and OK closes the screen
                        // through finish.
                        AlertDialog.Builder(context)
                            .setTitle(R.string.Error)
                            .setMessage(R.string.no_internet_connection)
                            .setPositiveButton(R.string.action_OK) { _, _ ->
                                finish()
                            }.show()
                    }
                }
            })
    }

    /**
     * Must run after profile is set: it copies the profile's values into the inputs and into
     * birthDate and timeZone.
     */
    private fun setUpUi() {
        mSave?.setOnClickListener { doSave() }
        binding.inputFirstName.setText(profile?.firstName)
        binding.inputLastName.setText(profile?.lastName)
        Glide.with(binding.avatar).load(profile?.avatarImageUrl).into(binding.avatar)
        binding.inputPhoneNumber.setText(profile?.phoneNumber)
        binding.inputPostalCode.setText(profile?.postalCode)

        binding.deleteAccount.setOnClickListener{
            doDeleteAccount()
        }

        birthDate = profile?.dateOfBirth
        binding.birthday.setText(
            if (birthDate != null) birthDate?.let { Times.printHumanDate(it) } else getString(R.string.Choose_Date_Of_Birth)
        )
        binding.inputLayoutBirthday.setOnClickListener { v -> onBirthDayClick(v) }
        // Java's TimeZone.getTimeZone returns GMT for an id it does not know, so an unrecognised
        // name still gives a non-null zone.
        timeZone =
            profile?.timezoneName?.let { TimeZone.getTimeZone(it) }

        binding.timeZone.setText(
            if (profile?.timezoneName != null) profile?.timezoneName else getString(R.string.Select_Time_Zone)
        )
        binding.timeZone.setOnClickListener { view ->
            chooseTimeZone(view)
        }

        binding.editAvatar.setOnClickListener {
            // Both choices go through launcher, so the result arrives in its callback and then in
            // doSavePictureRequest.
            SelectPhotoDialog(context, "", object : SelectPhotoDialog.SelectListener {
                override fun onCameraClick() {
                    takePictureFromCamera()
                }

                override fun onGalleryClick() {
                    chooseFromGallery()
                }
            }).show()
        }
        setupTimeOfDay()
    }

    /**
     * Passes the current time and the current zone id, which may be null, to the picker; the
     * chosen zone comes back through onTimeZoneSet.
     */
    private fun chooseTimeZone(v: View?) {

        val args = Bundle()
        args.putLong(
            "bundle_event_start_time",
            System.currentTimeMillis(),
        )
        args.putString("bundle_event_time_zone", timeZone?.id)

        val timeZonePicker = TimeZonePickerDialogFragment()
        timeZonePicker.setArguments(args)
        timeZonePicker.setOnTimeZoneSetListener { tzi -> onTimeZoneSet(tzi) }
        timeZonePicker.show(childFragmentManager, FRAG_TAG_TIME_ZONE_PICKER)
    }


    /**
     * Twelve-hour pattern; hour 19, minute 5 prints as "7:05 PM". The pick callbacks use this
     * field, and setupTimeOfDay builds one with the same pattern.
     */
    var formatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")

    private fun onTimeZoneSet(tzi: TimeZoneInfo) {
        timeZone = TimeZone.getTimeZone(tzi.mTzId)
        binding.timeZone.text = timeZone?.id
    }


    /**
     * Depends on ProfileData's equals: any field that fetchInputData sets differently from the
     * loaded profile counts as a change.
     */
    override fun isChangedData(): Boolean {
        return (profile != null) && (profile != fetchInputData())
    }

    override fun saveData() {
        doSave()
    }

    /**
     * Restores what onSaveInstanceState wrote; when the id is missing it falls back to
     * UserDao.getMyId.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            profile = savedInstanceState.getSerializable(PROFILE_KEY) as ProfileData?
            userId = savedInstanceState.getLong(USER_ID_KEY, UserDao.getMyId())
            timeZone = savedInstanceState.getSerializable(TIMEZONE_KEY) as TimeZone?
            birthDate = savedInstanceState.getSerializable(BIRTHDAY_KEY) as LocalDate?
            morning = savedInstanceState.getSerializable(MORNING_TAG) as DayTimePart?
            bedtime = savedInstanceState.getSerializable(BEDTIME_TAG) as DayTimePart?
        }
    }

    /**
     * Keys here must match those read in onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(PROFILE_KEY, profile)
        outState.putLong(USER_ID_KEY, userId)
        outState.putSerializable(TIMEZONE_KEY, timeZone)
        outState.putSerializable(BIRTHDAY_KEY, birthDate)
        outState.putSerializable(MORNING_TAG, morning)
        outState.putSerializable(BEDTIME_TAG, bedtime)

    }

    /**
     * Asks for confirmation first and checks connectivity before any request is sent.
     */
    private fun doDeleteAccount() {
        AlertDialog.Builder(context)
            .setMessage(R.string.are_you_sure_want_to_delete_lifeguard_account)
            .setPositiveButton(R.string.action_Confirm) { dialog, which ->
                dialog.dismiss()
                if (NetUtils.isNetworkConnected()) {
                    doDeleteAccountRequest()
                } else {
                    showSnackBarMessage(R.string.no_internet_connection, Toast.LENGTH_SHORT)
                }
            }
            .setNegativeButton(R.string.action_Cancel) { dialog, which -> dialog.dismiss() }
            .show()
    }



    /**
     * On success, MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP, which removes the
     * activities above an existing MainActivity in the task.
     */
    private fun doDeleteAccountRequest() {
        showProgressBar()
            RestClient.enqueue(
                this,
                getRestService().deleteDependentData(userId),
                object : Callback<BaseResponseJson> {
                    override fun onResponse(
                        call: Call<BaseResponseJson>,
                        response: Response<BaseResponseJson>,
                    ) {
                        // The response can arrive after the fragment is gone, so nothing is
                        // touched then.
                        if (!isAlive()) {
                            return
                        }
                        val responseJson = response.body()
                        if (responseJson != null && responseJson.responseOK()) {
                            startActivity(
                                Intent(
                                    context,
                                    MainActivity::class.java
                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        } else {
                            hideProgressBar()
                            // A server rejection is shown with the same no-connection message as a
                            // network failure.
                            showErrorDialog(context, getString(R.string.no_internet_connection))
                        }
                    }

                    override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {
                        if (!isAlive()) {
                            return
                        }
                        hideProgressBar()
                        showErrorDialog(context, getString(R.string.no_internet_connection))
                    }
                })
        }

    /**
     * Order matters: validation and the connectivity check come before the progress bar and the
     * disabled button, so a rejected save leaves the button usable. Disabling it stops a second
     * tap from sending the data twice.
     */
    private fun doSave() {
        hideSoftKeyboard()
        if (!validateFields()) return
        if (!NetUtils.isNetworkConnected()) {
            showErrorDialog(context, getString(R.string.no_internet_connection))
            return
        }
        showProgressBar()
        mSave?.isEnabled = false
        // Returns here when no profile has loaded, so there is nothing to send.
        val profileMainDataJson = fetchInputData() ?: return
        RestClient.enqueue(
            this,
            getRestService().changeProfileMainData(profileMainDataJson, userId),
            object : Callback<BaseResponseJson?> {
                override fun onResponse(
                    call: Call<BaseResponseJson?>,
                    response: Response<BaseResponseJson?>,
                ) {
                    val body = response.body()
                    if (body != null) {
                        // Success closes the screen; a rejection enables the button again and
                        // shows the server's message only when it is non-empty.
                        if (body.responseOK()) {
                            hideProgressBar()
                            finish()
                        } else {
                            mSave?.isEnabled = true
                            hideProgressBar()
                            if (!TextUtils.isEmpty(body.message)) {
                                showErrorDialog(body.message)
                            }
                        }
                    } else {
                        // A null body is treated like a network failure so that the button is
                        // enabled again.
                        onFailure(call, NetworkRequestException(response.message(), response.code()))
                    }
                }

                override fun onFailure(call: Call<BaseResponseJson?>, t: Throwable) {
                    if (!isAlive()) {
                        return
                    }
                    hideProgressBar()
                    mSave?.isEnabled = true
                    showErrorDialog(context, getString(R.string.no_internet_connection))
                }
            })
    }

    /**
     * Unlike the companion version, this one checks isAlive, uses the activity as context, and can
     * be cancelled.
     */
    private fun showErrorDialog(message: String) {
        if (!isAlive()) {
            return
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.Error)
            .setMessage(message)
            .setPositiveButton(R.string.action_OK) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Works on a clone so that profile stays the unchanged baseline for isChangedData. For
     * example, if only the first name was edited and no time was picked, the result differs from
     * profile only in firstName. Names are taken untrimmed here, although validateFields trims
     * them for its check.
     */
    private fun fetchInputData(): ProfileData? {
        val profileMainData: ProfileData = profile?.clone() ?: return null
        profileMainData.firstName = binding.inputFirstName.text.toString()
        profileMainData.lastName = binding.inputLastName.text.toString()
        profileMainData.phoneNumber = binding.inputPhoneNumber.text.toString()
        profileMainData.countryToken = profile?.countryToken
        profileMainData.dateOfBirth = birthDate
        profileMainData.timezoneName = timeZone?.id
        morningHour?.let { profileMainData.morningHour = it }
        morningMinute?.let { profileMainData.morningMinute = it }
        bedtimeHour?.let { profileMainData.bedtimeHour = it }
        bedtimeMinute?.let { profileMainData.bedtimeMinute = it }
        // An empty postal code is sent as null rather than as an empty string.
        profileMainData.postalCode = nullIfEmpty(binding.inputPostalCode.text.toString())
        return profileMainData
    }

    private fun nullIfEmpty(value: String?): String? {
        return if (TextUtils.isEmpty(value)) null else value
    }

    /**
     * A missing hour or minute becomes 0, which prints as "12:00 AM"; hour 7 with minute 30 prints
     * as "7:30 AM". LocalDateTime() is the current moment with only the hour and minute replaced,
     * and the date and seconds are never printed.
     */
    private fun setupTimeOfDay() {
        val morningTime =
            LocalDateTime().withHourOfDay(profile?.morningHour ?: 0).withMinuteOfHour(profile?.morningMinute
                ?: 0)
        val eveningTime = LocalDateTime().withHourOfDay(profile?.bedtimeHour
            ?: 0).withMinuteOfHour(profile?.bedtimeMinute ?: 0)
        val formatter = DateTimeFormat.forPattern("h:mm a")
        binding.txtMorningTime.text = getString(R.string.pref_day_time_morning, formatter.print(morningTime))
        binding.txtBedTime.text = getString(R.string.pref_day_time_bedtime, formatter.print(eveningTime))
        binding.txtMorningTime.setOnClickListener{
            setDayTimeItem(MORNING_TAG)
       }

        binding.txtBedTime.setOnClickListener{
            setDayTimeItem(BEDTIME_TAG)
        }
    }

     private fun setDayTimeItem(itemTag: String) {
         // The picker opens at the pending pick if there is one, otherwise at the profile's time,
         // otherwise at 0; false selects twelve-hour mode.
         when (itemTag) {
             MORNING_TAG -> {
                 val lastMorningTime = LocalDateTime().withHourOfDay(
                         morningHour ?: profile?.morningHour ?: 0).withMinuteOfHour(morningMinute ?: profile?.morningMinute ?: 0)
                 TimePickerDialog(
                    context, { view, hourOfDay, minute ->
                         onMorningTimeSet(
                             view,
                             hourOfDay,
                             minute,
                         )
                     },
                     lastMorningTime.hourOfDay,
                     lastMorningTime.minuteOfHour,
                     false,
                 ).show()
             }
             BEDTIME_TAG -> {
                 val lastBedTime = LocalDateTime().withHourOfDay(
                     bedtimeHour ?: profile?.bedtimeHour ?: 0,
                 ).withMinuteOfHour(bedtimeMinute ?: profile?.bedtimeMinute ?: 0)

                 TimePickerDialog(
                     context,
                     { view, hourOfDay, minute ->
                         onBedtimeSet(
                             view,
                             hourOfDay,
                             minute,
                         )
                     },
                     lastBedTime.hourOfDay,
                     lastBedTime.minuteOfHour,
                     false,
                 ).show()
             }
         }
    }

    private  fun onMorningTimeSet(view: TimePicker?,
                                  hourOfDay: Int,
                                  minute: Int ){
        // The pick goes both to the day-time part loaded for this user and to the pending values
        // that fetchInputData puts into what gets saved.
        morning?.startHour = hourOfDay
        morning?.startMinute = minute
        morning?.update()
        morningHour = hourOfDay
        morningMinute = minute
        // The label is rebuilt from the picked values, not from the profile.
        binding.txtMorningTime.text = getString(
            R.string.pref_day_time_morning,
            formatter.print(LocalDateTime().withHourOfDay(hourOfDay).withMinuteOfHour(minute)),
        )


    }

    private  fun onBedtimeSet(view: TimePicker?,
                              hourOfDay: Int,
                              minute: Int ){
        // The picked time is kept as pending values as well, which fetchInputData puts into what
        // doSave sends.
        bedtime?.startHour = hourOfDay
        bedtime?.startMinute = minute
        bedtime?.update()
        bedtimeHour = hourOfDay
        bedtimeMinute = minute
        binding.txtBedTime.text = getString(
            R.string.pref_day_time_bedtime,
            formatter.print(
                LocalDateTime().withHourOfDay(hourOfDay)
                    .withMinuteOfHour(minute),
            ),
        )
    }

    /**
     * Compares against the current instant, so a future date shows a toast and leaves birthDate
     * and the label unchanged.
     */
    private fun setBirthday(date: Date) {
        if (date.after(Date())) {
            Toast.makeText(
                context,
                R.string.validator_msg_date_in_future,
                Toast.LENGTH_LONG,
            ).show()
            return
        }
        birthDate = Times.toLocalDate(date)
        binding.birthday.text = birthDate?.let { Times.printHumanDate(it) }
    }

    private fun onBirthDayClick(v: View) {
        UiUtils.findFocusAndHideKeyboard(v)
        // Opens at the chosen birth date or at today.
        val startDate = birthDate ?: LocalDate.now()

        // Only day, month and year are shown. The range runs to the end of the current year, so a
        // later day of this year can be picked, and setBirthday then rejects it.
        SingleDateAndTimePickerDialog.Builder(flavourActivity)
            .defaultDate(Times.toDate(startDate))
            .maxDateRange(TimeUtils.endOfCurrentYear())
            .listener { date -> setBirthday(date) }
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

    /**
     * Only the two names are checked. Trimming every char up to a space removes spaces and control
     * characters, so a name of only blanks fails.
     */
    private fun validateFields(): Boolean {
        val firstName = binding.inputFirstName.text.toString().trim { it <= ' '}
        if (TextUtils.isEmpty(firstName)) {
            showErrorDialog(context, "Enter a valid first name.")
            return false
        }
        val lastName = binding.inputLastName.text.toString().trim { it <= ' '}
        if (TextUtils.isEmpty(lastName)) {
            showErrorDialog(context, "Enter a valid last name.")
            return false
        }
        return true
    }

     /**
      * Both pickers crop to a square of at most 600 by 600; the resulting Uri reaches launcher's
      * callback.
      */
     fun chooseFromGallery(){
         launcher.launch(
             ImagePicker.with(requireActivity())
                 .crop()
                 .cropSquare()
                 .galleryOnly()
                 .maxResultSize(600, 600, true)
                 .galleryMimeTypes(CoreConstants.MIME_TYPES_IMAGES)
                 .createIntent()
         )
     }

     fun takePictureFromCamera() {
         launcher.launch(
            ImagePicker.with(requireActivity())
                .crop()
                .cropSquare()
                .cameraOnly()
                .maxResultSize(600, 600, true)
                .createIntent()
        )
    }

    /**
     * Uploads the picture at once as the multipart part "image"; when the file or its MIME type
     * cannot be resolved, nothing is sent.
     */
    private fun doSavePictureRequest(uri: Uri) {
        showProgressBar()
        val file = UriUtils.getFile(context, uri )
        val mediaType = UriUtils.getMimeType(context, uri )
        if (file != null && mediaType != null) {
            RestClient.enqueue(
                this,
                getRestService().changeProfilePhoto(
                    MultipartBody.Part.createFormData(
                        "image",
                        file.name,
                        file.asRequestBody(mediaType)),
                    userId),
                object : Callback<ChangeProfilePhotoResponseJson?> {
                    override fun onResponse(
                        call: Call<ChangeProfilePhotoResponseJson?>,
                        response: Response<ChangeProfilePhotoResponseJson?>,
                    ) {
                        val body = response.body()
                        val thumbnailAvatarImageUrl = body?.data?.avatarImageUrl
                        // Setting the new URL on profile too means the clone in fetchInputData
                        // carries it, so the upload alone is not seen as a pending edit.
                        if (body != null && body.data != null) {
                            profile?.avatarImageUrl = thumbnailAvatarImageUrl
                            Glide.with(binding.avatar).load(thumbnailAvatarImageUrl).into(binding.avatar)
                            // Keeps the local member record's avatar in step with the server.
                            MemberDao.updateMemberAvatarImage(thumbnailAvatarImageUrl, userId)
                        }
                        hideProgressBar()
                    }

                    override fun onFailure(
                        call: Call<ChangeProfilePhotoResponseJson?>,
                        t: Throwable,
                    ) {
                        hideProgressBar()
                    }
                })
        }
    }


    /**
     * Callbacks may arrive after the view is gone, so the binding is touched only while isAlive
     * holds.
     */
    private fun showProgressBar() {
        if (isAlive) binding.progress.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        if (isAlive) binding.progress.progressBar.visibility = View.GONE
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. A cancelled pick or a result without a Uri does nothing.
     */
    var launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data ?: return@registerForActivityResult
            doSavePictureRequest(uri)
        }
    }

    companion object {
        const val TAG = "EditUserProfileFragment"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val PROFILE_KEY = "PROFILE_KEY"
        private const val TIMEZONE_KEY = "TIMEZONE_KEY"
        private const val BIRTHDAY_KEY = "BIRTHDAY_KEY"
        private const val FRAG_TAG_TIME_ZONE_PICKER = "FRAG_TAG_TIME_ZONE_PICKER"
        private const val MORNING_TAG = "MORNING_TAG"
        private const val BEDTIME_TAG = "BEDTIME_TAG"

        /**
         * Not cancellable, and OK only closes the dialog; used where no isAlive check is made.
         */
        fun showErrorDialog(context: Context, message: String) {
            AlertDialog.Builder(context)
                .setTitle(R.string.Error)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.action_OK) { _, _ -> }
                .show()
        }

        @JvmStatic
        fun newInstance(userId: Long): EditUserProfileFragment {
            return EditUserProfileFragment().apply {
                arguments = bundleOf(USER_ID_KEY to userId)
            }
        }
    }
}
