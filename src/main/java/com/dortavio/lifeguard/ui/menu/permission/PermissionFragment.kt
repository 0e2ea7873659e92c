/*
 * Shows two permission lists, members and HCPs, reloading both from the DAOs on every resume.
 * buildListAsync shows progress and hands loadData to Async.run, and the sorted UsersPermissions
 * result goes to buildList. buildList fills each list, sets its empty state and hides progress. An
 * adapter is created the first time its list is filled and updated in place after that.
 */
package com.dortavio.lifeguard.ui.menu.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.components.model.Empty
import com.dortavio.lifeguard.core.App
import com.dortavio.lifeguard.core.BaseFragment
import com.dortavio.lifeguard.databinding.FragmentUsersPermissionsBinding
import com.dortavio.lifeguard.db.dao.MemberDao
import com.dortavio.lifeguard.db.dao.UserDao
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.ui.menu.permission.adapter.HCPsPermissionAdapter
import com.dortavio.lifeguard.ui.menu.permission.adapter.MembersPermissionAdapter
import com.dortavio.lifeguard.ui.showcase.model.guide.GuideType
import com.dortavio.lifeguard.utils.Async

class PermissionFragment : BaseFragment() {

    lateinit var binding: FragmentUsersPermissionsBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = FragmentUsersPermissionsBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, so the lists reflect changes made while another
        // screen was in front.
        buildListAsync()
    }

    private fun buildListAsync() {
        showProgress()
        Async.run(
                source,
                { loadData() },
                { permissions ->
                    buildList(permissions)
                }
        )
    }

    private fun buildList(model: UsersPermissions) {
        setupMembersGroup(model.members)
        setupHcpGroup(model.hcps)
        hideProgress()
    }

    private fun setupMembersGroup(members: List<Member>) {
        // Reuses the existing adapter through update rather than replacing it on every reload;
        // only the first load constructs one, from a mutable copy.
        if (binding.memberList.adapter is MembersPermissionAdapter) {
            (binding.memberList.adapter as MembersPermissionAdapter).update(members)
        } else {
            binding.memberList.adapter = MembersPermissionAdapter(members.toMutableList())
        }
        binding.memberList.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
        binding.membersEmpty.emptyView.visibility = if (members.isEmpty()) View.VISIBLE else View.GONE
        // The members empty state carries a link that starts the add-member guide; when members
        // exist it is cleared to null.
        binding.membersEmpty.empty = if (members.isEmpty()) {
            Empty(R.string.members_empty, R.string.Add_Members_to_COC, R.drawable.ic_coc_empty)
                    .setLink(context, R.string.Show_me_how)
                    .setOnClick {
                        startAddMemberGuide()
                    }
        } else {
            null
        }
    }

    private fun setupHcpGroup(hcpList: List<Member>) {
        val empty = hcpList.isEmpty()
        binding.hcpGroupEmpty.notifyChange()
        val adapter = binding.listHcp.adapter
        if (adapter is HCPsPermissionAdapter) {
            adapter.update(hcpList)
        } else {
            binding.listHcp.adapter = HCPsPermissionAdapter(hcpList.toMutableList())
        }
        binding.listHcp.visibility = if (hcpList.isEmpty()) View.GONE else View.VISIBLE
        // The HCP empty state uses R.string.empty as its second text and has no link, unlike the
        // members one.
        binding.hcpGroupEmpty.empty = if (empty) {
            Empty(R.string.providers_empty, R.string.empty, R.drawable.ic_providers_empty)
        } else {
            null
        }
    }

    private fun startAddMemberGuide() {
        (context.applicationContext as App).guideViewModel.let {
            it.clear()
            it.launch(GuideType.ADD_MEMBER_OR_DEPENDENT_FROM_PERMISSIONS, Bundle())
        }
    }

    private fun loadData(): UsersPermissions {
        // Passed as the work lambda to Async.run. HCPs are looked up for the current user's id,
        // members are fetched without a user filter, and UsersPermissions sorts both.
        val hcpList = MemberDao.findHcpListForUser(UserDao.getMyId())
        val membersList = MemberDao.findMembersWithDependents()
        return UsersPermissions()
                .setMembers(membersList)
                .setHcps(hcpList)
    }

    /**
     * Guarded by isAlive() because the matching hideProgress is reached from the async callback
     * after loading finishes.
     */
    private fun showProgress() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        if (isAlive()) {
            binding.progress.progressBar.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        val TAG: String = PermissionFragment::class.java.simpleName
    }

}
