/*
 * Shows a user's journal, lets its owner start a new entry from an emotion or as plain text, and
 * offers a button to mark every entry read. The fragment shares a JournalViewModel with its host
 * activity and observes four of its LiveData streams: journal, progress, error and netError. Each
 * emission becomes a list, empty-state, button or dialog update. onResume asks the view model to
 * refresh the journal and onPause asks it to update the badge count, so the list reloads whenever
 * the screen comes back to the foreground. The list adapter is built on the first journal emission
 * and reused after that.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.components.recycle.RecyclerSectionItemDecoration
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.contentevents.ContentEventSender
import com.dortavio.lifeguard.core.contentevents.ContentEventType
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.databinding.FragmentJournalBinding
import com.dortavio.lifeguard.db.model.ContentEvent
import com.dortavio.lifeguard.db.model.Journal
import com.dortavio.lifeguard.ui.general.ViewImageActivity
import com.dortavio.lifeguard.ui.main.notebook.journal.adapter.EmotionSelectorAdapter
import com.dortavio.lifeguard.ui.main.notebook.journal.adapter.JournalAdapter
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.JournalAttachment

class JournalFragment : BaseFragment() {
    private lateinit var binding: FragmentJournalBinding

    /**
     * Scoped to requireActivity(), so fragments of the same activity share this instance and it
     * outlives view recreation; the first access must come after the fragment is attached.
     */
    private val viewModel: JournalViewModel by lazy {
        ViewModelProvider(requireActivity()).get(JournalViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentJournalBinding.inflate(inflater, container, false)
        // Runs on every view creation, so returning from the back stack logs the screen again.
        ContentEventSender.logEvent(ContentEvent(ContentEventType.ScreenJournal, viewModel.userId))

        setupViewModel()
        setupAddEntryPanel()

        binding.btnMarkAllRead.setOnClickListener {
            viewModel.markAllAsRead()
        }

        return binding.root
    }

    private fun setupViewModel() {
        viewModel.journal.observe(viewLifecycleOwner, {
            buildListUI(it)
        })

        viewModel.progress.observe (viewLifecycleOwner, {
            showProgress(it)
        })

        viewModel.error.observe(viewLifecycleOwner, {
            showError(it)
        })

        viewModel.netError.observe(viewLifecycleOwner, {
            showNetError(it)
        })
    }

    private fun setupAddEntryPanel() {
        binding.emotions.adapter = if (viewModel.owner) EmotionSelectorAdapter {
            createEntry(it)
        } else null

        UITools.makeVisible(binding.addEntryPanel, viewModel.owner)

        binding.addTextEntry.setOnClickListener {
            // Passes -1 rather than an id from the emotion selector.
            createEntry(-1)
        }
    }

    private fun createEntry(emotionId: Int) {
        JournalEntryActivity.start(requireContext(), viewModel.userId, viewModel.owner, emotionId)
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateJournal()
    }

    override fun onPause() {
        super.onPause()
        viewModel.updateJournalBadgeCount()
    }

    private fun buildListUI(list: List<Journal>) {
        // Computed from the full list so the button reflects every entry, not just the visible
        // ones.
        val hasUnread = list.any { !it.isReadByMe }

        // The adapter gets the whole list, unread and recently created entries included.
        getOrCreateAdapter().setData(ArrayList(list))

        // The list and the empty view are complementary: setupEmpty returns null for a non-empty
        // list, which clears the empty state.
        UITools.makeVisible(binding.list, !list.isEmpty())

        val noJournal = list.isEmpty()
        binding.empty.setEmpty(setupEmpty(noJournal))

        enableMarkAllRead(hasUnread)
    }

    private fun getOrCreateAdapter(): JournalAdapter {
        // The safe cast yields null until an adapter is set, so the run block executes once, and
        // the section decoration is not added again on later emissions.
        return binding.list.adapter as? JournalAdapter ?: run {
            // Tapping an attachment opens the image viewer, and the adapter's reload callback
            // makes the view model re-read the list offline.
            val adapter = JournalAdapter(::onAttachmentsClick, ::reloadList)
            binding.list.adapter = adapter
            binding.list.addItemDecoration(RecyclerSectionItemDecoration(true, adapter))
            adapter
        }
    }

    private fun reloadList() {
        viewModel.loadListOffline()
    }

    private fun setupEmpty(noData: Boolean): Empty? {
        // For example, noData true for the current user gives journal_empty, for another user
        // journal_empty_for_user, and noData false gives null.
        return if (!noData) null else Empty(
                if (viewModel.isCurrentUser) R.string.journal_empty else R.string.journal_empty_for_user,
                R.string.empty,
                R.drawable.ic_journal_empty)
    }

    private fun onAttachmentsClick(attachments: List<JournalAttachment>) {
        // Attachments without a photoUrl are dropped, so viewImage may receive no URLs at all.
        val urls = attachments.mapNotNull { it.photoUrl }
        ViewImageActivity.viewImage(requireContext(), *urls.toTypedArray())
    }

    private fun enableMarkAllRead(show: Boolean) {
        // Observers can fire after the view is gone, so each UI method returns early when
        // isAlive() is false.
        if (!isAlive()) {
            return
        }
        if (show) {
            binding.btnMarkAllRead.show()
        } else {
            binding.btnMarkAllRead.hide()
        }
    }

    private fun showNetError(err: NetworkRequestException?) {
        if (!isAlive()) {
            return
        }
        // A null error or a null message falls back to the no-internet-connection text.
        AppAlertDialog(requireContext())
                .setTitleRes(R.string.Error)
                .setMessage(err?.message ?: getString(R.string.no_internet_connection))
                .setPositiveButton(R.string.action_OK) {}
                .show()
    }

    private fun showError(err: Exception?) {
        if (!isAlive()) {
            return
        }

        // An error without a message shows no dialog at all.
        err?.message?.let {
            AppAlertDialog(requireContext())
                .setTitleRes(R.string.Error)
                .setMessage(it)
                .setPositiveButton(R.string.action_OK) {}
                .show()
        }
    }

    /**
     * Public with a default of true; the progress observer always passes the value explicitly.
     */
    fun showProgress(show: Boolean = true) {
        if (!isAlive()) {
            return
        }
        UITools.makeVisible(binding.progress.progressBar, show)
    }
}
