/*
 * A bottom-sheet dialog collects a four-digit passcode from its own on-screen keypad and checks it
 * against the unlock settings stored for the logged-in user. Key presses and backspace rewrite the
 * text field, and every change flows through the TextWatcher to onPassCodeChanged, which toggles
 * the backspace key and starts unlock as soon as four digits are present. The OK key reaches the
 * same check or shows an error. Unlock looks up the settings through Async; a match notifies
 * authCallback and dismisses, while a mismatch counts a failure, clears the field and shows an
 * error.
 */
package com.dortavio.lifeguard.core.security.auth

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.databinding.FragmentPasscodeUnlockBinding
import com.dortavio.lifeguard.db.dao.UnlockSettingsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.utils.Async

class LoginPasscodeFragment : BottomSheetDialogFragment() {
    /**
     * Called only after a matching passcode; show() may swap it on an instance that is already
     * added.
     */
    var authCallback: AuthCallback? = null

    private lateinit var binding: FragmentPasscodeUnlockBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasscodeUnlockBinding.inflate(inflater, container, false)
        binding.txtTitle.text = getString(R.string.PasscodeDialogTitle, getString(R.string.app_name))

        // Keeps the system keyboard hidden, so input comes only from the keypad buttons.
        binding.passcode.showSoftInputOnFocus = false
        setupButtons()

        // The watcher is the only automatic trigger for unlock, so each setText made by keys,
        // backspace or error handling passes through onPassCodeChanged.
        binding.passcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable) {
                onPassCodeChanged(s)
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        binding.backSpace.setOnClickListener(this::onBackSpacePressed)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val dialog  = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Expands the sheet fully once shown, so the whole keypad is visible rather than a partly
        // collapsed sheet.
        dialog.setOnShowListener{ dialogInterface ->
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun setupButtons() {
        binding.key0.setOnClickListener(this::onDigitClick)
        binding.key1.setOnClickListener(this::onDigitClick)
        binding.key2.setOnClickListener(this::onDigitClick)
        binding.key3.setOnClickListener(this::onDigitClick)
        binding.key4.setOnClickListener(this::onDigitClick)
        binding.key5.setOnClickListener(this::onDigitClick)
        binding.key6.setOnClickListener(this::onDigitClick)
        binding.key7.setOnClickListener(this::onDigitClick)
        binding.key8.setOnClickListener(this::onDigitClick)
        binding.key9.setOnClickListener(this::onDigitClick)
        binding.keyCancel.setOnClickListener { close() }
        binding.keyOk.setOnClickListener(this::onOkClick)
    }


    /**
     * A manual submit of "123" clears the field and shows the error, while exactly four characters
     * go on to unlock.
     */
    private fun onOkClick(view: View) {
        val text = binding.passcode.text?.toString()
        when {
            text == null -> binding.passcode.setText(R.string.empty)
            text.length != 4 -> {
                binding.passcode.setText(R.string.empty)
                showPasscodeError(R.string.passcode_error_message)
            }
            else -> unlock()
        }
    }

    private fun onDigitClick(v: View) {
        // The View overload is the click target and hands off to the TextView overload; any key
        // press clears an earlier error message.
        when (v) {
            is TextView -> onDigitClick(v)
        }
        binding.passCodeInputLayout.error = null
    }
    private fun onDigitClick(v: TextView) {
        val digit = v.text?.toString()
        // Appends the key's label only when it is non-blank digits, so field "12" plus key "7"
        // becomes "127", which the watcher then sees.
        if (!digit.isNullOrBlank() && TextUtils.isDigitsOnly(digit)) {
            val passcode = (binding.passcode.text?.toString() ?: "") + digit
            binding.passcode.setText(passcode)
        }
    }


    private fun onPassCodeChanged(text: Editable?) {
        if (text == null) return
        binding.backSpace.visibility = if(text.isNotEmpty()) View.VISIBLE else View.GONE
        // Auto-submits at exactly four digit characters, so the fourth key press of "1234" runs
        // unlock without OK.
        if (text.length != 4) return
        if (!TextUtils.isDigitsOnly(text)) return
        unlock()
    }

    private fun unlock() {
        // The passcode is read before the background lookup, so the comparison uses the value
        // present when unlock started.
        val passcode = binding.passcode.text.toString()
        // If no settings are found for the login, the callback returns without counting a failure
        // or clearing the field.
        Async.run(this, { UnlockSettingsDao.findByEmail(UserDao.getLogin()) }) { unlockSettings ->
            if (unlockSettings == null) { return@run }
            if (passcode == unlockSettings.passCode) {
                onAuthenticated()
                return@run
            }
            // The failure is counted before the field is cleared and the error shown.
            unlockSettings.incrementLoginFailed()
            onPasscodeWrong()
        }
    }

    private fun onAuthenticated() {
        authCallback?.onAuthenticated()
        close()
    }

    private fun close() {
        // Dismissal still goes through after the host's state has been saved.
        dismissAllowingStateLoss()
    }

    private fun onPasscodeWrong() {
        // Clearing passes through the watcher, which hides the backspace key.
        binding.passcode.setText(R.string.empty)
        binding.passCodeInputLayout.isErrorEnabled = true
        showPasscodeError(R.string.passcode_error_message)
    }

    private fun showPasscodeError(message: Int) {
        binding.passCodeInputLayout.isErrorEnabled = true
        binding.passCodeInputLayout.error = getString(message)
    }


    private fun onBackSpacePressed(view : View) {
        val passcode = binding.passcode.text?.toString() ?: return
        if (passcode.isEmpty()) return
        // Removing the last character, as in "123" to "12", also goes through the watcher and
        // updates backspace visibility.
        binding.passcode.setText(passcode.dropLast(1))
    }

    companion object {
        val TAG: String = "LoginPasscodeFragment"

        fun show(fragmentManager: FragmentManager, authCallback: AuthCallback) {
            // Reuses an added instance rather than stacking a second dialog, only replacing its
            // callback.
            val existingDialog = fragmentManager.findFragmentByTag(TAG)
            if (existingDialog is LoginPasscodeFragment && existingDialog.isAdded) {
                existingDialog.authCallback = authCallback
                return
            }
            val dialog = LoginPasscodeFragment()
            dialog.authCallback = authCallback
            fragmentManager.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()

        }

    }
}
