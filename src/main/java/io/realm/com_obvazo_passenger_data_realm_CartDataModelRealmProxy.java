/*
 * Maps CartDataModel onto a Realm table of thirteen required columns keyed by the string cartId,
 * and supplies the routines Realm uses to read, write, import, copy and detach those objects.
 * CartDataModelColumnInfo resolves each field name to a column key once per schema. Each proxy
 * instance holds that info plus a ProxyState (Realm, row, default-value flag), taken from the
 * thread-local BaseRealm.objectContext; callers must fill that context on the same thread just
 * before constructing a proxy and clear it afterwards. Field accessors read and write the bound
 * row directly. Static helpers turn JSON or unmanaged objects into rows, either through
 * OsObjectBuilder (copy, update) or through direct native table calls (insert, insertOrUpdate),
 * and createDetachedCopy turns a row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.obvazo.passenger.data.realm.CartDataModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one CartDataModel row: it overrides every field accessor of the model, so reads
 * and writes go to the table row held in proxyState instead of to Java fields. Instances are built
 * only after BaseRealm.objectContext has been filled in.
 */
public class com_obvazo_passenger_data_realm_CartDataModelRealmProxy extends CartDataModel
    implements RealmObjectProxy, com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface {

  /**
   * Holds the column key for each persisted field of CartDataModel, resolved against the open
   * Realm's schema. A new persisted field needs a key here, a line in the schema constructor, a
   * line in copy(ColumnInfo, ColumnInfo) and a property in createExpectedObjectSchemaInfo.
   */
  static final class CartDataModelColumnInfo extends ColumnInfo {
    /**
     * Each key is filled once by the schema constructor or the copy path, and is then used by
     * every accessor and static helper to address its column.
     */
    long cartIdColKey;
    long debugColKey;
    long userIdColKey;
    long departureColKey;
    long arrivalColKey;
    long departureDateTimeColKey;
    long arrivalDateColKey;
    long adtColKey;
    long chdColKey;
    long infColKey;
    long tripTypeColKey;
    long checkSeatColKey;
    long createdAtColKey;

    /**
     * Resolves all thirteen keys from the schema entry named CartDataModel, the same internal name
     * used by createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
     */
    CartDataModelColumnInfo(OsSchemaInfo schemaInfo) {
      // Passes 13, matching the thirteen addColumnDetails calls below; keep the two in step when
      // the field list changes.
      super(13);
      // Every addColumnDetails call below maps a Java field name to a persisted column name, and
      // the two names are identical for every field of this model.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartDataModel");
      this.cartIdColKey = addColumnDetails("cartId", "cartId", objectSchemaInfo);
      this.debugColKey = addColumnDetails("debug", "debug", objectSchemaInfo);
      this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
      this.departureColKey = addColumnDetails("departure", "departure", objectSchemaInfo);
      this.arrivalColKey = addColumnDetails("arrival", "arrival", objectSchemaInfo);
      this.departureDateTimeColKey = addColumnDetails("departureDateTime", "departureDateTime", objectSchemaInfo);
      this.arrivalDateColKey = addColumnDetails("arrivalDate", "arrivalDate", objectSchemaInfo);
      this.adtColKey = addColumnDetails("adt", "adt", objectSchemaInfo);
      this.chdColKey = addColumnDetails("chd", "chd", objectSchemaInfo);
      this.infColKey = addColumnDetails("inf", "inf", objectSchemaInfo);
      this.tripTypeColKey = addColumnDetails("tripType", "tripType", objectSchemaInfo);
      this.checkSeatColKey = addColumnDetails("checkSeat", "checkSeat", objectSchemaInfo);
      this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the base constructor handles the base state and the
     * mutable flag, then copy(src, this) transfers the thirteen key fields declared in this
     * subclass.
     */
    CartDataModelColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns an independent CartDataModelColumnInfo with the same keys, mutable or not as
     * requested.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CartDataModelColumnInfo(this, mutable);
    }

    /**
     * Copies every column key from src to dst. Both arguments are cast to this subclass, so any
     * other ColumnInfo type throws ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CartDataModelColumnInfo src = (CartDataModelColumnInfo) rawSrc;
      final CartDataModelColumnInfo dst = (CartDataModelColumnInfo) rawDst;
      dst.cartIdColKey = src.cartIdColKey;
      dst.debugColKey = src.debugColKey;
      dst.userIdColKey = src.userIdColKey;
      dst.departureColKey = src.departureColKey;
      dst.arrivalColKey = src.arrivalColKey;
      dst.departureDateTimeColKey = src.departureDateTimeColKey;
      dst.arrivalDateColKey = src.arrivalDateColKey;
      dst.adtColKey = src.adtColKey;
      dst.chdColKey = src.chdColKey;
      dst.infColKey = src.infColKey;
      dst.tripTypeColKey = src.tripTypeColKey;
      dst.checkSeatColKey = src.checkSeatColKey;
      dst.createdAtColKey = src.createdAtColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
   * receives the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set from the object context in realm$injectObjectContext. Every accessor uses it to turn a
   * field into a column key on the bound row.
   */
  private CartDataModelColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It then holds the owning Realm, the row, the flag
   * for accepting defaults during construction, and the excluded-field list.
   */
  private ProxyState<CartDataModel> proxyState;

  /**
   * Package-private, so proxies are created only from inside io.realm. Every creation site in this
   * file sets BaseRealm.objectContext first and clears it afterwards.
   */
  com_obvazo_passenger_data_realm_CartDataModelRealmProxy() {
    // Ends the construction phase. Until this call, setters treat writes as construction-time
    // defaults: they are dropped unless accepted, and the primary key is never written. After it,
    // setters write through to the row, or throw for cartId. proxyState must already be non-null
    // when this line runs.
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields stored
   * in the calling thread's object context.
   */
  @Override
  public void realm$injectObjectContext() {
    // The early return makes the call idempotent: a later call keeps the first binding instead of
    // switching to whatever the context holds at that moment.
    if (this.proxyState != null) {
      return;
    }

    // The context is held per thread, so it must have been set on this same thread immediately
    // before the proxy was constructed.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CartDataModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CartDataModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Every creation site in this file passes false here, so writes made while the object is being
    // constructed are dropped rather than overwriting the stored row.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key straight from the bound row.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$cartId() {
    // Every getter here calls checkIfValid first, so a closed or otherwise unusable Realm fails
    // before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cartIdColKey);
  }

  /**
   * The primary key can only be set when the row is created, through createObjectInternal,
   * OsObjectBuilder or createRowWithPrimaryKey, and never through this setter.
   */
  @Override
  public void realmSet$cartId(String value) {
    // During construction any value, null included, is ignored without error, so nothing reaches
    // the row.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field if defined should be ignored
      return;
    }

    // After construction every call fails. Validity is checked first, so on an unusable Realm that
    // error surfaces instead of the RealmException below.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'cartId' cannot be changed after object was created.");
  }

  /**
   * Returns the stored debug string; the column is required, so writes through these setters never
   * store null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$debug() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.debugColKey);
  }

  /**
   * Writes debug under the two-phase rule shared by all non-key setters below. During construction
   * the value is written only if the context accepts defaults. Afterwards it is written once a
   * validity check passes.
   */
  @Override
  public void realmSet$debug(String value) {
    if (proxyState.isUnderConstruction()) {
      // With acceptDefaultValue false, as every creation site here sets it, a write during
      // construction is discarded, including a null that would otherwise throw.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      // The column is required, so null is refused in both phases with IllegalArgumentException
      // before any write. For example, createOrUpdateUsingJsonObject turns a JSON "debug": null
      // into this exception.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'debug' to null.");
      }
      // During construction the write goes through the Table using the row's object key, not
      // through the Row object itself.
      row$realm.getTable().setString(columnInfo.debugColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    // Outside construction the Realm is checked before the null test, so an unusable Realm fails
    // first, even for a null value.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'debug' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.debugColKey, value);
  }

  /**
   * Returns the stored userId string from the row.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$userId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
  }

  /**
   * Same two-phase write as debug, for userId. A null value throws in either phase, unless it is
   * first discarded during construction because defaults are refused.
   */
  @Override
  public void realmSet$userId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
      }
      row$realm.getTable().setString(columnInfo.userIdColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
  }

  /**
   * Returns the stored departure string from the row.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$departure() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureColKey);
  }

  /**
   * Same two-phase write as debug, for departure. The null check comes after the accept-default
   * test, so a refused default never reaches it.
   */
  @Override
  public void realmSet$departure(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'departure' to null.");
      }
      row$realm.getTable().setString(columnInfo.departureColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'departure' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.departureColKey, value);
  }

  /**
   * Returns the stored arrival string from the row.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$arrival() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalColKey);
  }

  /**
   * Same two-phase write as debug, for arrival. Null is refused with IllegalArgumentException
   * whenever the value would actually be written.
   */
  @Override
  public void realmSet$arrival(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'arrival' to null.");
      }
      row$realm.getTable().setString(columnInfo.arrivalColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'arrival' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.arrivalColKey, value);
  }

  /**
   * Returns departureDateTime as the stored string. This class neither parses nor checks its
   * format.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$departureDateTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.departureDateTimeColKey);
  }

  /**
   * Same two-phase write as debug, for departureDateTime. The string is stored exactly as given,
   * with no date parsing.
   */
  @Override
  public void realmSet$departureDateTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'departureDateTime' to null.");
      }
      row$realm.getTable().setString(columnInfo.departureDateTimeColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'departureDateTime' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.departureDateTimeColKey, value);
  }

  /**
   * Returns arrivalDate as the stored string, unparsed.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$arrivalDate() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.arrivalDateColKey);
  }

  /**
   * Same two-phase write as debug, for arrivalDate. A null value throws, and any other string,
   * including an empty one, is stored unchanged.
   */
  @Override
  public void realmSet$arrivalDate(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'arrivalDate' to null.");
      }
      row$realm.getTable().setString(columnInfo.arrivalDateColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'arrivalDate' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.arrivalDateColKey, value);
  }

  /**
   * The adt column stores a 64-bit integer. The cast keeps its low 32 bits, so any value written
   * through realmSet$adt reads back unchanged.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$adt() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.adtColKey);
  }

  /**
   * Integer setter with the same construction rule as the string setters but no null check, since
   * an int always has a value. JSON null for adt is rejected by the import methods before reaching
   * here.
   */
  @Override
  public void realmSet$adt(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setLong(columnInfo.adtColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.adtColKey, value);
  }

  /**
   * Reads chd with the same long-to-int narrowing as realmGet$adt.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$chd() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.chdColKey);
  }

  /**
   * Same two-phase integer write as realmSet$adt, for chd.
   */
  @Override
  public void realmSet$chd(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setLong(columnInfo.chdColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.chdColKey, value);
  }

  /**
   * Reads inf with the same long-to-int narrowing as realmGet$adt.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$inf() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.infColKey);
  }

  /**
   * Same two-phase integer write as realmSet$adt, for inf.
   */
  @Override
  public void realmSet$inf(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setLong(columnInfo.infColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.infColKey, value);
  }

  /**
   * Returns the stored tripType string. Any text is accepted, because no value set is enforced
   * here.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$tripType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripTypeColKey);
  }

  /**
   * Same two-phase write as debug, for tripType. Null throws, and other strings are stored
   * unchanged.
   */
  @Override
  public void realmSet$tripType(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'tripType' to null.");
      }
      row$realm.getTable().setString(columnInfo.tripTypeColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'tripType' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.tripTypeColKey, value);
  }

  /**
   * Returns the stored checkSeat string. It is kept as text, not as a boolean or number.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$checkSeat() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.checkSeatColKey);
  }

  /**
   * Same two-phase write as debug, for checkSeat.
   */
  @Override
  public void realmSet$checkSeat(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'checkSeat' to null.");
      }
      row$realm.getTable().setString(columnInfo.checkSeatColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'checkSeat' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.checkSeatColKey, value);
  }

  /**
   * Returns the row's DATE value for createdAt as a java.util.Date.
   */
  @SuppressWarnings("cast")
  @Override
  public java.util.Date realmGet$createdAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createdAtColKey);
  }

  /**
   * Same two-phase rule as the string setters, for a Date. Null is refused in both phases whenever
   * the value would be written.
   */
  @Override
  public void realmSet$createdAt(java.util.Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
      }
      row$realm.getTable().setDate(columnInfo.createdAtColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
    }
    proxyState.getRow$realm().setDate(columnInfo.createdAtColKey, value);
  }

  /**
   * Describes the table this proxy expects: class name CartDataModel, thirteen persisted
   * properties in the same order as the column keys, cartId as the only primary key, no indexed
   * property, and every property required.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Thirteen matches the number of addPersistedProperty calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CartDataModel", false, 13, 0);
    // arguments: isPrimaryKey, isIndexed, isRequired
    builder.addPersistedProperty("", "cartId", RealmFieldType.STRING, true, false, true);
    // Every property after cartId is neither a primary key nor indexed, and each is required,
    // which is why the setters refuse null.
    builder.addPersistedProperty("", "debug", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "departure", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "arrival", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "departureDateTime", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "arrivalDate", RealmFieldType.STRING, false, false, true);
    // adt, chd and inf are INTEGER columns backed by Java int fields, so values pass through the
    // narrowing cast in their getters.
    builder.addPersistedProperty("", "adt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "chd", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "inf", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "tripType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "checkSeat", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "createdAt", RealmFieldType.DATE, false, false, true);
    return builder.build();
  }

  /**
   * @undocumented
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the single instance built at class load rather than building a new one per call.
    return expectedObjectSchemaInfo;
  }

  /**
   * @undocumented
   */
  public static CartDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Resolves all thirteen keys against the given schema on every call; the result is not cached
    // here.
    return new CartDataModelColumnInfo(schemaInfo);
  }

  /**
   * @undocumented
   */
  @SuppressWarnings("cast")
  public static CartDataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Creates or updates one managed CartDataModel from a JSONObject. Keys present in the JSON are
    // written through the proxy setters, and the managed proxy is returned. Nothing is excluded
    // during creation.
    final List<String> excludeFields = Collections.<String> emptyList();
    com_obvazo_passenger_data_realm_CartDataModelRealmProxy obj = null;
    // Update mode first looks for an existing row whose cartId equals the JSON value. A missing or
    // null cartId leaves rowIndex at NO_MATCH and falls through to creating a new object.
    if (update) {
      Table table = realm.getTable(CartDataModel.class);
      long pkColumnKey = ((CartDataModelColumnInfo) realm.getSchema().getColumnInfo(CartDataModel.class)).cartIdColKey;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is true both for an absent key and for JSON null, so either case skips
      // the lookup.
      if (!json.isNull("cartId")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("cartId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The existing row is wrapped by setting the thread's context, constructing the proxy and
        // clearing the context in finally. The context is therefore emptied even if construction
        // throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CartDataModel.class), false, Collections.<String> emptyList());
          obj = new com_obvazo_passenger_data_realm_CartDataModelRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. A new object is created with the JSON cartId
    // as its primary key, and a JSON object without any cartId key is rejected.
    if (obj == null) {
      if (!json.has("cartId")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cartId'.");
      }
      // A JSON null cartId is passed on to createObjectInternal as a null key, without a lookup.
      if (json.isNull("cartId")) {
        obj = (io.realm.com_obvazo_passenger_data_realm_CartDataModelRealmProxy) realm.createObjectInternal(CartDataModel.class, null, true, excludeFields);
      } else {
        obj = (io.realm.com_obvazo_passenger_data_realm_CartDataModelRealmProxy) realm.createObjectInternal(CartDataModel.class, json.getString("cartId"), true, excludeFields);
      }
    }

    // Fields are applied one at a time through the proxy setters. A key absent from the JSON
    // leaves that column as it was: the stored value when updating, the new row's initial value
    // otherwise. A JSON null for a string field reaches its setter, which throws because the
    // column is required.
    com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) obj;
    if (json.has("debug")) {
      if (json.isNull("debug")) {
        objProxy.realmSet$debug(null);
      } else {
        objProxy.realmSet$debug((String) json.getString("debug"));
      }
    }
    if (json.has("userId")) {
      if (json.isNull("userId")) {
        objProxy.realmSet$userId(null);
      } else {
        objProxy.realmSet$userId((String) json.getString("userId"));
      }
    }
    if (json.has("departure")) {
      if (json.isNull("departure")) {
        objProxy.realmSet$departure(null);
      } else {
        objProxy.realmSet$departure((String) json.getString("departure"));
      }
    }
    if (json.has("arrival")) {
      if (json.isNull("arrival")) {
        objProxy.realmSet$arrival(null);
      } else {
        objProxy.realmSet$arrival((String) json.getString("arrival"));
      }
    }
    if (json.has("departureDateTime")) {
      if (json.isNull("departureDateTime")) {
        objProxy.realmSet$departureDateTime(null);
      } else {
        objProxy.realmSet$departureDateTime((String) json.getString("departureDateTime"));
      }
    }
    if (json.has("arrivalDate")) {
      if (json.isNull("arrivalDate")) {
        objProxy.realmSet$arrivalDate(null);
      } else {
        objProxy.realmSet$arrivalDate((String) json.getString("arrivalDate"));
      }
    }
    // Integer fields reject JSON null here, before any setter runs. A number is read with getInt,
    // so "adt": 2 stores 2.
    if (json.has("adt")) {
      if (json.isNull("adt")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'adt' to null.");
      } else {
        objProxy.realmSet$adt((int) json.getInt("adt"));
      }
    }
    if (json.has("chd")) {
      if (json.isNull("chd")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'chd' to null.");
      } else {
        objProxy.realmSet$chd((int) json.getInt("chd"));
      }
    }
    if (json.has("inf")) {
      if (json.isNull("inf")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'inf' to null.");
      } else {
        objProxy.realmSet$inf((int) json.getInt("inf"));
      }
    }
    if (json.has("tripType")) {
      if (json.isNull("tripType")) {
        objProxy.realmSet$tripType(null);
      } else {
        objProxy.realmSet$tripType((String) json.getString("tripType"));
      }
    }
    if (json.has("checkSeat")) {
      if (json.isNull("checkSeat")) {
        objProxy.realmSet$checkSeat(null);
      } else {
        objProxy.realmSet$checkSeat((String) json.getString("checkSeat"));
      }
    }
    // createdAt accepts three shapes: null, which the setter rejects; a string, parsed by
    // JsonUtils.stringToDate; or a number, taken as milliseconds since the epoch, so "createdAt":
    // 1000 becomes one second after the epoch.
    if (json.has("createdAt")) {
      if (json.isNull("createdAt")) {
        objProxy.realmSet$createdAt(null);
      } else {
        Object timestamp = json.get("createdAt");
        if (timestamp instanceof String) {
          objProxy.realmSet$createdAt(JsonUtils.stringToDate((String) timestamp));
        } else {
          objProxy.realmSet$createdAt(new Date(json.getLong("createdAt")));
        }
      }
    }
    // The fields were written one at a time, so if a later field throws, the earlier ones have
    // already been written to the row.
    return obj;
  }

  /**
   * @undocumented
   */
  @SuppressWarnings("cast")
  public static CartDataModel createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Builds an unmanaged CartDataModel from the stream and stores it only at the end. The setters
    // called below are therefore the model's own, and the proxy's null checks do not apply while
    // reading.
    CartDataModel obj = new CartDataModel();
    com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface objProxy = (com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) obj;
    // Set whenever the cartId key appears, even with a null value, and checked only after the
    // whole object has been read.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("cartId")) {
        // Each field peeks first: a JSON null must still be consumed with skipValue so that the
        // reader stays positioned on the next name.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$cartId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$cartId(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("debug")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$debug((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$debug(null);
        }
      } else if (name.equals("userId")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$userId((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$userId(null);
        }
      } else if (name.equals("departure")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$departure((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$departure(null);
        }
      } else if (name.equals("arrival")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$arrival((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$arrival(null);
        }
      } else if (name.equals("departureDateTime")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$departureDateTime((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$departureDateTime(null);
        }
      } else if (name.equals("arrivalDate")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$arrivalDate((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$arrivalDate(null);
        }
      } else if (name.equals("adt")) {
        // Integer fields consume a null and then abort the whole read with
        // IllegalArgumentException, so nothing is stored.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$adt((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'adt' to null.");
        }
      } else if (name.equals("chd")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$chd((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'chd' to null.");
        }
      } else if (name.equals("inf")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$inf((int) reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'inf' to null.");
        }
      } else if (name.equals("tripType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$tripType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$tripType(null);
        }
      } else if (name.equals("checkSeat")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$checkSeat((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$checkSeat(null);
        }
      } else if (name.equals("createdAt")) {
        // createdAt may arrive as null, as a number of milliseconds, or as a string parsed by
        // JsonUtils.stringToDate.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$createdAt(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          // Only non-negative timestamps are stored. 0 becomes the epoch itself, while -5 is
          // consumed from the stream and leaves createdAt at whatever the new CartDataModel
          // already held.
          if (timestamp > -1) {
            objProxy.realmSet$createdAt(new Date(timestamp));
          }
        } else {
          objProxy.realmSet$createdAt(JsonUtils.stringToDate(reader.nextString()));
        }
      } else {
        // An unknown key is skipped together with its whole value, nested or not, so extra JSON
        // fields do not disturb the read.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so the reader has consumed the complete object before the missing
    // key is reported.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cartId'.");
    }
    // Copies the unmanaged object into the Realm, updating an existing row with the same cartId or
    // creating a new one, and returns the managed result.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy. The context set here is what realm$injectObjectContext
   * reads, and clearing it right afterwards keeps this row from being picked up by the next proxy
   * built on this thread.
   */
  static com_obvazo_passenger_data_realm_CartDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CartDataModel.class), false, Collections.<String> emptyList());
    io.realm.com_obvazo_passenger_data_realm_CartDataModelRealmProxy obj = new io.realm.com_obvazo_passenger_data_realm_CartDataModelRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed CartDataModel for object in this Realm. That is the object itself if it is
   * already managed by a Realm at the same path, the cached result if object was handled earlier
   * in the same operation, and otherwise an updated or newly copied row.
   */
  public static CartDataModel copyOrUpdate(Realm realm, CartDataModelColumnInfo columnInfo, CartDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects, and proxies not bound to any Realm, skip this shortcut and are always merged
    // or copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // An object owned by a Realm on another thread is rejected before the paths are even
        // compared.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed result, so the same object reached twice
    // within one operation yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CartDataModel) cachedRealmObject;
    }

    CartDataModel realmObject = null;
    boolean canUpdate = update;
    // With update requested, the primary key decides. A row with the same cartId is wrapped,
    // cached and then overwritten by update; no match sets canUpdate to false and falls back to
    // copy, which creates a row.
    if (canUpdate) {
      Table table = realm.getTable(CartDataModel.class);
      long pkColumnKey = columnInfo.cartIdColKey;
      Object value = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$cartId();
      long rowIndex = table.findFirstString(pkColumnKey, (String) value);
      if (rowIndex != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_obvazo_passenger_data_realm_CartDataModelRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row holding all thirteen values of newObject, cartId included, then wraps it
   * with newProxyInstance and caches it under newObject. A cache hit returns the earlier result
   * without writing anything.
   */
  public static CartDataModel copy(Realm realm, CartDataModelColumnInfo columnInfo,
      CartDataModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CartDataModel) cachedRealmObject;
    }

    com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) newObject;
    Table table = realm.getTable(CartDataModel.class);
    // The builder collects values by column key and writes them together when createNewObject is
    // called, not one setter at a time.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.cartIdColKey, realmObjectSource.realmGet$cartId());
    builder.addString(columnInfo.debugColKey, realmObjectSource.realmGet$debug());
    builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
    builder.addString(columnInfo.departureColKey, realmObjectSource.realmGet$departure());
    builder.addString(columnInfo.arrivalColKey, realmObjectSource.realmGet$arrival());
    builder.addString(columnInfo.departureDateTimeColKey, realmObjectSource.realmGet$departureDateTime());
    builder.addString(columnInfo.arrivalDateColKey, realmObjectSource.realmGet$arrivalDate());
    builder.addInteger(columnInfo.adtColKey, realmObjectSource.realmGet$adt());
    builder.addInteger(columnInfo.chdColKey, realmObjectSource.realmGet$chd());
    builder.addInteger(columnInfo.infColKey, realmObjectSource.realmGet$inf());
    builder.addString(columnInfo.tripTypeColKey, realmObjectSource.realmGet$tripType());
    builder.addString(columnInfo.checkSeatColKey, realmObjectSource.realmGet$checkSeat());
    builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // newProxyInstance binds the proxy to the fresh row with default values refused.
    io.realm.com_obvazo_passenger_data_realm_CartDataModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Caching before returning lets a later reference to the same newObject reuse this row instead
    // of creating a second one.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object as a new row through native table calls without building a proxy, and returns
   * the row's key. An object already managed by a Realm at the same path is not written again; its
   * existing key is returned.
   */
  public static long insert(Realm realm, CartDataModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CartDataModel.class);
    long tableNativePtr = table.getNativePtr();
    CartDataModelColumnInfo columnInfo = (CartDataModelColumnInfo) realm.getSchema().getColumnInfo(CartDataModel.class);
    long pkColumnKey = columnInfo.cartIdColKey;
    Object primaryKeyValue = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$cartId();
    long rowIndex = Table.NO_MATCH;
    // A null cartId skips the lookup and goes straight to row creation with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // Plain insert never overwrites: a matching cartId is passed to
    // Table.throwDuplicatePrimaryKeyException instead of creating a row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the field writes, keyed by the source object, so callers can map it to its
    // new row.
    cache.put(object, rowIndex);
    // A null string is skipped, leaving the column at the value the new row was created with.
    // insertOrUpdate writes null explicitly instead.
    String realmGet$debug = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$debug();
    if (realmGet$debug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
    }
    String realmGet$userId = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
    }
    String realmGet$departure = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departure();
    if (realmGet$departure != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureColKey, rowIndex, realmGet$departure, false);
    }
    String realmGet$arrival = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrival();
    if (realmGet$arrival != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalColKey, rowIndex, realmGet$arrival, false);
    }
    String realmGet$departureDateTime = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departureDateTime();
    if (realmGet$departureDateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime, false);
    }
    String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrivalDate();
    if (realmGet$arrivalDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
    }
    // Integer fields are written unconditionally, because an int always has a value.
    Table.nativeSetLong(tableNativePtr, columnInfo.adtColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$adt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.chdColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$chd(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.infColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$inf(), false);
    String realmGet$tripType = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$tripType();
    if (realmGet$tripType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tripTypeColKey, rowIndex, realmGet$tripType, false);
    }
    String realmGet$checkSeat = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$checkSeat();
    if (realmGet$checkSeat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.checkSeatColKey, rowIndex, realmGet$checkSeat, false);
    }
    // Dates are stored through nativeSetTimestamp as Date.getTime() milliseconds, so precision
    // finer than one millisecond is not carried.
    java.util.Date realmGet$createdAt = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$createdAt();
    if (realmGet$createdAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
    }
    // Returns the key from createRowWithPrimaryKey, despite the rowIndex name.
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column keys are resolved once, and then
   * each object goes through the same steps as the single-object version.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CartDataModel.class);
    long tableNativePtr = table.getNativePtr();
    CartDataModelColumnInfo columnInfo = (CartDataModelColumnInfo) realm.getSchema().getColumnInfo(CartDataModel.class);
    long pkColumnKey = columnInfo.cartIdColKey;
    CartDataModel object = null;
    while (objects.hasNext()) {
      object = (CartDataModel) objects.next();
      // Objects already in cache, whether written earlier in this batch or before it, are skipped.
      // An object listed twice is therefore inserted once and does not by itself cause a
      // duplicate-key report.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from a Realm at the same path is only recorded with its existing key and
      // is not written.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      Object primaryKeyValue = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$cartId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A distinct object whose cartId already exists, in the table or earlier in this batch, is
        // reported as a duplicate here.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$debug = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$debug();
      if (realmGet$debug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
      }
      String realmGet$userId = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
      }
      String realmGet$departure = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departure();
      if (realmGet$departure != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.departureColKey, rowIndex, realmGet$departure, false);
      }
      String realmGet$arrival = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrival();
      if (realmGet$arrival != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalColKey, rowIndex, realmGet$arrival, false);
      }
      String realmGet$departureDateTime = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departureDateTime();
      if (realmGet$departureDateTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime, false);
      }
      String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrivalDate();
      if (realmGet$arrivalDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.adtColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$adt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.chdColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$chd(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.infColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$inf(), false);
      String realmGet$tripType = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$tripType();
      if (realmGet$tripType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tripTypeColKey, rowIndex, realmGet$tripType, false);
      }
      String realmGet$checkSeat = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$checkSeat();
      if (realmGet$checkSeat != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.checkSeatColKey, rowIndex, realmGet$checkSeat, false);
      }
      java.util.Date realmGet$createdAt = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$createdAt();
      if (realmGet$createdAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
      }
    }
  }

  /**
   * Like insert, except that a row with the same cartId is reused and every column overwritten
   * instead of being reported as a duplicate. Returns the row's key.
   */
  public static long insertOrUpdate(Realm realm, CartDataModel object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CartDataModel.class);
    long tableNativePtr = table.getNativePtr();
    CartDataModelColumnInfo columnInfo = (CartDataModelColumnInfo) realm.getSchema().getColumnInfo(CartDataModel.class);
    long pkColumnKey = columnInfo.cartIdColKey;
    Object primaryKeyValue = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$cartId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // Only a missing row is created; an existing row keeps its key and is rewritten below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // A null field is written as null rather than skipped, so every column of a reused row
    // reflects this object and no column keeps an older value.
    String realmGet$debug = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$debug();
    if (realmGet$debug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.debugColKey, rowIndex, false);
    }
    String realmGet$userId = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$userId();
    if (realmGet$userId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
    }
    String realmGet$departure = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departure();
    if (realmGet$departure != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureColKey, rowIndex, realmGet$departure, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.departureColKey, rowIndex, false);
    }
    String realmGet$arrival = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrival();
    if (realmGet$arrival != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalColKey, rowIndex, realmGet$arrival, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalColKey, rowIndex, false);
    }
    String realmGet$departureDateTime = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departureDateTime();
    if (realmGet$departureDateTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, false);
    }
    String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrivalDate();
    if (realmGet$arrivalDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, false);
    }
    // Integer columns are overwritten unconditionally with the object's int values.
    Table.nativeSetLong(tableNativePtr, columnInfo.adtColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$adt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.chdColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$chd(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.infColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$inf(), false);
    String realmGet$tripType = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$tripType();
    if (realmGet$tripType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tripTypeColKey, rowIndex, realmGet$tripType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.tripTypeColKey, rowIndex, false);
    }
    String realmGet$checkSeat = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$checkSeat();
    if (realmGet$checkSeat != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.checkSeatColKey, rowIndex, realmGet$checkSeat, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.checkSeatColKey, rowIndex, false);
    }
    java.util.Date realmGet$createdAt = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$createdAt();
    if (realmGet$createdAt != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, sharing one table lookup and one column map across all objects.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CartDataModel.class);
    long tableNativePtr = table.getNativePtr();
    CartDataModelColumnInfo columnInfo = (CartDataModelColumnInfo) realm.getSchema().getColumnInfo(CartDataModel.class);
    long pkColumnKey = columnInfo.cartIdColKey;
    CartDataModel object = null;
    while (objects.hasNext()) {
      object = (CartDataModel) objects.next();
      // A cached object is skipped, so an object listed twice is written once. Two distinct
      // objects with the same cartId both write to one row, and the later object's values remain.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      Object primaryKeyValue = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$cartId();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      // No duplicate check: an existing row with the same cartId is reused and overwritten in
      // place.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$debug = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$debug();
      if (realmGet$debug != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.debugColKey, rowIndex, realmGet$debug, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.debugColKey, rowIndex, false);
      }
      String realmGet$userId = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$userId();
      if (realmGet$userId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
      }
      String realmGet$departure = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departure();
      if (realmGet$departure != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.departureColKey, rowIndex, realmGet$departure, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.departureColKey, rowIndex, false);
      }
      String realmGet$arrival = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrival();
      if (realmGet$arrival != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalColKey, rowIndex, realmGet$arrival, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalColKey, rowIndex, false);
      }
      String realmGet$departureDateTime = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$departureDateTime();
      if (realmGet$departureDateTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, realmGet$departureDateTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.departureDateTimeColKey, rowIndex, false);
      }
      String realmGet$arrivalDate = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$arrivalDate();
      if (realmGet$arrivalDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, realmGet$arrivalDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.arrivalDateColKey, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.adtColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$adt(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.chdColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$chd(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.infColKey, rowIndex, ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$inf(), false);
      String realmGet$tripType = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$tripType();
      if (realmGet$tripType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tripTypeColKey, rowIndex, realmGet$tripType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tripTypeColKey, rowIndex, false);
      }
      String realmGet$checkSeat = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$checkSeat();
      if (realmGet$checkSeat != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.checkSeatColKey, rowIndex, realmGet$checkSeat, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.checkSeatColKey, rowIndex, false);
      }
      java.util.Date realmGet$createdAt = ((com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) object).realmGet$createdAt();
      if (realmGet$createdAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
      }
    }
  }

  /**
   * Returns an unmanaged CartDataModel holding this row's values, or null when realmObject is null
   * or currentDepth exceeds maxDepth. For example, with maxDepth 0 a call at depth 0 copies and a
   * call at depth 1 returns null.
   */
  public static CartDataModel createDetachedCopy(CartDataModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache records, for each managed object, its unmanaged copy and the shallowest depth at
    // which it was copied.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CartDataModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CartDataModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (CartDataModel)cachedObject.object;
      }
      // Seen before at a deeper level, so the same unmanaged object is reused, its minDepth is
      // lowered and its fields are copied again below. For example, first copied at depth 2 and
      // now reached at depth 1, minDepth becomes 1.
      unmanagedObject = (CartDataModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface unmanagedCopy = (com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) unmanagedObject;
    com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface realmSource = (com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Copy plain field values into the unmanaged object
    unmanagedCopy.realmSet$cartId(realmSource.realmGet$cartId());
    // The copy's setters are CartDataModel's own, since unmanagedObject is a plain model. The
    // values are read from the managed row through the proxy getters, each of which checks the
    // Realm first.
    unmanagedCopy.realmSet$debug(realmSource.realmGet$debug());
    unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
    unmanagedCopy.realmSet$departure(realmSource.realmGet$departure());
    unmanagedCopy.realmSet$arrival(realmSource.realmGet$arrival());
    unmanagedCopy.realmSet$departureDateTime(realmSource.realmGet$departureDateTime());
    unmanagedCopy.realmSet$arrivalDate(realmSource.realmGet$arrivalDate());
    unmanagedCopy.realmSet$adt(realmSource.realmGet$adt());
    unmanagedCopy.realmSet$chd(realmSource.realmGet$chd());
    unmanagedCopy.realmSet$inf(realmSource.realmGet$inf());
    unmanagedCopy.realmSet$tripType(realmSource.realmGet$tripType());
    unmanagedCopy.realmSet$checkSeat(realmSource.realmGet$checkSeat());
    unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

    return unmanagedObject;
  }

  /**
   * Overwrites an existing managed row with all values of newObject, cartId included, in one
   * builder step, and returns the managed object it was given.
   */
  @SuppressWarnings("cast")
  static CartDataModel update(Realm realm, CartDataModelColumnInfo columnInfo,
      CartDataModel realmObject, CartDataModel newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface realmObjectCopy = (com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) realmObject;
    com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface realmObjectSource = (com_obvazo_passenger_data_realm_CartDataModelRealmProxyInterface) newObject;
    Table table = realm.getTable(CartDataModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.cartIdColKey, realmObjectSource.realmGet$cartId());
    builder.addString(columnInfo.debugColKey, realmObjectSource.realmGet$debug());
    builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
    builder.addString(columnInfo.departureColKey, realmObjectSource.realmGet$departure());
    builder.addString(columnInfo.arrivalColKey, realmObjectSource.realmGet$arrival());
    builder.addString(columnInfo.departureDateTimeColKey, realmObjectSource.realmGet$departureDateTime());
    builder.addString(columnInfo.arrivalDateColKey, realmObjectSource.realmGet$arrivalDate());
    builder.addInteger(columnInfo.adtColKey, realmObjectSource.realmGet$adt());
    builder.addInteger(columnInfo.chdColKey, realmObjectSource.realmGet$chd());
    builder.addInteger(columnInfo.infColKey, realmObjectSource.realmGet$inf());
    builder.addString(columnInfo.tripTypeColKey, realmObjectSource.realmGet$tripType());
    builder.addString(columnInfo.checkSeatColKey, realmObjectSource.realmGet$checkSeat());
    builder.addDate(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
    // Writes the collected values into the existing object that has the same primary key, rather
    // than creating a new row.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Prints the row's fields rather than the object's identity.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Checked first, so an object that is no longer valid yields a fixed text instead of reaching
    // the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text like CartDataModel =
    // proxy[{cartId:c1},{debug:x},...,{createdAt:<Date.toString()>}], with fields in schema order
    // and commas only between entries.
    StringBuilder stringBuilder = new StringBuilder("CartDataModel = proxy[");
    stringBuilder.append("{cartId:");
    stringBuilder.append(realmGet$cartId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{debug:");
    stringBuilder.append(realmGet$debug());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{departure:");
    stringBuilder.append(realmGet$departure());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrival:");
    stringBuilder.append(realmGet$arrival());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{departureDateTime:");
    stringBuilder.append(realmGet$departureDateTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{arrivalDate:");
    stringBuilder.append(realmGet$arrivalDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{adt:");
    stringBuilder.append(realmGet$adt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chd:");
    stringBuilder.append(realmGet$chd());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inf:");
    stringBuilder.append(realmGet$inf());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tripType:");
    stringBuilder.append(realmGet$tripType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{checkSeat:");
    stringBuilder.append(realmGet$checkSeat());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(realmGet$createdAt());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Lets static helpers such as copyOrUpdate and insert reach the Realm and row of any proxy
   * through the RealmObjectProxy interface.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the identity of the row (Realm path, table name, object key) rather than its field
   * values, so the hash stays fixed while fields change.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 combination. The key's two 32-bit halves are XORed: key 5 contributes 5, and
    // key 2^32 contributes 1.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they view the same object key in the same table of Realms with the
   * same path, frozen state and version; field values are not compared. Every input to hashCode is
   * among these, so equal proxies hash alike.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass comparison means an unmanaged CartDataModel never equals a proxy, even when
    // their field values are identical.
    if (o == null || getClass() != o.getClass()) return false;

    com_obvazo_passenger_data_realm_CartDataModelRealmProxy aCartDataModel = (com_obvazo_passenger_data_realm_CartDataModelRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aCartDataModel.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Views of the same Realm at different versions compare unequal, for example two frozen
    // snapshots taken before and after a write.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCartDataModel.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The final test compares object keys, which identify the row within its table.
    if (proxyState.getRow$realm().getObjectKey() != aCartDataModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Returns the internal class name, the same text used in the schema description and in
   * ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "CartDataModel";
  }

  /**
   * Exposes the internal class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "CartDataModel";
  }
}
