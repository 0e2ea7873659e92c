/*
 * MutableLiveData for strings that notifies observers only when the value actually changes.
 */
package com.dortavio.lifeguard.components.lifecycle

import androidx.lifecycle.MutableLiveData

class MutableStringLiveData : MutableLiveData<String> {

    constructor() : super()

    constructor(string: String) : super(string)

    override fun setValue(value: String) {
        // An equal string is dropped, so observers are not called again.
        if (this.value != value) {
            super.setValue(value)
        }
    }
}
