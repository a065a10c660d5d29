/*
 * Supplies a lambda that does nothing when invoked, for callers needing an action.
 */
package com.obvazo.passenger.ui.webview

val noOpScanPassportAction: () -> Unit = {}
