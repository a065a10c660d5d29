// Stand-in for io.realm.Realm (Realm Java 10.x), whose native engine cannot load on the JVM. Each
// RealmConfiguration name has one in-memory store (Realm.Store) holding the managed objects of each
// model class, found by their @PrimaryKey field. As in Realm, instances are cached per thread and
// configuration and counted: getInstance on a thread that already has one open returns it, and it
// closes with its last close(). executeTransactionAsync runs the transaction at once, on the
// calling thread, then calls onSuccess or onError.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> open = ThreadLocal.withInitial(HashMap::new);

    final Store store;
    private final RealmConfiguration configuration;
    private int count;
    private Map<Class<?>, List<RealmModel>> beforeTransaction;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        // Instances are keyed by name only, so a configuration with the same name but another
        // schema version or migration gets the open instance; Realm throws
        // IllegalArgumentException for such a mismatch.
        Realm realm = open.get().get(configuration.name);
        if (realm == null) {
            Store store;
            synchronized (Realm.class) {
                store = stores.computeIfAbsent(configuration.name, Store::new);
            }
            realm = new Realm(configuration, store);
            open.get().put(configuration.name, realm);
        }
        realm.count++;
        return realm;
    }

    @Override
    public void close() {
        // There is no thread check here, while Realm throws IllegalStateException when an instance
        // is closed or used on a thread other than the one that opened it.
        if (count == 0) return;
        if (--count > 0) return;
        if (isInTransaction()) cancelTransaction();
        open.get().remove(configuration.name);
    }

    public boolean isClosed() {
        return count == 0;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        if (isClosed()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        return new RealmQuery<>(this, () -> store.all(clazz));
    }

    public void beginTransaction() {
        if (isInTransaction()) throw new IllegalStateException("The Realm is already in a write transaction.");
        // Nothing here makes writers on other threads wait, while Realm blocks them until this
        // transaction ends; a nested begin on this instance throws, as in Realm.
        beforeTransaction = store.tables();
    }

    public void commitTransaction() {
        checkInTransaction();
        beforeTransaction = null;
        for (RealmResults<?> results : store.watched()) results.changed();
    }

    /** Takes back the objects added and deleted since beginTransaction (field changes stay). */
    public void cancelTransaction() {
        checkInTransaction();
        store.restore(beforeTransaction);
        beforeTransaction = null;
    }

    public boolean isInTransaction() {
        return beforeTransaction != null;
    }

    void checkInTransaction() {
        if (!isInTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Realm realm = getInstance(configuration);
        try {
            realm.executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            realm.close();
            onError.onError(e);
            return;
        }
        realm.close();
        onSuccess.onSuccess();
    }

    /** Stores a copy of the object; one with the primary key of a stored object updates that object. */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store.put(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        // There is no primary-key check here, while Realm throws RealmException when the class has
        // a @PrimaryKey and this overload is used.
        E object = Store.newInstance(clazz);
        store.add(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        if (store.find(clazz, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = Store.newInstance(clazz);
        Store.set(object, Store.primaryKey(clazz), primaryKeyValue);
        store.add(object);
        return object;
    }

    /** A detached copy, with copies of the objects and lists it holds. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Any object is copied here, managed or not, while Realm throws IllegalArgumentException
        // for an unmanaged or deleted one.
        return Store.copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E o : realmObjects) copies.add(Store.copy(o));
        return copies;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The managed objects of one configuration name, by model class, in insertion order. */
    static final class Store {
        private final String name;
        private Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
        private final Set<RealmResults<?>> watched = Collections.newSetFromMap(new IdentityHashMap<>());
        private static final Map<Class<?>, List<Field>> fields = new HashMap<>();

        Store(String name) {
            this.name = name;
        }

        /** This thread's open instance of the store, where a managed object checks for a transaction. */
        Realm instance() {
            Realm realm = open.get().get(name);
            if (realm == null) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
            return realm;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> all(Class<E> clazz) {
            return new ArrayList<>((List<E>) tables.getOrDefault(clazz, Collections.emptyList()));
        }

        synchronized Map<Class<?>, List<RealmModel>> tables() {
            Map<Class<?>, List<RealmModel>> copy = new HashMap<>();
            tables.forEach((c, l) -> copy.put(c, new ArrayList<>(l)));
            return copy;
        }

        synchronized void restore(Map<Class<?>, List<RealmModel>> saved) {
            tables.values().forEach(l -> l.forEach(o -> ((RealmObject) o).store = null));
            tables = saved;
            tables.values().forEach(l -> l.forEach(o -> ((RealmObject) o).store = this));
        }

        synchronized List<RealmResults<?>> watched() {
            return new ArrayList<>(watched);
        }

        synchronized void watch(RealmResults<?> results, boolean on) {
            if (on) watched.add(results);
            else watched.remove(results);
        }

        synchronized RealmModel find(Class<?> clazz, Object primaryKeyValue) {
            Field key = primaryKey(clazz);
            for (RealmModel o : tables.getOrDefault(clazz, Collections.emptyList())) {
                if (java.util.Objects.equals(get(o, key), primaryKeyValue)) return o;
            }
            return null;
        }

        synchronized void add(RealmModel object) {
            ((RealmObject) object).store = this;
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }

        synchronized void put(RealmModel object) {
            Field key = primaryKey(object.getClass());
            RealmModel stored = key == null ? null : find(object.getClass(), get(object, key));
            // Model objects held in fields are copied into the stored object but not added to
            // their own class's table, so where() on that class does not find them; Realm stores
            // linked objects as well.
            if (stored == null) add(copy(object));
            else copyFields(object, stored);
        }

        synchronized void remove(Object object) {
            List<RealmModel> table = tables.get(object.getClass());
            if (table != null && table.removeIf(o -> o == object)) ((RealmObject) object).store = null;
        }

        /** The persisted fields of a model class: its own and its superclasses' up to RealmObject. */
        static synchronized List<Field> fields(Class<?> clazz) {
            return fields.computeIfAbsent(clazz, c -> {
                List<Field> found = new ArrayList<>();
                for (; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || f.isSynthetic()) continue;
                        f.setAccessible(true);
                        found.add(f);
                    }
                }
                return found;
            });
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field f : fields(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
            return null;
        }

        static Object get(Object object, String fieldName) {
            for (Field f : fields(object.getClass())) if (f.getName().equals(fieldName)) return get(object, f);
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + object.getClass().getSimpleName() + "'.");
        }

        static Object get(Object object, Field field) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void set(Object object, Field field, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static <E> E newInstance(Class<E> clazz) {
            try {
                return clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an object of " + clazz.getName(), e);
            }
        }

        @SuppressWarnings("unchecked")
        static <E> E copy(E object) {
            E copy = newInstance((Class<E>) object.getClass());
            copyFields(object, copy);
            return copy;
        }

        /** Copies every field, with copies of the model objects and lists it refers to. */
        static void copyFields(Object from, Object to) {
            for (Field f : fields(from.getClass())) {
                Object value = get(from, f);
                if (value instanceof RealmModel) value = copy(value);
                else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object o : (RealmList<?>) value) list.add(o instanceof RealmModel ? copy(o) : o);
                    value = list;
                }
                set(to, f, value);
            }
        }
    }
}
