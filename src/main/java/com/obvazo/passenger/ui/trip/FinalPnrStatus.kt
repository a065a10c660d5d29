/*
 * Each status names one StatusCategory, and the colour getters read through it, so colours are
 * decided per category, not per status. For example, CANCELLED and PAID_CANCEL both show the RED
 * pair, while PAID_KONBINI and PAID show the NAVY one. The categories used are UNDEFINED, RED,
 * NAVY and GREEN.
 */
package com.obvazo.passenger.ui.trip

/**
 * The status a trip is shown with (getUiInfo); its category gives the chip's colours.
 */
enum class FinalPnrStatus(val category: StatusCategory) {
    UNDEFINED(StatusCategory.UNDEFINED),
    CANCELLED(StatusCategory.RED),
    DEPARTURE_TIME_CHANGED(StatusCategory.RED),
    RESCHEDULED(StatusCategory.RED),
    STANDBY_BOOKING(StatusCategory.RED),
    PAY_BY(StatusCategory.RED),
    PURCHASE_REQUIRED(StatusCategory.RED),
    REFUND_CONFIRMATION_REQUIRED(StatusCategory.RED),
    REFUND_PENDING(StatusCategory.RED),
    REFUND_REQUEST_APPROVED(StatusCategory.RED),
    REFUND_KEEP(StatusCategory.RED),
    PAID_KONBINI(StatusCategory.NAVY),
    PAID_CANCEL(StatusCategory.RED),
    CHECK_IN_COMPLETE(StatusCategory.GREEN),
    CHECK_IN_PARTIALLY(StatusCategory.GREEN),
    AUTO_CHECK_IN_COMPLETE(StatusCategory.GREEN),
    AUTO_CHECK_IN_PARTIALLY(StatusCategory.GREEN),
    RESERVATION_COMPLETE(StatusCategory.NAVY),
    ON_HOLD(StatusCategory.NAVY),
    PAID(StatusCategory.NAVY),
    STAFFTICKET_STAND_BY(StatusCategory.RED);

    /**
     * Computed on each read from the category, so a status picks up any change to its category's
     * colours.
     */
    val textColorId: Int get() = category.textColorId
    val bgColorId: Int get() = category.bgColorId
}
