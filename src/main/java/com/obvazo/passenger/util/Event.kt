package com.obvazo.passenger.util

/**
 * Wraps a value sent through LiveData as an event.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * Returns the content once; later calls give null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content whether or not it was handled.
     */
    fun peekContent(): T = content
}
