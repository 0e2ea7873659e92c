/*
 * Represents a user that Jackson reads from JSON, with JSON-ignored fields for proxy, appointment
 * and presence state that are set locally. The display checks combine the HCP flavor with that
 * state, and a user paired with a proxyUser counts as a dependent.
 */
package com.dortavio.lifeguard.model

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.core.Flavor
import com.dortavio.lifeguard.ui.main.inbox.video.mobel.ConferenceMember
import java.io.Serializable

class User : Serializable {

    @JsonProperty("Id")
    var id: Long = 0

    @JsonProperty("FullName")
    var fullName: String? = null

    @JsonProperty("AvatarImageUrl")
    var avatarImageUrl: String? = null

    @JsonProperty("Role")
    var role: String? = null

    @JsonProperty("IsProxy")
    var isProxy: Boolean = false

    @JsonIgnore
    var proxyUser: User? = null

    @JsonIgnore
    var appointmentId: String? = null

    @JsonIgnore
    var isPatient: Boolean = false

    @JsonIgnore
    var onlineStatus: Boolean = false

    constructor()

    constructor(id: Long, fullName: String?, avatarImageUrl: String?) {
        this.id = id
        this.fullName = fullName
        this.avatarImageUrl = avatarImageUrl
    }

    /**
     * True only in the HCP flavor, for a non-dependent user who has an appointment and is offline.
     */
    @JsonIgnore
    fun displayReminder() = Flavor.isHCP() && !TextUtils.isEmpty(appointmentId) && !onlineStatus && !isDependent()

    @JsonIgnore
    fun displayRole() = Flavor.isHCP() && !isPatient

    @JsonIgnore
    fun isDependent() = proxyUser != null

    @JsonIgnore
    fun toConferenceMember() = ConferenceMember(id, fullName, avatarImageUrl)

    /**
     * Returns a new list with this user first and the proxy, if there is one, second.
     */
    fun withProxyToList(): ArrayList<User> {
        val users = arrayListOf(this)
        if (proxyUser != null) {
            users.add(proxyUser!!)
        }
        return users
    }

    /**
     * Equality and hashCode use only id, so copies with differing names or flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val user = other as User?
        return this.id == user!!.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
