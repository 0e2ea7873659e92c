/*
 * Holds the two permission lists and sorts each one in place as it is set. Members are ordered
 * with dependents first, then by first name and last name, and HCPs by first name and then last
 * name.
 */
package com.dortavio.lifeguard.ui.menu.permission

import com.google.common.collect.ComparisonChain
import com.dortavio.lifeguard.db.model.Member

import java.util.Collections

class UsersPermissions {

    private var membersField: List<Member> = arrayListOf()
    private var hcpsField: List<Member> = arrayListOf()

    val members: List<Member>
        get() = membersField

    val hcps: List<Member>
        get() = hcpsField

    /**
     * Sorts the given list in place and keeps that same list rather than a copy, so it must be
     * mutable. Example: dependent Zoe Ames sorts before non-dependent Adam Bell.
     */
    fun setMembers(members: List<Member>): UsersPermissions {
        Collections.sort(
            members
        ) { lhs, rhs ->
            ComparisonChain.start()
                .compareTrueFirst(lhs.isDependent, rhs.isDependent)
                .compare(lhs.firstName, rhs.firstName)
                .compare(lhs.lastName, rhs.lastName)
                .result()
        }
        this.membersField = members
        return this
    }

    fun setHcps(hcps: List<Member>): UsersPermissions {
        // Dependency is not considered for HCPs; ties on first name fall back to last name.
        Collections.sort(
            hcps
        ) { lhs, rhs ->
            ComparisonChain.start()
                .compare(lhs.firstName, rhs.firstName)
                .compare(lhs.lastName, rhs.lastName)
                .result()
        }
        this.hcpsField = hcps
        return this
    }
}
