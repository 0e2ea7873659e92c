/*
 * Shows one history entry full-screen by placing HistoryDetailFragment under a toolbar whose right
 * button switches between Edit and Save. Callers launch it through the companion, which packs the
 * serialized item, a title and an edit-rights flag into the Intent. onCreate unpacks these, seeds
 * the activity-scoped HistoryDetailsViewModel, and then reacts to its editMode and progress
 * LiveData. The right button is visible only when the caller grants rights and the entry is
 * neither a machine value nor one of the locked types.
 */
package com.dortavio.lifeguard.ui.main.notebook.history

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.FullScreenDialogActivity
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding
import com.dortavio.lifeguard.model.HistoryItemModel
import com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryDetailsViewModel
import com.dortavio.lifeguard.ui.main.notebook.history.model.HistoryEditMode
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils

class HistoryDetailActivity : FullScreenDialogActivity() {
    lateinit var binding: ActivityNavToolBarBinding
    private val viewModel: HistoryDetailsViewModel by lazy {
        ViewModelProvider(this).get(HistoryDetailsViewModel::class.java)
    }

    // Item types whose history entries can never be edited
    private val nonEditableTypes = arrayOf(CoreConstants.HistoryType.CRITICAL, CoreConstants.HistoryType.WARNING, CoreConstants.RegimenItem.PROCEDURES, CoreConstants.HistoryType.PATIENT_ACCEPT_HCP_REQUEST, CoreConstants.HistoryType.PATIENT_ACCEPT_COC_REQUEST, CoreConstants.HistoryType.HCP_REMOVED_HCP_FROM_USER_TEAM, CoreConstants.HistoryType.USER_REMOVED_HCP, CoreConstants.HistoryType.INFORMED_CONSENT, CoreConstants.HistoryType.CALL_SUMMARY, CoreConstants.HistoryType.JOURNAL_DISCLAIMER_ACCEPTED, CoreConstants.HistoryType.DIGITAL_PROOF)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar)
        setSupportActionBar(binding.navBar.toolbar)

        // API 33 added a typed getSerializableExtra, so older versions use the untyped call with a
        // safe cast. A missing or mistyped extra returns early, leaving the layout with no
        // fragment and no button handlers.
        val historyModel = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(MODEL_KEY, HistoryItemModel::class.java)
        } else {
            intent.getSerializableExtra(MODEL_KEY) as? HistoryItemModel
        }) ?: return
        val isEditAllowed = intent.getBooleanExtra(EDIT_RIGHTS, false)
        val actionbarTitle = intent.getStringExtra(TITLE_KEY)

        setupViewModel(savedInstanceState, historyModel, isEditAllowed)
        enableButton(historyModel, isEditAllowed)

        replaceFragmentIn(R.id.container, HistoryDetailFragment())

        binding.navBar.backButton.setOnClickListener {
            finish()
        }

        binding.navBar.actionBarTitle.text = actionbarTitle
    }

    private fun setupViewModel(
        savedInstanceState: Bundle?,
        historyModel: HistoryItemModel,
        isEditAllowed: Boolean
    ) {

        // The ViewModel outlives configuration changes, so it is seeded only on first creation and
        // keeps its existing state after a rotation.
        if (savedInstanceState == null) {
            viewModel.initialize(historyModel, isEditAllowed)
        }

        viewModel.editMode.observe(this) { onEditModeChanged(it) }
        // Keeps the right button disabled while progress is true, so a save cannot be started
        // twice.
        viewModel.progress.observe(this) { binding.navBar.rightButton.isEnabled = !it }
    }

    private fun onEditModeChanged(mode: HistoryEditMode) {
        val buttonTitle =
            if (HistoryEditMode.VIEW == mode) R.string.action_Edit else R.string.action_Save
        binding.navBar.rightButton.setText(buttonTitle)
        // The listener is replaced on every mode change and captures that mode. In VIEW, a tap
        // posts EDIT, which calls this method again with the Save title; in any other mode, a tap
        // saves.
        binding.navBar.rightButton.setOnClickListener {
            if (HistoryEditMode.VIEW == mode) {
                viewModel.editMode.postValue(HistoryEditMode.EDIT)
            } else {
                save()
            }
        }
    }

    private fun save() {
        // Hides the keyboard from whichever view has focus before asking the ViewModel to save.
        UiUtils.findFocusAndHideKeyboard(binding.root)
        viewModel.save()
    }

    private fun enableButton(historyModel: HistoryItemModel, isEditAllowed: Boolean) {
        val isEditable = isEditable(historyModel)
        UITools.makeVisible(binding.navBar.rightButton, isEditable && isEditAllowed)
    }

    /**
     * For example, an entry whose itemType is WARNING, or whose single value is a machine value,
     * stays read-only even when the caller grants edit rights.
     */
    private fun isEditable(model: HistoryItemModel) =
        model.single.isMachineValue.not() && nonEditableTypes.contains(model.itemType).not()


    companion object {

        private const val MODEL_KEY = "MODEL_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val EDIT_RIGHTS = "EDIT_RIGHTS"
        // Only startForResult passes this request code; start launches without expecting a result.
        private const val REQUEST_CODE = 55

        @JvmStatic
        fun startForResult(
            fragment: BaseFragment,
            title: String,
            history: HistoryItemModel,
            editRights: Boolean
        ) {
            fragment.startActivityForResult(
                starter(fragment.context, history, title, editRights),
                REQUEST_CODE
            )
        }

        fun start(context: Context, title: String, history: HistoryItemModel, editRights: Boolean) {
            context.startActivity(starter(context, history, title, editRights))
        }

        // Shared by both launch paths, so the extra keys always match the ones onCreate reads.
        private fun starter(
            ctx: Context,
            model: HistoryItemModel,
            title: String,
            editRights: Boolean
        ) =
            Intent(ctx, HistoryDetailActivity::class.java)
                .putExtra(MODEL_KEY, model)
                .putExtra(TITLE_KEY, title)
                .putExtra(EDIT_RIGHTS, editRights)
    }
}
