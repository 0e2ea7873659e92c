/*
 * Shows journal entries in a RecyclerView list with day headers, unread badges, attachment and
 * post links, and a copy menu. setData replaces the backing list and redraws everything.
 * onBindViewHolder fills each row and sets its listeners. isSection and getSectionHeader let
 * RecyclerSectionItemDecoration draw a header wherever the calendar day of createdDateTime
 * changes. Tapping a row or its post link goes through markAsRead, which flips the item locally,
 * persists it, checks whether the whole list is read, and then notifies the server.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.adapter

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.listener.ExecuteListener
import com.dortavio.lifeguard.databinding.ListItemJournalBinding
import com.dortavio.lifeguard.db.dao.JournalDao
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.model.Journal
import com.dortavio.lifeguard.ui.general.CarePlanChangeActivity
import com.dortavio.lifeguard.ui.main.notebook.journal.ViewSymptomActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.TimeUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils
import com.dortavio.lifeguard.webapi.response.BaseResponseJson
import com.dortavio.lifeguard.webapi.response.JournalAttachment
import com.dortavio.lifeguard.webapi.service.RestClient

import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JournalAdapter(
        private val onAttachmentsClick: (List<JournalAttachment>) -> Unit,
        private val onAllItemsViewed: ExecuteListener
) : RecyclerView.Adapter<JournalViewHolder>(), RecyclerSectionItemDecoration.SectionCallback {
    /**
     * Owned by the adapter: setData copies the caller's items into it instead of keeping a
     * reference to the caller's list.
     */
    private var data: java.util.ArrayList<Journal> = arrayListOf()

    // ************
    // * Override *
    // ************
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JournalViewHolder {
        val itemView = ListItemJournalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        ).root

        return JournalViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: JournalViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = data[position]

        holder.binding.rootLayout.setOnClickListener { markAsRead(holder, item) }

        // Setup data
        holder.binding.txtTitle.text = item.senderFullName
        holder.binding.txtSubTitle.setupSubtitle(item)
        holder.binding.txtDescription.setupText(item.message)
        // The let is not a safe call, so when createdDateTime fails to parse, timeToString
        // receives null rather than being skipped.
        holder.binding.timeTextView.setupText(TimeUtils.parseDateTime(item.createdDateTime)?.toLocalDateTime().let { createdAt -> TimeUtils.timeToString(context, createdAt) })
        // The badge shows the Unread string until isReadByMe becomes true, and the zero count
        // after that.
        val countStr = context.getString(if (item.isReadByMe) R.string.zero_count else R.string.Unread)
        holder.binding.unreadBadge.setBadgeCount(countStr, true)

        // Setup avatar
        ImageTools.load(holder.binding.icon, url = item.avatarImageUrl, name = item.senderFullName)

        // setup type specific components
        holder.setupPostTypeItem(item, position)
        holder.setupAttachmentRow(item)
        holder.binding.emotions.setupEmotions(item)

        // Long press offers copying only when there is message text; returning false leaves the
        // event unhandled.
        holder.itemView.setOnLongClickListener {
            if (item.message.isNullOrEmpty()) {
                return@setOnLongClickListener false
            }
            return@setOnLongClickListener showMenu(holder.binding.txtDescription, item)
        }
    }

    private fun JournalViewHolder.setupAttachmentRow(item: Journal) {
        // Only photoUrl decides whether attachments exist; the click listener is still attached
        // when the row is hidden, but it does nothing.
        val hasAttachments = !item.photoUrl.isNullOrEmpty()
        UITools.makeVisible(binding.txtAttachments, hasAttachments)

        binding.txtAttachments.setOnClickListener {
            if (!hasAttachments) {
                return@setOnClickListener
            }

            onAttachmentsClick(item.getAttachmentsList())
        }
    }

    /**
     * Hides the view for null, empty or whitespace-only text, so blank fields take no space in the
     * row.
     */
    private fun TextView.setupText(string: String?) {
        text = string
        UITools.makeVisible(this, !string.isNullOrBlank())
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return data[position].itemId.toLong()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun isSection(position: Int): Boolean {
        // A header starts at position 0 or where the day differs from the row above. Rows of one
        // day must be adjacent, or that day gets several headers; for example, days A, A, B give
        // headers at positions 0 and 2.
        return position == 0 || getHeaderId(position) != getHeaderId(position - 1)
    }

    override fun getSectionHeader(position: Int): CharSequence {
        // Uses the application context, so the string lookup does not depend on any row view.
        return SpannedString(App.getContext().printDate(data[position]))
    }

    private fun Context.printDate(item: Journal): String {
        val date = TimeUtils.parseLocalDate(item.createdDateTime) ?: return "?"
        // Entries from today show the localized Today string; other days use the medium date
        // format of the default locale.
        return if (date == LocalDate.now()) getString(R.string.Today) else date.toString(DateTimeFormat.mediumDate())
    }

    /**
     * Midnight of the entry's local date, in millis, serves as the per-day key; every unparseable
     * date maps to 0, so those entries share one section.
     */
    private fun getHeaderId(position: Int): Long {
        return TimeUtils.parseLocalDate(data[position].createdDateTime)?.toDateTime(LocalTime.MIDNIGHT)?.millis
                ?: 0
    }
    // endregion override

    private fun TextView.setupSubtitle(item: Journal) {
        // Visible only for dependent entries, where it names the primary caregiver as the poster.
        text = context.getString(R.string.Posted_by_s, item.primaryCaregiverName)
        UITools.makeVisible(this, item.isDependent)
    }

    private fun RecyclerView.setupEmotions(item: Journal) {
        val items = item.getStatusEmoticons()
        // Recycled rows reuse their existing emotions adapter and only receive new items.
        if (adapter is EmotionsViewAdapter) {
            (adapter as EmotionsViewAdapter).setItems(items)
        } else {
            adapter = EmotionsViewAdapter(items)
        }
    }

    private fun JournalViewHolder.setupPostTypeItem(item: Journal, position: Int) {
        // txtPost shows only for POST messages; other message types hide it and return before any
        // click wiring.
        val isPost = item.messageType == CoreConstants.JournalMessageType.POST
        UITools.makeVisible(binding.txtPost, isPost)

        if (!isPost) {
            return
        }
        // currently we have only 'CarePlan change request' and 'Create new Symptom'
        when (item.getPostItemType()) {
            CoreConstants.JournalPostType.CAREPLAN -> {
                binding.txtPost.text = binding.root.context.getString(R.string.view_Care_Plan_change)
                binding.txtPost.setOnClickListener {
                    onCarePlanChangeClick(this, item)
                }
            }
            CoreConstants.JournalPostType.SYMPTOM -> {
                // A symptom post without a measurement id hides the link, because onSymptomClick
                // would have nothing to open.
                val hasMeasurementId = item.measurementId != null
                binding.txtPost.visibility = if (hasMeasurementId) View.VISIBLE else View.GONE
                binding.txtPost.setText(R.string.view_Symptoms)

                binding.txtPost.setOnClickListener {
                    onSymptomClick(this, item)
                }
            }
        }

    }

    /**
     * The entry is marked read even without a measurement id; opening the screen also needs
     * itemType and userId to be non-null, or the !! operators throw.
     */
    private fun onSymptomClick(viewHolder: JournalViewHolder, item: Journal) {
        val context = viewHolder.binding.root.context
        val hasMeasurementId = item.measurementId != null
        markAsRead(viewHolder, item)

        if (!hasMeasurementId) return

        ViewSymptomActivity.start(context, item.measurementId!!, item.itemType!!, item.userId!!)
    }

    /**
     * Marks the entry read before opening the care plan change screen; userId must be non-null.
     */
    private fun onCarePlanChangeClick(viewHolder: JournalViewHolder, item: Journal) {
        markAsRead(viewHolder, item)
        val context = viewHolder.binding.root.context
        CarePlanChangeActivity.view(context, item.userId!!, item.changesetGuid)
    }

    /**
     * Replaces all rows and redraws the whole list without diffing.
     */
    fun setData(data: List<Journal>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Optimistic marks as [Journal.isReadByMe] - `true`
     * and updates local db, after asks server to mark as read
     */
    private fun markAsRead(viewHolder: JournalViewHolder, item: Journal) {
        // The early exit makes repeat taps a no-op, so the save, badge decrement and server
        // request run once per item while the flag stays set.
        if (item.isReadByMe) return

        // The flag and badge change before the database work, so the row looks read at once.
        item.isReadByMe = true
        viewHolder.binding.unreadBadge.setBadgeCount(0)

        Async.run(viewHolder.binding.root, {
            JournalDao.save(item)
            // Lowers the member's journal badge by one per newly read entry; userId must be
            // non-null.
            MemberDao.decrementJournalBadge(item.userId!!)
        }, {
            var allViewed = true

            // return@forEach only moves on to the next element, so the whole list is always
            // scanned; allViewed is still correct.
            data.forEach {
                if (!it.isReadByMe) {
                    allViewed = false
                    return@forEach
                }
            }

            if (allViewed) {
                // Posted on this row's view with a 300 ms delay.
                viewHolder.binding.root.postDelayed({
                    onAllItemsViewed.onComplete()
                }, 300)
            }
            // Runs after the local save, whether or not every item was read.
            requestMarkAsRead(item)
        })
    }

    //We need "Mark as read" only once for item
    //So this method execute in separate thread and doesn't affect UX
    private fun requestMarkAsRead(item: Journal) {
        val request = RestClient.getService()
                .markJournalEntriesAsRead(listOf(item.id))
        RestClient.enqueue(this, request, object : Callback<BaseResponseJson> {
            // Both outcomes are ignored, and the local read state stays as markAsRead set it.
            override fun onFailure(call: Call<BaseResponseJson>, t: Throwable) {}
            override fun onResponse(call: Call<BaseResponseJson>, response: Response<BaseResponseJson>) {}
        })
    }

    private fun showMenu(v: View, data: Journal): Boolean {
        // The popup is anchored to the description text.
        val popup = PopupMenu(v.context, v)
        popup.menuInflater.inflate(R.menu.menu_copy, popup.menu)
        // Any item in the menu triggers copying of the message.
        popup.setOnMenuItemClickListener { onMenuItemClick(v, data) }
        popup.show()
        // Returning true consumes the long press.
        return true
    }

    private fun onMenuItemClick(v: View, data: Journal): Boolean {
        UiUtils.copyToClipboard(v.context, data.message)
        Toast.makeText(v.context, v.context.getString(R.string.Text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
        // Returns false after copying, which reports the menu click as unhandled.
        return false
    }
}
