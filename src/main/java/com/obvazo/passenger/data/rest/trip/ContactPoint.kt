/*
 * Holds optional email and phone contact details, and any field may be null.
 */
package com.obvazo.passenger.data.rest.trip

data class ContactPoint(
        val email: String?,
        val emailCode: String?,
        val encryptEmail: String?,
        val phoneCode: String?,
        val phoneNumber: String?
)
