/*
 * Creates ViewModels for ViewModelProvider from an injected map of class keys to Dagger Providers,
 * so ViewModels can receive injected dependencies.
 */
package com.obvazo.passenger.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * factory to create ViewModel for activity
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val viewModelsMap: @JvmSuppressWildcards Map<Class<out ViewModel>,
            Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class match is tried first, so a requested class with its own entry never
        // reaches the subtype search.
        var creator = viewModelsMap[modelClass]
        if (creator == null) {
            // fall back to the first binding whose key is a subtype of the requested class
            for ((key, value) in viewModelsMap) {
                // If several bound keys are subtypes of the requested class, the first one in the
                // map's iteration order wins.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // get() asks the Dagger Provider for an instance, and any exception thrown while building
        // it is rewrapped in a RuntimeException.
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
