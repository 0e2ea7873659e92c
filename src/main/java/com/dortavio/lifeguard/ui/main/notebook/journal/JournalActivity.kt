/*
 * Shows the journal for one user: onCreate reads the user id and owner flag from the launch
 * intent, initializes the activity-scoped view model, adds JournalFragment and wires the toolbar
 * buttons. The ER-visit and add-entry buttons start hidden, and setupAddButtons changes their
 * visibility once a background role lookup returns. start writes the same extra keys that onCreate
 * reads.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.databinding.ActivityJournalBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.ui.main.notebook.emergency.AddERVisitActivity
import com.dortavio.lifeguard.utils.Async
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.core.FlavourActivity

class JournalActivity : FlavourActivity() {
    private lateinit var binding: ActivityJournalBinding

    private val viewModel: JournalViewModel by lazy {
        ViewModelProvider(this)[JournalViewModel::class.java]
    }

    var isOwner = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal)
        setSupportActionBar(binding.toolbar)

        // validate params.
        val extras = intent.extras ?: return
        // A missing id reads as 0. Without any extras at all, onCreate stops after setting the
        // layout, so no fragment or buttons are set up.
        val userId = extras.getLong("USER_ID_KEY", 0)
        isOwner = extras.getBoolean("OWNER_KEY", false)
        viewModel.initialize(userId, isOwner)

        // The view model is initialized before the fragment is added.
        replaceFragmentIn(R.id.container, JournalFragment())

        setupView(userId, isOwner)
    }

    private fun setupView(userId: Long, owner: Boolean) {
        binding.actionBarTitle.setText(R.string.Journal)
        binding.backButton.setOnClickListener { finish() }

        // Both buttons stay hidden until the role check finishes and calls setupAddButtons.
        UITools.makeVisible(binding.btnERVisit, false)
        UITools.makeVisible(binding.btnAddEntry, false)

        binding.btnERVisit.setOnClickListener { AddERVisitActivity.start(this, userId) }
        // -1 is passed as the emotion, so it ends up as the single item in the new entry's emotion
        // list.
        binding.btnAddEntry.setOnClickListener { JournalEntryActivity.start(this, userId, owner, -1) }

        // role 8 marks a patient
        val myId = UserDao.getMyId()
        // For your own journal the current user's role is read. For someone else's, MemberDao
        // looks up the role linking myId to userId.
        if (userId == myId)
            Async.run( source,
                { UserDao.getCurrentUserRole() == CoreConstants.UserRole.PATIENT },
                ::setupAddButtons)
        else
            Async.run( source, {
                MemberDao.findRole(myId, userId) == CoreConstants.UserRole.PATIENT
            }, ::setupAddButtons)
    }

    private fun setupAddButtons(isPatient: Boolean) {
        // The ER-visit button shows only when the role is patient and the screen was opened as
        // owner.
        UITools.makeVisible(binding.btnERVisit, isPatient && isOwner)
        UITools.makeVisible(binding.btnAddEntry, !isOwner)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, userId: Long, owner: Boolean) {
            // These keys must match the ones read in onCreate.
            val intent = Intent(context, JournalActivity::class.java)
                .putExtra("USER_ID_KEY", userId)
                .putExtra("OWNER_KEY", owner)
            context.startActivity(intent)
        }
    }
}
