/*
 * Supplies a new, empty ArrayList whenever the list pool built by threadSafeList has none left to
 * give.
 */
package c.b.a.i.a;

import java.util.ArrayList;

/** Creates empty lists for the list pool. */
public final class ListFactory implements FactoryPools.Factory {
    @Override
    public Object create() {
        // A fresh empty list each time the pool has none.
        return new ArrayList<>();
    }
}
