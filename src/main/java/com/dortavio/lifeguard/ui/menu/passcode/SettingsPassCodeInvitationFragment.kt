/*
 * Asks whether to set up a passcode. Yes opens SettingsPassCodeActivity through its start helper
 * with true, and No closes the screen through finish().
 */
package com.dortavio.lifeguard.ui.menu.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentPasscodeInvitationBinding

class SettingsPassCodeInvitationFragment : BaseFragment() {

    lateinit var binding: FragmentPasscodeInvitationBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        // Inflated with attachToRoot false, so the parent container attaches the returned root
        // itself.
        binding = FragmentPasscodeInvitationBinding.inflate(inflater, parent, false)
        binding.btnYes.setOnClickListener {
            SettingsPassCodeActivity.start(requireActivity(), true)
        }
        binding.btnNo.setOnClickListener { finish() }
        return binding.root
    }
}
