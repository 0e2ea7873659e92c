/*
 * Feeds a chat RecyclerView, choosing one of two row layouts for each message by its isMy flag.
 * Each row is filled with the sender name, avatar, time, HTML text and an image, video or map
 * preview. addMessage and update both run on the attached RecyclerView's message queue, diff the
 * old and new lists with Differ, then change the shared messages list and dispatch the updates.
 * MapViews bound for location messages are tracked in activeMaps and moved through their lifecycle
 * by setupMap and releaseMap, so each bind or recycle tears down the row's previous map. As a
 * section callback it groups rows under Today, Yesterday or a date header.
 */
package com.dortavio.lifeguard.ui.main.inbox.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.databinding.ListItemChatMessageMeBinding
import com.dortavio.lifeguard.databinding.ListItemChatMessageOtherBinding
import com.dortavio.lifeguard.ui.general.ViewImageActivity
import com.dortavio.lifeguard.ui.main.inbox.chat.model.ChatMessage
import com.dortavio.lifeguard.ui.main.inbox.chat.model.ChatMessageType
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UITools

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * messages is the caller's own list and is changed in place by addMessage and update. onClick
 * receives the message whose content panel was tapped.
 */
class ChatAdapter(
    val messages: ArrayList<ChatMessage>,
    val onClick: (ChatMessage) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerSectionItemDecoration.SectionCallback {

    /**
     * Treats two entries with equal timeStamp as the same item and uses equals to decide whether
     * that item changed.
     */
    inner class Differ(oldList: List<ChatMessage>, newList: List<ChatMessage>) :
        DiffUtil.Callback() {

        /**
         * Both lists are copied on construction, so update can clear and refill messages after
         * building the callback without changing what the diff reads.
         */
        var oldList: List<ChatMessage> = ArrayList(oldList)
        var newList: List<ChatMessage> = ArrayList(newList)

        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].timeStamp == newList[newItemPosition].timeStamp

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Set only while attached. While it is null, the posts in addMessage, update and the scroll
     * observer are skipped, and headers read "?".
     */
    private var recyclerView: RecyclerView? = null
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val myMessage = 1
    private val recipientMessage = 2
    /**
     * Holds MapViews that have had onCreate but not yet onDestroy, which lets releaseMap tear each
     * one down exactly once.
     */
    private val activeMaps = HashSet<MapView>()

    /**
     * Fires on whole-data changes such as notifyDataSetChanged, not on the range updates DiffUtil
     * dispatches. The scroll is posted so it runs after the new layout.
     */
    private val dataChangeObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            recyclerView?.post {
                recyclerView?.smoothScrollToPosition(messages.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == myMessage) {
            val v = ListItemChatMessageMeBinding.inflate(inflater, parent, false).root
            ChatMessageMeViewHolder(v)
        } else {
            val v = ListItemChatMessageOtherBinding.inflate(inflater, parent, false).root
            ChatMessageOtherViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)
        val message = messages[position]

        // The casts hold because getItemViewType applies the same isMy check that chose the holder
        // class in onCreateViewHolder.
        if (itemType == myMessage) {
            val binding = (holder as ChatMessageMeViewHolder).binding
            setupMessageInfo(message, binding.avatar, binding.txtTimestamp, binding.txtSender)
            setupTextMessage(message, binding.txtMessage)
            setupPreview(
                message, binding.imagePanel,
                binding.image, binding.imageCover, binding.map
            )
            // Listeners are set on every bind, so a recycled row never keeps a lambda for its
            // earlier message.
            binding.contentPanel.setOnClickListener { onClick(message) }
            binding.avatar.setOnClickListener {
                onProfileClick(it, message)
            }
        } else if (itemType == recipientMessage) {
            val binding = (holder as ChatMessageOtherViewHolder).binding
            setupMessageInfo(message, binding.avatar, binding.txtTimestamp, binding.txtSender)
            setupTextMessage(message, binding.txtMessage)
            setupPreview(
                message, binding.imagePanel,
                binding.image, binding.imageCover, binding.map
            )
            binding.contentPanel.setOnClickListener { onClick(message) }
            binding.avatar.setOnClickListener {
                onProfileClick(it, message)
            }
        }
    }

    override fun getItemCount() = messages.size
    override fun getItemViewType(position: Int) =
        if (messages[position].isMy) myMessage else recipientMessage

    /**
     * Uses timeStamp as the id, the same identity rule Differ uses.
     */
    override fun getItemId(position: Int) = messages[position].timeStamp

    /**
     * A row leaving the screen destroys its map, if it has one.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ChatMessageMeViewHolder -> releaseMap(holder.binding.map)
            is ChatMessageOtherViewHolder -> releaseMap(holder.binding.map)
        }
    }

    private fun releaseMap(mapView: MapView) {
        // remove returns false for a map that was never started or was already released, so pause,
        // stop and destroy run once per onCreate.
        if (activeMaps.remove(mapView)) {
            mapView.onPause()
            mapView.onStop()
            mapView.onDestroy()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        registerAdapterDataObserver(dataChangeObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterAdapterDataObserver(dataChangeObserver)
        this.recyclerView = null
    }

    /**
     * oldList is copied before the add so Differ sees the list without the new message. The second
     * post scrolls to the end once the insertion has been laid out.
     */
    fun addMessage(message: ChatMessage) {
        recyclerView?.post {
            val oldList = ArrayList(messages)
            messages.add(message)
            val diff = DiffUtil.calculateDiff(Differ(oldList, messages))
            diff.dispatchUpdatesTo(this)
            recyclerView?.post {
                recyclerView?.smoothScrollToPosition(messages.size - 1)
            }
        }
    }

    /**
     * Replaces every message with a sorted copy of the given list, using ChatMessage's natural
     * order. The diff is built before clear so it reads the current contents. Unlike addMessage,
     * this does not scroll.
     */
    fun update(messages: List<ChatMessage>) {
        recyclerView?.post {
            val sorted = messages.sorted()
            val diff = DiffUtil.calculateDiff(Differ(this.messages, sorted))
            this.messages.clear()
            this.messages.addAll(sorted)
            diff.dispatchUpdatesTo(this)
        }
    }

    private fun setupMessageInfo(
        message: ChatMessage,
        img: ImageView,
        time: TextView,
        sender: TextView
    ) {
        sender.text = getSenderName(message)
        ImageTools.load(img, getSenderAvatar(message), getSenderName(message))
        time.text = message.timeToString()
    }

    /**
     * A message from the dependent account shows proxyUser when it is present. For example,
     * fromUserId 7, dependentUserId 7 and a set proxyUser give proxyUser. A null dependentUserId
     * always gives userName.
     */
    fun getSenderName(message: ChatMessage): String? {
        val userId = message.fromUserId
        val headId = message.dependentUserId

        return if (headId != null && userId == headId && message.proxyUser != null) {
            message.proxyUser
        } else {
            message.userName
        }
    }

    /**
     * For messages from the dependent account, the avatar is the session user's own avatarUrl only
     * when that user is the proxy (proxyUserId == myId); otherwise it is null. All other messages
     * use their own avatar.
     */
    private fun getSenderAvatar(message: ChatMessage): String? {
        val userId = message.fromUserId
        val headId = message.dependentUserId

        return if (headId != null && userId == headId) {
            val proxyId = message.proxyUserId
            val myId = message.myId
            if (proxyId != null && proxyId == myId) {
                App.getSession()?.me?.avatarUrl
            } else {
                null
            }
        } else {
            message.avatar
        }
    }

    private fun setupTextMessage(message: ChatMessage, txtMessage: TextView) {
        txtMessage.text = NetUtils.fromHtml(message.text)
        // Only text messages show the text view. Other types rely on the preview panel.
        UITools.makeVisible(txtMessage, message.type == ChatMessageType.TEXT)
    }

    private fun setupPreview(
        message: ChatMessage,
        panel: View,
        img: ImageView,
        cover: ImageView,
        map: MapView
    ) {
        // A location shows a map instead of an image, a video gets a play overlay
        val isLocation = message.type == ChatMessageType.LOCATION
        panel.visibility = if (hasPreview(message)) View.VISIBLE else View.GONE
        UITools.makeVisible(img, !isLocation)
        UITools.makeVisible(map, isLocation)
        // The cover is reset on every bind because a recycled row may still show an earlier
        // video's play icon.
        cover.setImageResource(if (message.type == ChatMessageType.VIDEO) R.drawable.ic_play else R.drawable.bg_transparent)

        ImageTools.loadWithProgress(img, getPreviewImage(message))

        setupMap(message, map)
    }

    /**
     * A location alone is enough to show the panel, since its map is drawn from coordinates rather
     * than from an image.
     */
    private fun hasPreview(message: ChatMessage) =
        message.preview != null ||
                !message.previewUrl.isNullOrEmpty() ||
                message.type == ChatMessageType.LOCATION

    /**
     * The in-memory preview wins over previewUrl when both are set.
     */
    private fun getPreviewImage(message: ChatMessage): Any? =
        if (message.preview != null) message.preview else message.previewUrl

    private fun setupMap(message: ChatMessage, mapView: MapView) {
        // The holder's MapView is reused when the row is rebound, so the previous message's map is
        // released before anything else.
        releaseMap(mapView)
        if (message.type != ChatMessageType.LOCATION) {
            return
        }

        // The lifecycle calls run in the order MapView expects: create, start, then resume. Saved
        // state is null because rows keep none. The view is registered right after onCreate so a
        // recycle at any later point releases it.
        mapView.onCreate(null)
        activeMaps.add(mapView)
        mapView.onStart()
        mapView.getMapAsync { googleMap -> onMapReady(mapView, googleMap, message) }
        mapView.onResume()
    }

    private fun onMapReady(
        mapView: MapView,
        googleMap: GoogleMap,
        message: ChatMessage
    ) {
        if (message.latitude != null && message.longitude != null) {
            // Missing coordinates leave the map without a marker or camera move. The drawing is
            // posted to run on a later pass of the MapView's UI queue.
            mapView.post {
                val location = LatLng(message.latitude!!, message.longitude!!)
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

                GoogleMapOptions().liteMode(true)

                // Drops any marker left from an earlier draw on this GoogleMap.
                googleMap.clear()
                googleMap.addMarker(
                    MarkerOptions()
                        .position(location)
                        .title(message.userName)
                )
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        location,
                        12.0f
                    )
                )
            }
        }
    }

    /**
     * Opens the avatar full-size only when a sender name and a non-empty avatar URL both exist.
     * For example, a dependent's message whose proxy is someone else has a null avatar, so the tap
     * does nothing.
     */
    private fun onProfileClick(v: View, msg: ChatMessage) {
        val name = getSenderName(msg) ?: return
        val img = getSenderAvatar(msg) ?: return
        if (img.isEmpty()) {
            return
        }

        ViewImageActivity.viewImage(v.context, img, 0L, name)
    }

    /**
     * Position 0 always starts a section. Any other position starts one when its day title differs
     * from the row above, such as a Today row that follows a Yesterday row.
     */
    override fun isSection(position: Int): Boolean {
        if (position < 0) {
            return false
        }

        if (position == 0) {
            return true
        }

        return getSectionHeader(position) != getSectionHeader(position - 1)
    }

    override fun getSectionHeader(position: Int): String {
        if (position < 0) {
            return "?"
        }

        return getHeaderTitle(messages[position].time)
    }

    /**
     * Counts whole calendar days from the message date to today: 0 gives Today, 1 gives Yesterday,
     * and any other count gives the medium date format. That includes negative counts for future
     * dates. Without an attached view there is no Context for strings, so it returns "?".
     */
    private fun getHeaderTitle(time: DateTime): String {
        val context = recyclerView?.context ?: return "?"

        val today = LocalDate.now()
        val msgDay = time.toLocalDate()
        val days = Days.daysBetween(msgDay, today).days

        return if (days == 0) {
            context.getString(R.string.Today)
        } else if (days == 1) {
            context.getString(R.string.Yesterday)
        } else {
            time.toString(DateTimeFormat.mediumDate())
        }
    }
}
