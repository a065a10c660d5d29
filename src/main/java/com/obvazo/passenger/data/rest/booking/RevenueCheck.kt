/*
 * Wraps a single revenue flag as a one-field value object.
 */
package com.obvazo.passenger.data.rest.booking

data class RevenueCheck(val revenue: Boolean)
