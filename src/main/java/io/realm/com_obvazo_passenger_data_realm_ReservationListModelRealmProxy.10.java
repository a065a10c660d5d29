package io.realm;
import com.obvazo.passenger.data.realm.ReservationListModel;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Subclass of ReservationListModel that also implements RealmObjectProxy, so it can be used
 * wherever the model type is expected.
 */
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    /**
     * Holds the column keys of the ReservationListModel realm object and
     * copies them between instances.
     */
    static final class ReservationListModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key for the model field of the same name. The schema
         * constructor sets it once; afterwards only copy writes it.
         */
        long debugColKey;
        long idColKey;
        long secretUIColKey;
        long ackinColKey;
        long adultCountColKey;
        long aliasNameColKey;
        long arrivalAirportColKey;
        long arrivalDateColKey;
        long arrivalTimeColKey;
        long awardColKey;
        long bonusTypeColKey;
        long bookingClassColKey;
        long carrierCodeColKey;
        long carrierNumberColKey;
        long childCountColKey;
        long chkinSttsColKey;
        long departureAirportColKey;
        long departureDateColKey;
        long departureTimeColKey;
        long domesticColKey;
        long grpPnrColKey;
        long infantCountColKey;
        long isHLColKey;
        long isKLColKey;
        long isSAColKey;
        long officeIdColKey;
        long operatingAirlineCodeColKey;
        long operatingAirlineFlightNumberColKey;
        long reservationListStatusColKey;
        long reservationNumberColKey;
        long reservationRecLocColKey;
        long ticketTimeLimitColKey;
        long enKeyColKey;
        long travelerFirstNameColKey;
        long travelerLastNameColKey;
        long departureDateTimeColKey;
        long arrivalDateTimeColKey;
        long isAppOnlyColKey;
        long isRetrieveColKey;
        long itineraryListColKey;
        long delayCancelDataColKey;
        long isServiceGuideAvailableColKey;
        long isRetrieveCheckInColKey;
        long isStaffTicketColKey;

        ReservationListModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 44 passed here must equal the number of addColumnDetails calls below; adding or
            // removing a column means changing this count, the field list, the constructor and
            // copy together.
            super(44);
            // The name looked up here has to match ClassNameHelper.INTERNAL_CLASS_NAME, or the
            // keys are read from a different table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReservationListModel");
            // Each call passes the Java field name and the stored column name; they are identical
            // for every column here, so renaming a field in the model also renames its stored
            // column.
            this.debugColKey = addColumnDetails("debug", "debug", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.secretUIColKey = addColumnDetails("secretUI", "secretUI", objectSchemaInfo);
            this.ackinColKey = addColumnDetails("ackin", "ackin", objectSchemaInfo);
            this.adultCountColKey = addColumnDetails("adultCount", "adultCount", objectSchemaInfo);
            this.aliasNameColKey = addColumnDetails("aliasName", "aliasName", objectSchemaInfo);
            this.arrivalAirportColKey = addColumnDetails("arrivalAirport", "arrivalAirport", objectSchemaInfo);
            this.arrivalDateColKey = addColumnDetails("arrivalDate", "arrivalDate", objectSchemaInfo);
            this.arrivalTimeColKey = addColumnDetails("arrivalTime", "arrivalTime", objectSchemaInfo);
            this.awardColKey = addColumnDetails("award", "award", objectSchemaInfo);
            this.bonusTypeColKey = addColumnDetails("bonusType", "bonusType", objectSchemaInfo);
            this.bookingClassColKey = addColumnDetails("bookingClass", "bookingClass", objectSchemaInfo);
            this.carrierCodeColKey = addColumnDetails("carrierCode", "carrierCode", objectSchemaInfo);
            this.carrierNumberColKey = addColumnDetails("carrierNumber", "carrierNumber", objectSchemaInfo);
            this.childCountColKey = addColumnDetails("childCount", "childCount", objectSchemaInfo);
            this.chkinSttsColKey = addColumnDetails("chkinStts", "chkinStts", objectSchemaInfo);
            this.departureAirportColKey = addColumnDetails("departureAirport", "departureAirport", objectSchemaInfo);
            this.departureDateColKey = addColumnDetails("departureDate", "departureDate", objectSchemaInfo);
            this.departureTimeColKey = addColumnDetails("departureTime", "departureTime", objectSchemaInfo);
            this.domesticColKey = addColumnDetails("domestic", "domestic", objectSchemaInfo);
            this.grpPnrColKey = addColumnDetails("grpPnr", "grpPnr", objectSchemaInfo);
            this.infantCountColKey = addColumnDetails("infantCount", "infantCount", objectSchemaInfo);
            this.isHLColKey = addColumnDetails("isHL", "isHL", objectSchemaInfo);
            this.isKLColKey = addColumnDetails("isKL", "isKL", objectSchemaInfo);
            this.isSAColKey = addColumnDetails("isSA", "isSA", objectSchemaInfo);
            this.officeIdColKey = addColumnDetails("officeId", "officeId", objectSchemaInfo);
            this.operatingAirlineCodeColKey = addColumnDetails("operatingAirlineCode", "operatingAirlineCode", objectSchemaInfo);
            this.operatingAirlineFlightNumberColKey = addColumnDetails("operatingAirlineFlightNumber", "operatingAirlineFlightNumber", objectSchemaInfo);
            this.reservationListStatusColKey = addColumnDetails("reservationListStatus", "reservationListStatus", objectSchemaInfo);
            this.reservationNumberColKey = addColumnDetails("reservationNumber", "reservationNumber", objectSchemaInfo);
            this.reservationRecLocColKey = addColumnDetails("reservationRecLoc", "reservationRecLoc", objectSchemaInfo);
            this.ticketTimeLimitColKey = addColumnDetails("ticketTimeLimit", "ticketTimeLimit", objectSchemaInfo);
            this.enKeyColKey = addColumnDetails("enKey", "enKey", objectSchemaInfo);
            this.travelerFirstNameColKey = addColumnDetails("travelerFirstName", "travelerFirstName", objectSchemaInfo);
            this.travelerLastNameColKey = addColumnDetails("travelerLastName", "travelerLastName", objectSchemaInfo);
            this.departureDateTimeColKey = addColumnDetails("departureDateTime", "departureDateTime", objectSchemaInfo);
            this.arrivalDateTimeColKey = addColumnDetails("arrivalDateTime", "arrivalDateTime", objectSchemaInfo);
            this.isAppOnlyColKey = addColumnDetails("isAppOnly", "isAppOnly", objectSchemaInfo);
            this.isRetrieveColKey = addColumnDetails("isRetrieve", "isRetrieve", objectSchemaInfo);
            this.itineraryListColKey = addColumnDetails("itineraryList", "itineraryList", objectSchemaInfo);
            this.delayCancelDataColKey = addColumnDetails("delayCancelData", "delayCancelData", objectSchemaInfo);
            this.isServiceGuideAvailableColKey = addColumnDetails("isServiceGuideAvailable", "isServiceGuideAvailable", objectSchemaInfo);
            this.isRetrieveCheckInColKey = addColumnDetails("isRetrieveCheckIn", "isRetrieveCheckIn", objectSchemaInfo);
            this.isStaffTicketColKey = addColumnDetails("isStaffTicket", "isStaffTicket", objectSchemaInfo);
        }

        ReservationListModelColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor takes the shared column details and the mutable flag; the typed
            // key fields are filled only by the copy call that follows, so that call cannot be
            // dropped.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so changes to the copy never reach the
            // key fields of the original.
            return new ReservationListModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ReservationListModelColumnInfo instances; any other
            // ColumnInfo subclass makes these casts throw ClassCastException.
            final ReservationListModelColumnInfo src = (ReservationListModelColumnInfo) rawSrc;
            final ReservationListModelColumnInfo dst = (ReservationListModelColumnInfo) rawDst;
            // Every key field must be copied here. A field left out keeps whatever key the
            // destination already held, so reads and writes through the copy would reach the wrong
            // column.
            dst.debugColKey = src.debugColKey;
            dst.idColKey = src.idColKey;
            dst.secretUIColKey = src.secretUIColKey;
            dst.ackinColKey = src.ackinColKey;
            dst.adultCountColKey = src.adultCountColKey;
            dst.aliasNameColKey = src.aliasNameColKey;
            dst.arrivalAirportColKey = src.arrivalAirportColKey;
            dst.arrivalDateColKey = src.arrivalDateColKey;
            dst.arrivalTimeColKey = src.arrivalTimeColKey;
            dst.awardColKey = src.awardColKey;
            dst.bonusTypeColKey = src.bonusTypeColKey;
            dst.bookingClassColKey = src.bookingClassColKey;
            dst.carrierCodeColKey = src.carrierCodeColKey;
            dst.carrierNumberColKey = src.carrierNumberColKey;
            dst.childCountColKey = src.childCountColKey;
            dst.chkinSttsColKey = src.chkinSttsColKey;
            dst.departureAirportColKey = src.departureAirportColKey;
            dst.departureDateColKey = src.departureDateColKey;
            dst.departureTimeColKey = src.departureTimeColKey;
            dst.domesticColKey = src.domesticColKey;
            dst.grpPnrColKey = src.grpPnrColKey;
            dst.infantCountColKey = src.infantCountColKey;
            dst.isHLColKey = src.isHLColKey;
            dst.isKLColKey = src.isKLColKey;
            dst.isSAColKey = src.isSAColKey;
            dst.officeIdColKey = src.officeIdColKey;
            dst.operatingAirlineCodeColKey = src.operatingAirlineCodeColKey;
            dst.operatingAirlineFlightNumberColKey = src.operatingAirlineFlightNumberColKey;
            dst.reservationListStatusColKey = src.reservationListStatusColKey;
            dst.reservationNumberColKey = src.reservationNumberColKey;
            dst.reservationRecLocColKey = src.reservationRecLocColKey;
            dst.ticketTimeLimitColKey = src.ticketTimeLimitColKey;
            dst.enKeyColKey = src.enKeyColKey;
            dst.travelerFirstNameColKey = src.travelerFirstNameColKey;
            dst.travelerLastNameColKey = src.travelerLastNameColKey;
            dst.departureDateTimeColKey = src.departureDateTimeColKey;
            dst.arrivalDateTimeColKey = src.arrivalDateTimeColKey;
            dst.isAppOnlyColKey = src.isAppOnlyColKey;
            dst.isRetrieveColKey = src.isRetrieveColKey;
            dst.itineraryListColKey = src.itineraryListColKey;
            dst.delayCancelDataColKey = src.delayCancelDataColKey;
            dst.isServiceGuideAvailableColKey = src.isServiceGuideAvailableColKey;
            dst.isRetrieveCheckInColKey = src.isRetrieveCheckInColKey;
            dst.isStaffTicketColKey = src.isStaffTicketColKey;
        }
    }

    /**
     * The stored class name is kept here as a constant, separate from the Java class name of the
     * model.
     */
    public static final class ClassNameHelper {
        /**
         * Must stay equal to the name passed to getObjectSchemaInfo in the column info
         * constructor.
         */
        public static final String INTERNAL_CLASS_NAME = "ReservationListModel";
    }

}
