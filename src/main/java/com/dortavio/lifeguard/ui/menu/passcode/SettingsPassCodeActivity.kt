/*
 * Lets the user pick passcode or biometric unlock and type a new 4-digit code. The view model
 * holds the UnlockSettings in LiveData, and showSettings redraws the radio group and panels each
 * time it changes. Text fields write straight into the view model and re-check the Save button
 * after every edit. Save hands off to the view model, whose finish event either closes the screen
 * or, on first start, swaps in the configured layout.
 */
package com.dortavio.lifeguard.ui.menu.passcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.listener.SimpleTextWatcher
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.core.security.auth.BiometricTools
import com.dortavio.lifeguard.databinding.ActivityPasscodeBinding
import com.dortavio.lifeguard.databinding.FragmentPasscodeConfiguredBinding
import com.dortavio.lifeguard.db.model.UnlockSettings
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.utils.UiUtils
import com.google.android.material.snackbar.Snackbar

/**
 * Sets up quick unlock: a 4-digit passcode or, when the device offers strong biometrics, the
 * fingerprint instead. Changing an existing passcode asks for the old one first; unchecking the
 * chosen method removes it. Opened from the passcode invitation (first start, which ends on a
 * "configured" screen) and from Preferences.
 */
class SettingsPassCodeActivity : FlavourActivity() {

    private lateinit var binding: ActivityPasscodeBinding
    private lateinit var viewModel: SettingsPassCodeViewModel
    /**
     * Read once in setupInputs and used by showSettings to ignore a stored fingerprint choice the
     * device cannot serve.
     */
    private var biometricAllowed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passcode)
        // Scoped to this activity, so the view model and its settings outlive recreation such as
        // rotation.
        viewModel = ViewModelProvider(this)[SettingsPassCodeViewModel::class.java]

        setupBar()
        setupInputs()
        bindViewModel()
        // setup runs only while no settings are loaded; after recreation the retained settings are
        // shown as they are.
        if (viewModel.unlockSettings.value == null) {
            viewModel.setup(intent.getBooleanExtra(FIRST_START, false))
        }
    }

    private fun setupBar() {
        binding.navBar.actionBarTitle.setText(R.string.Passcode)
        binding.navBar.backButton.setOnClickListener { finish() }
        binding.navBar.rightButton.setText(R.string.action_Save)
        binding.navBar.rightButton.setOnClickListener { save() }
        // Save starts hidden; displaySaveButton shows it once the view model allows.
        UITools.makeVisible(binding.navBar.rightButton, false)
    }

    private fun setupInputs() {
        listOf(binding.inputRetypeOldPinCode, binding.inputNewPinCode, binding.inputRetypeNewPinCode).forEach {
            it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // Caps every field at PIN_LENGTH (4) characters as the user types.
            it.filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        }
        binding.inputRetypeOldPinCode.onText { viewModel.passCodeOld = it }
        // The new code goes into the live UnlockSettings object; before settings load the value is
        // null and the text is dropped.
        binding.inputNewPinCode.onText { viewModel.unlockSettings.value?.passCode = it }
        binding.inputRetypeNewPinCode.onText { viewModel.passCodeConfirm = it }
        binding.clearPinCode.setOnClickListener { clearInputs() }

        // Biometrics are offered only where the device supports them; otherwise a passcode is the
        // only method.
        biometricAllowed = BiometricTools.isBiometricAllowed(this)
        UITools.makeVisible(binding.typePanel, biometricAllowed)
        binding.chkAuthMethod.setOnCheckedChangeListener { _, checkedId -> onMethodChanged(checkedId) }
    }

    private fun bindViewModel() {
        viewModel.unlockSettings.observe(this) { showSettings(it) }
        viewModel.progress.observe(this) { if (isAlive) UITools.makeVisible(binding.progress.progressBar, it) }
        viewModel.displaySaveButton.observe(this) { if (isAlive) UITools.makeVisible(binding.navBar.rightButton, it) }
        viewModel.finish.observe(this) { onSaved() }
    }

    private fun showSettings(settings: UnlockSettings) {
        if (!isAlive) return
        // A stored passcode must be confirmed before it is replaced.
        UITools.makeVisible(binding.existingPinCodeContainer, settings.hasPassCode())
        // Detached while the radio is set in code, so the programmatic check does not run
        // onMethodChanged, which would clear the inputs when biometry is picked.
        binding.chkAuthMethod.setOnCheckedChangeListener(null)
        when {
            settings.isUseFingerPrint && biometricAllowed -> binding.chkBiometry.isChecked = true
            // Example: fingerprint stored but biometrics unavailable skips the first case, and the
            // passcode option is checked here.
            settings.hasPassCode() || !biometricAllowed -> binding.chkPassCode.isChecked = true
            else -> binding.chkAuthMethod.clearCheck()
        }
        binding.chkAuthMethod.setOnCheckedChangeListener { _, checkedId -> onMethodChanged(checkedId) }
        // Writes the shown choice back, so a stored fingerprint flag is dropped on a device
        // without biometrics, and with nothing checked both flags end false.
        settings.isUseFingerPrint = binding.chkBiometry.isChecked
        viewModel.usePassCode = binding.chkPassCode.isChecked
        UITools.makeVisible(binding.passCodePanel, viewModel.usePassCode)
    }

    private fun onMethodChanged(checkedId: Int) {
        // Ignores changes before the settings have loaded.
        val settings = viewModel.unlockSettings.value ?: return
        // Both flags derive from one id, so at most one method is on; any other id turns both off.
        settings.isUseFingerPrint = checkedId == R.id.chkBiometry
        viewModel.usePassCode = checkedId == R.id.chkPassCode
        if (!viewModel.usePassCode) {
            // Without a passcode method the stored one is to be removed.
            clearInputs()
        }
        UITools.makeVisible(binding.passCodePanel, viewModel.usePassCode)
        viewModel.updateSaveButton()
    }

    /**
     * Setting each text to null fires afterTextChanged, which passes null to the view model before
     * clearPassCode runs.
     */
    private fun clearInputs() {
        binding.inputRetypeOldPinCode.text = null
        binding.inputNewPinCode.text = null
        binding.inputRetypeNewPinCode.text = null
        viewModel.clearPassCode()
        viewModel.updateSaveButton()
    }

    private fun save() {
        UiUtils.findFocusAndHideKeyboard(binding.root)
        try {
            viewModel.save()
        } catch (e: DataRequiredException) {
            showSnackBarMessage(e.message, Snackbar.LENGTH_LONG)
        }
    }

    private fun onSaved() {
        if (!isAlive) return
        // Outside the first start, saving just closes the screen.
        if (!viewModel.firstStart) {
            finish()
            return
        }
        // After the first set-up a confirmation screen closes the flow.
        val configured = FragmentPasscodeConfiguredBinding.inflate(layoutInflater)
        configured.btnContinue.setOnClickListener { finish() }
        // Replaces the whole passcode layout; Continue then ends the activity.
        setContentView(configured.root)
    }

    private fun EditText.onText(onChange: (String?) -> Unit) {
        addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // An emptied field reports null, not an empty string.
                onChange(if (s.isEmpty()) null else s.toString())
                viewModel.updateSaveButton()
            }
        })
    }

    companion object {
        private const val FIRST_START = "first_start"
        private const val PIN_LENGTH = 4

        /**
         * firstStart marks the set-up offered after the first login; the inviting screen is then
         * closed, so the flow does not return to it.
         */
        @JvmStatic
        fun start(activity: Activity, firstStart: Boolean) {
            activity.startActivity(
                Intent(activity, SettingsPassCodeActivity::class.java).putExtra(FIRST_START, firstStart)
            )
            if (firstStart) {
                activity.finish()
            }
        }
    }
}
