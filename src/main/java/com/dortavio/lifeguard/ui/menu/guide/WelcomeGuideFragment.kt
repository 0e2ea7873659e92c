/*
 * Displays a single welcome guide page. The page index is read from the fragment arguments, and
 * the picture of the matching WelcomeGuideList entry is loaded into the image view. The index
 * arrives through arguments rather than a constructor parameter, so it survives fragment
 * recreation.
 */
package com.dortavio.lifeguard.ui.menu.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentGuidePageBinding
import com.dortavio.lifeguard.ui.menu.guide.model.WelcomeGuideList
import com.dortavio.lifeguard.utils.ImageTools

class WelcomeGuideFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(page: Int): WelcomeGuideFragment =
            WelcomeGuideFragment().also { it.arguments = bundleOf("PAGE" to page) }
    }

    private var page = -1
    private lateinit var binder: FragmentGuidePageBinding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, state: Bundle?): View {
        binder = FragmentGuidePageBinding.inflate(inflater)
        // A missing argument bundle or missing key falls back to page 0.
        page = arguments?.getInt("PAGE", 0) ?: 0

        val model = WelcomeGuideList[page]
        ImageTools.load(binder.pictureImageView, model.pictureRes())

        return binder.root
    }
}
