/*
 * Shows one chat conversation (direct, group, team or triage), loads it from the server or the
 * local ChatDao, sends text, location, image and video messages, and shows incoming real-time
 * messages. onCreate reads the intent extras into the fields and seeds chatUsers. onResume then
 * loads the chat in one of two ways: findChatDataRequest looks it up by its participants when
 * groupGuid is unknown, and fetchChatData loads it by groupGuid. Server data is saved through
 * ChatDao, read back by buildChat and drawn by initChatUI. A sent message is shown at once as a
 * local preview and then posted over REST. On success, onMessageSent posts one teleconference
 * event per recipient and reloads the chat. Incoming events come through the teleconference view
 * model and are appended as previews. The mutable fields groupGuid, readOnly, chatUsers and
 * messagesRequestInProgress are shared by the lifecycle methods, the REST callbacks and the Async
 * callbacks.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.github.drjacky.imagepicker.ImagePicker
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.permission.RxPermissions
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.ActivityChatBinding
import com.dortavio.lifeguard.db.dao.ChatDao
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Chat
import com.dortavio.lifeguard.db.model.Message
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.db.model.UserInfo
import com.dortavio.lifeguard.event.inbox.chat.ReceiveMessageEvent
import com.dortavio.lifeguard.event.inbox.chat.SendMessageEvent
import com.dortavio.lifeguard.model.ListLong
import com.dortavio.lifeguard.model.MemberModel
import com.dortavio.lifeguard.service.teleconference.model.TeleconferenceViewModel
import com.dortavio.lifeguard.ui.general.ViewImageActivity
import com.dortavio.lifeguard.ui.main.circleofcare.MemberListDialog
import com.dortavio.lifeguard.ui.main.inbox.chat.adapter.ChatAdapter
import com.dortavio.lifeguard.ui.main.inbox.chat.adapter.ChatLayoutManager
import com.dortavio.lifeguard.ui.main.inbox.chat.adapter.ChatSectionDecorator
import com.dortavio.lifeguard.ui.main.inbox.chat.model.ChatMessage
import com.dortavio.lifeguard.ui.main.inbox.chat.model.ChatMessageType
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException
import com.dortavio.lifeguard.utils.Analytic
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.InboxUtils
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.Permissions
import com.dortavio.lifeguard.utils.Texts
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UriUtils
import com.dortavio.lifeguard.webapi.request.model.SendMessageJson
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.ChatDataJson
import com.dortavio.lifeguard.webapi.response.ChatResponse
import com.dortavio.lifeguard.webapi.response.MessageSent
import com.dortavio.lifeguard.webapi.response.SendMessageResp
import com.dortavio.lifeguard.webapi.response.general.ChatUser
import com.dortavio.lifeguard.webapi.service.RestClient
import io.nlopez.smartlocation.SmartLocation
import java.io.Serializable
import java.util.Locale
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatActivity : FlavourActivity() {

    /**
     * lateinit, so it must be assigned by setContentView in onCreate before any method touches a
     * view. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChatBinding
    /**
     * Assigned at the end of onCreate and first read in onStart, which runs later. Its sendMessage
     * LiveData carries outgoing real-time events, and its receiveMessage LiveData carries incoming
     * ones.
     */
    private lateinit var teleconferenceVM: TeleconferenceViewModel

    /**
     * Written by onChatReceived and by the callback in setupReadOnly. setupInputContainer and
     * addRecipients read it to block input and adding people.
     */
    @Volatile
    private var readOnly: Boolean = false
    /**
     * Null for a conversation the server has not created yet. It is filled from the intent extra,
     * from onChatReceived, or from the first sent message in postMessage. onReceiveMessage also
     * compares it with each event's guid.
     */
    @Volatile
    private var groupGuid: String? = null
    /**
     * A non-null value makes this a team chat. It comes from the intent and is then overwritten by
     * chat.teamId each time buildChat has a stored chat.
     */
    private var teamId: Long? = null
    private var name: String? = null
    /**
     * Only set from a stored chat in buildChat. It selects the triage branch of
     * setupActionBarTitle.
     */
    private var isTriage: Boolean = false
    /**
     * Set by both chat requests. onMessageSent checks it so it does not start another load while
     * one is pending.
     */
    private var messagesRequestInProgress = false
    /**
     * Comes from the intent or, if absent, from findDependentId. It is excluded from recipients
     * and sent with every request.
     */
    private var dependentId: Long? = null
    /**
     * The stored chat's dependent. dependentTitle falls back to it when dependentId has no
     * matching user.
     */
    private var aboutDependentId: Long? = null
    /**
     * For team chats this id is the only entry of submitToUserIds, and teamPatientTitle uses it
     * for the subtitle.
     */
    private var teamPatientId: Long? = null

    /**
     * Captured once from the session when the activity is constructed. onReceiveMessage instead
     * reloads the user from UserDao to get the separator it needs.
     */
    private val me: UserInfo = App.getSession().me
    /**
     * Filled from the intent, from the server's user lists and from the recipient picker. Nothing
     * in this class removes an entry.
     */
    private val chatUsers: MutableSet<ChatUser> = HashSet()
    /**
     * Created in onCreate. takeVideo uses it to ask for the camera permissions.
     */
    var rxPermissions: RxPermissions? = null

    private val isTeamChat: Boolean
        get() = teamId != null

    /**
     * Filters out off-duty users, me and the dependent. Example: chatUsers with ids 1 (me), 5
     * (dependent), 7 (on duty) and 9 (off duty) gives [7]. An empty result makes
     * setupInputContainer cover the input.
     */
    private val recipientsIds: List<Long>
        get() = chatUsers.filter { it.isOffDuty.not() }
            .map { it.userId }
            .filter { it != me.userId }
            .filter { it != dependentId }

    /**
     * A team chat submits only to the team patient, and gives null when teamPatientId is absent.
     * Any other chat submits to recipientsIds.
     */
    private val submitToUserIds: List<Long>?
        get() = when {
            isTeamChat -> teamPatientId?.let { listOf(it) }
            else -> recipientsIds
        }

    /**
     * Unlike recipientsIds, this keeps me and off-duty users. It is used both to look up the chat
     * and to accept incoming events.
     */
    private val chatUserIds: List<Long>
        get() = chatUsers.map { it.userId }

    /**
     * Does its steps in order: it binds the layout, reads the extras, seeds chatUsers, draws the
     * bar and marks any opening notification as read. Loading the chat is left to onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)

        rxPermissions = RxPermissions(this)
        groupGuid = intent.getStringExtra(EXTRA_GROUP_GUID)
        // getSerializableExtra returns null for a missing extra, so these fields stay null when
        // the caller did not supply them.
        dependentId = intent.getSerializableExtra(EXTRA_DEPENDENT_ID) as Long?
        teamId = intent.getSerializableExtra("TEAM_ID_KEY") as Long?
        teamPatientId = intent.getSerializableExtra("TEAM_USER_KEY") as Long?
        name = intent.getStringExtra("TEAM_NAME_KEY")

        // 0 is the default for a missing extra, so only a positive id triggers a member lookup.
        val userId = intent.getLongExtra("USER_ID_KEY", 0)
        var user = intent.getSerializableExtra(EXTRA_USER) as ChatUser?

        if (user != null || userId > 0) {
            if (user == null) {
                // createUser returns null for an id that MemberDao does not know, and then no user
                // is added.
                user = createUser(userId)
            }
            if (user != null) {
                chatUsers.add(user)
            }
        }
        // Adding me means chatUserIds always holds my own id. The recipient filters remove it
        // again.
        addMeToChatUsers()

        setupActionBar()
        doReadRequest()
        Analytic.logCustom("eventChat")

        teleconferenceVM = App.getTeleconferenceManager().viewModel
    }

    override fun onStart() {
        super.onStart()
        // LiveData keeps an observer until the owner is destroyed, so without this removal each
        // onStart after an onStop would add one more observer and deliver every message again.
        teleconferenceVM.receiveMessage.removeObservers(this)
        teleconferenceVM.receiveMessage.observe(this) { onReceiveMessage(it) }
    }

    /**
     * Reloads the conversation on every resume. With no groupGuid, it looks the chat up by
     * participants only when there is someone to talk to or it is a team chat. Otherwise nothing
     * is loaded and no adapter is installed.
     */
    override fun onResume() {
        super.onResume()
        val groupGuid = this.groupGuid
        if (groupGuid == null) {
            if (recipientsIds.isNotEmpty() || isTeamChat)
                findChatDataRequest(chatUserIds)
        } else {
            fetchChatData()
        }

        // Reflects the state known so far. Later callbacks call setupInputContainer again once
        // readOnly or the users change.
        setupInputContainer()
    }

    private fun setupActionBar() {
        // Hidden for team chats because addRecipients does nothing for them.
        binding.navBar.rightButton.visibility = if (isTeamChat) View.GONE else View.VISIBLE
        binding.navBar.rightButton.setIconResource(R.drawable.ic_bar_add)
        binding.navBar.rightButton.setOnClickListener { addRecipients() }
        binding.navBar.backButton.setOnClickListener { finish() }

        setupActionBarTitle()
    }

    /**
     * When online, the server copy is fetched and buildChat runs after it is saved. When offline,
     * the stored copy is shown directly.
     */
    private fun fetchChatData() {
        if (NetUtils.isNetworkConnected()) {
            doGetChatDataRequest()
        } else {
            buildChat()
        }
    }

    private fun buildChat() {
        // Reads the chat with its messages for the current groupGuid and passes it to
        // buildChat(chat). The read-marking starts alongside it and does not wait for it.
        Async.run(source, { ChatDao.getChatWithMessages(groupGuid) }, { chat -> buildChat(chat) })
        markChatAsRead(groupGuid)
    }

    /**
     * Overwrites the team, triage and dependent fields from the stored chat. Only an
     * intent-supplied dependentId survives. A null chat gives an empty conversation.
     */
    private fun buildChat(chat: Chat?) {
        if (chat != null) {
            if (dependentId == null) {
                dependentId = findDependentId(chat)
            }
            teamId = chat.teamId
            name = chat.teamName
            isTriage = chat.isTriage
            aboutDependentId = chat.dependentId

            // The users are merged before initChatUI so that convertToChatModels can find each
            // sender's name and avatar.
            updateChatUsers(chat.chatUsers)
            initChatUI(chat.messages)
        } else {
            initChatUI(ArrayList())
        }
    }

    /**
     * Runs on every load. The adapter is created only once because addItemDecoration adds another
     * ChatSectionDecorator on each call, and a new adapter each time would stack section headers.
     */
    private fun initChatUI(messages: List<Message>) {
        val chatMessages = convertToChatModels(messages)

        setAttachButton()

        if (binding.list.layoutManager !is ChatLayoutManager) {
            binding.list.layoutManager = ChatLayoutManager(this)
        }
        binding.list.isFocusable = false

        val adapter = binding.list.adapter
        if (adapter is ChatAdapter) {
            adapter.update(chatMessages)
        } else {
            val newAdapter = ChatAdapter(ArrayList(chatMessages)) { onItemClick(it) }
            binding.list.adapter = newAdapter
            binding.list.addItemDecoration(ChatSectionDecorator(newAdapter))
        }
        binding.btnSend.setOnClickListener { sendMessage() }

        // && binds tighter than ||. So this sends when a non-null event carries the Enter key, or
        // when the action is IME_ACTION_DONE. Returning false leaves the framework's own handling
        // in place.
        binding.messageInput.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                sendMessage()
            }
            false
        }

        // Rereads the read-only flag from ChatDao once the list is built.
        setupReadOnly()
    }

    private fun setupReadOnly() {
        Async.run(source,
            { ChatDao.isChatReadOnly(groupGuid) },
            { isReadOnly ->
                readOnly = isReadOnly
                setupInputContainer()
            })
    }

    /**
     * The disableInput view covers the input, and readOnly takes precedence. With no recipients
     * the overlay gets an empty click listener, so taps are absorbed without a dialog. Otherwise
     * the overlay is removed. The recipient check applies to team chats too.
     */
    private fun setupInputContainer() {
        val disableInput = binding.disableInput
        when {
            readOnly -> {
                disableInput.visibility = View.VISIBLE
                disableInput.setOnClickListener { showConversationReadOnly(it) }
            }
            recipientsIds.isEmpty() -> {
                disableInput.visibility = View.VISIBLE
                disableInput.setOnClickListener {}
            }
            else -> {
                disableInput.setOnClickListener(null)
                disableInput.visibility = View.GONE
            }
        }
    }

    /**
     * Text messages have no branch, so tapping them does nothing. An image opens its preview URL.
     */
    private fun onItemClick(msg: ChatMessage) {
        when (msg.type) {
            ChatMessageType.IMAGE -> ViewImageActivity.viewImage(this, *arrayOf(msg.previewUrl))
            ChatMessageType.VIDEO -> VideoViewFragment.newInstance(this, msg.videoUrl, msg.previewUrl)
            ChatMessageType.LOCATION -> ViewLocationFragment.view(this, msg.latitude, msg.longitude, msg.userName)
        }
    }

    /**
     * Adds the server's users, then rebuilds the bar, the input hint and the overlay. The hint
     * names only the users passed in, not the whole merged set.
     */
    private fun updateChatUsers(chatUsers: List<ChatUser>) {
        this.chatUsers.addAll(chatUsers)
        setupActionBar()

        // joinToString puts the "@" prefix only once. For example, users Ann and Bob give "@Ann,
        // Bob", and a named team gives "@" plus the team name.
        val title = if (isTeamChat && !name.isNullOrEmpty()) {
            "@$name"
        } else {
            chatUsers
                .filter { it.userId != me.userId }
                .joinToString(", ", "@") { it.userName }
        }

        val hint = getString(R.string.Message_s, title)
        // Cut to the input's current pixel width with a trailing ellipsis.
        binding.messageInput.hint = TextUtils.ellipsize(hint, binding.messageInput.paint, binding.messageInput.width.toFloat(), TextUtils.TruncateAt.END)

        setupInputContainer()
    }

    /**
     * Does nothing until initChatUI has installed a ChatAdapter.
     */
    private fun addMessagePreview(message: ChatMessage) {
        val adapter = binding.list.adapter
        if (adapter is ChatAdapter) {
            adapter.addMessage(message)
        }
    }

    private fun setAttachButton() {
        binding.takePhoto.setOnClickListener { takePicture() }
        binding.takeVideo.setOnClickListener { takeVideo() }
        binding.attachMedia.setOnClickListener { selectPicture() }
        binding.takeLocation.setOnClickListener { sendCurrentLocation() }
    }

    /**
     * Called from async callbacks as well as onCreate, so it returns early once the activity is no
     * longer alive. Team chats come first, then triage, and then the title depends on the
     * recipient count.
     */
    private fun setupActionBarTitle() {
        if (!isAlive) {
            return
        }

        when {
            isTeamChat -> {
                val title = name ?: getString(R.string.Group)
                setupBar(title, teamPatientTitle(), R.drawable.ic_expand, this::showChatUsers)
            }
            isTriage -> {
                val title = when {
                    // The mobile flavour always shows the generic triage title. Other flavours
                    // show the first non-doctor recipient's name, or the generic title when there
                    // is none.
                    Flavor.isMobile() -> getString(R.string.Triage_Team)
                    else -> recipients().firstOrNull { it.isDoctor.not() }?.userName
                        ?: getString(R.string.Triage_Team)
                }
                setupBar(title, dependentTitle(), R.drawable.ic_expand, this::showChatUsers)
            }
            else -> {
                val recipients = recipients()
                when (recipients.size) {
                    // With no recipients the title is a generic word, the subtitle is empty (and
                    // hidden by setupBar) and there is no click action.
                    0 -> setupBar(R.string.Message, R.string.empty, R.drawable.bg_transparent)
                    1 -> {
                        val name = recipients.firstOrNull()?.userName
                        setupBar(name, dependentTitle(), R.drawable.bg_transparent, null)
                    }
                    else -> {
                        val title = getString(R.string.Group)
                        setupBar(title, dependentTitle(), R.drawable.ic_expand, this::showChatUsers)
                    }
                }
            }
        }
    }

    /**
     * Unlike recipientsIds, this keeps off-duty users, so they still count toward the title.
     */
    private fun recipients(): List<ChatUser> = chatUsers
        .filter { it.userId != me.userId }
        .filter { it.userId != dependentId }

    /**
     * Prefers the user matching dependentId, then the one matching aboutDependentId. It returns
     * null when neither is in chatUsers, and setupBar then hides the subtitle.
     */
    private fun dependentTitle(): String? {
        val userName = chatUsers.firstOrNull { it.userId == dependentId }?.userName
            ?: chatUsers.firstOrNull { it.userId == aboutDependentId }?.userName
        return userName?.let { getString(R.string.About_colon_s, it) }
    }

    /**
     * Uses the patient's plain name, without the "About" wording, and falls back to dependentTitle
     * when the patient is not in chatUsers.
     */
    private fun teamPatientTitle(): String? {
        val user = chatUsers.firstOrNull { it.userId == teamPatientId }
        return user?.userName ?: dependentTitle()
    }

    /**
     * Passing a null listener clears any earlier click action on the title and its icon.
     */
    private fun setupBar(title: String?, subTitle: String?, icon: Int, onClick: View.OnClickListener?) {
        binding.navBar.actionBarTitle.text = title
        binding.navBar.actionBarSubtitle.text = subTitle
        UITools.makeVisible(binding.navBar.actionBarSubtitle, subTitle.isNullOrEmpty().not())
        binding.navBar.titleIcon.setImageResource(icon)
        binding.navBar.actionBarTitle.setOnClickListener(onClick)
        binding.navBar.titleIcon.setOnClickListener(onClick)
    }

    private fun setupBar(title: Int, subTitle: Int, icon: Int, onClick: View.OnClickListener? = null) {
        setupBar(getString(title), getString(subTitle), icon, onClick)
    }

    /**
     * trim with it <= ' ' strips spaces and control characters. Whitespace-only input sends
     * nothing. The preview is added before the network call so it appears at once, and the field
     * is cleared right away.
     */
    private fun sendMessage() {
        val text = binding.messageInput.text.toString().trim { it <= ' ' }
        if (text.isEmpty()) {
            return
        }

        // Type code 1 is the same one receiveTextMessage uses for text.
        val message = createMessage(1).setText(text)
        addMessagePreview(message)
        binding.messageInput.text.clear()

        sendTextMessage(text)
    }

    private fun sendCurrentLocation() {
        // Uses the last known fix only, without asking for a new one.
        val location = SmartLocation.with(this).location().lastLocation
        if (location == null) {
            Toast.makeText(this, "Failed get location", Toast.LENGTH_LONG).show()
            return
        }

        // Type code 4 matches receiveLocationMessage.
        val message = createMessage(4)
            .setLatitude(location.latitude)
            .setLongitude(location.longitude)
        addMessagePreview(message)
        sendLocationMessage(location.latitude, location.longitude)
    }

    /**
     * A local preview stamped with the current time and my own identity as both viewer and sender.
     */
    private fun createMessage(messageType: Int): ChatMessage =
        ChatMessage()
            .setType(messageType)
            .setTime(DateTime.now())
            .setUserName(me.fullName)
            .setAvatar(me.avatarUrl)
            .setMyId(me.userId)
            .setFromUserId(me.userId)
            .setDependentUserId(dependentId)

    /**
     * Camera only, with free-form cropping, limited to 1600×1600. The result comes back through
     * launcher to onMediaPicked.
     */
    private fun takePicture() {
        val intent = ImagePicker.with(this)
            .crop()
            .cropFreeStyle()
            .cameraOnly()
            .maxResultSize(1600, 1600, true)
            .createIntent()

        launcher.launch(intent)
    }

    /**
     * If any permission is missing, it asks for it and returns. Once everything is granted and the
     * activity is still alive, it calls itself again. The capture intent is launched only when
     * some app can handle it, and otherwise nothing happens.
     */
    private fun takeVideo() {
        val permissions = cameraPermissions()

        if (!Permissions.isGranted(this, *permissions)) {
            rxPermissions?.request(*permissions)?.subscribe {
                if (isAlive
                    && it
                ) {
                    takeVideo()
                }
            }
            return
        }

        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0.3)

        if (takeVideoIntent.resolveActivity(packageManager) != null) {
            launcher.launch(takeVideoIntent)
        }
    }

    private fun cameraPermissions(): Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Picks from the gallery, accepting both images and videos.
     */
    private fun selectPicture() {
        val intent = ImagePicker.with(this)
            .galleryOnly()
            .galleryMimeTypes(arrayOf("image/*", "video/*"))
            .createIntent()

        launcher.launch(intent)
    }

    /**
     * Routes by MIME type: a type starting with "video" (for example video/mp4) is sent as a
     * video, and any other type as an image. A null uri or an unknown MIME type is ignored.
     */
    private fun onMediaPicked(uri: Uri?) {
        val resultUri = uri ?: return

        val mimeType = UriUtils.getMimeType(this, resultUri) ?: return

        if (mimeType.type.startsWith("video")) {
            sendVideo(resultUri)
        } else {
            sendImage(resultUri)
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity starts. The camera, video and gallery flows all share it. Cancelled results and
     * results without data are ignored.
     */
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { onMediaPicked(it) }
            }
        }

    /**
     * A read-only chat explains why instead. Team chats do nothing. Other chats open the picker
     * with the current recipient ids.
     */
    private fun addRecipients() {
        when {
            readOnly -> showConversationReadOnly(binding.root)
            isTeamChat -> {
            }
            else -> ChatRecipientActivity.startForResult(this, ListLong(recipientsIds))
        }
    }

    /**
     * The recipient picker returns its ids as a ListLong under RETURN_USER_IDS.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when {
            requestCode == REQUEST_VIDEO_CAPTURE -> {
                if (data != null) {
                    data.data?.let { sendVideo(it) }
                }
            }
            // result of the recipient picker
            requestCode == CoreConstants.REQUEST_CODE_GET_CHAT_RECIPIENT -> {
                val list = data?.getSerializableExtra(ChatRecipientFragment.RETURN_USER_IDS) as ListLong?
                if (list != null) {
                    addRecipients(list.longs)
                }
            }
        }
    }

    /**
     * Builds ChatUsers from MemberDao, and mapNotNull drops unknown ids. The chat is then looked
     * up again for the enlarged participant set, and onChatReceived may replace groupGuid with
     * that chat's id.
     */
    private fun addRecipients(userIds: List<Long>) {
        Async.run(
            source,
            { userIds.mapNotNull { createUser(it) } },
            { users ->
                chatUsers.addAll(users)
                setupActionBarTitle()
                findChatDataRequest(chatUserIds)
            }
        )
    }

    /**
     * groupGuid may still be null here. postMessage adopts the id that the server returns.
     */
    private fun sendTextMessage(text: String) {
        val message = SendMessageJson(dependentId, groupGuid, submitToUserIds)
            .withMessage(text)
            .setTeamId(teamId)
        postMessage(message)
    }

    /**
     * Unlike the other types, location events go out before the REST call, one per recipient. The
     * data has the form "lat|lon": latitude 45.5 and longitude -73.6 give "45.5|-73.6".
     * receiveLocationMessage splits it back apart.
     */
    private fun sendLocationMessage(lan: Double, lon: Double) {
        for (number in recipientsIds) {
            val data = String.format(Locale.US, "%s|%s", lan, lon)
            val event = SendMessageEvent("chat_message_location", data, number, groupGuid)
            teleconferenceVM.sendMessage.postValue(event)
        }

        val message = SendMessageJson(dependentId, groupGuid, submitToUserIds)
            .withLocation(lan, lon)
            .setTeamId(teamId)
        postMessage(message)
    }

    /**
     * The progress bar stays up until postMessage's response or failure callback hides it.
     */
    private fun sendImage(imageUri: Uri) {
        showProgress()
        val message = SendMessageJson(dependentId, groupGuid, submitToUserIds)
            .withImage(imageUri)
            .setTeamId(teamId)
        postMessage(message)
    }

    private fun sendVideo(uri: Uri) {
        showProgress()
        val message = SendMessageJson(dependentId, groupGuid, submitToUserIds)
            .withVideo(uri)
            .setTeamId(teamId)
        postMessage(message)
    }

    /**
     * Uses fullName as the display name, matching what createMessage puts on my own previews.
     */
    private fun addMeToChatUsers() {
        chatUsers.add(ChatUser(me.userId, me.fullName, me.firstName, me.avatarUrl))
    }

    /**
     * The title icon switches to the collapse state while the member list is open and back to
     * expand when it closes.
     */
    private fun showChatUsers(view: View) {
        val memberList = chatUsers.map { MemberModel(it.userId, it.avatarUrl, it.userName, "") }
        val dialog = MemberListDialog(view, me.userId, memberList)
        dialog.setOnDismissListener { binding.navBar.titleIcon.setImageResource(R.drawable.ic_expand) }
        dialog.show()

        binding.navBar.titleIcon.setImageResource(R.drawable.ic_collapse)
    }

    /**
     * Each sender is looked up in chatUsers, and an unknown sender shows "?" as both name and
     * avatar. That is why updateChatUsers runs before initChatUI.
     */
    private fun convertToChatModels(list: List<Message>): List<ChatMessage> =
        list.map {
            val chatUser = findChatUser(it.fromUserId)
            val userAvatar = if (chatUser == null) "?" else chatUser.avatarUrl
            val userName = if (chatUser == null) "?" else chatUser.userName
            // For a video the preview comes from urlVideo, for other types from urlAttachment. The
            // video URL is always urlAttachment.
            val url = if (it.type == ChatMessageType.VIDEO) it.urlVideo else it.urlAttachment
            ChatMessage()
                .setType(it.type)
                .setAvatar(userAvatar)
                .setUserName(userName)
                .setTime(TimeUtils.parseDateTime(it.date))
                .setText(it.message)
                .setPreviewUrl(url)
                .setVideoUrl(it.urlAttachment)
                .setLatitude(it.latitude)
                .setLongitude(it.longitude)
                .setMyId(me.userId)
                .setFromUserId(it.fromUserId)
                .setDependentUserId(it.dependentUserId)
                .setProxyUserId(it.proxyUserId)
                .setProxyUser(it.proxyUser)
        }.toMutableList()

    /**
     * Called with null on failure too. It reloads from the server unless a load is already
     * pending. When the chat id is known, it marks the chat read with true, skipping the local
     * unread check.
     */
    private fun onMessageSent(messageSent: MessageSent?, message: SendMessageJson) {
        if (messageSent != null) {
            notifyMessageSent(messageSent, message)
        }

        if (!messagesRequestInProgress) {
            doGetChatDataRequest()
        }

        val groupGuid = this.groupGuid
        if (groupGuid != null) {
            markChatAsRead(groupGuid, true)
        }
    }

    /**
     * Reads recipientsIds once and sends one event per recipient. Location has no branch here
     * because sendLocationMessage already sent its events. The video data is "attachment|poster",
     * which receiveVideoMessage splits.
     */
    private fun notifyMessageSent(messageSent: MessageSent, message: SendMessageJson) {
        val recipientsIds = this.recipientsIds
        when (message.type) {
            ChatMessageType.TEXT -> for (number in recipientsIds) {
                val event = SendMessageEvent("chat_message", message.message, number, groupGuid)
                teleconferenceVM.sendMessage.postValue(event)
            }
            ChatMessageType.IMAGE -> for (number in recipientsIds) {
                val data = messageSent.urlAttachment
                val event = SendMessageEvent("chat_message_image", data, number, groupGuid)
                teleconferenceVM.sendMessage.postValue(event)
            }
            ChatMessageType.VIDEO -> for (number in recipientsIds) {
                val data = messageSent.urlAttachment + "|" + messageSent.urlVideoPoster
                val event = SendMessageEvent("chat_message_video", data, number, groupGuid)
                teleconferenceVM.sendMessage.postValue(event)
            }
        }
    }

    private fun receiveLocationMessage(event: ReceiveMessageEvent, user: ChatUser) {
        // The pipe sits inside a character class because a bare "|" regex is an empty alternation.
        // arr[0] is the latitude and arr[1] the longitude, matching sendLocationMessage's format.
        val arr = event.data.split("[|]".toRegex()).toTypedArray()
        val latitude = Texts.parseDouble(arr[0])
        val longitude = Texts.parseDouble(arr[1])

        val message = convertReceivedMessage(4, user)
            .setLongitude(longitude)
            .setLatitude(latitude)
        addMessagePreview(message)
    }

    private fun receiveTextMessage(event: ReceiveMessageEvent, user: ChatUser) {
        // The event's data is used as the message text as it stands.
        val message = convertReceivedMessage(1, user).setText(event.data)
        addMessagePreview(message)
    }

    private fun receiveImageMessage(event: ReceiveMessageEvent, user: ChatUser) {
        // The event data is the attachment URL, which becomes the preview.
        val message = convertReceivedMessage(2, user).setPreviewUrl(event.data)
        addMessagePreview(message)
    }

    private fun receiveVideoMessage(event: ReceiveMessageEvent, user: ChatUser) {
        // Splits the "a|b" form built in notifyMessageSent for type 3. The first part becomes the
        // video URL and the second the preview URL.
        val arr = event.data.split("[|]".toRegex()).toTypedArray()
        val message = convertReceivedMessage(3, user)
            .setPreviewUrl(arr[1])
            .setVideoUrl(arr[0])
        addMessagePreview(message)
    }

    /**
     * Unlike createMessage and convertToChatModels, this sets no avatar.
     */
    private fun convertReceivedMessage(messageType: Int, user: ChatUser): ChatMessage {
        return ChatMessage()
            .setType(messageType)
            .setTime(DateTime.now())
            .setUserName(user.userName)
            .setFromUserId(user.userId)
            .setMyId(me.userId)
    }

    /**
     * Reloads the current user to get tokBoxDataSeparator. If no user is stored, the event is
     * dropped.
     */
    private fun onReceiveMessage(event: ReceiveMessageEvent) {
        Async.run(source, { UserDao.getUser() }, { me ->
            me?.let { onReceiveMessage(event, me) }
        })
    }

    private fun onReceiveMessage(event: ReceiveMessageEvent, me: UserInfo) {
        val userConnection = event.userConnection.data
        // The sender id is the first field of the connection data before the separator. A
        // non-numeric first field drops the event.
        val fromUserId = userConnection.split(me.tokBoxDataSeparator)[0].toLongOrNull()
            ?: return

        val user = findChatUser(fromUserId) ?: return

        // Events from people outside this chat, or for a different conversation id, are ignored.
        // While groupGuid is null, only events whose guid is also null pass.
        if (!chatUserIds.contains(fromUserId)
            || groupGuid != event.guid
        ) {
            return
        }

        // Any other event type is ignored.
        when (event.type) {
            "chat_message" -> receiveTextMessage(event, user)
            "chat_message_image" -> receiveImageMessage(event, user)
            "chat_message_video" -> receiveVideoMessage(event, user)
            "chat_message_location" -> receiveLocationMessage(event, user)
        }
    }

    private fun findChatUser(fromUserId: Long): ChatUser? =
        chatUsers.firstOrNull { it.userId == fromUserId }

    /**
     * Returns null when the member is not in MemberDao. Callers either skip the id or add no user.
     */
    private fun createUser(id: Long): ChatUser? {
        val member = MemberDao.getMember(id) ?: return null
        return ChatUser(member.userId, member.userName, member.firstName, member.avatarImageUrl)
    }

    private fun findDependentId(chat: Chat?): Long? {
        val messages = chat?.messages ?: return null
        return messages.firstOrNull { it.proxyUserId == me.userId }?.dependentUserId
    }

    private fun showConversationReadOnly(v: View) {
        showMessage(v, R.string.chat_read_only_message)
    }

    /**
     * A plain dialog whose single OK button only closes it.
     */
    private fun showMessage(v: View, @StringRes message: Int) {
        AppAlertDialog(v.context)
            .setMessage(message)
            .setPositiveButton(R.string.action_OK) { }
            .show()
    }

    /**
     * Guarded because the REST callbacks may run after the activity is gone.
     */
    private fun showProgress() {
        if (isAlive) {
            binding.progress.progressBar.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        if (isAlive) {
            binding.progress.progressBar.visibility = View.GONE
        }
    }


    private fun doGetChatDataRequest() {
        // Cleared in onChatReceived, on an empty or non-OK response, or in onFailure. While it is
        // set, onMessageSent does not start another load.
        messagesRequestInProgress = true

        // Loads by groupGuid. A successful body goes to onChatReceived, which saves it and
        // rebuilds the list.
        val call = restService.getChatMessage(groupGuid)
        RestClient.enqueue(this, call, object : Callback<ChatResponse> {
            override fun onResponse(call: Call<ChatResponse>, resp: Response<ChatResponse>) {
                val response = resp.body()
                if (response != null && response.responseOK()) {
                    onChatReceived(response.data)
                } else {
                    messagesRequestInProgress = false
                }
            }

            override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
                messagesRequestInProgress = false
            }
        })
    }

    /**
     * Team chats are looked up by team, patient and dependent. Other chats are looked up by the
     * participant ids, which include me.
     */
    private fun findChatDataRequest(userIds: List<Long>) {
        messagesRequestInProgress = true
        val call =  when {
            teamId != null -> restService.getChatMessageForTeam(teamId, teamPatientId, dependentId)
            else -> restService.getChatMessageForUsers(userIds, dependentId)
        }
        RestClient.enqueue(this, call, object : Callback<ChatResponse> {
            override fun onResponse(call: Call<ChatResponse>, resp: Response<ChatResponse>) {
                val response = resp.body()
                if (response != null && response.responseOK()) {
                    val data = response.data
                    // A groupGuid means the conversation exists and is saved and loaded. Without
                    // one, the server's users are merged and the chat is rebuilt from ChatDao for
                    // the current groupGuid. If ChatDao returns null, an empty list is shown so
                    // that sending is set up.
                    if (data?.groupGuid != null) {
                        onChatReceived(data)
                    } else {
                        data?.users?.let { updateChatUsers(it) }
                        if (isAlive) {
                            buildChat()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
                messagesRequestInProgress = false
            }
        })
    }

    /**
     * Stores readOnly and groupGuid before the save so that input handling and later sends see
     * them right away. After the save, buildChat reads the chat back, so the list is always drawn
     * from the stored copy.
     */
    private fun onChatReceived(groupMessages: ChatDataJson) {
        messagesRequestInProgress = false
        readOnly = groupMessages.isReadOnly
        groupGuid = groupMessages.groupGuid

        Async.run(source, { ChatDao.save(groupMessages.toEntity()) }, { buildChat() })
    }

    /**
     * Media is converted to multipart parts with the application context and sent through the
     * media endpoint. Text goes as a JSON body.
     */
    private fun postMessage(message: SendMessageJson) {
        if (ChatMessageType.isMedia(message.type)) {
            val context = applicationContext ?: return

            MultipartConverter.toMultipart(message, context) { parts ->
                val call = restService.sendChatImageMessage(parts)
                postMessage(message, call)
            }
        } else {
            val call = restService.sendChatTextMessage(message)
            postMessage(message, call)
        }
    }

    /**
     * A missing body is handled as a failure by calling this callback's own onFailure. On success,
     * a chat that had no id adopts the returned groupGuid and loads through fetchChatData. That
     * branch does not call onMessageSent.
     */
    private fun postMessage(message: SendMessageJson, request: Call<SendMessageResp>) {
        RestClient.enqueue(this, request, object : Callback<SendMessageResp> {
            override fun onResponse(call: Call<SendMessageResp>, resp: Response<SendMessageResp>) {
                val resp = resp.body()
                if (resp == null) {
                    onFailure(call, DataRequiredException())
                    return
                }

                if (resp.responseOK()) {
                    val sent = resp.messages[0]
                    if (groupGuid == null
                        && sent != null
                    ) {
                        groupGuid = sent.groupGuid
                        fetchChatData()
                    } else {
                        onMessageSent(sent, message)
                    }
                } else {
                    // The chat is still reloaded after a rejected send. A server message, if any,
                    // is shown only while the activity is alive.
                    onMessageSent(null, message)
                    if (!TextUtils.isEmpty(resp.message) && isAlive) {
                        AlertDialog.Builder(source)
                            .setMessage(resp.message)
                            .setPositiveButton(R.string.action_OK) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                }
                // Runs for both OK and non-OK bodies. The null-body path reaches hideProgress
                // through onFailure.
                hideProgress()
            }

            override fun onFailure(call: Call<SendMessageResp>, t: Throwable) {
                onMessageSent(null, message)
                hideProgress()
            }
        })
    }

    /**
     * The notification extra is set only by the openChat and openChatIntent variants that take a
     * Notification.
     */
    private fun doReadRequest() {
        val notification: Notification? = intent.getSerializableExtra(EXTRA_NOTIFICATION) as Notification?
        if (notification != null) {
            InboxUtils.markNotificationAsRead(notification)
        }
    }

    /**
     * Checks the local store first so that no request is sent when nothing is unread.
     */
    private fun markChatAsRead(groupGuid: String?) {
        if (groupGuid == null) return

        Async.run(source, { ChatDao.hasUnreadMessages(groupGuid) }, { hasUnread -> markChatAsRead(groupGuid, hasUnread) })
    }

    /**
     * Null or false means nothing is unread, so no request is sent. The local flag is cleared only
     * after an OK server response. Failures are ignored.
     */
    private fun markChatAsRead(groupGuid: String, hasUnreadMessages: Boolean?) {
        if (hasUnreadMessages == null || !hasUnreadMessages) {
            return
        }

        val call = RestClient.getService().markChatAsRead(groupGuid, dependentId)
        RestClient.enqueue(InboxUtils::class.java, call, object : Callback<BaseResponseJson> {
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {
                if (response.isSuccessful) {
                    val json = response.body()
                    if (json == null || !json.responseOK()) {
                        return
                    }
                    Async.run(source, { ChatDao.markChatAsRead(groupGuid) })
                }
            }

            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {}
        })
    }

    /**
     * Every builder except openChat(context, notification, dependentId) sets
     * FLAG_ACTIVITY_NEW_TASK. That flag lets a context that is not an activity start this screen.
     */
    companion object {

        @JvmStatic
        fun openChat(context: Context, groupGuid: String?) {
            context.startActivity(chatIntent(context).putExtra(EXTRA_GROUP_GUID, groupGuid))
        }

        @JvmStatic
        fun openChat(context: Context, notification: Notification, dependentId: Long?) {
            // Each nullable id is cast to Serializable? so the Serializable overload of putExtra
            // is chosen and null is allowed. onCreate reads it back with getSerializableExtra.
            context.startActivity(Intent(context, ChatActivity::class.java)
                .putExtra(EXTRA_GROUP_GUID, notification.groupGuid)
                .putExtra(EXTRA_NOTIFICATION, notification)
                .putExtra(EXTRA_DEPENDENT_ID, dependentId as Serializable?))
        }

        /**
         * setFlags replaces any flags with NEW_TASK alone. This returns the intent instead of
         * starting it.
         */
        @JvmStatic
        fun openChatIntent(context: Context?, notification: Notification, dependentId: Long?): Intent {
            return Intent(context, ChatActivity::class.java)
                .putExtra(EXTRA_GROUP_GUID, notification.groupGuid)
                .putExtra(EXTRA_NOTIFICATION, notification)
                .putExtra(EXTRA_DEPENDENT_ID, dependentId as Serializable?)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        fun getChatIntent(context: Context, groupGuid: String?): Intent {
            return chatIntent(context).putExtra(EXTRA_GROUP_GUID, groupGuid)
        }

        /**
         * Starts with no extras. onResume then finds no recipients and loads nothing until people
         * are added from the nav bar.
         */
        @JvmStatic
        fun createNewChat(context: Context) {
            context.startActivity(chatIntent(context))
        }

        /**
         * Team extras use literal keys, which must match the ones onCreate reads.
         */
        @JvmStatic
        fun chatWithTeam(context: Context, teamId: Long?, teamName: String?, teamPatientId: Long?, dependentId: Long?) {
            context.startActivity(chatIntent(context)
                .putExtra("TEAM_ID_KEY", teamId as Serializable?)
                .putExtra("TEAM_NAME_KEY", teamName)
                .putExtra("TEAM_USER_KEY", teamPatientId as Serializable?)
                .putExtra(EXTRA_DEPENDENT_ID, dependentId as Serializable?)
            )
        }

        @JvmStatic
        fun chatWithUser(context: Context, memberId: Long, dependentId: Long?) {
            context.startActivity(chatIntent(context)
                .putExtra("USER_ID_KEY", memberId)
                .putExtra(EXTRA_DEPENDENT_ID, dependentId as Serializable?)
            )
        }

        @JvmStatic
        fun chatWithUser(context: Context, userJson: ChatUser?) {
            // The user goes directly into chatUsers in onCreate, with no MemberDao lookup.
            context.startActivity(chatIntent(context).putExtra(EXTRA_USER, userJson as Serializable?))
        }

        private fun chatIntent(context: Context): Intent {
            return Intent(context, ChatActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        /**
         * The key is the Notification class's canonical name.
         */
        private val EXTRA_NOTIFICATION = Notification::class.java.canonicalName
        private const val EXTRA_GROUP_GUID = "ChatActivity#GROUP_GUID"
        private const val EXTRA_USER = "ChatActivity#EXTRA_USER"
        private const val EXTRA_DEPENDENT_ID = "EXTRA_DEPENDENT_ID"
        val TAG = "ChatActivity"
        /**
         * onActivityResult checks for this request code.
         */
        private const val REQUEST_VIDEO_CAPTURE = 1
    }

}
