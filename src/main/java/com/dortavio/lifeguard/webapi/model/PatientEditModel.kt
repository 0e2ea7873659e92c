/*
 * Holds a patient's editable profile for Android data binding and maps it to and from JSON through
 * Jackson annotations on the backing fields. Most bindable setters compare the old and new value
 * and notify the binding layer only on a real change. Some bindable properties keep plain setters,
 * so assigning them raises no notification. The primaryHcp and primarySiteName getters hide their
 * stored names until a matching id is present. cleanUp turns blank text into null through the same
 * setters, so watched fields that change still notify.
 */
package com.dortavio.lifeguard.webapi.model

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.dortavio.lifeguard.BR
import com.dortavio.lifeguard.R
import com.dortavio.lifeguard.core.CoreConstants
import com.dortavio.lifeguard.webapi.response.TherapyModel
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * BaseObservable supplies notifyPropertyChanged for the setters, and Serializable lets the whole
 * model be written out as one object.
 */
class PatientEditModel: BaseObservable(), Serializable {
    @get:Bindable
    @field:JsonProperty("FirstName")
    var firstName: String? = null
        set(value) {
            // The comparison runs before the assignment, because afterwards both sides would be
            // equal. Setting "Ann" twice therefore notifies only once.
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.firstName)
        }

    @get:Bindable
    @field:JsonProperty("LastName")
    var lastName: String? = null
        set(value) {
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.lastName)
        }

    /**
     * This setter is plain, so a bound view is not told when the proxy names, email or designation
     * change.
     */
    @get:Bindable
    @field:JsonProperty("ProxyFirstName")
    var proxyFirstName: String? = null

    @get:Bindable
    @field:JsonProperty("ProxyLastName")
    var proxyLastName: String? = null

    @get:Bindable
    @field:JsonProperty("DependentPhoneNumber")
    var dependentPhone: String? = null
        set(value) {
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.dependentPhone)
        }

    @get:Bindable
    @field:JsonProperty("PhoneNumber")
    var phone: String? = null
        set(value) {
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.phone)
        }

    @get:Bindable
    @field:JsonProperty("Email")
    var email: String? = null

    @get:Bindable
    @field:JsonProperty("Gender")
    var gender: Int = CoreConstants.INT_NULL
        set(value) {
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.gender)
        }

    // A null assignment is replaced by an empty list
    @field:JsonProperty("Therapies")
    var therapies: List<TherapyModel>? = ArrayList()
        set(value) {
            field = value ?: ArrayList()
        }
    @field:JsonProperty("Step")
    var step: Int = 0

    @get:Bindable
    @field:JsonProperty("Designation")
    var designation: Int = 0


    @get:Bindable
    @field:JsonProperty("Mrn")
    var mrn: String? = null
        set(value) {
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.mrn)
        }

    @get:Bindable
    @field:JsonProperty("PrimaryHcpId")
    var primaryHcpId: Long? = null
        set(value) {
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.primaryHcpId)
        }

    @get:Bindable
    @field:JsonProperty(value = "PrimaryHcp", access = JsonProperty.Access.WRITE_ONLY)
    var primaryHcp: String? = null
        set(value) {
            // The check compares against the stored field, not the getter, so a hidden name still
            // counts as the current value.
            val changing = field != value
            field = value
            if  (changing)
                notifyPropertyChanged(BR.primaryHcp)
        }
        get() = if (primaryHcpId == null && hcpId == null ) null else field

    @field:JsonProperty("SelectedDependentId")
    var selectedDependentId: Long? = null

    @field:JsonProperty("HasLocationAccess")
    var hasLocationAccess: Boolean = true

    @get:Bindable
    @field:JsonProperty(value = "DateOfBirth")
    var dateOfBirth: LocalDate? = null
        set(value) {
            val changing = field != value
            field = value
            if (changing)
                notifyPropertyChanged(BR.dateOfBirth)
        }

    @field:JsonProperty("Code")
    var code: String? = null

    @field:JsonProperty("HcpId")
    var hcpId: Long? = null

    @get:Bindable
    @field:JsonProperty(value = "PrimarySiteName", access = JsonProperty.Access.WRITE_ONLY)
    var primarySiteName: String? = null
        set(value) {
            val changing = field!= value
            field=  value
            if (changing)
                notifyPropertyChanged(BR.primarySiteName)
        }
        get() = if (primarySiteId == null) null else field

    @field:JsonProperty("PrimarySiteId")
    var primarySiteId: Long? = null

    @field:JsonProperty("ProgramId")
    var programId: Long? = null

    /**
     * Kept out of JSON entirely and has no notifying setter.
     */
    @field:JsonIgnore
    @get:Bindable
    var programName: String? = null

    @field:JsonProperty("PrescribeDefaultCareplan")
    var prescribeDefaultCareplan: Boolean? = null

    @field:JsonProperty("DeleteElements")
    var deleteElements: List<ReconcileElementIdModel>? = null

    /**
     * Like primaryHcp, the elements are only read from JSON and are never written back.
     */
    @field:JsonProperty(value = "Elements",  access = JsonProperty.Access.WRITE_ONLY)
    var elements: List<ReconciliationElement>? = ArrayList()

    @field:JsonProperty("DependentsList")
    var dependentsList: List<DependentModel> ? = ArrayList()
    /**
     * Negative values give the localized prompt, and any other value goes to GenderType.asString.
     */
    fun printGender(context: Context) = if (gender < 0) context.getString(R.string.Select_Gender) else CoreConstants.GenderType.asString(gender)
    /**
     * Joins therapy names with a comma and a newline, so ["A","B"] becomes "A,\nB". An empty list
     * gives "" and a null list gives null.
     */
    fun printTherapies() = therapies?.joinToString(",\n") {
        t-> t.name
    }

    /**
     * Goes through the setters, so firstName, lastName, phone, dependentPhone and mrn notify when
     * blank becomes null. Email and the proxy names change silently.
     */
    fun cleanUp() {
        email = nullIfBlank(email)
        phone = nullIfBlank(phone)
        dependentPhone = nullIfBlank(dependentPhone)
        mrn = nullIfBlank(mrn)
        firstName = nullIfBlank(firstName)
        lastName = nullIfBlank(lastName)
        proxyFirstName = nullIfBlank(proxyFirstName)
        proxyLastName = nullIfBlank(proxyLastName)

    }

    /**
     * isNullOrBlank is true for null, for "" and for whitespace-only text such as "  ".
     */
    private fun nullIfBlank(str: String?) = if (str.isNullOrBlank()) null else str
}
