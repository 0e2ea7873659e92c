/*
 * Holds the three password fields of a change-password form as one model that both data binding
 * and Jackson use. Each setter stores the new value and notifies bindings only when the value
 * actually differs, so writing the same value again triggers no refresh.
 */
package com.dortavio.lifeguard.ui.menu.editprofile

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dortavio.lifeguard.BR
import com.fasterxml.jackson.annotation.JsonProperty

class ChangePassword : BaseObservable {


    @get:Bindable
  @JsonProperty("newPassword")
  var newPassword: String? = null
    set(value) {
      // Compare before assigning, because the old value is lost after the write; equality is
      // structural, so setting null over null counts as unchanged.
      val changed = field != value
      field = value
      if (changed) {
        // data binding id of this property
        notifyPropertyChanged(BR.newPassword)
      }
    }

  @get:Bindable
  @JsonProperty("confirmPassword")
  var confirmPassword: String? = null
    set(value) {

      val changed = field != value
      field = value
      if (changed) {
        notifyPropertyChanged(BR.confirmPassword)
      }
    }

  @get:Bindable
  @JsonProperty("currentPassword")
  var currentPassword: String? = null
    set(value) {
      val changed = field != value
      field = value
      if (changed) {
        notifyPropertyChanged(BR.currentPassword)
      }
    }

  constructor()

  constructor(currentPassword: String?) {
    this.currentPassword = currentPassword
  }
}
