package com.dortavio.lifeguard.ui.main.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentInboxPageBinding
import com.dortavio.lifeguard.ui.main.inbox.event.InboxDataUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class InboxPageFragment : BaseFragment() {

    protected lateinit var binding: FragmentInboxPageBinding

    protected abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        return FragmentInboxPageBinding.inflate(inflater, parent, false).apply {
            binding = this
            // Hidden by default; subclasses decide whether to show it after loading.
            btnNewChat.visibility = View.GONE
            showProgressBar()
        }.root
    }

    /**
     * Reloads on every resume so the page reflects changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so update events only arrive while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InboxDataUpdateEvent) {
        if (!isAlive) {
            return
        }
        loadData()
    }

    /**
     * Always hides the progress bar, even when items exist; a null Empty clears the empty state.
     */
    fun setEmptyView(isEmpty: Boolean, title: Int, icon: Int) {
        hideProgressBar()
        binding.empty.setEmpty(if (isEmpty) Empty(title, icon) else null)
    }

    protected fun showProgressBar() {
        if(isAlive){
            binding.progress.progressBar.visibility = View.VISIBLE
        }
    }

    protected fun hideProgressBar() {
        if(isAlive){
            binding.progress.progressBar.visibility = View.GONE
        }
    }
}
