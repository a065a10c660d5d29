/*
 * Upgrades an on-device Realm database's schema one version at a time, starting from the version
 * the data was written with. A single migrate pass moves a local version counter through a chain
 * of if-blocks, one for each schema version from 0 to 24. Each block edits classes through the
 * DynamicRealm schema and then bumps the counter, so the next block matches in the same call. A
 * database at version 3 therefore runs blocks 3 through 24 in order. Most steps add a missing
 * field to an existing class and some create new classes. Later steps link, extend or embed
 * classes created by earlier ones, so the blocks must stay in ascending order.
 */
package com.obvazo.passenger.data.realm

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import java.util.Date

/**
 * Holds no fields, so each migration depends only on the arguments Realm passes to migrate.
 */
class Migration : RealmMigration {

    /**
     * All edits use class and field names as plain strings, so these names must match the model
     * classes' field names exactly; renaming a model field needs a matching step here.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {

        // A mutable copy of the starting version lets control fall through the blocks. For
        // example, oldVersion 22 matches the 22 block and becomes 23, and then the 23 and 24
        // blocks also run.
        var version = oldVersion
        val schema = realm.schema

        if (version == 0L) {
            // schema.get returns null when the class is absent, so ?.let skips the edit while the
            // version below still advances.
            schema.get("DeviceBoardingPassModel")?.let {
                // The hasField guard leaves a field that is already in the schema as it is instead
                // of adding it again; most later steps repeat this pattern.
                if (!it.hasField("flightId")) {
                    // REQUIRED makes the String non-nullable, so existing DeviceBoardingPassModel
                    // objects receive a default non-null value instead of null.
                    it.addField("flightId", String::class.java, FieldAttribute.REQUIRED)
                }
            }
            // The increment sits outside the let, so the version advances even when the class was
            // missing.
            version++
        }

        if (version == 1L) {
            schema.get("DeviceBoardingPassModel")?.let {
                // The two checks are independent, so either field can be added alone when the
                // other already exists.
                if (!it.hasField("passengerTypeCode")) {
                    it.addField("passengerTypeCode", String::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("accompanyingTravelerId")) {
                    it.addField("accompanyingTravelerId", String::class.java, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 2L) {
            // Unlike the field steps, schema.create has no existence check, so this step expects
            // ReservationListModel to be absent at version 2. In Kotlin, Boolean::class.java is
            // the primitive boolean, so the Boolean fields are non-nullable even without REQUIRED,
            // while the String and Date fields stay nullable.
            schema.create("ReservationListModel")
                    .addField("debug", String::class.java)
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("secretUI", String::class.java)
                    .addField("ackin", String::class.java)
                    .addField("adultCount", String::class.java)
                    .addField("aliasName", String::class.java)
                    .addField("arrivalAirport", String::class.java)
                    .addField("arrivalDate", String::class.java)
                    .addField("arrivalTime", String::class.java)
                    .addField("award", Boolean::class.java)
                    .addField("bookingClass", String::class.java)
                    .addField("carrierCode", String::class.java)
                    .addField("carrierNumber", String::class.java)
                    .addField("childCount", String::class.java)
                    .addField("chkinStts", String::class.java)
                    .addField("departureAirport", String::class.java)
                    .addField("departureDate", String::class.java)
                    .addField("departureTime", String::class.java)
                    .addField("domestic", Boolean::class.java)
                    .addField("grpPnr", Boolean::class.java)
                    .addField("infantCount", String::class.java)
                    .addField("isHL", Boolean::class.java)
                    .addField("officeId", String::class.java)
                    .addField("operatingAirlineCode", String::class.java)
                    .addField("operatingAirlineFlightNumber", String::class.java)
                    .addField("reservationListStatus", String::class.java)
                    .addField("reservationNumber", String::class.java)
                    .addField("reservationRecLoc", String::class.java)
                    .addField("ticketTimeLimit", String::class.java)
                    .addField("enKey", String::class.java)
                    .addField("travelerFirstName", String::class.java)
                    .addField("travelerLastName", String::class.java)
                    .addField("departureDateTime", Date::class.java)
                    .addField("arrivalDateTime", Date::class.java)
                    .addField("isAppOnly", Boolean::class.java)
                    .addField("isRetrieve", Boolean::class.java)
            version++
        }

        if (version == 3L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("strBoardingDateTime")) {
                    it.addField("strBoardingDateTime", String::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("strDepartureDateTime")) {
                    it.addField("strDepartureDateTime", String::class.java, FieldAttribute.REQUIRED)
                }
                if (!it.hasField("strArrivalDateTime")) {
                    it.addField("strArrivalDateTime", String::class.java, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 4L) {
            schema.get("RAirportInfoList")?.let {
                if (!it.hasField("version")) {
                    // Integer.TYPE is the primitive int class, so version is a non-null int.
                    it.addField("version", Integer.TYPE, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 5L) {
            schema.get("ReservationListModel")?.let {
                if (!it.hasField("isKL")) {
                    it.addField("isKL", Boolean::class.java, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 6L) {
            schema.get("ReservationListModel")?.let {
                if (!it.hasField("isSA")) {
                    it.addField("isSA", Boolean::class.java, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 7L) {
            schema.get("ReservationListModel")?.let {
                if (!it.hasField("bonusType")) {
                    // Without REQUIRED, bonusType is nullable, so existing reservations get null.
                    it.addField("bonusType", String::class.java)
                }
            }
            version++
        }

        if (version == 8L) {
            // The created class is kept in itineraryModel because the list field below must
            // reference this schema object, which is why creation comes before addRealmListField.
            val itineraryModel = schema.create("ItineraryListModel")
                    .addField("segmentName", String::class.java)
                    .addField("segmentType", String::class.java)
                    .addField("carrierCode", String::class.java)
                    .addField("carrierNumber", String::class.java)
                    .addField("cabinClass", String::class.java)
                    .addField("bookingClass", String::class.java)
                    .addField("segmentStatus", String::class.java)
                    .addField("departureAirport", String::class.java)
                    .addField("arrivalAirport", String::class.java)
                    .addField("departureDate", String::class.java)
                    .addField("departureTime", String::class.java)
                    .addField("arrivalDate", String::class.java)
                    .addField("arrivalTime", String::class.java)
                    .addField("dayChangeIndicator", String::class.java)
                    .addField("travellerCount", String::class.java)
                    .addField("flownYn", String::class.java)
                    .addField("ackin", String::class.java)
                    .addField("domestic", String::class.java)

            schema.get("ReservationListModel")?.let {
                if (!it.hasField("itineraryList")) {
                    // Each ReservationListModel gains a list of ItineraryListModel objects, and
                    // the list is empty for reservations that existed before this step.
                    it.addRealmListField("itineraryList", itineraryModel)
                }
            }
            version++
        }

        if (version == 9L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("fastTrackText")) {
                    it.addField("fastTrackText", String::class.java, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 10L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("errorMessage")) {
                    it.addField("errorMessage", String::class.java)
                }
            }
            version++
        }


        if (version == 11L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("sdsServiceProvider")) {
                    it.addField("sdsServiceProvider", String::class.java)
                }
                if (!it.hasField("sds")) {
                    // sds is a primitive boolean and therefore non-null, while sdsServiceProvider
                    // stays nullable.
                    it.addField("sds", Boolean::class.java)
                }
            }
            version++
        }


        if (version == 12L) {
            // As at version 8, the new class is held in a variable so the link field below can
            // point to it.
            val delayCancelModel = schema.create("DelayCancelDataModel")
                    .addField("delay", Boolean::class.java)
                    .addField("delayCode", String::class.java)
                    .addField("delayReason", String::class.java)
                    .addField("cancel", Boolean::class.java)
                    .addField("delayDate", String::class.java)
                    .addField("delayTime", String::class.java)

            schema.get("ReservationListModel")?.let {
                if (!it.hasField("delayCancelData")) {
                    // This is a single link, not a list, so existing reservations start with no
                    // delay data attached.
                    it.addRealmObjectField("delayCancelData", delayCancelModel)
                }
            }
            version++
        }

        if (version == 13L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("departureETDateTime")) {
                    // A Date with REQUIRED is non-nullable, so old boarding passes get a default
                    // date, and the paired String fields get a default string.
                    it.addField("departureETDateTime", Date::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("strDepartureETDateTime")) {
                    it.addField("strDepartureETDateTime", String::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("arrivalETDateTime")) {
                    it.addField("arrivalETDateTime", Date::class.java, FieldAttribute.REQUIRED)
                }

                if (!it.hasField("strArrivalETDateTime")) {
                    it.addField("strArrivalETDateTime", String::class.java, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 14L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("strDepartureDateTimeOnly")) {
                    it.addField("strDepartureDateTimeOnly", String::class.java, FieldAttribute.REQUIRED)
                }
            }
            version++
        }

        if (version == 15L) {
            schema.get("ReservationListModel")?.let {
                if (!it.hasField("isServiceGuideAvailable")) {
                    it.addField("isServiceGuideAvailable", Boolean::class.java)
                }
            }
            version++
        }

        if (version == 16L) {
            schema.get("ReservationListModel")?.let {
                if (!it.hasField("isRetrieveCheckIn")) {
                    it.addField("isRetrieveCheckIn", Boolean::class.java)
                }
            }
            version++
        }

        if (version == 17L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("lastUpdate")) {
                    // Without REQUIRED, lastUpdate is a nullable Date and stays null on existing
                    // passes.
                    it.addField("lastUpdate", Date::class.java)
                }
            }
            version++
        }

        if (version == 18L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("operatingAirlineCode")) {
                    it.addField("operatingAirlineCode", String::class.java)
                }
            }
            version++
        }

        if (version == 19L) {
            schema.get("DeviceBoardingPassModel")?.let {
                if (!it.hasField("operatingAirlineFlightNumber")) {
                    it.addField("operatingAirlineFlightNumber", String::class.java)
                }
            }
            version++
        }

        if (version == 20L) {
            // setEmbedded(true, true) turns each class into an embedded type owned by a parent
            // object. The second argument lets Realm resolve existing objects that break embedded
            // rules, such as objects with no parent. ItineraryListModel and DelayCancelDataModel
            // already have parents through the links added in the 8 and 12 steps.
            schema.get("ItineraryListModel")?.setEmbedded(true, true)
            schema.get("RAirportInfoListElement")?.setEmbedded(true, true)
            schema.get("DelayCancelDataModel")?.setEmbedded(true, true)
            version++
        }

        if (version == 21L) {
            schema.get("ReservationListModel")?.let {
                if (!it.hasField("isStaffTicket")) {
                    it.addField("isStaffTicket", Boolean::class.java,)
                }
            }
            version++
        }

        if (version == 22L) {
            // DelayCancelDataModel is embedded from version 20 on, and fields are still added to
            // it through the same get and hasField pattern.
            schema.get("DelayCancelDataModel")?.let {
                if (!it.hasField("delayArrivalDate")) {
                    it.addField("delayArrivalDate", String::class.java)
                }
                if (!it.hasField("delayArrivalTime")) {
                    it.addField("delayArrivalTime", String::class.java)
                }
            }
            version++
        }

        if (version == 23L) {
            // ItineraryListModel is embedded here too, and operatingAirlineCode is added as a
            // nullable String.
            schema.get("ItineraryListModel")?.let {
                if (!it.hasField("operatingAirlineCode")) {
                    it.addField("operatingAirlineCode", String::class.java)
                }
            }
            version++
        }

        if (version == 24L) {
            // CartDataModel is keyed by cartId and is not linked from any other class in this
            // migration. As at version 2, create is not guarded, so the class must not already
            // exist. adt, chd and inf use Int::class.java, the primitive int, so they are
            // non-null.
            schema.create("CartDataModel")
                    .addField("cartId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("debug", String::class.java, FieldAttribute.REQUIRED)
                    .addField("userId", String::class.java, FieldAttribute.REQUIRED)
                    .addField("departure", String::class.java, FieldAttribute.REQUIRED)
                    .addField("arrival", String::class.java, FieldAttribute.REQUIRED)
                    .addField("departureDateTime", String::class.java, FieldAttribute.REQUIRED)
                    .addField("arrivalDate", String::class.java, FieldAttribute.REQUIRED)
                    .addField("adt", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("chd", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("inf", Int::class.java, FieldAttribute.REQUIRED)
                    .addField("tripType", String::class.java, FieldAttribute.REQUIRED)
                    .addField("checkSeat", String::class.java, FieldAttribute.REQUIRED)
                    .addField("createdAt", Date::class.java, FieldAttribute.REQUIRED)
        }
    }
}
