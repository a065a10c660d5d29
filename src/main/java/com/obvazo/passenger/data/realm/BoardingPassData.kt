/*
 * Pairs one document's item data with its type, URL, covered journey element ids and result.
 */
package com.obvazo.passenger.data.realm

data class BoardingPassData(
    val boardingPassData: BoardingPassItemData?,
    val documentType: String?,
    val documentURL: String?,
    val journeyElementIds: List<String>?,
    val result: String?
)
