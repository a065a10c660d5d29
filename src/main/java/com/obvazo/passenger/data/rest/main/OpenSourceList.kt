/*
 * Wraps the entries in a single opensourcelist property, a mutable java.util.ArrayList.
 */
package com.obvazo.passenger.data.rest.main

import java.util.ArrayList

data class OpenSourceList(
    val opensourcelist: ArrayList<OpenSource>
)
