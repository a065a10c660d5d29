/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.obvazo.passenger.data.rest.selectAirport;

public class AirportElement_$$ExternalSynthetic0 {}
