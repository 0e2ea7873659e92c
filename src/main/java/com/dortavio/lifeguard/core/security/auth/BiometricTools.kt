/*
 * Checks for strong biometric support and shows a system biometric prompt from a fragment, passing
 * the outcome to an optional AuthCallback. showDialog builds a prompt whose callbacks run on the
 * main executor, titles it with the app name and gives it a cancel button. Results map to
 * onAuthenticated, onCancel or onError, and failures also show a toast. showDialog does not check
 * availability itself, so callers check with isBiometricAllowed first.
 */
package com.dortavio.lifeguard.core.security.auth

import android.content.Context
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dortavio.lifeguard.R

object BiometricTools {

    fun isBiometricAllowed(context: Context?): Boolean {
        return when {
            context == null -> false
            else -> {
                val biometricManager = BiometricManager.from(context)
                // Only BIOMETRIC_SUCCESS gives true. The listed error codes and any other status
                // all give false.
                when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> true
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> false
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> false
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> false
                    else -> false
                }
            }
        }
    }

    fun showDialog(fragment: Fragment, authCallback: AuthCallback?) {
        // Toasts and strings use the application context because the callbacks can fire after the
        // fragment detaches, and requireContext would then throw.
        val applicationContext = fragment.requireContext().applicationContext
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        val biometricPrompt = BiometricPrompt(
            fragment,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The cancel button and user or system cancellation report onCancel with no
                    // toast; every other error reports onError.
                    if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_CANCELED) {
                        authCallback?.onError()
                        showToast(applicationContext, R.string.Biometric_Authentication_error, errString.toString())
                    } else {
                        authCallback?.onCancel()
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    authCallback?.onAuthenticated()
                }

                // Fires when a biometric is read but not recognised, while the prompt stays open,
                // so onError can be called several times before a final result.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    showToast(applicationContext, R.string.Biometric_Authentication_failed)
                    authCallback?.onError()
                }
            }
        )
        val appName: String = applicationContext.getString(R.string.app_name)
        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(applicationContext.getString(R.string.Biometric_login_for_app, appName))
            .setNegativeButtonText(applicationContext.getString(R.string.action_Cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    private fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * Fills the string resource's placeholders with args, such as the error text passed from
     * onAuthenticationError.
     */
    private fun showToast(context: Context, resId: Int, vararg args: String) {
        Toast.makeText(context, context.getString(resId, *args), Toast.LENGTH_SHORT).show()
    }

}
