/*
 * Describes a document by its type, id and tid strings, each nullable.
 */
package com.obvazo.passenger.data.realm

data class EntitlementDocument(
    val documentType: String?,
    val id: String?,
    val tid: String?
)
