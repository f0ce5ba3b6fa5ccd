package c.b.a.i.a;

import java.util.ArrayList;

/** Creates empty lists for the list pool. */
public final class b_2 implements d.a_2 {
    @Override
    public Object a() {
        // A fresh empty list each time the pool has none.
        return new ArrayList<>();
    }
}
