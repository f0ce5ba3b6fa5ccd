package c.b.a.i.a;

import java.util.List;

/** Clears lists before they go back into the pool. */
public final class ListResetter implements FactoryPools.Resetter {
    /**
     * Accepts only List objects; anything else throws ClassCastException at the cast.
     */
    @Override
    public void reset(Object o) {
        ((List) o).clear();
    }
}
