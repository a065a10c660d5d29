/*
 * Declares the accessor contract for a richer reservation model, with a getter and a matching
 * setter for each field, two of them links to other model objects. Departure and arrival appear
 * both as java.util.Date values and as separate date and time strings, and the interface declares
 * no link between the two forms. Beyond plain fields it holds a single DelayCancelDataModel
 * reference and a RealmList of ItineraryListModel entries, so one reservation can carry several
 * itinerary items.
 */
package io.realm;

import com.obvazo.passenger.data.realm.DelayCancelDataModel;
import com.obvazo.passenger.data.realm.ItineraryListModel;

import java.util.Date;

public interface com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$carrierCode();
    public String realmGet$carrierNumber();
    /**
     * Each Date field holds date and time together, while the departureDate, departureTime,
     * arrivalDate and arrivalTime strings below hold the same kind of data separately. Code that
     * changes one form has to set the other itself if both are read.
     */
    public Date realmGet$departureDateTime();
    public Date realmGet$arrivalDateTime();
    public String realmGet$reservationRecLoc();
    public String realmGet$enKey();
    public String realmGet$ticketTimeLimit();
    public boolean realmGet$isKL();
    public String realmGet$bookingClass();
    public String realmGet$ackin();
    public String realmGet$reservationNumber();
    public boolean realmGet$isSA();
    public String realmGet$departureDate();
    public String realmGet$operatingAirlineFlightNumber();
    public String realmGet$officeId();
    public String realmGet$arrivalTime();
    public String realmGet$reservationListStatus();
    public String realmGet$chkinStts();
    /**
     * Primitive here, whereas the RReservationList accessors use a nullable Boolean for isHL, so
     * copying between the two needs a default for null.
     */
    public boolean realmGet$isHL();
    public boolean realmGet$isStaffTicket();
    public String realmGet$debug();
    public String realmGet$aliasName();
    public boolean realmGet$isServiceGuideAvailable();
    public String realmGet$adultCount();
    public String realmGet$bonusType();
    public boolean realmGet$award();
    public String realmGet$departureAirport();
    /**
     * Traveler names are travelerFirstName and travelerLastName here, not the firstName and
     * lastName of the RReservationList accessors.
     */
    public String realmGet$travelerFirstName();
    public String realmGet$arrivalDate();
    public String realmGet$childCount();
    public String realmGet$departureTime();
    public boolean realmGet$domestic();
    public String realmGet$operatingAirlineCode();
    /**
     * grpPnr is a boolean in this model but a String in the RReservationList accessors, so copying
     * between them needs an explicit conversion rule.
     */
    public boolean realmGet$grpPnr();
    public String realmGet$travelerLastName();
    public String realmGet$arrivalAirport();
    public String realmGet$infantCount();
    public boolean realmGet$isRetrieveCheckIn();
    public boolean realmGet$isRetrieve();
    public String realmGet$secretUI();
    public boolean realmGet$isAppOnly();
    /**
     * A single object reference, which as an object type can be null, unlike the primitive flags.
     */
    public DelayCancelDataModel realmGet$delayCancelData();
    /**
     * To-many relation: one reservation holds an ordered list of ItineraryListModel entries.
     */
    public RealmList<ItineraryListModel> realmGet$itineraryList();
    public void realmSet$id(String value);
    public void realmSet$carrierCode(String value);
    public void realmSet$carrierNumber(String value);
    /**
     * Setters mirror the getter types exactly, including Date for the two date-time fields.
     */
    public void realmSet$departureDateTime(Date value);
    public void realmSet$arrivalDateTime(Date value);
    public void realmSet$reservationRecLoc(String value);
    public void realmSet$enKey(String value);
    public void realmSet$ticketTimeLimit(String value);
    public void realmSet$isKL(boolean value);
    public void realmSet$bookingClass(String value);
    public void realmSet$ackin(String value);
    public void realmSet$reservationNumber(String value);
    public void realmSet$isSA(boolean value);
    public void realmSet$departureDate(String value);
    public void realmSet$operatingAirlineFlightNumber(String value);
    public void realmSet$officeId(String value);
    public void realmSet$arrivalTime(String value);
    public void realmSet$reservationListStatus(String value);
    public void realmSet$chkinStts(String value);
    public void realmSet$isHL(boolean value);
    public void realmSet$isStaffTicket(boolean value);
    public void realmSet$debug(String value);
    public void realmSet$aliasName(String value);
    public void realmSet$isServiceGuideAvailable(boolean value);
    public void realmSet$adultCount(String value);
    public void realmSet$bonusType(String value);
    public void realmSet$award(boolean value);
    public void realmSet$departureAirport(String value);
    public void realmSet$travelerFirstName(String value);
    public void realmSet$arrivalDate(String value);
    public void realmSet$childCount(String value);
    public void realmSet$departureTime(String value);
    public void realmSet$domestic(boolean value);
    public void realmSet$operatingAirlineCode(String value);
    public void realmSet$grpPnr(boolean value);
    public void realmSet$travelerLastName(String value);
    public void realmSet$arrivalAirport(String value);
    public void realmSet$infantCount(String value);
    public void realmSet$isRetrieveCheckIn(boolean value);
    public void realmSet$isRetrieve(boolean value);
    public void realmSet$secretUI(String value);
    public void realmSet$isAppOnly(boolean value);
    public void realmSet$delayCancelData(DelayCancelDataModel value);
    public void realmSet$itineraryList(RealmList<ItineraryListModel> value);
}
