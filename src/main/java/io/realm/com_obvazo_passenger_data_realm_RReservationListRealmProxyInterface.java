/*
 * Declares a getter and a matching setter for each field of a flat reservation record, and every
 * field except four flags is a String. Dates, times and passenger counts are therefore text, so
 * callers have to parse them before comparing them or doing arithmetic. Two flags are primitive
 * boolean and two are boxed Boolean, so only the latter can come back null.
 */
package io.realm;

public interface com_obvazo_passenger_data_realm_RReservationListRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$carrierCode();
    public String realmGet$carrierNumber();
    public String realmGet$reservationRecLoc();
    public String realmGet$grpPnr();
    public String realmGet$departureDate();
    public String realmGet$departureAirport();
    public String realmGet$arrivalAirport();
    public String realmGet$bookingClass();
    public String realmGet$aliasName();
    public String realmGet$operatingAirlineCode();
    public String realmGet$operatingAirlineFlightNumber();
    public String realmGet$officeId();
    public String realmGet$departureTime();
    public String realmGet$arrivalTime();
    public String realmGet$arrivalDate();
    public String realmGet$userId();
    public String realmGet$firstName();
    public String realmGet$lastName();
    /**
     * Counts are strings, not ints, so a value such as "2" needs Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    public String realmGet$adultCount();
    public String realmGet$childCount();
    public String realmGet$infantCount();
    public String realmGet$reservationNumber();
    public String realmGet$reservationListStatus();
    public String realmGet$ackin();
    public String realmGet$chkinStts();
    public String realmGet$enKey();
    public String realmGet$ticketTimeLimit();
    public String realmGet$debug();
    /**
     * Primitive boolean: unlike isHL and isApp below, this flag has no null state that could
     * signal an unknown value.
     */
    public boolean realmGet$domestic();
    public boolean realmGet$award();
    /**
     * A boxed Boolean may return null, and using it directly in an if condition unboxes it and
     * throws NullPointerException when it is null; Boolean.TRUE.equals avoids that.
     */
    public Boolean realmGet$isHL();
    public Boolean realmGet$isApp();
    public void realmSet$id(String value);
    public void realmSet$carrierCode(String value);
    public void realmSet$carrierNumber(String value);
    public void realmSet$reservationRecLoc(String value);
    public void realmSet$grpPnr(String value);
    public void realmSet$departureDate(String value);
    public void realmSet$departureAirport(String value);
    public void realmSet$arrivalAirport(String value);
    public void realmSet$bookingClass(String value);
    public void realmSet$aliasName(String value);
    public void realmSet$operatingAirlineCode(String value);
    public void realmSet$operatingAirlineFlightNumber(String value);
    public void realmSet$officeId(String value);
    public void realmSet$departureTime(String value);
    public void realmSet$arrivalTime(String value);
    public void realmSet$arrivalDate(String value);
    public void realmSet$userId(String value);
    public void realmSet$firstName(String value);
    public void realmSet$lastName(String value);
    public void realmSet$adultCount(String value);
    public void realmSet$childCount(String value);
    public void realmSet$infantCount(String value);
    public void realmSet$reservationNumber(String value);
    public void realmSet$reservationListStatus(String value);
    public void realmSet$ackin(String value);
    public void realmSet$chkinStts(String value);
    public void realmSet$enKey(String value);
    public void realmSet$ticketTimeLimit(String value);
    public void realmSet$debug(String value);
    /**
     * These two parameters are primitive, so passing a null Boolean to either setter fails with
     * NullPointerException on unboxing.
     */
    public void realmSet$domestic(boolean value);
    public void realmSet$award(boolean value);
    /**
     * These two setters accept null, matching the boxed getters above.
     */
    public void realmSet$isHL(Boolean value);
    public void realmSet$isApp(Boolean value);
}
