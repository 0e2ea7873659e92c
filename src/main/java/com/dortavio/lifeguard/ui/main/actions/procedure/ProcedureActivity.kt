/*
 * Shows procedure steps as a pager of PDF or web-text fragments inside a full-screen dialog, and
 * reports back when the user closes it. Callers build the launching intent through starter with a
 * title, the steps and a caller-side position. The steps are sorted and kept in
 * ProcedureViewModel, whose models, page, back and showCloseButton LiveData drive the pager and
 * toolbar. A page change goes from the buttons through ViewPager2 into viewModel.page and then to
 * onPageSelected, which updates the header and calls markOpened. Closing returns RESULT_OK with
 * the original position only when every step reports isRead().
 */
package com.dortavio.lifeguard.ui.main.actions.procedure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.dialog.custom.DefaultDialog
import com.dortavio.lifeguard.components.dialog.custom.DialogConfig
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.FullScreenDialogActivity
import com.dortavio.lifeguard.databinding.ActivityProcedureTasksBinding
import com.dortavio.lifeguard.model.ProcedureStep
import com.dortavio.lifeguard.utils.Utils

class ProcedureActivity : FullScreenDialogActivity() {

    private lateinit var viewModel: ProcedureViewModel

    companion object {
        val TAG = ProcedureActivity::class.java.simpleName
        private val EXTRA_TITLE = TAG + "#TITLE"
        private val EXTRA_PROCEDURE_LIST = TAG + "#PROCEDURE_List"
        /**
         * The fragment must be attached, because context!! throws a NullPointerException when it
         * is not.
         */
        @JvmStatic
        fun startForResult(fragment: BaseFragment, title: String?, list: List<ProcedureStep>, position: Int) {
            // The caller's result handling must match REQUEST_CODE_SHOW_PROCEDURE.
            fragment.startActivityForResult(starter(fragment.context!!, title, list, position), CoreConstants.REQUEST_CODE_SHOW_PROCEDURE)
        }

        /**
         * The list is copied into an ArrayList so it is stored as a Serializable extra, which
         * initModels reads back with getSerializableExtra. position is stored unchanged and is
         * only echoed in the result.
         */
        @JvmStatic
        fun starter(c: Context, title: String?, list: List<ProcedureStep>, position: Int) =
            Intent(c, ProcedureActivity::class.java).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_PROCEDURE_LIST, ArrayList(list))
                .putExtra(ProcedureConst.positionKey, position)
    }

    lateinit var binding: ActivityProcedureTasksBinding

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_procedure_tasks)
        setSupportActionBar(binding.navBar.toolbar)
        binding.navBar.actionBarTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.navBar.rightButton.setText(R.string.action_Close)
        binding.navBar.backButton.setOnClickListener { close() }
        binding.navBar.rightButton.setOnClickListener { close() }
        // Swiping is off, so pages change only through the Next and Back buttons, the back
        // LiveData or goToUnreadPage.
        binding.viewPager.isUserInputEnabled = false

        viewModel = ViewModelProvider(this).get(ProcedureViewModel::class.java)
        // The ViewModel can also ask for a step back, which is handled the same way as the Back
        // button.
        viewModel.back.observe(this) { onBackClick() }
        viewModel.page.observe(this) { onPageSelected(it) }
        viewModel.models.observe(this) { showPager(it) }
        viewModel.showCloseButton.observe(this) { displayClose(it) }

        // Only when the ViewModel holds no models yet. After recreation the ViewModel keeps its LiveData and redelivers
        // models and page, so posting again would reset the user to page 0.
        if(viewModel.models.value == null)
            initModels()
    }

    private fun displayClose(yes: Boolean) {
        binding.navBar.rightButton.visibility = if (yes) View.VISIBLE else View.GONE
    }

    private fun initModels() {
        val list =
            intent.getSerializableExtra(EXTRA_PROCEDURE_LIST) as List<ProcedureStep>
        // With an empty list nothing is posted, so models stays null and no pager is shown.
        // close() then finishes at once without a result.
        if (Utils.isEmpty(list)) return
        // Pages follow each step's order field, not the order the caller passed.
        viewModel.models.postValue(list.sortedBy { it.order })
        viewModel.page.postValue(0)
    }

    override fun onBackPressed() {
        close()
    }

    fun close() {
        val steps = viewModel.models.value
        if (steps == null) {
            super.finish()
            return
        }
        // A single unread step is enough to withhold the result and show the dialog instead.
        val hasIncompleteSteps = steps.any { !it.isRead() }
        if (hasIncompleteSteps) {
            showIncompleteDialog()
            return
        }
        finishWithResult()
    }

    private fun finishWithResult() {
        // The position extra from starter comes back unchanged, or -1 if it was never set.
        val position = intent.getIntExtra(ProcedureConst.positionKey, -1)
        val intent = Intent()
        intent.putExtra(ProcedureConst.positionKey, position)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun logOut() {
    }

    private fun showIncompleteDialog() = DefaultDialog(
        this, DialogConfig(this).setMessage(getString(R.string.validate_incmplete_step))
            .setStartButton(R.string.action_Confirm) {
                finish()
            }.setBottomButton(R.string.Go_to_incmplete_step) {
                goToUnreadPage()
            }.setEndButton(R.string.action_Cancel) {

            }
    ).show()

    /**
     * Example: with steps read, read, unread, unread and the user on page 1, the pager jumps to
     * page 2. On page 2 or 3 it stays where it is. Any exception, such as a current page out of
     * range, is swallowed.
     */
    private fun goToUnreadPage() {
        val steps = viewModel.models.value ?: return
        try {
            // if we are already on an incomplete step, we can't fulfill this request
            if (!steps[currentPage()].isRead()) return
            // otherwise, go to the first incomplete step
            val unreadPage = steps.indexOfFirst { !it.isRead() }
            if (unreadPage > 0) {
                binding.viewPager.setCurrentItem(unreadPage)
            }
        } catch (e: Exception) {

        }
    }

    private fun showPager(procedures: List<ProcedureStep>) {
        val adapter = PageAdapter(this, procedures)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback())
        binding.viewPager.adapter = adapter
        // A limit equal to the step count keeps every page attached instead of recreating it while
        // paging.
        binding.viewPager.offscreenPageLimit = procedures.size

        // A single step needs no navigation, so the button panel is hidden.
        binding.buttonPanel.visibility = if (procedures.size > 1) View.VISIBLE else View.GONE

        // The listener captures this procedures list, so Next stops at its last index.
        binding.btnNext.setOnClickListener { onNextClick(procedures) }
        binding.btnBack.setOnClickListener { onBackClick() }
    }

    private fun onNextClick(procedures: List<ProcedureStep>) {
        if (currentPage() < procedures.size - 1)
            binding.viewPager.setCurrentItem(currentPage() + 1)
    }

    private fun onBackClick() {
        if (currentPage() > 0)
            binding.viewPager.setCurrentItem(currentPage() - 1)
    }


    /**
     * Every selection, whether from a button or from setCurrentItem, is posted to viewModel.page.
     * The header is therefore updated later by the observer, not inside this callback.
     */
    private fun pageChangeCallback() = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.page.postValue(position)
        }
    }

    /**
     * Example: page 2 of 5, with step number 3, shows "3/5". The title is built from taskName, the
     * Step string plus " 3." and stepName, and both arrows are visible. On the last page Next
     * becomes INVISIBLE and keeps its space in the layout.
     */
    private fun onPageSelected(page: Int) {
        val steps = viewModel.models.value ?: return
        // This call makes pages posted from the ViewModel also move the pager.
        binding.viewPager.setCurrentItem(page)
        if (page >= 0 || page < steps.size) {
            val model = steps[page]
            val stepTitle =
                if (model.number == 0) "" else getString(R.string.Step) + " " + model.number + "."
            binding.title.text =
                getString(R.string.task_step, model.taskName, stepTitle, model.stepName)
        }

        binding.txtCurrentPage.text = getString(R.string.d_slash_d, page + 1, steps.size)
        binding.btnNext.visibility = if (page < steps.size - 1) View.VISIBLE else View.INVISIBLE
        binding.btnBack.visibility = if (page <= 0) View.INVISIBLE else View.VISIBLE

        // The ViewModel is told which page was shown, and close() later checks isRead() on every
        // step.
        viewModel.markOpened(page)
    }


    private fun currentPage() = binding.viewPager.currentItem

    /**
     * The adapter works over the sorted steps, and each fragment receives only its index into that
     * list.
     */
    private inner class PageAdapter(activity: FlavourActivity, val models: List<ProcedureStep>) :
        FragmentStateAdapter(activity) {

        override fun getItemCount() = models.size

        override fun createFragment(position: Int): Fragment {
            val step = models[position]
            if (step.isUrl)
                return ProcedureWebTextFragment.newInstance(position)
            // Steps that are not URLs are split by the MIME type found for their url.
            // "application/pdf" goes to the PDF fragment, and anything else, including no match,
            // goes to the web-text fragment.
            val mime = Procedures.findMimeType(step.url)
            return if (mime == "application/pdf")
                ProcedurePdfFragment.newInstance(position)
            else
                ProcedureWebTextFragment.newInstance(position)
        }

    }

}
