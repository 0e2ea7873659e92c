/*
 * Shows a confirmation screen after a journal post and closes it after a two-second timeout;
 * nothing else happens on the screen.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityJournalPostSuccesfulBinding

import java.util.concurrent.TimeUnit

class JournalPostSuccessActivity : FlavourActivity() {

    private lateinit var binding: ActivityJournalPostSuccesfulBinding
    private val postDialogTimeout = TimeUnit.SECONDS.toMillis(2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_post_succesful)
    }

    override fun onResume() {
        super.onResume()
        // The finish call is posted on the root view from onResume, so the delay restarts from
        // each resume and each resume queues its own delayed finish.
        binding.root.postDelayed({ finish() }, postDialogTimeout)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, JournalPostSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

}
