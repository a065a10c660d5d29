package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;

/**
 * Managed proxy for ReservationListModel: every getter and setter goes to the row held in
 * proxyState instead of the model's own fields. Column keys come from columnInfo, so both stay
 * null until realm$injectObjectContext has run.
 */
@SuppressWarnings("all")
public class com_obvazo_passenger_data_realm_ReservationListModelRealmProxy extends com.obvazo.passenger.data.realm.ReservationListModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_ReservationListModelRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised. An exception from createExpectedObjectSchemaInfo
     * fails class initialisation, and every later use of this class then fails too.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Set when the object context is injected
    private ReservationListModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It is also the guard that makes that method run
     * only once per instance. It has no field initialiser, so a value set during superclass
     * construction is not reset to null afterwards.
     */
    private ProxyState<com.obvazo.passenger.data.realm.ReservationListModel> proxyState;
    private RealmList<com.obvazo.passenger.data.realm.ItineraryListModel> itineraryListRealmList;

    /**
     * proxyState must already be set when this body runs, so realm$injectObjectContext has to be
     * called before this point (during superclass construction). Otherwise this line throws
     * NullPointerException.
     */
    com_obvazo_passenger_data_realm_ReservationListModelRealmProxy() {
        // Ends the construction phase. Before this, setters take the default-value branch; after
        // it, every setter writes through the managed row and checks realm validity first.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, default-value flag and excluded fields from the current object
     * context into a new ProxyState. A null context throws NullPointerException at the
     * getColumnInfo call.
     */
    @Override
    public void realm$injectObjectContext() {
        // Later calls are ignored, so a second injection never swaps the row or realm under an
        // existing object.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set up for this model's table. Column info for any
        // other class throws ClassCastException before proxyState is assigned, which leaves the
        // guard open.
        this.columnInfo = (ReservationListModelColumnInfo) context.getColumnInfo();

        // proxyState is assigned only after the cast succeeded. A failed injection therefore
        // leaves the object uninjected rather than half-initialised.
        this.proxyState = new ProxyState<com.obvazo.passenger.data.realm.ReservationListModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether field initialisers in the model that run during construction are written
        // to the row or dropped; every setter below reads it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * All getters check realm validity before reading, so a closed realm or wrong-thread access
     * fails here instead of reading the row. String columns written through the null branch of
     * their setter read back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$debug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debugColKey);
    }

    /**
     * Same pattern as every String setter in this class: a construction-time branch and a managed
     * branch, each with a separate null path.
     */
    @Override
    public void realmSet$debug(String value) {
        // Only true between injection and the end of the constructor, so this branch handles
        // values assigned by field initialisers in the model.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With defaults not accepted, the initialiser's value is dropped and the row keeps
                // whatever it was created with.
                return;
            }

            // Writes through the Table with the trailing flag set to true, which marks the value
            // as a default. No checkIfValid here, because the object is still being built inside
            // the creating call.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // A null value needs its own setNull call; it is not passed to setString. The managed
            // branch below does the same.
            if (value == null) {
                row.getTable().setNull(columnInfo.debugColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.debugColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        // Checked before the row is touched, so a write on a closed realm or from the wrong thread
        // throws without changing anything.
        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.debugColKey);
        } else {
            row.setString(columnInfo.debugColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Primary-key setter: it never writes to the row.
     */
    @Override
    public void realmSet$id(String value) {
        // Ignored even when defaults are accepted. An initialiser value for id never reaches the
        // row; the key is fixed by whatever created the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            return;
        }

        // This is a primary key field: It cannot be changed after creation within a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        // Always throws once construction is finished, even when the new value equals the current
        // key. The validity check above runs first, so an invalid realm reports that error
        // instead.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Plain nullable String column with the same read rule as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$secretUI() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secretUIColKey);
    }

    @Override
    public void realmSet$secretUI(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secretUIColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.secretUIColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.secretUIColKey);
        } else {
            row.setString(columnInfo.secretUIColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$ackin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ackinColKey);
    }

    @Override
    public void realmSet$ackin(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ackinColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ackinColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.ackinColKey);
        } else {
            row.setString(columnInfo.ackinColKey, (String) value);
        }
    }

    /**
     * The count is stored as text. Neither getter nor setter parses it, so "2", "02" and
     * non-numeric text are all kept exactly as given.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$adultCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adultCountColKey);
    }

    /**
     * Same null and default-value handling as realmSet$debug; nothing checks that the text is a
     * number.
     */
    @Override
    public void realmSet$adultCount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adultCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.adultCountColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.adultCountColKey);
        } else {
            row.setString(columnInfo.adultCountColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$aliasName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasNameColKey);
    }

    @Override
    public void realmSet$aliasName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aliasNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.aliasNameColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.aliasNameColKey);
        } else {
            row.setString(columnInfo.aliasNameColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalAirportColKey);
    }

    @Override
    public void realmSet$arrivalAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalAirportColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.arrivalAirportColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.arrivalAirportColKey);
        } else {
            row.setString(columnInfo.arrivalAirportColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalDateColKey);
    }

    @Override
    public void realmSet$arrivalDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.arrivalDateColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.arrivalDateColKey);
        } else {
            row.setString(columnInfo.arrivalDateColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$arrivalTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalTimeColKey);
    }

    @Override
    public void realmSet$arrivalTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arrivalTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.arrivalTimeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.arrivalTimeColKey);
        } else {
            row.setString(columnInfo.arrivalTimeColKey, (String) value);
        }
    }

    /**
     * Reads a primitive boolean. This getter has no null path, unlike the String getters.
     */
    @Override
    public boolean realmGet$award() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.awardColKey);
    }

    /**
     * Boolean setters have no null branch because a primitive cannot be null. Otherwise they
     * follow the same construction and managed split as the String setters.
     */
    @Override
    public void realmSet$award(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            // The trailing true marks the value as a default, as in the String setters.
            row.getTable().setBoolean(columnInfo.awardColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Managed write, made only after the validity check on the line above.
        proxyState.getRow$realm().setBoolean(columnInfo.awardColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bonusType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bonusTypeColKey);
    }

    @Override
    public void realmSet$bonusType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bonusTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bonusTypeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.bonusTypeColKey);
        } else {
            row.setString(columnInfo.bonusTypeColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bookingClass() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bookingClassColKey);
    }

    @Override
    public void realmSet$bookingClass(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bookingClassColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bookingClassColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.bookingClassColKey);
        } else {
            row.setString(columnInfo.bookingClassColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrierCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierCodeColKey);
    }

    @Override
    public void realmSet$carrierCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carrierCodeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.carrierCodeColKey);
        } else {
            row.setString(columnInfo.carrierCodeColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$carrierNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carrierNumberColKey);
    }

    @Override
    public void realmSet$carrierNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carrierNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carrierNumberColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.carrierNumberColKey);
        } else {
            row.setString(columnInfo.carrierNumberColKey, (String) value);
        }
    }

    /**
     * Text-stored count with the same rules as adultCount: no parsing or range check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$childCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.childCountColKey);
    }

    @Override
    public void realmSet$childCount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.childCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.childCountColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.childCountColKey);
        } else {
            row.setString(columnInfo.childCountColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chkinStts() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chkinSttsColKey);
    }

    @Override
    public void realmSet$chkinStts(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chkinSttsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.chkinSttsColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.chkinSttsColKey);
        } else {
            row.setString(columnInfo.chkinSttsColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureAirport() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureAirportColKey);
    }

    @Override
    public void realmSet$departureAirport(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureAirportColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departureAirportColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.departureAirportColKey);
        } else {
            row.setString(columnInfo.departureAirportColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureDateColKey);
    }

    @Override
    public void realmSet$departureDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departureDateColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.departureDateColKey);
        } else {
            row.setString(columnInfo.departureDateColKey, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$departureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureTimeColKey);
    }

    @Override
    public void realmSet$departureTime(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.departureTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.departureTimeColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.departureTimeColKey);
        } else {
            row.setString(columnInfo.departureTimeColKey, (String) value);
        }
    }

    /**
     * Boolean column; same rules as realmGet$award.
     */
    @Override
    public boolean realmGet$domestic() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.domesticColKey);
    }

    @Override
    public void realmSet$domestic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.domesticColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.domesticColKey, value);
    }

    /**
     * Boolean column; same rules as realmGet$award.
     */
    @Override
    public boolean realmGet$grpPnr() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.grpPnrColKey);
    }

    @Override
    public void realmSet$grpPnr(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.grpPnrColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.grpPnrColKey, value);
    }

    /**
     * Text-stored count with the same rules as adultCount: no parsing or range check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$infantCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infantCountColKey);
    }

    @Override
    public void realmSet$infantCount(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used when object is created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infantCountColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.infantCountColKey, row.getObjectKey(), (String) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.infantCountColKey);
        } else {
            row.setString(columnInfo.infantCountColKey, (String) value);
        }
    }

    /**
     * Boolean column read with the same validity check as the other getters.
     */
    @Override
    public boolean realmGet$isHL() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHLColKey);
    }

}
