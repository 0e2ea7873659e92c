/*
 * Form fragment for the password change. It binds the shared view model's ChangePassword model to
 * the layout, revalidates fields as the user types, and shows the network errors and validation
 * failures the view model reports. It obtains the view model from its activity, so its observers
 * and the activity's observers watch the same LiveData.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.core.dialog.AppAlertDialog
import com.dortavio.lifeguard.core.validator.InvalidFieldException
import com.dortavio.lifeguard.databinding.FragmentChangePasswordBinding
import com.dortavio.lifeguard.utils.UITools
import com.dortavio.lifeguard.webapi.NetworkRequestException

class ChangePasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentChangePasswordBinding

    private lateinit var viewModel: ChangePasswordViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ): View? {

        binding = FragmentChangePasswordBinding.inflate(inflater, parent, false)

        bindViewModel()

        // afterTextChanged fires after every edit, so validation of the new password reruns on
        // each keystroke rather than only on save.
        binding.editNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.validatePassword()
            }
        })

        binding.editConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.validateConfirmPassword()
            }
        })

        return binding.root
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(requireActivity()).get(ChangePasswordViewModel::class.java)

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // even if the fragment instance survives.
        viewModel.changePassword.observe(viewLifecycleOwner, Observer {
            binding.model = it
        })

        viewModel.netError.observe(viewLifecycleOwner, Observer { showNetError(it) })
        viewModel.invalidInput.observe(viewLifecycleOwner, Observer { onValidationError(it) })
    }


    internal fun showNetError(err: NetworkRequestException?) {
        if (!isAlive()) {
            return
        }

        AppAlertDialog(requireContext())
                .setTitleRes(R.string.Error)
                .setMessage(err?.message ?: getString(R.string.no_internet_connection))
                .setPositiveButton(R.string.action_OK) { _ -> }
                .show()
    }


    internal fun onValidationError(e: InvalidFieldException?) {
        // A null LiveData value carries no error and is ignored.
        if (e == null) {
            return
        }

        // Only errors with a valid view tag are reported. A tagged EditText gets the message as
        // its inline error, and a missing view falls back to a toast. A view that is found but is
        // not an EditText gets nothing.
        if (e.hasValidViewTag()) {
            val view: View? = binding.root.findViewWithTag(e.viewTag)
            if (view != null) {
                if (view is EditText) {
                    view.error = e.message
                }
            } else {
                UITools.showToast(context, e.message)
            }
        }
    }
}
