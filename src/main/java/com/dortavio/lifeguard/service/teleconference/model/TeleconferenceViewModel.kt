/*
 * Keeps one OpenTok session for the signed-in user and acts as its session, signal and connection
 * listener. init stores the user, registers forever-observers and connects. Each session value
 * posted to the session LiveData gets the session and signal listeners through onSessionChanged,
 * while reconnect sets the connection listener. Connection data is split to get user ids, which
 * key the connections in membersConnections and onlineUsers and the streams in videoConnection.
 * Signals carry video requests, cancels, busy and in-progress pings, the chat guid and chat
 * messages. Start, progress and end of a teleconference for appointmentId are reported through
 * RestClient, gated by counterStarted.
 */
package com.dortavio.lifeguard.service.teleconference.model

import android.app.Application
import android.content.Intent
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.Notifications
import com.dortavio.lifeguard.db.dao.SettingsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.UserInfo
import com.dortavio.lifeguard.event.inbox.UpdateInboxEvent
import com.dortavio.lifeguard.event.inbox.chat.ReceiveMessageEvent
import com.dortavio.lifeguard.event.inbox.chat.SendMessageEvent
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMember
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMembers
import com.dortavio.lifeguard.utils.L
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.webapi.EmptyCallback
import com.dortavio.lifeguard.webapi.service.RestClient
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Session
import com.opentok.android.Stream
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus

/**
 * The declineVideo and sendMessage LiveData act as inputs: values posted to them are routed by the
 * observers set in bindObservers to declineVideo(List) and onSendMessage.
 */
class TeleconferenceViewModel(
   application: Application
) :
   AndroidViewModel(application),
   Session.SessionListener,
   Session.SignalListener,
   Session.ConnectionListener {

   companion object {
      // Positions inside the connection data, split by the user's TokBox data separator
      private const val DATA_USER_ID_INDEX = 0
      private const val DATA_USERNAME_BASE64_INDEX = 1
      private const val DATA_AVATAR_URL_INDEX = 2
      val TAG: String = TeleconferenceViewModel::class.java.simpleName

      /**
       * LiveData.setValue must run on the main thread, so the online-user set is only updated
       * inside runnables posted here.
       */
      private fun doOnUiThread(r: Runnable) {
         Handler(Looper.getMainLooper()).post(r)
      }
   }

   /**
    * Stays null until init; reconnect does nothing while it is null, and the methods that use me!!
    * need init to have run first.
    */
   private var me: UserInfo? = null
   var appointmentId: String? = null
   /**
    * Set by onTeleconferenceStarted and cleared by onTeleconferenceEnded, so a second end call
    * does not reach the server until a new start.
    */
   var counterStarted = false

   /**
    * Last value of a "chat_guid" signal; incoming chat messages are ignored until one has arrived.
    */
   private var guid: String? = null
   /**
    * Latest connection per user id, filled from onConnectionCreated; every outgoing signal looks
    * its target up here, so users not in it are skipped.
    */
   var membersConnections: MutableMap<Long, Connection> = ConcurrentHashMap()
   val onlineUsers = MutableLiveData<MutableSet<OnlineUser>>()
   /**
    * Streams keyed by user id, so a second stream from the same user replaces the first.
    */
   private var videoConnection: MutableMap<Long, Stream> = ConcurrentHashMap()
   /**
    * Members named by the last "chat_video" signals; onStreamReceived uses them to decide between
    * showing the request dialog and answering busy.
    */
   private val videoMembers = mutableListOf<ConferenceMember>()
   var videoInProgress = false

   val session = MutableLiveData<Session>()

   val receiveMessage = MutableLiveData<ReceiveMessageEvent>()
   val sendMessage = MutableLiveData<SendMessageEvent>()
   val streamReceived = MutableLiveData<VideoStream>()
   val streamDropped = MutableLiveData<VideoStream>()
   val userPing = MutableLiveData<Long>()
   val declineVideo = MutableLiveData<List<Long>>()

   /**
    * Observers are registered before reconnect so that the session it posts reaches
    * onSessionChanged and gets its listeners; observeForever must be called on the main thread.
    */
   fun init(userInfo: UserInfo?) {
      me = userInfo
      bindObservers()
      reconnect()
   }

   /**
    * Reuses the session held in the LiveData: builds and connects one if none exists, reconnects
    * it if it has no connection id, and otherwise leaves it connected. Returns without posting
    * when there is no user, no network or no token.
    */
   fun reconnect() {
      if (me == null || NetUtils.isNetworkConnected().not()) {
         return
      }

      var newSession = session.value
      try {
         val token = me?.tokBoxToken ?: return

         if (newSession == null) {
            val me = me ?: return
            val apiKey = me.tokBoxApiKey ?: return
            val sessionId = me.tokBoxSessionId ?: return
            newSession = Session
               .Builder(
                  getApplication(),
                  apiKey.toString(),
                  sessionId
               )
               .build()
            newSession.connect(token)
         } else {
            if (newSession.connection.connectionId == null) {
               newSession.disconnect()
               newSession.connect(token)
            }
         }
         if (newSession != null) {
            newSession.setConnectionListener(this)
         }

         L.e(
            TAG,
            "Session connection ${newSession?.connection?.connectionId}"
         )
      } catch (ex: java.lang.Exception) {
         // After an exception, whatever newSession holds, possibly null, is still posted below.
         L.e(TAG, "Error while trying to connect")
      }

      // Posting even an unchanged session runs onSessionChanged again, which reattaches the
      // session and signal listeners.
      session.postValue(newSession)
   }

   fun getStream(id: Long): Stream? {
      return videoConnection.get(id)
   }

   /**
    * Each member gets the other ids, comma-joined: for [1, 2, 3], user 2 receives "1,3" and user 3
    * receives "1,2". Members without a known connection get nothing.
    */
   fun sendStartVideoSignal(memberIds: List<Long>) {
      val session = session.value ?: return
      memberIds.forEach { id ->
         val connection = membersConnections[id] ?: return@forEach
         session.sendSignal(
            "chat_video", memberIds.toMutableList().minus(id).joinToString(","), connection
         )
      }
   }

   private fun addVideoStream(videoStream: VideoStream) {
      videoConnection.put(videoStream.userId, videoStream.stream)
      streamReceived.postValue(videoStream)
   }

   private fun removeVideoStream(videoStream: VideoStream) {
      L.e(TAG, "removeVideoStream userId ${videoStream.userId}")
      videoConnection.remove(videoStream.userId)
      streamDropped.postValue(videoStream)
   }

   /**
    * The connection map is updated at once on the calling thread; the set is updated on the main
    * thread, where removing first replaces any entry the set treats as equal with the new
    * instance.
    */
   fun addOnlineUser(onlineUser: OnlineUser) {
      L.e(TAG, "addOnlineUser $onlineUser")
      membersConnections.put(onlineUser.userId, onlineUser.connection)
      doOnUiThread {
         val users = (onlineUsers.value ?: mutableSetOf())
         users.remove(onlineUser)
         users.add(onlineUser)

         onlineUsers.value = users

         destroyMySessionIfItsMe(onlineUser)
      }
   }

   /**
    * The set is read and changed inside the main-thread runnable; the new value is then posted.
    */
   fun removeOnlineUser(onlineUser: OnlineUser) {
      L.e(TAG, "removeOnlineUser $onlineUser")
      membersConnections.remove(onlineUser.userId)
      doOnUiThread {
         val users = onlineUsers.value ?: mutableSetOf()
         users.remove(onlineUser)
         onlineUsers.postValue(users)
      }
   }

   /**
    * Reads the current set; false when it has never been set.
    */
   fun isUserOnline(userId: Long): Boolean {
      return onlineUsers.value?.any { it.userId == userId } ?: false
   }

   // Drops the local session when the current user shows up on another connection
   private fun destroyMySessionIfItsMe(onlineUser: OnlineUser) {
      // Only a connection carrying the current user's own id, but a different connection id than
      // this session's, leads to dropping the session.
      if (onlineUser.userId != me!!.userId) return
      val connectionId = onlineUser.connection.connectionId ?: return
      val myConnectionId = session.value?.connection?.connectionId ?: return
      if (myConnectionId == connectionId) return
      destructMySession()
   }

   /**
    * Detaches all listeners and forgets the session without disconnecting it, then empties the
    * connection and stream maps and posts an empty online set.
    */
   private fun destructMySession() {
      L.e(TAG, "destructMySession ")
      val session = session.value ?: return
      session.setSessionListener(null)
      session.setConnectionListener(null)
      session.setSignalListener(null)

      this.session.postValue(null)
      membersConnections.clear()
      videoConnection.clear()
      onlineUsers.postValue(HashSet())
   }

   /**
    * The user id comes from the first token of the connection data.
    */
   override fun onConnectionCreated(sessionRoom: Session, userConnection: Connection) {
      val userId = parseConnection(userConnection)
      addOnlineUser(
         OnlineUser(
            userId, userConnection, sessionRoom
         )
      )

      Log.d(TAG, "Connected: ${userConnection.data}")
   }

   /**
    * When the destroyed connection belongs to the current user, listeners are detached from the
    * current session, which stays in the LiveData.
    */
   override fun onConnectionDestroyed(sessionRoom: Session, userConnection: Connection) {
      Log.d(TAG, "Connection destroyed: ${userConnection.data}")

      val userId = parseConnection(userConnection)
      removeOnlineUser(OnlineUser(userId, userConnection, sessionRoom))

      if (me?.userId != userId) return
      session.value?.let { session ->
         session.setSessionListener(null)
         session.setConnectionListener(null)
         session.setSignalListener(null)
      }
   }

   /**
    * With separator ";" and data "42;abc;pic", returns ["42", "abc", "pic"].
    */
   fun getSplitConnectionData(userConnection: Connection): Array<String> {
      return userConnection.data.split(me!!.tokBoxDataSeparator).toTypedArray()
   }

   /**
    * Throws NumberFormatException when the first token is not a number.
    */
   fun parseConnection(connection: Connection): Long {
      return getSplitConnectionData(connection)[DATA_USER_ID_INDEX].toLong()
   }

   /**
    * Does nothing unless the app session is active and this session has a connection id. Members
    * without a known connection are left out of the dialog.
    */
   fun showVideoRequest(members: LongArray, fromUserId: Long) {
      if (!App.getSession().isActive) {
         return
      }

      session.value?.connection?.connectionId ?: return

      val conferenceMembers = mutableListOf<ConferenceMember>()

      members.forEach { memberId ->
         val c = membersConnections[memberId] ?: return@forEach

         val conferenceMember = createConferenceMember(c.data)
         conferenceMembers.add(conferenceMember)
      }

      (getApplication() as App).showVideoRequestDialog(
         ConferenceMembers(conferenceMembers),
         fromUserId
      )
      videoInProgress = true
   }

   /**
    * Pauses and disconnects the current session, then posts null so later calls see no session.
    */
   fun stop() {
      val session = session.value ?: return

      session.onPause()
      session.disconnect()

      this.session.postValue(null)
   }

   /**
    * A null session is ignored.
    */
   private fun onSessionChanged(session: Session?) {
      session ?: return

      session.setSessionListener(this)
      session.setSignalListener(this)
   }

   private fun bindObservers() {
      session.observeForever { onSessionChanged(it) }
      declineVideo.observeForever { memberIds -> declineVideo(memberIds) }
      sendMessage.observeForever { sendMessageEvent -> onSendMessage(sendMessageEvent) }
   }


   /*-- Session listener --*/
   override fun onConnected(sessionRoom: Session) {
      L.d(TAG, "TokBox session connected.")
   }

   override fun onDisconnected(sessionRoom: Session) {
      L.d(TAG, "TokBox session disconnected.")
   }

   /**
    * The stream is stored and published before the settings check, so it stays in videoConnection
    * even when the call is declined.
    */
   override fun onStreamReceived(sessionRoom: Session, stream: Stream) {
      if (!App.getSession().isActive) {
         return
      }

      val connection = stream.connection
      val userId = parseConnection(connection)
      val videoStream = VideoStream(sessionRoom, stream, userId)
      addVideoStream(videoStream)

      // Missing settings count as video conferences enabled.
      val isVideoConferenceEnabled = SettingsDao.getSettings()?.isVideoConferences ?: true

      // Non-doctors with video conferences disabled cancel every stored stream and dismiss the
      // dialog.
      if (
      !UserDao.amIDoctor() && !isVideoConferenceEnabled
      ) {
         declineVideo(true)
         return
      }

      // A pending "chat_video" member list with no call in progress shows the request dialog with
      // the sender as caller, then clears the list and marks the call as in progress.
      if (videoMembers.isNotEmpty() && !videoInProgress) {
         (getApplication() as App).showVideoRequestDialog(
            ConferenceMembers(videoMembers),
            userId
         )
         videoMembers.clear()
         videoInProgress = true
      } else {
         // Otherwise a sender missing from videoMembers, compared as a member with only its id
         // set, gets a busy signal and a toast.
         if (!videoMembers.contains(
               ConferenceMember(userId, "", "")
            )
         ) {
            val connection = stream.connection
            sendBusy(connection)
            Toast.makeText(
               getApplication<Application>(),
               "User call rejected: $userId",
               Toast.LENGTH_LONG
            ).show()
         }
      }
   }

   private fun sendBusy(connection: Connection) {
      val session = session.value ?: return
      session.sendSignal("chat_video_busy", "", connection)
   }

   /**
    * Mirrors onStreamReceived: the user id from the stream's connection selects the map entry to
    * remove.
    */
   override fun onStreamDropped(sessionRoom: Session, stream: Stream) {
      if (!App.getSession().isActive) {
         return
      }

      val connection = stream.connection
      val userId = parseConnection(connection)
      val videoStream = VideoStream(sessionRoom, stream, userId)
      removeVideoStream(videoStream)
      Log.e(TAG, "Stream Dropped from $userId user id.")
   }

   /**
    * Tries one reconnect a second later on the main thread, only if the app session is still
    * active and the network is up.
    */
   override fun onError(sessionRoom: Session, opentokError: OpentokError) {
      L.d(TAG, "TokBox session error ${opentokError.message}")
      val handler = Handler(Looper.getMainLooper())
      handler.postDelayed({
         if (App.getSession().isActive && NetUtils.isNetworkConnected()) {
            reconnect()
         }
      }, 1000)
   }


   /*-- Signal listener --*/
   override fun onSignalReceived(
      sessionRoom: Session,
      type: String,
      data: String,
      userConnection: Connection
   ) {
      if (!App.getSession().isActive) {
         return
      }
      when (type) {
         "chat_video_cancel" -> {
            // The cancelling user is taken from the sender's connection data; the signal data is
            // not read.
            val splitConnectionData = getSplitConnectionData(userConnection)
            val userId = splitConnectionData[DATA_USER_ID_INDEX].toLong()
            cancelVideo(userId)
            return
         }
         "chat_video" -> {
            // The data is a comma-separated list of the other member ids, as sent by
            // sendStartVideoSignal.
            saveVideoMemberData(data)
            return
         }
         "chat_video_in_progress" -> {
            receiveProgressSignal(userConnection)
            return
         }

         "chat_video_busy" -> {
            receiveBusySignal()
            return
         }

         "chat_message", "chat_message_image", "chat_message_video", "chat_message_location" -> {
            // Messages arriving before any "chat_guid" signal are dropped; once set, the guid is
            // attached to every later message event.
            if (guid != null) {
               receiveMessage.postValue(
                  ReceiveMessageEvent(guid!!, type, data, userConnection)
               )

               updateInbox()
            }
         }

         "chat_guid" -> {
            guid = data
            return
         }
         else -> {
            return
         }
      }
   }

   /**
    * Broadcasts locally with no extras.
    */
   private fun receiveBusySignal() {
      val intent = Intent("video_conference_busy")
      LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)
   }

   private fun receiveProgressSignal(userConnection: Connection) {
      val userId = parseConnection(userConnection)
      userPing.postValue(userId)
   }

   /**
    * The guid is signalled before the message because the receiver drops chat messages until it
    * knows a guid.
    */
   fun onSendMessage(event: SendMessageEvent) {
      if (!App.getSession().isActive) {
         return
      }

      val userId = event.userId
      val connection = membersConnections[userId] ?: return
      val session = session.value ?: return
      session.sendSignal("chat_guid", event.guid, connection)
      session.sendSignal(event.type, event.message, connection)
   }

   /**
    * Sends a cancel to the connection behind every stored stream, then broadcasts a dismiss with a
    * null user id.
    */
   private fun declineVideo(b: Boolean?) {
      val session = session.value ?: return
      videoConnection.forEach {
         val connection = it.value.connection
         session.sendSignal("chat_video_cancel", "", connection)
      }
      sendDismissVideoDialog(null)
   }

   /**
    * Unlike the stream-based variant, this also clears the pending members, the stored streams and
    * the in-progress flag.
    */
   fun declineVideo(memberIds: List<Long>) {
      val session = session.value ?: return
      memberIds.forEach { id ->
         val connection = membersConnections[id] ?: return@forEach
         session.sendSignal("chat_video_cancel", "", connection)
      }
      sendDismissVideoDialog(null)
      clearVideoMemberData()
   }

   /**
    * Besides signalling the user, posts the id locally to userPing; unknown users are skipped
    * entirely.
    */
   fun sendPing(userId: Long) {
      val connection = membersConnections.get(userId) ?: return
      sendPing(connection)
      userPing.postValue(userId)
   }

   fun sendPing(connection: Connection) {
      val session = session.value ?: return
      session.sendSignal("chat_video_in_progress", "", connection)
   }

   private fun cancelVideo(userId: Long) {
      sendDismissVideoDialog(userId)

      clearVideoMemberData()
   }


   /**
    * Resets all video call state together so a later stream starts a fresh request.
    */
   private fun clearVideoMemberData() {
      videoMembers.clear()
      videoConnection.clear()
      videoInProgress = false
   }

   /**
    * The user id extra is null when no single user is meant; videoInProgress is cleared on every
    * dismiss.
    */
   private fun sendDismissVideoDialog(userId: Long?) {
      val intent = Intent("video_conference_cancel")
      intent.putExtra("video_conference_user_id", userId as Serializable?)
      LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(intent)

      videoInProgress = false
   }

   /**
    * "5, x,7" adds members 5 and 7 and skips "x"; ids without a known connection are skipped too.
    * Members are appended, so the same id can be added more than once.
    */
   private fun saveVideoMemberData(message: String) {
      val ids = message.split(",")
      for (id in ids) {
         val userId = id.trim().toLongOrNull() ?: continue

         val c = membersConnections[userId] ?: continue
         val conferenceMember = createConferenceMember(c.data)
         videoMembers.add(conferenceMember)
      }
   }

   // Connection data holds the user id, the Base64 encoded user name and the avatar url
   private fun createConferenceMember(connectionData: String): ConferenceMember {
      // Expects at least three tokens; fewer makes the index lookups throw. The name token is
      // Base64-decoded into a String.
      val tokens = connectionData.split(me!!.tokBoxDataSeparator).toTypedArray()
      return ConferenceMember().apply {
         memberId = tokens[DATA_USER_ID_INDEX].toLong()
         val decodedName = String(Base64.decode(tokens[DATA_USERNAME_BASE64_INDEX].toByteArray(),
            Base64.DEFAULT))
         L.d(TAG, "Decode name $decodedName")
         name = decodedName
         avatarUrl = tokens[DATA_AVATAR_URL_INDEX]
      }
   }

   /**
    * getRingtone can return null, so the sound only plays when a ringtone was found.
    */
   private fun updateInbox() {
      EventBus.getDefault().post(UpdateInboxEvent(UpdateInboxEvent.SYNC_UPDATE))

      val notification = RingtoneManager.getRingtone(
         getApplication(),
         Notifications.defaultSoundUri
      )
      notification?.play()
   }

   fun onTeleconferenceStarted() {
      // The flag is set before the appointment check, so end and progress calls stay enabled even
      // when no request is sent.
      counterStarted = true
      val appointmentId = appointmentId ?: return
      RestClient.enqueue(
         this,
         RestClient.service.onTeleconferenceStarted(appointmentId),
         EmptyCallback()
      )
   }

   /**
    * Clears the flag before the appointment check, so the end is reported at most once per start.
    */
   fun onTeleconferenceEnded() {
      if (!counterStarted) return
      counterStarted = false
      val appointmentId = appointmentId ?: return
      RestClient.enqueue(
         this,
         RestClient.service.onTeleconferenceEnded(appointmentId),
         EmptyCallback()
      )
   }

   /**
    * Leaves counterStarted unchanged, so it can be reported any number of times between start and
    * end.
    */
   fun onTeleconferenceProgress() {
      if (!counterStarted) return
      val appointmentId = appointmentId ?: return
      RestClient.enqueue(
         this,
         RestClient.service.onTeleconferenceProgress(appointmentId),
         EmptyCallback()
      )
   }
}
