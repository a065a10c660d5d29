package com.obvazo.passenger.ui.trip

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.obvazo.passenger.R
import com.obvazo.passenger.data.realm.DeviceBoardingPassModel
import com.obvazo.passenger.data.realm.RealmManager
import com.obvazo.passenger.data.realm.ReservationListModel
import com.obvazo.passenger.util.CenteredImageSpan
import com.obvazo.passenger.util.commonSimpleDateFormat
import com.obvazo.passenger.util.daysBetweenFromStrings
import com.obvazo.passenger.util.formatCustom
import com.obvazo.passenger.util.getAirportNamesOrCodes
import com.obvazo.passenger.util.isKE
import com.obvazo.passenger.util.mainItinerary
import com.obvazo.passenger.util.parseNullable
import com.obvazo.passenger.util.segmentStatus
import com.obvazo.passenger.util.toIntDefaultValue
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

// 앱 전용 예매가 아니면 ODS 예매
fun ReservationListModel.isOds(): Boolean = !isAppOnly

fun ReservationListModel.getUiInfo(context: Context, checkIsDepartureTimeChanged: Boolean = true): TripUiInfo {
    // 초기값
    var finalStatus = FinalPnrStatus.UNDEFINED
    var statusText = ""

    // Only the cancelled and delayed branches fill these fields. Every other status returns empty
    // scheduled dates and shows its dates through the status* fields.
    var departDateForUi = ""
    var arrivalDateForUi = ""
    var dayDiffText = ""
    // -1 means no button. Staff-ticket rules reset it to -1 along with an empty text and a null
    // code.
    var buttonType = -1

    // A fixed locale keeps parsing of the concatenated date and time digits independent of the
    // device locale.
    val dfLocal = SimpleDateFormat("yyyyMMddHHmm", Locale.ENGLISH) // 처리용 포맷
    val dfDepartureForUi = commonSimpleDateFormat(18, context)
    val dfArrivalForUi = commonSimpleDateFormat(13, context)

    val departDateTimeForUi = parseNullable(dfLocal, "${departureDate}${departureTime}")
        ?.let { formatCustom(dfDepartureForUi, it, context) }
        .orEmpty()

    val arrivalDateTimeForUi = parseNullable(dfLocal, "${arrivalDate}${arrivalTime}")
        ?.let { formatCustom(dfArrivalForUi, it, context) }
        .orEmpty()

    val dayDiffTextForUi = getDayChangeText(context, departureDate, arrivalDate)

    var statusDepartDateForUi = departDateTimeForUi
    var statusArrivalDateForUi = arrivalDateTimeForUi
    var statusDayDiffTextForUi = dayDiffTextForUi

    var hasServiceGuide = false

    var buttonText: CharSequence = ""
    var buttonTextCode: Int? = null

    // Only the exact results 48, 24 and 0 open a window. 0 counts as the 24-hour window, and any
    // other value leaves both flags false. Because the flags read one value, they are never both
    // true.
    val departDifferenceHours = TripCommonUtils.calDepartTime48(this)
    val hasCheckInAuth48 = departDifferenceHours == 48
    val hasCheckInAuth24 = departDifferenceHours == 24 || departDifferenceHours == 0

    val isElectronicFlightNominal = carrierCode == "KE" && operatingAirlineCode.isNullOrEmpty()
    // Covers KE-marketed flights operated by DL, AF, KL or LJ, and any non-KE flight operated by
    // KE. Combined with the electronic check, this decides isCheckInAbled.
    val isVirtualInterlineNominal =
        (carrierCode == "KE" && operatingAirlineCode == "DL") ||
                (carrierCode == "KE" && operatingAirlineCode == "AF") ||
                (carrierCode == "KE" && operatingAirlineCode == "KL") ||
                (carrierCode == "KE" && operatingAirlineCode == "LJ") ||
                (carrierCode != "KE" && operatingAirlineCode == "KE")

    // 탑승권 발권 가능 체크 (대상 운항편이면서 대기예약이 아닌 경우)
    val isCheckInAbled = !((!isElectronicFlightNominal && !isVirtualInterlineNominal) || isStandbyBooking())

    val isCancel = isCancelled()

    if (isCancel) {
        // 1. 여정 취소
        finalStatus = FinalPnrStatus.CANCELLED
        statusText = context.resources.getString(R.string.W002238)

        // A cancelled booking shows only its scheduled dates. The status-line dates are blanked.
        statusDepartDateForUi = ""
        statusArrivalDateForUi = ""
        statusDayDiffTextForUi = ""

        departDateForUi = departDateTimeForUi
        arrivalDateForUi = arrivalDateTimeForUi
        dayDiffText = dayDiffTextForUi
    } else if (isDepartureTimeChanged() && checkIsDepartureTimeChanged) {
        // 2. 여정 출발시간 변경
        finalStatus = FinalPnrStatus.DEPARTURE_TIME_CHANGED
        statusText = context.resources.getString(R.string.W011872)

        val delayData = delayCancelData

        // A missing delay date or time interpolates as "null", so the text cannot match
        // yyyyMMddHHmm. The scheduled value is used whenever parseNullable yields null.
        val newDepartDateTime = "${delayData?.delayDate}${delayData?.delayTime}"
        val newArrivalDateTime = "${delayData?.delayArrivalDate}${delayData?.delayArrivalTime}"

        // 출발일 자체는 바꾸지 않고 ui 에만 지연 일시를 적용
        val newDepartureDateForUi = parseNullable(dfLocal, newDepartDateTime)
            ?.let { formatCustom(dfDepartureForUi, it, context) }
            ?: departDateTimeForUi
        val newArrivalDateForUi = parseNullable(dfLocal, newArrivalDateTime)
            ?.let { formatCustom(dfArrivalForUi, it, context) }
            ?: arrivalDateTimeForUi
        // Each side falls back to the scheduled date on its own. A delay with only a departure
        // date is compared against the original arrival date.
        val newDayDiffTextForUi =
            getDayChangeText(
                context,
                delayData?.delayDate ?: departureDate,
                delayData?.delayArrivalDate ?: arrivalDate
            )

        statusDepartDateForUi = newDepartureDateForUi
        statusArrivalDateForUi = newArrivalDateForUi
        statusDayDiffTextForUi = newDayDiffTextForUi

        // 버튼 정보는 출발시간 변경을 제외한 상태 기준으로 계산
        val uiInfo = this.getUiInfo(context, false)

        // The recursive call passes false, so it cannot re-enter this branch. The button fields
        // come from whatever status the booking would have without the delay, while the status
        // text and dates keep the delayed values.
        buttonType = uiInfo.buttonType
        buttonText = uiInfo.buttonText
        buttonTextCode = uiInfo.buttonTextCode

        departDateForUi = departDateTimeForUi
        arrivalDateForUi = arrivalDateTimeForUi
        dayDiffText = dayDiffTextForUi
    } else if (isRescheduled()) {
        // 3. 여정 스케줄 변경
        finalStatus = FinalPnrStatus.RESCHEDULED
        // This branch is also reached for the "CANCELLED" list status, because isRescheduled
        // includes it. Only delayCancelData.cancel leads to the cancelled branch above.
        statusText = context.resources.getString(R.string.W002850)
    } else if (isStandbyBooking()) {
        // 4. 대기예약
        finalStatus = FinalPnrStatus.STANDBY_BOOKING
        statusText = context.resources.getString(R.string.W011037)
    } else if (reservationListStatus in setOf("PAY_BY", "UNWAITLISTED")) {
        // 5. 미구매 예약
        if (isKE()) {
            // KE 중 mu, fm 이면 PURCHASE_REQUIRED 처리
            val findFirst = itineraryList?.firstOrNull {
                it.operatingAirlineCode in listOf(
                    "MU", "FM"
                )
            }

            // findFirst is also null when itineraryList is null. A KE booking with no MU/FM leg
            // but without ticketTimeLimit still becomes PURCHASE_REQUIRED.
            if (findFirst == null && ticketTimeLimit != null) {
                finalStatus = FinalPnrStatus.PAY_BY
                statusText =
                    context.resources.getString(R.string.W003630) + " " + TripCommonUtils.setLimit(
                        context, ticketTimeLimit
                    )
            } else {
                finalStatus = FinalPnrStatus.PURCHASE_REQUIRED
                statusText = context.resources.getString(R.string.W013974)
            }
        } else {
            // KE 가 아니면 PURCHASE_REQUIRED 처리
            finalStatus = FinalPnrStatus.PURCHASE_REQUIRED
            statusText = context.resources.getString(R.string.W013974)
        }
    } else if (reservationListStatus == "REFUND_CONFIRMATION_REQUIRED") {
        // 5-1 환불확인필요
        finalStatus = FinalPnrStatus.REFUND_CONFIRMATION_REQUIRED
        statusText = context.resources.getString(R.string.W014181)
    } else if (reservationListStatus == "REFUND_PENDING") {
        finalStatus = FinalPnrStatus.REFUND_PENDING
        statusText = context.resources.getString(R.string.W002841)
    } else if (reservationListStatus == "REFUND_REQUEST_APPROVED") {
        finalStatus = FinalPnrStatus.REFUND_REQUEST_APPROVED
        statusText = context.resources.getString(R.string.W002840)
    } else if (reservationListStatus == "REFUND_KEEP") {
        finalStatus = FinalPnrStatus.REFUND_KEEP
        statusText = context.resources.getString(R.string.W002842)
    } else if (reservationListStatus == "PAID_KONBINI") {
        finalStatus = FinalPnrStatus.PAID_KONBINI
        statusText = context.resources.getString(R.string.W002844)
    } else if (reservationListStatus == "PAID_CANCEL") {
        finalStatus = FinalPnrStatus.PAID_CANCEL
        statusText = context.resources.getString(R.string.W002845)
    } else if ((reservationListStatus == "CHECK_IN_COMPLETE") || (reservationListStatus == "CHECK_IN_PARTIALLY")) {
        // 6. 체크인 완료
        if (reservationListStatus == "CHECK_IN_COMPLETE") {
            // CHECK_IN_COMPLETE
            finalStatus = FinalPnrStatus.CHECK_IN_COMPLETE
            statusText = context.resources.getString(R.string.W014653)
        } else {
            // CHECK_IN_PARTIALLY
            finalStatus = FinalPnrStatus.CHECK_IN_PARTIALLY
            statusText = context.resources.getString(R.string.W002847)
        }

        if (isOds()) {
            // ODS 예매 데이터
            if (hasCheckInAuth24 && setOf("CKD", "PRT", "BDD", "CAC").contains(chkinStts) && isCheckInAbled) {
                buttonText = context.getString(R.string.W012238)
                buttonTextCode = R.string.W012238
                buttonType = 3

                if (isStaffTicket) {
                    if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                        buttonText = ""
                        buttonTextCode = null
                        buttonType = -1
                    }
                }
            }
        } else {
            // 자사 예매 데이터
            if (isAppOnly && hasCheckInAuth24 && isCheckInAbled) {
                buttonText = context.getString(R.string.W012238)
                buttonTextCode = R.string.W012238
                buttonType = 3

                if (isStaffTicket) {
                    if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                        buttonText = ""
                        buttonTextCode = null
                        buttonType = -1
                    }
                }
            }
        }
    } else if ((reservationListStatus == "AUTO_CHECK_IN_COMPLETE") || (reservationListStatus == "AUTO_CHECK_IN_PARTIALLY")) {
        // 7. 자동 체크인 완료
        // - 48시간 발권 or 체크인 가능
        // - 24시간 체크인 가능
        if (reservationListStatus == "AUTO_CHECK_IN_COMPLETE") {
            // 자동 체크인 완료
            finalStatus = FinalPnrStatus.AUTO_CHECK_IN_COMPLETE
            statusText = context.resources.getString(R.string.W002848)
        } else {
            // 자동 체크인 부분 체크인
            finalStatus = FinalPnrStatus.AUTO_CHECK_IN_PARTIALLY
            statusText = context.resources.getString(R.string.W002849)
        }

        if (isOds()) {
            // ODS 예매 데이터
            if (hasCheckInAuth48 && setOf("CKD", "PRT").contains(ackin) && isCheckInAbled) {
                buttonText = context.getString(R.string.W012554)
                buttonTextCode = R.string.W012554
                buttonType = 1
            }

            // 출발전 24시간 이면서 사전체크인 가능
            if (hasCheckInAuth24 && setOf("CKD", "PRT").contains(ackin)) {
                // chkinStts 체크인 상태 정보가 없을 때
                if (chkinStts.isNullOrEmpty() && isCheckInAbled) {
                    buttonText = context.getString(R.string.W012554)
                    buttonTextCode = R.string.W012554
                    buttonType = 3
                }
            }

            // Unlike the manual check-in branch, the button is cleared here for any SA staff
            // ticket, domestic or not.
            if (isStaffTicket && mainItinerary()?.segmentStatus == "SA") {
                buttonText = ""
                buttonTextCode = null
                buttonType = -1
            }
        }
    } else if (reservationListStatus == "UNKNOWN") {
        // 예약완료
        finalStatus = FinalPnrStatus.RESERVATION_COMPLETE
        statusText = context.resources.getString(R.string.W001397)
    } else if (reservationListStatus == "ON_HOLD") {
        // 임시예약
        if (ticketTimeLimit != null) {
            finalStatus = FinalPnrStatus.PAY_BY
            statusText = context.resources.getString(R.string.W003630) + " " + TripCommonUtils.setLimit(context, ticketTimeLimit)
        } else {
            finalStatus = FinalPnrStatus.ON_HOLD
            statusText = context.resources.getString(R.string.W006053)
        }
    } else if (reservationListStatus == "PAID") {
        // 8. 결제 완료
        // - 48시간 발권 가능 -> 발권
        // - 24시간 체크인 가능 -> 체크인
        finalStatus = FinalPnrStatus.PAID
        statusText = context.resources.getString(R.string.W002333)

        if (isOds()) {
            // ODS 예매 데이터
            if (hasCheckInAuth48) {
                if (ackin.isNullOrEmpty() && isCheckInAbled) {
                    buttonText = context.getString(R.string.W003632) // 발권
                    buttonTextCode = R.string.W003632
                    buttonType = 1

                    if (isStaffTicket) {
                        // In the 48-hour ticketing case, SA alone clears the button. The 24-hour
                        // check-in case below also requires domestic.
                        if (mainItinerary()?.segmentStatus == "SA") {
                            buttonText = ""
                            buttonTextCode = null
                            buttonType = -1
                        }
                    }
                }
            }

            // 출발전 24시간 이내 체크인 가능
            if (hasCheckInAuth24) {
                // chkinStts 체크인 상태 정보가 없을 때
                if (chkinStts.isNullOrEmpty() && isCheckInAbled) {
                    buttonText = context.getString(R.string.W014652) // 체크인
                    buttonTextCode = R.string.W014652
                    buttonType = 3

                    if (isStaffTicket) {
                        if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                            buttonText = ""
                            buttonTextCode = null
                            buttonType = -1
                        }
                    }
                }
            }
        } else {
            // app 예매 데이터
            if (isAppOnly) {
                // 48시간 이내 판단
                if (hasCheckInAuth48) {
                    // 인원 수 확인 (결과는 사용하지 않음)
                    if (childCount.toIntDefaultValue(0) >= 1 && adultCount.toIntDefaultValue(0) == 0) {
                        infantCount.toIntDefaultValue(0)
                    }

                    // A retrieved booking gets no 48-hour button here. Within 24 hours, isRetrieve
                    // is not checked.
                    if (!isRetrieve && isCheckInAbled) {
                        buttonText = context.getString(R.string.W014652) // 체크인
                        buttonTextCode = R.string.W014652
                        buttonType = 1

                        if (isStaffTicket) {
                            if (mainItinerary()?.segmentStatus == "SA") {
                                buttonText = ""
                                buttonTextCode = null
                                buttonType = -1
                            }
                        }
                    }
                } else if (hasCheckInAuth24 && isCheckInAbled) {
                    // 24시간 이내 판단
                    buttonText = context.getString(R.string.W014652) // 체크인
                    buttonTextCode = R.string.W014652
                    buttonType = 3

                    if (isStaffTicket) {
                        if (mainItinerary()?.segmentStatus == "SA" && domestic) {
                            buttonText = ""
                            buttonTextCode = null
                            buttonType = -1
                        }
                    }
                }
            }
        }
    } else {
        // 9. 그 외 상태: 조회한 예약이면 체크인 버튼 노출
        if (isRetrieve) {
            // Either label uses button type 3.
            if (isRetrieveCheckIn) {
                buttonText = context.getString(R.string.W012238)
                buttonTextCode = R.string.W012238
            } else {
                buttonText = context.getString(R.string.W014652)
                buttonTextCode = R.string.W014652
            }
            buttonType = 3
        }
    }

    val airportNames = RealmManager.getAirportNamesOrCodes(departureAirport, arrivalAirport)

    // This depends on finalStatus, so it has to run after the status branches. The home screen's
    // STAFFTICKET_STAND_BY override does not affect it.
    val serviceGuide = isServiceGuideAvailableActually(finalStatus)
    hasServiceGuide = serviceGuide

    return TripUiInfo(
        finalPnrStatus = finalStatus,
        statusText = statusText,
        departureAirportName = airportNames.first,
        arrivalAirportName = airportNames.second,
        oldDepartureDateText = departDateForUi,
        oldArrivalTimeText = arrivalDateForUi,
        oldPlusDaysText = dayDiffText,
        departureDateText = statusDepartDateForUi,
        arrivalTimeText = statusArrivalDateForUi,
        plusDaysText = statusDayDiffTextForUi,
        buttonText = buttonText,
        buttonTextCode = buttonTextCode,
        buttonType = buttonType,
        isServiceGuideAvailableActually = hasServiceGuide,
        staffTicketVisibility = isStaffTicket,
    )
}

/**
 * A null or unparseable date falls back to 0 and gives "". For example, a dayDiff of -2 gives
 * W013961 formatted with 2, inside parentheses.
 */
fun getDayChangeText(context: Context, start: String?, end: String?, pattern: String = "yyyyMMdd"): String {
    val dayDiff = (daysBetweenFromStrings(start, end, pattern) ?: 0)

    return if (dayDiff > 0) {
        //   ex) (+1), (+2)
        "(${String.format(context.getString(R.string.W000703), dayDiff)})"
    } else if (dayDiff < 0) {
        //   ex) (-1), (-2)
        "(${String.format(context.getString(R.string.W013961), abs(dayDiff))})"
    } else {
        //   변동이 없는 경우
        ""
    }
}

private fun ReservationListModel.isServiceGuideAvailableActually(finalPnrStatus: FinalPnrStatus): Boolean {
    // A null or non-numeric carrierNumber disables the guide. For example, "0123" parses to 123
    // and passes, while "3001" fails the < 3000 check.
    val carrierNumberInt = carrierNumber?.toIntOrNull() ?: return false

    // 1. isServiceGuideAvailable
    // 2. carrierCode == "KE" && carrierNumberInt < 3000
    // 3. status !in (CANCELLED, STANDBY_BOOKING, PAID_CANCEL, REFUND_REQUEST_APPROVED, REFUND_PENDING)

    return isServiceGuideAvailable &&
            carrierCode == "KE" &&
            carrierNumberInt < 3000 &&
            FinalPnrStatus.CANCELLED != finalPnrStatus &&
            FinalPnrStatus.STANDBY_BOOKING != finalPnrStatus &&
            FinalPnrStatus.PAID_CANCEL != finalPnrStatus &&
            FinalPnrStatus.REFUND_REQUEST_APPROVED != finalPnrStatus &&
            FinalPnrStatus.REFUND_PENDING != finalPnrStatus
}

fun ReservationListModel.getUiInfoHome(context: Context, boardingPassList: List<DeviceBoardingPassModel>): TripUiInfo {
    var buttonText: CharSequence

    val tripUiInfo = getUiInfo(context)
    // copy 할 값들 미리 선언
    var finalStatus = tripUiInfo.finalPnrStatus
    var statusText = tripUiInfo.statusText
    buttonText = tripUiInfo.buttonText
    var buttonType = tripUiInfo.buttonType
    var staffTicketVisibility = tripUiInfo.staffTicketVisibility

    // 직원권이면서 HK, SA 상태면 직원권 표시 안함
    if (isStaffTicket && segmentStatus() in setOf("HK", "SA")) staffTicketVisibility = false

    if (isStaffTicket && segmentStatus() == "SA") {
        // 직원 출력 대기중
        finalStatus = FinalPnrStatus.STAFFTICKET_STAND_BY
        // This is a fixed literal, not a resource, so it is not localized.
        statusText = "STANDBY"
    }

    // The barcode label replaces only the W012238 button. Comparing against the current localized
    // string means a text set in another language will not match.
    if (tripUiInfo.buttonText == context.getString(R.string.W012238)) {
        // 해당 여정의 탑승권이 기기에 있으면 버튼에 바코드 아이콘과 문구를 표시
        val hasGEBPass = boardingPassList.find { it.orderId == reservationRecLoc && it.flightNumber.trimStart('0') == carrierNumber?.trimStart('0') }

        if (hasGEBPass != null) {
            // The single space is the character the image span covers, range [0, 1).
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the text appended next from joining the span.
            val placeholder = " "
            val builder = SpannableStringBuilder(placeholder)
            val span = CenteredImageSpan(context, R.drawable.ic_barcode_24)
            // 먼저 SPAN 을 넣고
            builder.setSpan(span, builder.length - placeholder.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 그 다음 SPAN 다음에 TEXT 를 넣음
            builder.append("  ").append(context.getString(R.string.W003535))
            buttonText = builder
            buttonType = 6
        }
    }

    // All other fields, dates included, come unchanged from getUiInfo.
    return tripUiInfo.copy(finalPnrStatus = finalStatus, statusText = statusText, buttonText = buttonText, buttonType = buttonType, staffTicketVisibility = staffTicketVisibility)
}

/**
 * 대기예약 Detect
 * All Itn/s having "HL", "TL", "US", "UU" status
 * @return Boolean
 */
private fun ReservationListModel.isStandbyBooking(): Boolean = !itineraryList.isNullOrEmpty() && itineraryList?.all {
    (it.segmentStatus in setOf("HL", "TL", "US", "UU"))
} == true

/**
 * Detect Rescheduled Booking
 * - 모든 여정의 SegmentStatus 가 UC 이거나
 * - 예약 상태가 스케줄 변경 관련 상태인 경우
 * @return Boolean
 */
fun ReservationListModel.isRescheduled(): Boolean = (!itineraryList.isNullOrEmpty() && itineraryList?.all { it.segmentStatus == "UC" } == true) ||
        listOf("RESCHEDULED", "RESCHEDULED_REVAL", "MAJOR_REACOM", "DELAYED", "CANCELLED").contains(reservationListStatus)

/**
 * 출발 지연 Detect
 * @return Boolean
 */
fun ReservationListModel.isDepartureTimeChanged(): Boolean {
    // A null delayCancelData counts as no delay. isCancelled below treats it the same way.
    return delayCancelData?.delay == true
}

// 예약 취소 Detect
fun ReservationListModel.isCancelled(): Boolean {
    return delayCancelData?.cancel == true
}

internal fun isSameFirstName(inputName: String?, serverName: String?): Boolean = com.obvazo.passenger.util.isSameFirstName(inputName, serverName)
internal fun isSameLastName(inputName: String?, serverName: String?): Boolean = com.obvazo.passenger.util.isSameLastName(inputName, serverName)
