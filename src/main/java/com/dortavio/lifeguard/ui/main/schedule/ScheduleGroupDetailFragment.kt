/*
 * Shows the schedules of one group. newInstance stores the ScheduleModelList in the arguments. On
 * each resume, after a short delay, the fragment reads it back, touches each item's care plan
 * through Async.run, and hands the result to a ScheduleGroupAdapter.
 */
package com.dortavio.lifeguard.ui.main.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortavio.lifeguard.databinding.FragmentListSingleGroupBinding
import com.dortavio.lifeguard.ui.main.schedule.adapter.ScheduleGroupAdapter
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleModel
import com.dortavio.lifeguard.ui.main.schedule.model.ScheduleModelList
import com.dortavio.lifeguard.utils.Async

class ScheduleGroupDetailFragment : BaseScheduleFragment() {

    companion object {
        @JvmField
        val TAG = ScheduleGroupDetailFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(model: ScheduleModelList?): ScheduleGroupDetailFragment {
            return ScheduleGroupDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MODEL_KEY", model)
                }
            }
        }
    }

    lateinit var binding: FragmentListSingleGroupBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View? {
        binding = FragmentListSingleGroupBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is rebuilt each time the screen comes back; the
        // 250 ms delay means the fragment may already be gone when it fires.
        binding.root.postDelayed({
            buildSchedule(extractModel())
        }, 250)
    }

    private fun buildSchedule(model: ScheduleModelList?) {
        Async.run(source, {
            // A null model or null list gives an empty list, so the adapter shows no rows.
            val list = model?.list ?: listOf()
            // Read each care plan in the background before the list is shown
            list.forEach { item ->
                item.schedule?.carePlan
            }
            list
        }, { list -> buildList(list) })
    }

    private fun buildList(list: List<ScheduleModel>) {
        // The result can arrive after the fragment has left its activity, and this check stops it
        // touching that view.
        if (!isAdded || isDetached) return
        val adapter = binding.group.cells.adapter
        // Later resumes update the existing adapter, while the first build gives the adapter a
        // fresh ArrayList copy of the list.
        if (adapter is ScheduleGroupAdapter) {
            adapter.update(list)
        } else {
            binding.group.cells.adapter = ScheduleGroupAdapter(ArrayList(list), ::onHistoryClick)
        }
    }

    private fun extractModel(): ScheduleModelList? =
        arguments?.getSerializable("MODEL_KEY") as ScheduleModelList?

    override fun showProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgressBar() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.GONE
        }
    }

}
