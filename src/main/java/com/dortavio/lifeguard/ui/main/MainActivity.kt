/*
 * Runs the main home screen: hosts HomeFragment inside a drawer layout and builds a nav bar whose
 * left button opens the drawer and whose right button toggles caregiver mode in MainViewModel.
 * Changes to the view model's settings, and every resume, rebuild the nav bar, and the toolbar
 * logo follows the current user's role loaded through Async. The activity is subscribed to
 * EventBus only between onStart and onStop, and reacts to events by opening the drawer, refreshing
 * the title or replacing the home fragment. On resume, a scheduled intent from App is started if
 * one exists; otherwise pending events are checked after a delay.
 */
package com.dortavio.lifeguard.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.CoreConstants.UserRole
import com.dortavio.lifeguard.databinding.ActivityMainBinding
import com.dortavio.lifeguard.db.dao.BaseUserDao
import com.dortavio.lifeguard.event.ChangeUserRoleEvent
import com.dortavio.lifeguard.event.DrawerEvent
import com.dortavio.lifeguard.event.DrawerOpenedEvent
import com.dortavio.lifeguard.event.HomeForceUpdateEvent
import com.dortavio.lifeguard.event.HomePageSelectedEvent
import com.dortavio.lifeguard.ui.main.home.HomeFragment
import com.dortavio.lifeguard.utils.Analytic
import com.dortavio.lifeguard.utils.Async

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMainActivity(), MainActivityPresenterManager {

    private var toolbarPresenter: ToolbarPresenter? = null
    private lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityMainBinding

    /**
     * Requires onCreate to have run; before that the presenter is null and the cast fails.
     */
    override fun getToolBarAction(): ToolBarAction = toolbarPresenter as ToolBarAction

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, MainActivity::class.java)
            // The two flags together make this activity the only one in a fresh task.
            intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        toolbarPresenter = ToolbarPresenter()
        toolbarPresenter?.onAttachActivity(savedInstanceState, this)
        setSupportActionBar(binding.navBar.toolbar)
        binding.navBar.backButton.visibility = View.GONE
        bindViewModel()
        setupHomeFragment()
        Analytic.logContentView("screenHome")
    }

    private fun bindViewModel() {
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Any settings change rebuilds the nav bar, so the right button's label follows caregiver
        // mode.
        viewModel.settings.observe(this) { setupNavBar() }
    }

    override fun onDestroy() {
        toolbarPresenter!!.onDetachActivity()
        super.onDestroy()
    }

    override fun onResume() {
        setupNavBar()
        binding.drawerLayout.closeDrawers()
        super.onResume()

        // A scheduled intent takes precedence; pending events are only checked when there is none.
        val next = (applicationContext as App).getScheduledIntent()
        if (next != null) startActivity(next)
        else checkPendingEvents()
    }

    override fun logOut() {
        super.logOut()
        Analytic.logCustom("eventLogOut")
    }

    public override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits delivery to the visible period;
        // sticky events posted in between arrive on the next register.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun checkPendingEvents() {
        // check pending events after a 2 second delay
        Handler(Looper.getMainLooper()).postDelayed({
            // The trailing lambda is given to PendingEvents.check, which decides when
            // checkProfileComplete runs.
            PendingEvents.check(
                invites = true,
                orgAlerts = true,
                carePlan = true,
            ) {
                checkProfileComplete()
            }
        }, TimeUnit.SECONDS.toMillis(2))
    }


    private fun checkProfileComplete() {
        // Profile completion is not checked
    }

    private fun openDrawer(): DrawerLayout? {
        if (!isAlive()) return null

        // The listener removes itself on the first open, so each call posts exactly one
        // DrawerOpenedEvent; opening through DrawerEvent posts none.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                EventBus.getDefault().post(DrawerOpenedEvent())
                binding.drawerLayout.removeDrawerListener(this)
            }
        })
        binding.drawerLayout.openDrawer(GravityCompat.START);
        return binding.drawerLayout
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DrawerEvent) {
        if (isAlive())
            binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HomePageSelectedEvent) {
        updateGuide()
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; setHomeTitle hands
     * its work to Async.
     */
    @Subscribe
    fun updateHomeTitle(event: ChangeUserRoleEvent) {
        if (isAlive())
            setHomeTitle()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateHomeTitle(event: HomeForceUpdateEvent) {
        // Returning here leaves the sticky event in place, so it is delivered again on the next
        // registration.
        if (!isAlive()) return
        resetHomeFragment()
        // Removed after handling so the next onStart does not reset the fragment again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun setupHomeFragment() {
        replaceFragmentIn(R.id.container, HomeFragment())
    }

    private fun resetHomeFragment() {
        val fragment = HomeFragment()
        replaceFragmentIn(R.id.container, fragment, fragment.tag(), false, true)
    }

    private fun setupNavBar() {
        setHomeTitle()

        binding.navBar.leftButton.setIconResource(R.drawable.ic_bar_drawer)
        binding.navBar.leftButton.setOnClickListener { openDrawer() }

        binding.navBar.rightButton.text = getString(
            if (viewModel.isCaregiverMode()) R.string.CaregiverView else R.string.PatientView
        )

        binding.navBar.rightButton.setOnClickListener { changeViewMode() }
    }

    private fun setHomeTitle() {
        Async.run(source, BaseUserDao::getCurrentUserRole) {
            // The patient role shows ic_header_logo_rx; any other role, including null, shows
            // ic_header_logo_mobile.
            val resId = (if (it == UserRole.PATIENT) R.drawable.ic_header_logo_rx else R.drawable.ic_header_logo_mobile)
            toolbarPresenter?.setToolBarTitle(resId)
        }
    }

    private fun changeViewMode() {
        // Only flips the mode in the view model; setupNavBar reads it back through
        // isCaregiverMode.
        viewModel.invertCaregiverMode()
    }
}
