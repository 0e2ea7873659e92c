/*
 * Opens one journal entry from a JournalEntry model passed as a serializable extra. It initializes
 * the activity-scoped view model with that model and then hosts JournalEntryFragment under a
 * simple toolbar. One start overload builds a model from an emotion and launches right away. The
 * other builds a model from a message and returns the intent for the caller to launch.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding
import com.dortavio.lifeguard.ui.main.notebook.journal.model.JournalEntry

class JournalEntryActivity : FlavourActivity() {

    private lateinit var binding: ActivitySimpleToolBarBinding
    private val viewModel: JournalEntryViewModel by lazy {
        ViewModelProvider(this)[JournalEntryViewModel::class.java]
    }

    /**
     * Covers the untyped getSerializableExtra used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar)
        setSupportActionBar(binding.navBar.toolbar)

        // the typed getter is only available from API 33
        val model = (if (Build.VERSION.SDK_INT >= 33)
            intent.getSerializableExtra("MODEL_KEY", JournalEntry::class.java)
        else
            intent.getSerializableExtra("MODEL_KEY") as? JournalEntry) ?: return
        // A missing or wrongly typed extra makes onCreate return before this point, so no fragment
        // is added.
        viewModel.initialize(model)

        replaceFragmentIn(R.id.container, JournalEntryFragment())

        binding.navBar.leftButton.setOnClickListener { finish() }

        binding.navBar.actionBarTitle.setText(R.string.Journal_entry)
    }

    companion object {
        @JvmStatic
        fun start(ctx : Context, userId: Long, owner: Boolean, emotion: Int) {
            // The single emotion is wrapped in a one-item list. JournalActivity passes -1 here.
            val model = JournalEntry(userId, arrayListOf(emotion), owner)
            val intent = Intent(ctx, JournalEntryActivity::class.java)
                .putExtra("MODEL_KEY", model)

            ctx.startActivity(intent)
        }

        /**
         * Returns the intent instead of starting it, so the caller chooses how to launch, for
         * example for a result.
         */
        fun start(ctx: Context, userId: Long, message: String): Intent {
            val model = JournalEntry(userId, message)
            return Intent(ctx, JournalEntryActivity::class.java)
                .putExtra("MODEL_KEY", model)
        }
    }
}
