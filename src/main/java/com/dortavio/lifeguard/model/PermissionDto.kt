/*
 * Describes one team permission toggle for display: its type, whether it is on, whether the user
 * may change it, its texts, and the therapies it governs. Equality and hashing cover every field,
 * including the therapies list element by element.
 */
package com.dortavio.lifeguard.model

import com.dortavio.lifeguard.core.constant.TeamPermissionType

import java.util.Objects

class PermissionDto() {
    var permissionType: TeamPermissionType? = null
    var isOn: Boolean = false
    var isDisabled = false

    var title: String? = null
    var description: String? = null
    val therapies: ArrayList<TherapyFlag> = ArrayList()

    /**
     * enableAccess defaults to true, so a two-argument call gives an editable toggle.
     */
    constructor(type: TeamPermissionType,
                hasAccess: Boolean,
                enableAccess: Boolean = true) : this() {
        this.permissionType = type
        this.isOn = hasAccess
        this.isDisabled = !enableAccess

    }

    fun isEnabled(): Boolean = !isDisabled

    /**
     * Replaces the list contents and enables each therapy only if isOn is already true, so set
     * isOn first; later changes to isOn don't reach the therapies. Returns this for chaining.
     */
    fun setTherapies(therapies: List<TherapyFlag>): PermissionDto {
        this.therapies.clear()
        this.therapies.addAll(therapies)
        this.therapies.forEach { t -> t.setEnabled(isOn) }
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as PermissionDto
        if (isOn != other.isOn) return false
        if (isDisabled != other.isDisabled) return false
        if (permissionType != other.permissionType) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (therapies != other.therapies) return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(permissionType, isOn, isDisabled, title, description, therapies)
    }


}
