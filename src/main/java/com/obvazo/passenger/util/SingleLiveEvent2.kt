/*
 * Delivers each value set on it at most once, fanning it out to every observer in its own set
 * through one internal observer attached to the first owner's lifecycle.
 */
package com.obvazo.passenger.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**  MutableLiveData<T> wrapper that sends a single update notifications to register observers only.
 */
open class SingleLiveEvent2<T> : MutableLiveData<T>() {
    /**
     * Set by setValue and cleared on delivery, so a redelivery of the last value, such as after
     * the owner restarts, is dropped.
     */
    private val pending = AtomicBoolean(false)
    private val observers = mutableSetOf<Observer<in T>>()
    private val internalObserver = Observer<T> { value ->
        if (pending.compareAndSet(true, false)) {
            observers.forEach { it.onChanged(value) }
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        // Removes the observer from the set when its owner is destroyed.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
        })
        // Only the first registration attaches internalObserver, so delivery follows that owner's
        // lifecycle, not the lifecycles of later owners.
        if (!hasObservers()) {
            super.observe(owner, internalObserver)
        }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.clear()
        super.removeObservers(owner)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Emits a null value.
     */
    fun call() {
        value = null
    }
}
