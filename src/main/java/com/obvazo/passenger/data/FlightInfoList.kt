/*
 * Carries one reservation's passenger and flight details as nullable strings plus three mutable
 * status flags, and makes them Parcelable so they can travel inside Android Parcels. writeToParcel
 * writes the seventeen strings in constructor order, then the three flags as ints.
 * Creator.createFromParcel reads them back in that same order straight into the constructor. The
 * companion CREATOR field is what the Android framework looks up to rebuild instances. Adding,
 * removing or reordering a field means changing both methods together.
 */
package com.obvazo.passenger.data

import android.os.Parcel
import android.os.Parcelable

data class FlightInfoList(
	val reservationNumber: String?,			// 예약번호
	val reservationRecLoc: String?,			// 예약번호
	val firstName: String?,					// 이름
	val lastName: String?,					// 성
	val carrierCode: String?,				// 항공사코드
	val carrierNumber: String?,				// 항공사 번호
	val flightNumber: String?,				// 운항편명
	val cabinClass: String?,				// 예약 클래스
	val aircraft: String?,					// 기종
	val departureAirport: String?,			// 출발지 공항코드
	val departureDate: String?,				// 출발 날짜
	val departureTime: String?,				// 출발 시간
	val departureTerminal: String?,			// 출발 터미널
	val arrivalAirport: String?,			// 도착지 공항코드
	val arrivalDate: String?,				// 도작지 날짜
	val arrivalTime: String?,				// 도착지 시간
	val arrivalTerminal: String?,			// 도착지 터미널
	var delayed: Boolean = false,			// 지연
	var cancelled: Boolean = false,			// 결항
	var isPreViewData: Boolean = false,		//false , true 일경우 미리보기 데이터
) : Parcelable {

	/**
	 * The write order is the format: createFromParcel reads by position, so swapping two lines
	 * silently mixes fields up.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(reservationNumber)
		parcel.writeString(reservationRecLoc)
		parcel.writeString(firstName)
		parcel.writeString(lastName)
		parcel.writeString(carrierCode)
		parcel.writeString(carrierNumber)
		parcel.writeString(flightNumber)
		parcel.writeString(cabinClass)
		parcel.writeString(aircraft)
		parcel.writeString(departureAirport)
		parcel.writeString(departureDate)
		parcel.writeString(departureTime)
		parcel.writeString(departureTerminal)
		parcel.writeString(arrivalAirport)
		parcel.writeString(arrivalDate)
		parcel.writeString(arrivalTime)
		parcel.writeString(arrivalTerminal)
		// Booleans are written as 1 or 0; reading treats any nonzero int as true.
		parcel.writeInt(if (delayed) 1 else 0)
		parcel.writeInt(if (cancelled) 1 else 0)
		parcel.writeInt(if (isPreViewData) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<FlightInfoList> {
		/**
		 * Values are matched to constructor parameters by position, including the three defaulted
		 * flags.
		 */
		override fun createFromParcel(parcel: Parcel): FlightInfoList {
			return FlightInfoList(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<FlightInfoList?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FlightInfoList> = Creator()
	}
}
