package c.b.a.i.a;

/** Resetter that does nothing. */
public final class a_2 implements d.d_2<Object> {
    /**
     * Released objects keep whatever state they had.
     */
    @Override
    public void a(Object o) {}
}
