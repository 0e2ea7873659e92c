/*
 * Hosts the emergency-visit form. It reads the AddERVisit passed under MODEL_KEY, hands it to the
 * view model, then shows AddERVisitFragment in the container. The view model's finish event closes
 * the activity with its result code. Callers build the launch intent through the companion's start
 * or starter.
 */
package com.dortavio.lifeguard.ui.main.notebook.emergency

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivitySimpleToolBarBinding

class AddERVisitActivity : FlavourActivity() {
    private lateinit var binding: ActivitySimpleToolBarBinding

    private val viewModel: AddERVisitViewModel by lazy {
        // The view model is scoped to source, which must be a ViewModelStoreOwner or this cast
        // throws.
        val owner = source as ViewModelStoreOwner
        ViewModelProvider(owner).get(AddERVisitViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_tool_bar)
        setSupportActionBar(binding.navBar.toolbar)

        // API 33 added the typed getSerializableExtra. Older versions use the untyped call with a
        // safe cast, so an extra of the wrong type gives null.
        val erVisit: AddERVisit? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("MODEL_KEY", AddERVisit::class.java)
        } else {
            intent.getSerializableExtra("MODEL_KEY") as? AddERVisit
        }
        // Without a model in the intent, no view model, fragment, toolbar button or title is set
        // up.
        erVisit?.let {
            setupViewModel(it, savedInstanceState)
            replaceFragmentIn(R.id.container, AddERVisitFragment())
            binding.navBar.leftButton.setOnClickListener { finish() }
            binding.navBar.actionBarTitle.setText(R.string.Emergency_Room_Visit)
        }
    }

    private fun setupViewModel(erVisit: AddERVisit, state: Bundle?) {
        viewModel.initialize(erVisit)
        // The disclaimer update runs only on first creation, not when the activity is recreated
        // with saved state.
        if (state == null) viewModel.updateJournalDisclaimer()
        viewModel.finish.observe(this) {
            it?.let { finish(it.resultCode) }
        }
    }

    companion object {
        fun start(context: Context, userId: Long) {
            starter(context, userId).apply(context::startActivity)
        }

        private fun starter(context: Context, userId: Long) =
            Intent(context, AddERVisitActivity::class.java)
                .putExtra("MODEL_KEY", AddERVisit(userId))

        /**
         * Both puts use MODEL_KEY, so this extra replaces the one from the private starter and
         * leaves a model that carries the reason.
         */
        fun starter(ctx: Context, userId: Long, reason: String) =
            starter(ctx, userId).putExtra("MODEL_KEY", AddERVisit(userId, reason))
    }
}
