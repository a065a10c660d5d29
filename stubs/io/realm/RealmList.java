// Stand-in for io.realm.RealmList (Realm Java 10.x): a list field of a Realm model. The stand-in keeps
// it as a plain list inside its owner; where() queries its elements.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmQuery<E> where() {
        return new RealmQuery<>(null, () -> new ArrayList<>(this));
    }
}
