/*
 * Holds a user profile that Jackson reads from and writes to JSON, and that Android data binding
 * shows in views. Each bindable setter stores the new value. It calls notifyPropertyChanged with
 * the generated BR id only when the value really differs, so bound views refresh once per real
 * change. The address setters turn blank input into null before comparing, and the suffix getter
 * reports a stored null as Suffix.None. Callers can copy an instance with clone and compare copies
 * with equals and hashCode, which cover the names, contact, address, timezone and schedule fields
 * but not date of birth, suffix or site ids.
 */
package com.dortavio.lifeguard.webapi.request.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.google.common.base.Objects
import com.dortavio.lifeguard.BR
import com.dortavio.lifeguard.core.constants.Suffix
import com.dortavio.lifeguard.ui.main.circleofcare.item.util.ProfileUtils
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.BirthDate8Serializer
import com.dortavio.lifeguard.ui.main.notebook.trends.typeconverters.LocalDate8Deserializer
import java.io.Serializable
import java.time.LocalDate
import java.util.Locale

/**
 * Extending BaseObservable lets layouts observe the bindable getters. Cloneable is what lets the
 * Object.clone call in clone() succeed, and Serializable allows Java serialization of the whole
 * object.
 */
class ProfileData : BaseObservable(), Cloneable, Serializable {
    @JsonProperty("FirstName")
    @get:Bindable
    var firstName: String? = null
        set(firstName) {
            // The comparison must happen before the assignment, because afterwards the field
            // already equals the new value. For example, setting "Ann" over "Ann" fires nothing,
            // while setting "Ann" over null fires one notification.
            val change = field != firstName
            field = firstName
            if (change) {
                notifyPropertyChanged(BR.firstName)
            }
        }

    @JsonProperty("LastName")
    @get:Bindable
    var lastName: String? = null
        set(lastName) {
            val change = field != lastName
            field = lastName
            if (change) {
                notifyPropertyChanged(BR.lastName)
            }
        }

    @JsonProperty("Email")
    @get:Bindable
    var email: String? = null
        set(email) {
            val change = field != email
            field = email
            if (change) {
                notifyPropertyChanged(BR.email)
            }
        }

    @JsonProperty("AvatarImageUrl")
    @get:Bindable
    var avatarImageUrl: String? = null
        set(avatarUrl) {
            val change = field != avatarUrl
            field = avatarUrl
            if (change) {
                notifyPropertyChanged(BR.avatarImageUrl)
            }
        }

    @JsonProperty("CountryToken")
    @get:Bindable
    var countryToken: String? = null
        set(countryToken) {
            val change = field != countryToken
            field = countryToken
            if (change) {
                notifyPropertyChanged(BR.countryToken)
            }
        }

    @JsonProperty("PhoneNumber")
    @get:Bindable
    var phoneNumber: String? = null
        set(phoneNumber) {
            val change = field != phoneNumber
            field = phoneNumber
            if (change) {
                notifyPropertyChanged(BR.phoneNumber)
            }
        }


    /**
     * The custom serializer and deserializer pair converts the date, in place of Jackson's default
     * LocalDate handling.
     */
    @get:Bindable
    @JsonSerialize(using = BirthDate8Serializer::class)
    @JsonDeserialize(using = LocalDate8Deserializer::class)
    @JsonProperty("DateOfBirth")
    var dateOfBirth: LocalDate? = null
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.dateOfBirth)
            }
        }

    @JsonProperty("TimezoneName")
    @get:Bindable
    var timezoneName: String? = null
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.timezoneName)
            }
        }

    /**
     * Each hour and minute defaults to 0, and the setter accepts any Int with no range check. The
     * morning, morning end, evening start and bedtime times are each kept as a separate hour and
     * minute pair.
     */
    @JsonProperty("MorningHour")
    @get:Bindable
    var morningHour: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.morningHour)
            }
        }

    @JsonProperty("MorningMinute")
    @get:Bindable
    var morningMinute: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.morningMinute)
            }
        }

    @JsonProperty("BedtimeHour")
    @get:Bindable
    var bedtimeHour: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.bedtimeHour)
            }
        }

    @JsonProperty("BedtimeMinute")
    @get:Bindable
    var bedtimeMinute: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.bedtimeMinute)
            }
        }

    @JsonProperty("MorningEndHour")
    @get:Bindable
    var morningEndHour: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.morningEndHour)
            }
        }

    @JsonProperty("MorningEndMinute")
    @get:Bindable
    var morningEndMinute: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.morningEndMinute)
            }
        }

    @JsonProperty("EveningStartHour")
    @get:Bindable
    var eveningStartHour: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.eveningStartHour)
            }
        }

    @JsonProperty("EveningStartMinute")
    @get:Bindable
    var eveningStartMinute: Int = 0
        set(value) {
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.eveningStartMinute)
            }
        }

    /**
     * When reading, Jackson accepts either "city" or "CityName"; when writing, it always emits
     * "city".
     */
    @JsonAlias("CityName")
    @JsonProperty("city")
    @get:Bindable
    var city: String? = null
        set(value) {
            // Null, empty and blank input all become null; for example, "   " is stored as null.
            // So setting "" over a null field fires no notification, while setting "" over
            // "Boston" clears the field and fires one.
            val newValue = value.takeIf { !it.isNullOrBlank() }
            val changed = field != newValue
            field = newValue
            if (changed) {
                notifyPropertyChanged(BR.city)
            }
        }

    @JsonAlias("StateName")
    @JsonProperty("state")
    @get:Bindable
    var state: String? = null
        set(value) {
            val newValue = value.takeIf { !it.isNullOrBlank() }
            val changed = field != newValue
            field = newValue
            if (changed) {
                notifyPropertyChanged(BR.state)
            }
        }

    @JsonProperty("AddressLine1")
    @get:Bindable
    var address1: String? = null
        set(value) {
            val newValue = value.takeIf { !it.isNullOrBlank() }
            val changed = field != newValue
            field = newValue
            if (changed) {
                notifyPropertyChanged(BR.address1)
            }
        }

    @JsonProperty("AddressLine2")
    @get:Bindable
    var address2: String? = null
        set(value) {
            val newValue = value.takeIf { !it.isNullOrBlank() }
            val changed = field != newValue
            field = newValue
            if (changed) {
                notifyPropertyChanged(BR.address2)
            }
        }

    @JsonProperty("PostalCode")
    @get:Bindable
    var postalCode: String? = null
        set(value) {
            val newValue = value.takeIf { !it.isNullOrBlank() }
            val changed = field != newValue
            field = newValue
            if (changed) {
                notifyPropertyChanged(BR.postalCode)
            }
        }

    @JsonProperty("SuffixId")
    @get:Bindable
    var suffix: Suffix? = Suffix.None
        get() {
            // Reads never yield null: a null stored by the setter or by deserialization is
            // reported as Suffix.None.
            return field ?: Suffix.None
        }
        set(value) {
            // This compares against the raw field rather than the getter's result, so a stored
            // null and Suffix.None count as different here even though both read back as
            // Suffix.None.
            val change = field != value
            field = value
            if (change) {
                notifyPropertyChanged(BR.suffix)
            }
        }

    fun getFullName(): String {
        // Formatting of the current first and last names is left entirely to
        // ProfileUtils.fullName.
        return ProfileUtils.fullName(firstName, lastName)
    }

    fun country(): String? {
        // Builds a Locale whose only part is the region taken from the token, and returns that
        // region's display name in the default locale; for example, "DE" gives "Germany" under an
        // English locale. A null token gives null.
        return countryToken?.let { Locale("", it).displayCountry }
    }

    /**
     * A plain property: setting it sends no binding notification, and it is left out of equals,
     * hashCode and toString.
     */
    @JsonProperty("SiteIds")
    var siteIds: List<Long>? = null

    public override fun clone(): ProfileData {
        return try {
            // Object.clone copies fields shallowly, so the original and the copy share the same
            // siteIds list and LocalDate instance.
            super.clone() as ProfileData
        } catch (e: CloneNotSupportedException) {
            // The fallback returns a fresh default instance, with none of the current values
            // carried over.
            ProfileData()
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Because the classes are compared exactly, an instance of a subclass never equals a plain
        // ProfileData.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as ProfileData
        // The Int fields are compared first, and the nullable ones go through Objects.equal, which
        // treats two nulls as equal.
        return (morningHour == that.morningHour
                && morningMinute == that.morningMinute
                && bedtimeHour == that.bedtimeHour
                && bedtimeMinute == that.bedtimeMinute
                && morningEndHour == that.morningEndHour
                && morningEndMinute == that.morningEndMinute
                && eveningStartHour == that.eveningStartHour
                && eveningStartMinute == that.eveningStartMinute
                && Objects.equal(firstName, that.firstName)
                && Objects.equal(lastName, that.lastName)
                && Objects.equal(email, that.email)
                && Objects.equal(avatarImageUrl, that.avatarImageUrl)
                && Objects.equal(countryToken, that.countryToken)
                && Objects.equal(phoneNumber, that.phoneNumber)
                && Objects.equal(city, that.city)
                && Objects.equal(state, that.state)
                && Objects.equal(address1, that.address1)
                && Objects.equal(address2, that.address2)
                && Objects.equal(postalCode, that.postalCode)
                && Objects.equal(timezoneName, that.timezoneName))
    }

    override fun hashCode(): Int {
        // Hashes exactly the twenty fields that equals compares, so equal instances always produce
        // equal hash codes.
        return Objects.hashCode(
            firstName,
            lastName,
            email,
            avatarImageUrl,
            countryToken,
            phoneNumber,
            city,
            state,
            address1,
            address2,
            postalCode,
            timezoneName,
            morningHour,
            morningMinute,
            bedtimeHour,
            bedtimeMinute,
            morningEndHour,
            morningEndMinute,
            eveningStartHour,
            eveningStartMinute
        )
    }

    override fun toString(): String {
        // The output includes dateOfBirth but not suffix or siteIds, and a null field is printed
        // as the text null.
        return "ProfileMainDataJson{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", avatarImageUrl='" + avatarImageUrl + '\'' +
                ", countryToken='" + countryToken + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", timezoneName='" + timezoneName + '\'' +
                ", morningHour=" + morningHour +
                ", morningMinute=" + morningMinute +
                ", bedtimeHour=" + bedtimeHour +
                ", bedtimeMinute=" + bedtimeMinute +
                ", morningEndHour=" + morningEndHour +
                ", morningEndMinute=" + morningEndMinute +
                ", eveningStartHour=" + eveningStartHour +
                ", eveningStartMinute=" + eveningStartMinute +
                '}'
    }
}
