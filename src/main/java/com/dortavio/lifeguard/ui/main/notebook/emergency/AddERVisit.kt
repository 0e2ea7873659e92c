/*
 * Holds the form state for one emergency-room visit. Reason, location and the admission flag
 * notify data binding when they change, while date, patient id and photo URI are plain fields. It
 * is Serializable so it can travel in an Intent extra.
 */
package com.dortavio.lifeguard.ui.main.notebook.emergency

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dortavio.lifeguard.BR
import org.joda.time.DateTime
import java.io.Serializable

class AddERVisit() : BaseObservable(), Serializable {

    var postDate: DateTime = DateTime.now()

    var patientId: Long = 0

    @get:Bindable
    var reason: String? = null
        set(value) {
            // The comparison runs before the assignment so listeners fire only on a real change,
            // and writing back an equal value from a two-way binding does not re-notify.
            val changed = (value != field)
            field = value
            if (changed) notifyPropertyChanged(BR.reason)
        }

    @get:Bindable
    var location: String? = null
        set(value) {
            val changed = (value != field)
            field = value
            if (changed) notifyPropertyChanged(BR.location)
        }

    @get:Bindable
    var isAdmission: Boolean = false
        set(value) {
            val changed = (value != field)
            field = value
            if (changed) notifyPropertyChanged(BR.admission)
        }


    var photoUri: String? = null

    constructor(userId: Long, reason: String? = null) : this() {
        patientId = userId
        this.reason = reason
    }
}
