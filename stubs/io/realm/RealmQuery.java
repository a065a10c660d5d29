// Stand-in for io.realm.RealmQuery (Realm Java 10.x): filters, distinct and sort over the objects of
// one class in the stand-in's store (or the elements of a RealmList), read by field name.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final Realm realm;
    private final Supplier<List<E>> source;
    private final List<Predicate<E>> filters = new ArrayList<>();
    private String[] distinctFields;
    private Comparator<E> order;

    RealmQuery(Realm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        filters.add(o -> {
            // An unknown field name fails only here, once the query runs over an object, so an
            // empty source never fails; Realm rejects the name as soon as the predicate is added.
            Object v = Realm.Store.get(o, fieldName);
            // equalsIgnoreCase folds every letter, while Realm's case-insensitive match covers
            // only Latin-1 characters.
            return casing == Case.INSENSITIVE && v != null && value != null ? value.equalsIgnoreCase((String) v) : Objects.equals(v, value);
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return is(fieldName, value);
    }

    private RealmQuery<E> is(String fieldName, Object value) {
        filters.add(o -> Objects.equals(Realm.Store.get(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        filters.add(o -> {
            Date v = (Date) Realm.Store.get(o, fieldName);
            return v != null && v.before(value);
        });
        return this;
    }

    /** Keeps the first object of each combination of the fields' values. */
    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        distinctFields = new String[remainingFieldNames.length + 1];
        distinctFields[0] = firstFieldName;
        System.arraycopy(remainingFieldNames, 0, distinctFields, 1, remainingFieldNames.length);
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order, as in Realm. */
    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> c = Comparator.comparing(o -> (Comparable<Object>) Realm.Store.get(o, fieldName), Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.ASCENDING ? c : c.reversed();
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, false);
    }

    /** The stand-in queries at once; listeners still hear of the load later, on this thread's Looper. */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    List<E> run() {
        List<E> found = new ArrayList<>();
        Set<List<Object>> seen = new HashSet<>();
        for (E o : source.get()) {
            if (!filters.stream().allMatch(f -> f.test(o))) continue;
            if (distinctFields != null) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) key.add(Realm.Store.get(o, f));
                if (!seen.add(key)) continue;
            }
            found.add(o);
        }
        if (order != null) found.sort(order);
        return found;
    }
}
