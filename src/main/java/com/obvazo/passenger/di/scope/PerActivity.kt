/*
 * Declares a javax.inject scope annotation named PerActivity that is kept at runtime.
 */
package com.obvazo.passenger.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
