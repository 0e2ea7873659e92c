/*
 * Holds the state of the passcode settings screen. It loads the current user's UnlockSettings
 * twice, once as a baseline in oldSettings and once as the editable value in unlockSettings. It
 * decides when the save button should show, and save validates the entered PINs, drops the
 * passcode when it is off or fingerprint is chosen, persists the result and then emits finish.
 * setup must run first, because showSave and validatePinCode read oldSettings, which is assigned
 * only when the first load completes.
 */
package com.dortavio.lifeguard.ui.menu.passcode

import android.app.Application
import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.lifecycle.SingleLiveEvent
import com.dortavio.lifeguard.db.dao.UnlockSettingsDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.UnlockSettings
import com.dortavio.lifeguard.ui.main.notebook.careplan.exception.DataRequiredException
import com.dortavio.lifeguard.utils.Async

class SettingsPassCodeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every new PIN and its confirmation must be exactly this many characters long, as checked by
     * pinLengthValid and validatePinCode.
     */
    private val PIN_LENGTH = 4

    /**
     * These are the edited settings bound to the screen. While this value is null, save and
     * validatePinCode return early and showSave returns false.
     */
    val unlockSettings = MutableLiveData<UnlockSettings>()
    val displaySaveButton = MutableLiveData(false)
    val progress = MutableLiveData(false)
    /**
     * Emits the saved settings once, after UnlockSettingsDao.persist has completed inside save.
     */
    val finish = SingleLiveEvent<UnlockSettings>()

    /**
     * Baseline from its own load in setup, compared against the edits to detect a changed
     * fingerprint option or a removed PIN, and to check the old PIN.
     */
    lateinit var oldSettings: UnlockSettings
    /**
     * Set from the loaded settings in setup. When false, validatePinCode skips every check and
     * save clears passCode.
     */
    var usePassCode = false

    //variables for this section are not stored to db,
    // they are used for validation before main entity UnlockSettings saved
    var passCodeOld: String? = null
    var passCodeConfirm: String? = null

    var firstStart = false

    /**
     * Starts two independent loads: the first assigns oldSettings, and the second publishes
     * unlockSettings and clears progress. If there is no login, neither callback runs and progress
     * stays true.
     */
    fun setup(firstStart: Boolean) {
        progress.postValue(true)
        this.firstStart = firstStart
        loadSettingsOrDefault {
            oldSettings = it
        }
        loadSettingsOrDefault {
            unlockSettings.postValue(it)
            usePassCode = it.hasPassCode()
            progress.postValue(false)
        }
    }

    fun save() {
        // Validation runs before any state change, so a DataRequiredException thrown here reaches
        // the caller with progress and the save button untouched.
        validatePinCode()
        progress.postValue(true)
        displaySaveButton.postValue(false)
        val settings = unlockSettings.value ?: return
        if (!usePassCode) {
            settings.passCode = null
        }
        // as fp was choosed passcode not necessary
        if (settings.isUseFingerPrint) {
            settings.passCode = null
        }
        settings.resetLoginFailed()
        Async.run(getSource(), {
            UnlockSettingsDao.persist(settings)
        }, {
            finish.postValue(settings)
        })

    }

    private fun validatePinCode() {
        if (!usePassCode) {
            return
        }
        val newSettings = unlockSettings.value ?: return
        // if device already has pin
        if (oldSettings.passCode != null) {
            //in edit pin case (old pin has entered) validate old pin
            if (oldSettings.passCode != passCodeOld ) { //if old pin not match
                throw DataRequiredException(getString(R.string.fingerprint_validation__old_pin_code_dont_match))
            }
            // Example: with old PIN 1111 and passCodeOld 1111, a new PIN 2222 passes this point,
            // but a new PIN of 1111 throws the old-and-new-match error.
            if (newSettings.passCode == oldSettings.passCode) {
                throw DataRequiredException(getString(R.string.fingerprint_validation__old_and_new_pins_match))
            }
        }

        // Length is checked before confirmation, so a three-character PIN gets the wrong-PIN
        // message even when its confirmation matches.
        if (newSettings.passCode?.length != PIN_LENGTH) {
            throw DataRequiredException(getString(R.string.fingerprint_validation__pincode_wrong))
        } else if (newSettings.passCode != passCodeConfirm) {
            throw DataRequiredException(getString(R.string.fingerprint_validation__pincode_confirmation_wrong))
        }
    }

    fun updateSaveButton() {
        displaySaveButton.postValue(showSave())
    }

    /**
     * Example: with no PIN and the fingerprint option switched from off to on, this returns true,
     * while PIN 1234 with confirmation 12 returns false. It never checks whether the confirmation
     * matches, which is left to validatePinCode during save.
     */
    private fun showSave(): Boolean {
        val settings = unlockSettings.value ?: return false
        if (!settings.hasPassCode()) {
            //if change of fingerPrint option
            if (settings.isUseFingerPrint != oldSettings.isUseFingerPrint) {
                return true
            }
            //if existing pin code is being removed
            if (oldSettings.hasPassCode()) {
                return true
            }
            return false
        }

        //check new pin
        if (!pinLengthValid(settings.passCode)) {
            return false
        }

        if (!pinLengthValid(passCodeConfirm)) {
            return false
        }
        return true
    }

    //clear entered pin codes
    fun clearPassCode() {
        unlockSettings.value?.passCode = null
        passCodeConfirm = null
        passCodeOld = null
    }


    /**
     * Looks up the settings stored for the current login, or builds a new UnlockSettings for that
     * login when none is stored. Without a login the result is null and onLoaded is skipped.
     */
    private fun loadSettingsOrDefault(onLoaded: (us: UnlockSettings) -> Unit) {
        Async.run(getSource(), {
            //find by email or create default object
            UserDao.getLogin()?.let { login ->
                UnlockSettingsDao.findByEmail(login) ?: UnlockSettings(
                    login
                )
            }
        }, { settings ->
            settings?.run(onLoaded)
        })
    }

    private fun pinLengthValid(passCode: String?): Boolean {
        return passCode != null && passCode.length == PIN_LENGTH
    }

    private fun getSource() = this
    private fun getContext(): Context = getApplication<Application>()

    private fun getString(@StringRes text: Int): String {
        return getContext().getString(text)
    }

}
