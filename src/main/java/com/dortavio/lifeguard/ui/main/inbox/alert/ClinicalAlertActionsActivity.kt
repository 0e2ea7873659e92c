/*
 * Shows one clinical alert notification, lets the user tick follow-up actions and type notes, then
 * hands a composed text to either an ER visit screen or a journal entry screen. The Notification
 * arrives as a serializable intent extra and goes to the view model, and the screen is then driven
 * only by the LiveData observers registered in setupViewModel. User input flows back by posting to
 * the view model's selected and additionalNotes values. The back button is swallowed, so the
 * activity closes only when the view model emits finish or when the launched screen returns.
 */
package com.dortavio.lifeguard.ui.main.inbox.alert

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.core.validator.InvalidFieldException
import com.dortavio.lifeguard.databinding.ActivityClinicalAlertActionsBinding
import com.dortavio.lifeguard.db.model.Notification
import com.dortavio.lifeguard.ui.main.inbox.adapter.PostClinicalAlertActionAdapter
import com.dortavio.lifeguard.ui.main.inbox.alert.model.ClinicalAlertActionsViewModel
import com.dortavio.lifeguard.ui.main.notebook.emergency.AddERVisitActivity
import com.dortavio.lifeguard.ui.main.notebook.journal.JournalEntryActivity
import com.dortavio.lifeguard.utils.ImageTools
import com.dortavio.lifeguard.utils.InboxUtils
import com.dortavio.lifeguard.utils.NetUtils
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException
import com.dortavio.lifeguard.webapi.response.ClinicalAlertAction

class ClinicalAlertActionsActivity : FlavourActivity() {
	companion object{
		/**
		 * The class name serves as the extra key for both putExtra in starter and
		 * getSerializableExtra in onCreate, so both sides always agree.
		 */
		@JvmStatic private val NOTIFICATION_KEY = Notification::class.java.name

		@JvmStatic
		fun start(context: Context, notification: Notification) {
			context.startActivity(starter(context, notification))
		}
		@JvmStatic
		fun starter(context: Context?, notification: Notification): Intent {
			return Intent(context, ClinicalAlertActionsActivity::class.java).apply {
				// NEW_TASK lets start be called from a non-activity context, and
				// EXCLUDE_FROM_RECENTS keeps the new task out of the recents list.
				flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

				putExtra(NOTIFICATION_KEY, notification)
			}
		}
	}

	lateinit var binding: ActivityClinicalAlertActionsBinding
	/**
	 * ViewModelProvider(this) scopes the view model to this activity, so its LiveData values
	 * survive a configuration change.
	 */
	private val viewModel: ClinicalAlertActionsViewModel by lazy{ ViewModelProvider(this).get(ClinicalAlertActionsViewModel::class.java) }

	/**
	 * Whatever result code the launched journal or ER screen returns, this activity finishes, so
	 * the user never comes back to the action list.
	 */
	private val activityLauncher by lazy { registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		finish()
	} }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_clinical_alert_actions)

		// the typed getSerializableExtra overload exists from API 33 on
		val notification: Notification = (if (Build.VERSION.SDK_INT >= 33) {
			intent.getSerializableExtra(NOTIFICATION_KEY, Notification::class.java)
		} else {
			@Suppress("DEPRECATION")
			intent.getSerializableExtra(NOTIFICATION_KEY) as? Notification
		}) ?: return
		// This is reached only with a notification. A missing or wrong-typed extra returns early
		// above, so no observers, launcher or back handling are set up.
		setupViewModel(notification)

		setupBaseView()
		// the launcher has to be registered before the activity is started
		activityLauncher
		suppressOnBackPressed()
	}

	private fun setupBaseView() {
		binding.navBar.actionBarTitle.setText(R.string.Actions_Taken)
		// INVISIBLE rather than GONE keeps the button's space, so the title stays where it is.
		binding.navBar.backButton.visibility = View.INVISIBLE
		UITools.makeVisible(binding.navBar.rightButton)
		binding.navBar.rightButton.setText(R.string.action_Submit)
		binding.navBar.rightButton.setOnClickListener{ onSaveClick() }

		binding.txtAdditionalNotes.run {
			addTextChangedListener(object: TextWatcher{
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

				override fun afterTextChanged(s: Editable?) {
					// The value comes back through the additionalNotes observer into setupNotes,
					// which skips setText when the text is unchanged, so this does not loop.
					viewModel.additionalNotes.postValue(s?.toString() ?: "")
				}
			})
		}
	}

	fun setupView(notification: Notification) {
		binding.txtTitle.text = notification.fromUserName
		binding.txtDate.text = InboxUtils.getInboxFullDay(this, notification.timestampLocal())

		ImageTools.load(binding.avatar, notification.fromUserAvatarUrl, notification.fromUserName)

		binding.txtContent.text = NetUtils.fromHtml(notification.content)
	}

	private fun onSaveClick() {
		viewModel.save()
	}

	private fun setupViewModel(notification: Notification) {
		viewModel.initialize(notification)

		viewModel.notification.observe(this) { setupView(it) }

		viewModel.progress.observe(this) { showProgress(it) }

		viewModel.options.observe(this) { setupSelector(it) }
		viewModel.prompt.observe(this) { setupPromt(it) }
		viewModel.additionalNotes.observe(this) { setupNotes(it) }
		viewModel.onActionsSaved.observe(this) { onActionsSaved(it) }
		viewModel.showSubmitButton.observe(this) { showSubmitButton(it) }
		viewModel.invalidInput.observe(this) { onValidationError(it) }
		viewModel.netError.observe(this) { showNetError(it) }

		// The emitted value is ignored. Any emission closes the screen.
		viewModel.finish.observe(this) { finish() }
	}

	fun setupSelector(models: List<ClinicalAlertAction>) {
		getOrInitAdapter().update(models)
	}

	fun setupPromt(text:String?) {
		binding.txtPromt.text = text ?: ""
		// The prompt is hidden when the text is null or empty.
		UITools.makeVisible(binding.txtPromt, !text.isNullOrEmpty())
	}

	private fun getOrInitAdapter():PostClinicalAlertActionAdapter {
		// The adapter is created on the first options emission and reused for later ones. Its
		// callback posts each selection change to viewModel.selected.
		return if (binding.actions.adapter is PostClinicalAlertActionAdapter) {
			binding.actions.adapter as PostClinicalAlertActionAdapter
		} else {
			PostClinicalAlertActionAdapter(viewModel.selected::postValue).also{
				binding.actions.adapter = it
				// With change animations off, items that rebind on selection are redrawn in place
				// instead of cross-fading.
				binding.actions.itemAnimator = DefaultItemAnimator().also { anim ->
					anim.supportsChangeAnimations = false
				}
			}
		}
	}

	/**
	 * A null list means nothing was saved. A notification without a sender also stops here.
	 */
	fun onActionsSaved(actions: List<ClinicalAlertAction>?) {
		actions ?: return
		val fromUserId = viewModel.notification.value?.fromUserId ?: return
		val text = actions.let{ printJournalText(it).toString() }
		// For example, if any one of three selected actions is urgent, the text goes to
		// AddERVisitActivity. Otherwise it goes to a journal entry.
		if(actions.any{ it.urgent }){
			activityLauncher.launch(AddERVisitActivity.starter(this, fromUserId, text))
		}else{
			activityLauncher.launch(JournalEntryActivity.start(this, fromUserId, text))
		}

	}

	fun showSubmitButton(show: Boolean) {
		// The button is only dimmed to 0.4 alpha. Its click listener stays attached.
		binding.navBar.rightButton.alpha = if (show) 1f else 0.4f

		if(show){
			binding.navBar.rightButtonAnimation.setAnimation(R.raw.anim_ripple)
			binding.navBar.rightButtonAnimation.playAnimation()
		}else{
			binding.navBar.rightButtonAnimation.pauseAnimation()
			binding.navBar.rightButtonAnimation.cancelAnimation()
			// Resetting progress to 0 shows the animation's first frame, not wherever it was
			// paused.
			binding.navBar.rightButtonAnimation.progress = 0f
		}
	}


	fun setupNotes(notes: String?) {
		val text = binding.txtAdditionalNotes.text?.toString()
		// Comparing first avoids setText on an echo of the user's own typing, which would move the
		// cursor and fire the watcher again.
		if (text != notes) {
			binding.txtAdditionalNotes.setText(notes)
		}
	}

	fun onValidationError(e: InvalidFieldException?) {
		e ?: return
		when{
			// A view id is checked before a tag. If neither is valid, nothing is shown.
			e.hasValidViewId() ->{
				val v = findViewById<View>(e.viewId)
				if(v != null){
					UITools.scrollToView(v)
				}
				UITools.showToast(this, e.message)
			}
			e.hasValidViewTag() ->{
				val v = binding.root.findViewWithTag<View>(e.viewTag)
				UITools.scrollToAndEdit(v)
				if(v is EditText) {
					v.error = e.message
				}
				UITools.showToast(this, e.message)
			}
		}
	}

	fun showNetError(err: NetworkRequestException?) {
		// Returns without a dialog when isAlive reports false.
		if (!isAlive()) return
		AppAlertDialog(this)
				.setTitleRes(R.string.Error)
				.setMessage(err?.message ?: getString(R.string.no_internet_connection))
				.setPositiveButton(R.string.action_OK){}
				.show()
	}

	private fun suppressOnBackPressed() {
		onBackPressedDispatcher.addCallback(
				this,
				object: OnBackPressedCallback(true) {
					// The empty body consumes every back press.
					override fun handleOnBackPressed() {
					}
				}
		)
	}

	/**
	 * The text is built as the header and a colon line, then the alert content as plain text if
	 * present, then one bullet per action, then a blank line and the notes if present.
	 */
	private fun printJournalText(selectedActions: List<ClinicalAlertAction>): CharSequence {
		val notificationText:String? = viewModel.notification.value?.content
		val notes:String? = viewModel.additionalNotes.value
		return StringBuilder().also{
			it.append(getString(R.string.Actions_Taken_for_Clinical_Alert__)).append(":\n")
			if(!notificationText.isNullOrEmpty()){
				it.append(NetUtils.fromHtml(notificationText).toString()).append("\n")
			}
			it.append(selectedActions.print()).append("\n")
			if(!notes.isNullOrEmpty()){
				it.append("\n").append(getString(R.string.Notes)).append(": ").append(notes).append("\n")
			}
		}
	}

	private fun Collection<ClinicalAlertAction>.print(): String{
		// For example, option "Rest" with custom false gives "• Rest". With custom true and answer
		// "x", it gives "• Rest: x".
		return this.mapNotNull{ it.optionName + if(it.custom) ": " + it.customAnswer else "" }
				.joinToString("\n"){ "• $it" }
	}

	fun showProgress(show:Boolean = true) {
		// With no argument the spinner is shown.
		UITools.makeVisible(binding.progress.progressBar, show)
	}
}
