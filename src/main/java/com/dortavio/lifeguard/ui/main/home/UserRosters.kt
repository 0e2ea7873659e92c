/*
 * Holds members in their natural sort order, and at construction copies loading flags onto each
 * one from the matching MemberDataState.
 */
package com.dortavio.lifeguard.ui.main.home

import com.dortavio.lifeguard.db.model.ChatGroup
import com.dortavio.lifeguard.db.model.ContactProvider
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.db.model.MemberDataState

class UserRosters(
    val members: ArrayList<Member> = ArrayList(),
    dataStates: List<MemberDataState>
) {

    var hcps: List<Member> = ArrayList()
    var providers: List<ContactProvider> = ArrayList()
    var chats: List<ChatGroup> = ArrayList()

    init {
        // Sorts in place, so a list passed in by the caller is reordered as well.
        members.sort()
        mergeDataStates(members, dataStates)
    }

    private fun mergeDataStates(members: List<Member>, dataStates: List<MemberDataState>) {
        if (members.isNotEmpty() && dataStates.isNotEmpty()) {
            for (m in members) {
                // Searches the whole state list for each member; the first state with the same
                // userId is used, and a member with no match keeps its current flags.
                dataStates.firstOrNull { k -> k.userId == m.userId }?.let {
                    m.setUserDataState(it.isUserDataReady, it.isFirstLoading, it.isUserStatusReady)
                }
            }
        }
    }
}
