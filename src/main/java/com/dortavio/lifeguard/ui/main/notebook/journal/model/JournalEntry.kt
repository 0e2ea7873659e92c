/*
 * Models a journal post that Jackson serializes and data binding observes. The message and
 * allowEmoticons setters notify listeners through BR ids, so the UI can react. allowEmoticons and
 * imagesUris are left out of the JSON.
 */
package com.dortavio.lifeguard.ui.main.notebook.journal.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.dortavio.lifeguard.BR

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

class JournalEntry : BaseObservable, Serializable {
    @JsonProperty("itemId")
    var itemId: Long = 0

    @JsonProperty("message")
    @get:Bindable
    var message: String? = null
        set(value) {
            // Listeners are notified only when the value really changes, so setting the same
            // message again does not rebind.
            val changed = field != value
            field = value
            if (changed) {
                notifyPropertyChanged(BR.message)
            }
        }

    @JsonProperty("messageType")
    var messageType = 0

    @JsonProperty("postItemType")
    var postItemType = 0

    /**
     * The JSON key is capitalized differently from the property name, and the list holds integer
     * codes.
     */
    @JsonProperty("StatusEmoticons")
    var statusEmoticons: ArrayList<Int>? = null

    @JsonIgnore
    @get:Bindable
    var allowEmoticons: Boolean = true
        set(value) {
            // The same change check as message applies, here for BR.allowEmoticons.
            val changed = field != value
            field = value
            if (changed) {
                notifyPropertyChanged(BR.allowEmoticons)
            }
        }

    /**
     * The Kotlin name userId is written to JSON as "toUserId".
     */
    @JsonProperty("toUserId")
    var userId: Long? = null

    @JsonProperty("measurementId")
    var measurementId: Long = 0

    @JsonIgnore
    var imagesUris: ArrayList<String>? = null

    /**
     * The empty constructor lets Jackson create an instance before it fills in the annotated
     * properties.
     */
    constructor() {}
    constructor(userId: Long, statusEmoticons: ArrayList<Int>, allowEmoticons: Boolean) {
        this.userId = userId
        this.statusEmoticons = statusEmoticons
        this.allowEmoticons = allowEmoticons
    }

    /**
     * message defaults to null, so callers can give only the recipient id.
     */
    constructor(userId: Long, message: String? = null) {
        this.userId = userId
        this.message = message
    }

}
