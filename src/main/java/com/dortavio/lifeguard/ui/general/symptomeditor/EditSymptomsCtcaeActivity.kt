/*
 * Hosts a full-screen pager for editing one or more symptom actions, with one
 * EditSymptomCtcaeFragment per page, and shows the state held in EditSymptomsCtcaeVM. The Action
 * passed in the intent seeds the view model through initModel. The view model's actions, page,
 * next and showCompleteButton LiveData then build the adapter, move the pager and enable the
 * buttons. Every page change, whether from a swipe, the back/next buttons or the incomplete-step
 * dialog, ends up in viewModel.page, so setupPager is the single place that updates the page
 * controls. Saving returns viewModel.result() under "ACTION_KEY" with RESULT_OK, while closing
 * chooses between saving, discarding and warning about unfinished steps.
 */
package com.dortavio.lifeguard.ui.general.symptomeditor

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
import com.dortavio.lifeguard.core.CoreActivity
import com.dortavio.lifeguard.core.FullScreenDialogActivity
import com.dortavio.lifeguard.databinding.ActivityEditSymptomsBinding
import com.dortavio.lifeguard.db.model.History
import com.dortavio.lifeguard.model.Action

class EditSymptomsCtcaeActivity : FullScreenDialogActivity() {
    lateinit var binding: ActivityEditSymptomsBinding


    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance
     * survives configuration changes.
     */
    val viewModel: EditSymptomsCtcaeVM by lazy {
        ViewModelProvider(this).get(EditSymptomsCtcaeVM::class.java)
    }

    /**
     * Created once so the pager registers the same callback object; postValue delivers the new
     * position to the page observer on the main thread later.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.page.postValue(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_symptoms)
        binding.navBar.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.navBar.rightButton.text = getString(R.string.action_Save)
        binding.navBar.rightButton.setOnClickListener {
            complete()
        }
        binding.navBar.rightButton.visibility = View.VISIBLE
        binding.navBar.actionBarTitle.setText(R.string.care_plan_regimen_symptoms)

        setupViewModel()

        // When the extra is missing, initModel is never called and the view model keeps its
        // initial state.
        val action = intent.getSerializableExtra("ACTION_KEY") as Action?
        action?.let {
            viewModel.initModel(it)
        }

        setupButtonsListeners()
    }

    private fun setupViewModel() {
        viewModel.showCompleteButton.observe(this) { showCompleteButton(it) }
        viewModel.page.observe(this) { setupPager(it) }
        viewModel.actions.observe(this) { setupPagerView(it) }
        viewModel.next.observe(this) { setupNextButton(it) }
    }

    internal fun setupPagerView(actions: List<Action>) {
        // The adapter is built only from the first emitted list, so later emissions of actions do
        // not change the page count.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = PagerAdapter(actions, this@EditSymptomsCtcaeActivity)
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    internal fun setupPager(position: Int) {
        // Nothing happens until actions has a value. Example: position 0 with 3 actions shows the
        // button panel, hides back, shows next and formats the page text with "1" and "3".
        viewModel.actions.value?.let {
            val size = it.size
            // Skips setting the same item again when the change came from a swipe that already
            // moved the pager.
            if (binding.viewPager.currentItem != position) {
                binding.viewPager.currentItem = position
            }
            binding.buttonPanel.visibility = if (size > 1) View.VISIBLE else View.GONE
            binding.btnBack.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
            binding.btnNext.visibility =
                if (position < size - 1) View.VISIBLE else View.INVISIBLE
            binding.txtCurrentPage.text =
                getString(R.string.current_page_of, (position + 1).toString(), size.toString())
            viewModel.checkNextEnabled(position)
        }
    }

    private fun setupButtonsListeners() {
        binding.btnNext.setOnClickListener {
            val item = binding.viewPager.currentItem
            binding.viewPager.adapter?.let {
                // Next stops at the last page, so the index never goes past itemCount - 1.
                if (item < it.itemCount - 1) {
                    binding.viewPager.currentItem = item + 1
                }
            }
        }
        binding.btnBack.setOnClickListener {
            val item: Int = binding.viewPager.currentItem
            if (item > 0) {
                binding.viewPager.currentItem = item - 1
            }
        }
    }

    private fun complete() {
        // A null result leaves the screen open with nothing returned.
        viewModel.result()?.let {
            val intent = Intent()
            intent.putExtra("ACTION_KEY", it)
            setResult(Activity.RESULT_OK, intent)
            super.finish()
        }

    }


    override fun onBackPressed() {
        close()
    }

    fun close() {
        // With no actions to edit, the screen closes without setting a result.
        if (viewModel.actions.value == null || viewModel.actions.value!!.isEmpty()) {
            super.finish()
        } else {
            // Ad hoc actions are saved when any of them is filled; otherwise every step is validated
            val isAdHoc = viewModel.actions.value!!.any { it.isAdHoc }
            if (isAdHoc) {
                if (viewModel.actions.value!!.any { viewModel.isFullyFilled(it) }) {
                    complete()
                } else {
                    super.finish()
                }
            } else {
                if (viewModel.isAllStepsCompleted()) {
                    complete()
                } else {
                    // When the view model reports no incomplete step even though not all steps are
                    // completed, the screen saves instead of warning.
                    viewModel.findIncompleteStep()?.let {
                        showIncompleteDialog(it)
                    } ?: complete()
                }
            }
        }
    }

    private fun showIncompleteDialog(incompleteStep: Int) {
        // Confirm discards the changes and closes, the bottom button jumps to the unfinished step,
        // and Cancel only dismisses the dialog.
        val config = DialogConfig(this)
            .setMessage(getString(R.string.validate_incmplete_step))
            .setStartButton(R.string.action_Confirm) { super.finish() }
            .setBottomButton(R.string.Go_to_incmplete_step) { goToPage(incompleteStep) }
            .setEndButton(R.string.action_Cancel) {  }
        DefaultDialog(this, config).show()
    }

    private fun goToPage(incompleteStep: Int) {
        // Routed through the view model so the page observer moves the pager and refreshes the
        // controls.
        viewModel.page.postValue(incompleteStep)
    }

    internal fun showCompleteButton(show: Boolean) {
        binding.navBar.rightButton.isEnabled = show
        // The disabled state is shown at 30% opacity, and the ripple animation runs only while
        // saving is allowed.
        binding.navBar.rightButton.alpha =  if(show) 1f else 0.3f
        if (show) {
            binding.navBar.rightButtonAnimation.setAnimation(R.raw.anim_ripple)
            binding.navBar.rightButtonAnimation.playAnimation()
        } else {
            binding.navBar.rightButtonAnimation.pauseAnimation()
            binding.navBar.rightButtonAnimation.cancelAnimation()
            // Resets the animation to its first frame so it starts clean when it is enabled again.
            binding.navBar.rightButtonAnimation.setProgress(0f)
        }
    }

    internal fun setupNextButton(nextEnabled: Boolean) {
        binding.btnNext.isEnabled = nextEnabled
        binding.btnNext.alpha = if(nextEnabled) 1f else 0.3f
    }

    private inner class PagerAdapter(
         val actions: List<Action>,
        activity: CoreActivity
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = actions.size
        override fun createFragment(position: Int): Fragment {
            // Each page fragment is given only its index within the action list.
            return EditSymptomCtcaeFragment.newInstance(position)
        }
    }


    companion object {
        val TAG = EditSymptomsCtcaeActivity::class.java.name

        /**
         * Writes position into the passed Action itself, so the caller's object is changed before
         * it is put in the intent.
         */
        @JvmStatic
        fun starter(context: Context, action: Action, position: Int) =
            Intent(context, EditSymptomsCtcaeActivity::class.java).putExtra(
                "ACTION_KEY",
                action.apply { this.position = position }
            )

        /**
         * Launches only when the fragment is non-null, has a context and isAlive() is true;
         * otherwise the call does nothing. The result comes back to that fragment with request
         * code 58.
         */
        @JvmStatic
        fun startForResult(fragment: BaseFragment?, history: History, position: Int) {
            fragment?.let { frag ->
                frag.context?.let { ctx ->
                    if (frag.isAlive()) {
                        frag.startActivityForResult(
                            Intent(ctx, EditSymptomsCtcaeActivity::class.java).putExtra(
                                "ACTION_KEY",
                                CtcaeTools.createCtcaeAction(history).apply { this.position = position }
                            ),
                            58
                        )
                    }
                }
            }
        }
    }
}
