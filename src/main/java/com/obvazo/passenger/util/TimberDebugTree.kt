/*
 * Builds debug log tags of "DEV▷", a debug-type string, a stored preference value or empty, then
 * caller file:line#method.
 */
package com.obvazo.passenger.util

import timber.log.Timber

class TimberDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        val debugStr = Constants.BASE_DOMAIN.setDebugType()
        return "DEV▷$debugStr/${SharedPreference.secretUI ?: ""}/${element.fileName}:${element.lineNumber}#${element.methodName}"
    }
}
