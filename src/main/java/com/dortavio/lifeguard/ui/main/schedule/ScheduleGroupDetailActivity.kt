/*
 * Shows one schedule group on a screen with a toolbar. The static start method packs a
 * ScheduleModelList into the intent under "MODEL_KEY". onCreate reads it back, hosts the detail
 * fragment in the container, and fills the toolbar title and subtitle from it.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.FlavourActivity
import com.dortavio.lifeguard.databinding.ActivityNavToolBarBinding
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleModelList

class ScheduleGroupDetailActivity: FlavourActivity() {

    companion object {
        val TAG = ScheduleGroupDetailActivity::class.java.simpleName

        /**
         * The model goes into the intent as a Serializable extra, and the key must match the one
         * onCreate reads back.
         */
        fun start(context: Context, model: ScheduleModelList) {
            val intent = Intent(context, ScheduleGroupDetailActivity::class.java)
            intent.putExtra("MODEL_KEY", model)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityNavToolBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nav_tool_bar)
        setSupportActionBar(binding.navBar.toolbar)
        // A missing extra makes onCreate return after setting the layout and toolbar, leaving a
        // screen with no fragment, titles or back handler.
        val model = intent.getSerializableExtra("MODEL_KEY") as ScheduleModelList? ?: return

        replaceFragmentIn(R.id.container,
            ScheduleGroupDetailFragment.newInstance(model),
            ScheduleGroupDetailFragment.TAG,
            false)

        binding.navBar.backButton.setOnClickListener { finish() }
        binding.navBar.actionBarTitle.text = model.title
        binding.navBar.underTitleTextView.text = model.subTitle
        binding.navBar.underTitleTextView.visibility = View.VISIBLE
    }
}
