package c.b.a.i.a;

import java.util.List;

/** Clears lists before they go back into the pool. */
public final class c_2 implements d.d_2 {
    /**
     * Accepts only List objects; anything else throws ClassCastException at the cast.
     */
    @Override
    public void a(Object o) {
        ((List) o).clear();
    }
}
