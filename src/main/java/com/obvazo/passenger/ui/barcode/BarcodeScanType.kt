/*
 * Lists the kinds of barcode scan; each constant's name is passed on as a plain string.
 */
package com.obvazo.passenger.ui.barcode

enum class BarcodeScanType {
    Baggage, ETicket,

    Passport
}
