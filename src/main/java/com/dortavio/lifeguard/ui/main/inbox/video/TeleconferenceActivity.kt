/*
 * Runs a multi-party video call screen on an OpenTok session held by a shared
 * TeleconferenceViewModel: it publishes the local camera and microphone and subscribes to remote
 * members' streams. onCreate reads the members, the incoming flag and the caller id from the
 * extras written by open(), and takes the session from the view model. onStart builds the
 * publisher once camera and audio are granted; initializePublisher then publishes, sends the start
 * signal and binds the stream observers. Received streams become subscribers: the first fills the
 * main view and starts the timer and progress pings, and the second and third go to bottom
 * previews. callState, set from the subscriber count, decides whether a cancel broadcast closes
 * the screen or drops one member.
 */
package com.dortavio.lifeguard.ui.main.inbox.video

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityVideochatBinding
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel
import com.dortavio.lifeguard.service.teleconference.model.VideoStream
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.CallState
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMember
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMembers
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.SubscriberModel
import com.dortavio.lifeguard.utils.Analytic
import com.dortavio.lifeguard.utils.Image
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.Permissions
import com.dortavio.lifeguard.utils.TariffUtils
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit

import java.io.Serializable
import java.util.Collections
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * The activity itself is registered as listener on the publisher and on every subscriber it
 * builds, so all OpenTok callbacks arrive here.
 */
class TeleconferenceActivity : FlavourActivity(), PublisherKit.PublisherListener,
    SubscriberKit.SubscriberListener, Session.ReconnectionListener {

    /**
     * Lookups probe this list with SubscriberModel(userId, null), so matching goes through
     * SubscriberModel equality rather than the Subscriber object.
     */
    private val subscribers: MutableList<SubscriberModel> = Collections.synchronizedList(mutableListOf())
    /**
     * True only when opened through the fromUserId overload of open; initializePublisher uses it
     * to choose between subscribing to known streams and showing the local preview.
     */
    private var isIncomingVideo = false
    /**
     * Set only when this screen paused music, so onDestroy toggles playback back only in that
     * case.
     */
    private var isStopPlayback = false
    private var members = listOf<ConferenceMember>()
    /**
     * Stays -1 for outgoing calls, because that open overload never writes EXTRA_FROM_ID.
     */
    private var fromUserId = 0L
    private val currentUserId = UserDao.getMyId()

    /**
     * Taken from the app-wide teleconference manager, so the session, streams and signals outlive
     * this activity.
     */
    val viewModel: TeleconferenceViewModel = App.getTeleconferenceManager().viewModel
    lateinit var binding: ActivityVideochatBinding
    private var session: Session? = null
    private var publisher: Publisher? = null

    /**
     * One instance is kept so removeCallbacks in stopSendProgress can find the posted runnable.
     */
    private val sendProgressTask = SendProgress()

    /**
     * 30 seconds, i.e. 30000 ms between progress reports.
     */
    private val SEND_PROGRESS_INTERVAL = TimeUnit.SECONDS.toMillis(30)

    private val cancelReceiver = CancelReceiver()
    private val busyReceiver = BusyReceiver()
    private var timer: Timer? = null

    /**
     * Stays CALLING until the first subscriber is added in showVideoStream.
     */
    private var callState: CallState = CallState.CALLING
    /**
     * Remembered apart from the publisher so onResume can restore the user's choice after onPause
     * mutes audio.
     */
    private var microphoneOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videochat)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Lets an incoming call show over the lock screen and wake the display.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        // A missing members extra yields an empty list, which leaves the title blank and, in
        // setAvatar, shows the generic drawable.
        members = (intent.getSerializableExtra(EXTRA_MEMBERS) as ConferenceMembers?)?.getList() ?: listOf()
        isIncomingVideo = intent.getBooleanExtra(EXTRA_IS_INCOMING_VIDEO, false)
        fromUserId = intent.getLongExtra(EXTRA_FROM_ID, -1L)

        // Null for incoming calls, since that open overload does not put an appointment id.
        viewModel.appointmentId = intent.getStringExtra(EXTRA_APPOINTMENT_ID)

        binding.videoClose.setOnClickListener {
            // Goes through the overridden finish, so the view model is told the call ended.
            finish()
        }

        binding.cameraChange.setOnClickListener {
            publisher?.cycleCamera()
        }

        // Before permissions are granted the publisher is null; the flag alone is kept and applied
        // later in initializePublisher.
        binding.microphoneOn.setOnCheckedChangeListener { _, isChecked ->
            publisher?.setPublishAudio(isChecked)
            microphoneOn = isChecked
        }

        // Read once from the current LiveData value; if it is null, every publish and subscribe
        // call below does nothing.
        session = viewModel.session.value
        L.d(TAG, " onCreate: ")

        Analytic.logCustom("eventVideoChat")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setAvatar()
        // Null names become empty strings, e.g. ["Ann", null] gives "Ann, ".
        binding.title.text = members.joinToString(", ") { it.getName().orEmpty() }

        stopPlaybackMusic()
        // Both receivers are unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(cancelReceiver, IntentFilter("video_conference_cancel"))
        LocalBroadcastManager.getInstance(this).registerReceiver(busyReceiver, IntentFilter("video_conference_busy"))
    }

    override fun onStart() {
        super.onStart()
        // The publisher is built only once; if permissions are missing, the request result
        // continues in onRequestPermissionsResult.
        if (publisher == null) {
            initPublisher()
        }
        // onStop removes the progress runnable, so it is posted again on return while a call has
        // subscribers.
        if (subscribers.isNotEmpty()) {
            startSendProgress()
        }
    }

    override fun onPause() {
        // Video and audio are stopped while the screen is hidden and restored in onResume.
        App.getSession().setEndless(false)
        subscribers.forEach { it.getSubscriber().renderer?.onPause() }
        publisher?.apply {
            onPause()
            setPublishAudio(false)
            setPublishVideo(false)
        }
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        App.getSession().setEndless(true)
        subscribers.forEach { it.getSubscriber().renderer?.onResume() }
        publisher?.apply {
            onResume()
            // Audio returns to the user's last choice, not simply on.
            setPublishAudio(microphoneOn)
            setPublishVideo(true)
        }
    }

    override fun onStop() {
        stopSendProgress()
        super.onStop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        processPermissions(permissions, grantResults)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(busyReceiver)
        timer?.apply {
            cancel()
            purge()
        }
        // Remote subscribers are released before the local publisher is unpublished.
        subscribers.filterNotNull().forEach{ session?.unsubscribe(it.getSubscriber()) }
        publisher?.let {
            session?.unpublish(it)
        }
        // Posts every member id as declined, whether or not the call was answered.
        viewModel.declineVideo.postValue(members.map { it.getMemberId() })
        resumePlaybackMusic()

        super.onDestroy()
    }

    /**
     * Every exit path (close button, exitWithMessage, cancelVideo) comes through here, so the end
     * is always reported to the view model.
     */
    override fun finish() {
        viewModel.onTeleconferenceEnded()
        super.finish()
    }

    override fun onReconnected(session: Session) {
    }

    override fun onReconnecting(session: Session) {
        // onReconnected leaves this text in place.
        binding.info.setText(R.string.Reconnecting_)
    }

    override fun onStreamCreated(publisherKit: PublisherKit, stream: Stream) {
        Log.i(TAG, "Publisher Stream Created" )
        // Marks the call active once the local stream exists on the session.
        viewModel.videoInProgress = true
    }

    override fun onStreamDestroyed(publisherKit: PublisherKit, stream: Stream) {
        Log.i(TAG, "Publisher Stream Destroyed" )
    }

    override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
        Log.i(TAG, "onError Publisher  ${publisherKit} Stream Destroyed w error: $opentokError")
        logError(opentokError)
    }

    override fun onConnected(subscriberKit: SubscriberKit) {
        Log.i(TAG, "onConnected $subscriberKit")
    }

    override fun onDisconnected(subscriberKit: SubscriberKit) {
        Log.i(TAG, "onDisconnected $subscriberKit")
    }

    override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
        logError(opentokError)
    }

    fun onStreamReceived(stream: VideoStream) {
        // Expired events were already handled, for example when LiveData replays its last value.
        if (stream.isExpired()) return
        L.d(TAG, "Receive stream: $stream")
        if (stream.getUserId() == currentUserId) {
            return
        }

        // The probe ConferenceMember(id, null, null) matches only users listed in the extras;
        // streams from anyone else are ignored.
        if (members.contains(ConferenceMember(stream.getUserId(), null, null))) {
            showVideoStream(stream.stream, stream.getUserId())
        }
    }

    fun onStreamDropped(stream: VideoStream) {
        L.d(TAG, "Dropped stream: $stream")
        // Logged before the expiry check, so replayed drop events still show in the log.
        if (stream.isExpired()) return
        cancelVideo(stream.getUserId())
    }

    private fun initPublisher() {
        if (Permissions.isGranted(this, *CAMERA_PERMISSIONS)) {
            initializePublisher()
        } else {
            // Asks only for the permissions still denied.
            ActivityCompat.requestPermissions(this, Permissions.filterDenied(this, *CAMERA_PERMISSIONS), REQUEST_PERMISSIONS)
        }
    }

    private fun stopPlaybackMusic() {
        // Without an AudioManager nothing is paused and isStopPlayback stays false.
        val am = ContextCompat.getSystemService(this, AudioManager::class.java) ?: return
        if (am.isMusicActive) {
            toggleMusic()
            isStopPlayback = true
        }
    }

    private fun processPermissions(permissions: Array<out String>, grantResults: IntArray) {
        // Grant state is checked again through Permissions rather than read from grantResults; if
        // denied, the publisher stays null and onStart tries again on the next start.
        if (Permissions.isGranted(this, *permissions)) {
            initializePublisher()
        } else {
            AlertDialog.Builder(this)
                .setMessage("For teleconference need camera and audio permissions.")
                .setPositiveButton(R.string.action_OK) { d, _ -> d.dismiss() }
                .show()
        }
    }

    private fun toggleMusic() {
        // The same togglepause command both pauses and resumes, which is why resumePlaybackMusic
        // checks isStopPlayback.
        val i = Intent("com.android.music.musicservicecommand")
        i.putExtra("command", "togglepause")
        sendBroadcast(i)
    }

    private fun resumePlaybackMusic() {
        if (isStopPlayback) {
            toggleMusic()
        }
    }

    private fun setAvatar() {
        // One member shows their avatar; zero or several members show the generic event drawable.
        Image.loadInto(if (members.size == 1) members[0].getAvatarUrl() else R.drawable.ic_schedule_event, binding.avatar)
    }

    /**
     * Called only from the runnable posted in initializePublisher, so stream events are handled
     * only once the publisher exists.
     */
    private fun bindViewModel() {
        with(viewModel) {
            streamReceived.observe(this@TeleconferenceActivity) {
                onStreamReceived(it)
                if (!it.isExpired()) {
                    // Writing the expired copy back triggers the observer again, but the handlers
                    // skip expired streams, so each event acts once.
                    streamReceived.value = it.setExpired(true)
                }
            }
            streamDropped.observe(this@TeleconferenceActivity) {
                onStreamDropped(it)
                if (!it.isExpired()) {
                    streamDropped.value = it.setExpired(true)
                }
            }
            userPing.observe(this@TeleconferenceActivity) {
                Log.e(TAG, "receive ping from $it")
            }

        }
    }

    /**
     * Members plus the current user without duplicates, e.g. members [7, 9] and me 5 give [7, 9,
     * 5]; members [5, 7] give [5, 7].
     */
    private fun videoMembers() = members.map { it.getMemberId() }.plus(currentUserId).distinct()

    private fun startVideos() {
        L.d(TAG, " startVideos: ")
        // The caller's stream goes first so it takes the main view while the subscriber list is
        // still empty.
        showVideoStream(fromUserId)
        members.forEach {
            if (it.getMemberId() != currentUserId && it.getMemberId() != fromUserId) {
                showVideoStream(it.memberId)
            }
        }
    }

    private fun showVideoStream(memberId: Long) {
        L.d(TAG, " showVideoStream: $memberId")
        // Only streams the view model already knows are shown; later ones arrive through
        // streamReceived.
        val stream = viewModel.getStream(memberId)
        if(stream != null){
            showVideoStream(stream, memberId)
        } else {
            Log.e(TAG, "Can't find stream for user $memberId")
        }
    }

    private fun startTimer() {
        L.d(TAG, "Start conference timer.")
        binding.title.visibility = View.GONE
        binding.timer.visibility = View.VISIBLE
        timer = Timer()
        // First tick after 100 ms, then every 200 ms on the timer thread; VideoTimer posts the
        // text to the UI thread.
        timer?.schedule(VideoTimer(), 100, 200)
    }

    private fun initializePublisher() {
        publisher = Publisher.Builder(this).build()
        publisher?.setPublisherListener(this)
        publisher?.setPublishAudio(microphoneOn)
        publisher?.renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
        if (isIncomingVideo) {
            startVideos()
        } else {
            // For outgoing calls the user sees their own camera full screen until the first remote
            // stream replaces it in setupMainView.
            publisher?.view?.let { binding.cameraPreview.addView(it) }
            binding.info.setText(R.string.Connecting___)
        }

        session?.publish(publisher)
        // The start signal and the observers run after the current UI pass, once publish has been
        // called.
        binding.root.post {
            viewModel.sendStartVideoSignal(videoMembers())
            bindViewModel()
        }
    }

    private fun logError(opentokError: OpentokError) {
        Log.e(TAG, "Error Domain: " + opentokError.errorDomain.name)
        Log.e(TAG, "Error Code: " + opentokError.errorCode.name)
    }

    /**
     * Detaches the view, unsubscribes and destroys the first matching subscriber; breaking right
     * after the remove avoids iterating a changed list.
     */
    private fun unsubscribeUser(userId: Long){
        loop@ for (m in subscribers) {
            if (userId == m.getUserId()) {
                (m.getSubscriber().view.parent as ViewGroup?)?.removeView(m.getSubscriber().view)
                session?.unsubscribe(m.getSubscriber())
                m.getSubscriber().destroy()
                subscribers.remove(m)
                break@loop
            }
        }
    }

    private fun cancelVideo(userId: Long) {
        val subscriberModel = SubscriberModel(userId, null)
        // && binds tighter than ||, so the else branch runs only when the caller is leaving while
        // still subscribed. Example: fromUserId 7, subscribers [7, 9]: dropping 9 removes it and
        // the call goes on with 7; dropping 7 ends the call.
        if (userId != fromUserId && subscribers.isNotEmpty() || !subscribers.contains(subscriberModel)) {
            // Ids of 0 or less, such as the -1 default from CancelReceiver, remove nothing.
            if (userId > 0L && subscribers.contains(subscriberModel)){
                unsubscribeUser(userId)
                subscribers.remove(subscriberModel)
                if(subscribers.isEmpty()){
                    finish()
                }
                if(subscribers.size == 1){
                    // One subscriber left that is the current user means no remote party remains.
                    if(subscribers.any { it.getUserId() == currentUserId }){
                        finish()
                    }
                }
            }
        } else {
            finish()
        }
        // Recomputed so the receivers see the count after removal.
        callState = when (subscribers.size) {
            0 -> CallState.CALLING
            1 -> CallState.IN_PROGRESS
            else -> CallState.IN_PROGRESS
        }
    }

    private fun showVideoStream(stream: Stream, userId: Long) {
        L.d(TAG, "showVideoStream userId: $userId Subscribers count${subscribers.size}")
        // A user already subscribed is not subscribed again.
        if (subscribers.contains(SubscriberModel(userId, null))) {
            return
        }
        val subscriber = Subscriber.Builder(this, stream).build().apply {
            renderer?.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL)
            setSubscriberListener(this@TeleconferenceActivity)
        }
        val v = subscriber.view as GLSurfaceView

        // The count before adding picks the slot: 0 main view, 1 second preview, 2 third preview.
        when (subscribers.size) {
            0 -> setupMainView(subscriber, v)
            1 -> setupBottomPreview(subscriber, v, binding.secondSubscriber)
            2 -> setupBottomPreview(subscriber, v, binding.thirdSubscriber)
        }

        // Added after placement so the size used above reflects the earlier subscribers.
        subscribers.add(SubscriberModel(userId, subscriber))

        // No subscriber counts as CALLING and one or more as IN_PROGRESS. The receivers below act
        // on this value.
        callState = when (subscribers.size) {
            0 -> CallState.CALLING
            1 -> CallState.IN_PROGRESS
            else -> CallState.IN_PROGRESS
        }
    }

    private fun setupBottomPreview(subscriber: Subscriber, v: GLSurfaceView, preview: FrameLayout) {
        session?.subscribe(subscriber)
        preview.visibility = View.VISIBLE
        // Draws the preview's GL surface above the main video surface.
        v.setZOrderOnTop(true)
        preview.addView(v)
    }

    private fun setupMainView(subscriber: Subscriber, v: GLSurfaceView){
        // Clears the local preview that outgoing calls placed there.
        binding.cameraPreview.removeAllViews()
        session?.subscribe(subscriber)
        binding.cameraPreview.addView(v)

        binding.publisher.visibility = View.VISIBLE
        (publisher?.view?.parent as ViewGroup?)?.removeAllViews()
        publisher?.view?.let {
            (it as? GLSurfaceView)?.setZOrderOnTop(true)
            binding.publisher.addView(it)
        }

        binding.avatar.visibility = View.GONE
        binding.info.visibility = View.GONE

        // The first remote stream is what marks the call started: timer, view model notice and
        // progress reports begin here.
        startTimer()
        viewModel.onTeleconferenceStarted()
        startSendProgress()
    }

    private fun exitWithMessage(textView: TextView, @StringRes message: Int) {
        textView.setText(message)
        // Leaves the message visible for 2 seconds before closing.
        textView.postDelayed({ finish() }, TimeUnit.SECONDS.toMillis(2))
    }

    override fun onBackPressed() {
        //don't allow the user to leave the video with back button.
    }

    private inner class SendProgress : Runnable {
        override fun run() {
            // Reports progress, then reposts itself every 30 seconds until stopSendProgress
            // removes it; the first run comes 30 seconds after start.
            viewModel.onTeleconferenceProgress()
            binding.root.postDelayed(this, SEND_PROGRESS_INTERVAL)
        }
    }

    private fun startSendProgress() {
        binding.root.postDelayed(sendProgressTask, SEND_PROGRESS_INTERVAL)
    }

    private fun stopSendProgress() {
        binding.root.removeCallbacks(sendProgressTask)
    }

    private inner class CancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.d(TAG, "Receive cancel video broadcast.")
            // Before anyone joins, a cancel closes the screen; during a call it drops only the
            // named user, and a missing id (-1) drops no one.
            if (callState == CallState.CALLING) {
                exitWithMessage(binding.info, R.string.User_s_canceled_this_call)
            } else if(callState == CallState.IN_PROGRESS){
                val id = intent.getLongExtra("video_conference_user_id", -1)
                cancelVideo(id)
            }
        }
    }

    private inner class BusyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.d(TAG, "Receive cancel video broadcast.")
            // A busy signal is ignored once the call is in progress.
            if (callState == CallState.CALLING) {
                exitWithMessage(binding.info, R.string.Users_now_busy)
            }
        }
    }

    private inner class VideoTimer : TimerTask() {
        /**
         * Fixed when startTimer builds the task, so the timer counts from the first remote stream.
         */
        private val startTime = System.currentTimeMillis()

        override fun run() {
            val time = ((System.currentTimeMillis() - startTime)/1000).toInt()
            val minutes = time / 60
            val seconds = time % 60
            // Example: 125 seconds elapsed gives 2 minutes and 5 seconds, shown as "2:05".
            val text = String.format(Locale.US, "%d:%02d", minutes, seconds)
            runOnUiThread { binding.timer.text = text }
        }
    }

    companion object {

        /**
         * Also the prefix of every extra key below.
         */
        val TAG: String = TeleconferenceActivity::class.java.simpleName

        private val EXTRA_MEMBERS = TAG + "#members"
        private val EXTRA_IS_INCOMING_VIDEO = TAG + "#is_incoming_video"
        private val EXTRA_FROM_ID = TAG + "#from_id"
        private val EXTRA_APPOINTMENT_ID = TAG + "#APPOINTMENT_ID"
        private val REQUEST_PERMISSIONS = 0

        @JvmStatic
        fun open(context: Context, members: ConferenceMembers, appointmentId: String) {
            if(SettingsDao.getSettings().isVideoConferences()) {
                val intent = Intent(context, TeleconferenceActivity::class.java)
                intent.putExtra(EXTRA_MEMBERS, members as Serializable)
                intent.putExtra(EXTRA_IS_INCOMING_VIDEO, false)
                intent.putExtra(EXTRA_APPOINTMENT_ID, appointmentId)
                context.startActivity(intent)
            } else {
                TariffUtils.showUpdateDialog(context as Activity)
            }
        }

        @JvmStatic
        fun open(context: Context, members: ConferenceMembers, fromUserId: Long) {
            if(SettingsDao.getSettings().isVideoConferences()) {
                val intent = Intent(context, TeleconferenceActivity::class.java)
                intent.putExtra(EXTRA_MEMBERS, members as Serializable)
                intent.putExtra(EXTRA_IS_INCOMING_VIDEO, true)
                intent.putExtra(EXTRA_FROM_ID, fromUserId)
                context.startActivity(intent)
            } else {
                TariffUtils.showUpdateDialog(context as Activity)
            }
        }

        /**
         * Camera and microphone are checked and requested together.
         */
        private val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }
}
