// Stand-in for io.realm.RealmResults (Realm Java 10.x): the objects a RealmQuery found. The list is
// read again from the store after each commit while change listeners are registered; listeners are
// called on the Looper of the thread that ran the query (directly where that thread has none).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final Handler handler;
    private final List<Object> listeners = new ArrayList<>();
    private List<E> rows;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        rows = query.run();
        Looper looper = Looper.myLooper();
        handler = looper == null ? null : new Handler(looper);
        if (async) changed();
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Iterates over the objects found when iteration starts, so deleting inside the loop is safe. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows).iterator();
    }

    public Realm getRealm() {
        return realm;
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E o : rows) realm.store.remove(o);
        boolean deleted = !rows.isEmpty();
        rows = new ArrayList<>();
        return deleted;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) realm.store.watch(this, false);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.watch(this, false);
    }

    private void addListener(Object listener) {
        listeners.add(listener);
        realm.store.watch(this, true);
    }

    /** Called after a commit: reads the list again and tells the listeners. */
    @SuppressWarnings("unchecked")
    void changed() {
        Runnable notify = () -> {
            if (realm.isClosed()) return;
            rows = query.run();
            for (Object l : new ArrayList<>(listeners)) {
                if (l instanceof RealmChangeListener) ((RealmChangeListener<RealmResults<E>>) l).onChange(this);
                else ((OrderedRealmCollectionChangeListener<RealmResults<E>>) l).onChange(this, null);
            }
        };
        if (handler == null) notify.run();
        else handler.post(notify);
    }
}
