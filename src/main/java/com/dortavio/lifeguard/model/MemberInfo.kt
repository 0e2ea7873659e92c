/*
 * Holds a member's profile, read from or written to JSON under capitalised keys, plus three role
 * flags that Jackson ignores. role picks a string resource from those flags, and displayRole and
 * displayPhone say whether each value should be shown. toUser builds a User with the formatted
 * full name. Equality and hashing cover id, names, avatar URL and phone, but not the flags.
 */
package com.dortavio.lifeguard.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.db.model.Member
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils

import java.io.Serializable

class MemberInfo() : Serializable {
    @JsonProperty("Id")
    var id: Long = 0
    @JsonProperty("FirstName")
    var firstName: String? = null
    @JsonProperty("LastName")
    var lastName: String? = null
    /**
     * An empty URL reads as null, and equals and hashCode go through this getter, so an empty
     * string and null compare equal.
     */
    @JsonProperty("AvatarImageUrl")
    var avatarImageUrl: String? = null
        get() = if (field.isNullOrEmpty()) null else field
    @JsonProperty("PhoneNumber")
    var phoneNumber: String? = null

    @JsonIgnore
    var dependent: Boolean = false
    @JsonIgnore
    var patient: Boolean = false
    @JsonIgnore
    var proxy: Boolean = false

    /**
     * Flags are checked in the order dependent, proxy, patient, so a member who is both dependent
     * and proxy gets R.string.Patient; with no flag set it returns R.string.empty.
     */
    fun role(): Int {
        if (dependent) {
            return R.string.Patient
        }
        if (proxy) {
            return R.string.Proxy
        }

        if (patient) {
            return R.string.Patient
        }
        return R.string.empty
    }

    fun displayRole():Boolean= role()!=R.string.empty
    fun displayPhone():Boolean=!phoneNumber.isNullOrBlank()

    constructor(id: Long, firstName: String?, lastName: String?, avatarImageUrl: String?) : this() {
        this.id = id
        this.firstName = firstName
        this.lastName = lastName
        this.avatarImageUrl = avatarImageUrl
    }

    /**
     * Every member built from a db Member is marked patient; a null userId makes the !! throw.
     */
    constructor(m: Member) : this(m.userId!!, m.firstName, m.lastName, m.avatarImageUrl) {
        patient = true
        phoneNumber = m.phoneNumber
        dependent = m.isDependent
    }

    fun fullName(): String = ProfileUtils.fullName(firstName, lastName)

    fun toUser(): User = User(id, fullName(), avatarImageUrl)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MemberInfo
        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (avatarImageUrl != other.avatarImageUrl) return false
        if (phoneNumber != other.phoneNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // result is a Long because id is, so the sum builds in 64 bits and toInt keeps only the
        // low 32.
        var result = id
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (avatarImageUrl?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result.toInt()
    }
}
