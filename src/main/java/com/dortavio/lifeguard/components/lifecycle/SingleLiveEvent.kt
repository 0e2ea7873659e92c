/*
 * LiveData that hands each value set on it to an observer at most once, so a stored value is not
 * delivered again when an observer re-subscribes.
 */
package com.dortavio.lifeguard.components.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dortavio.lifeguard.utils.L

import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue, and cleared by the first wrapped observer that delivers.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            L.d(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Each observer is wrapped, and the wrapper forwards a value only if it wins the pending
        // flag. Only one of several observers therefore gets each value.
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false))
                observer.onChanged(t)
        })
    }

    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Marks a pending value of null, so the next delivery passes null to an observer.
     */
    fun clearValue() {
        setValue(null)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
