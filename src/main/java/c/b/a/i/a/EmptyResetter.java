package c.b.a.i.a;

/** Resetter that does nothing. */
public final class EmptyResetter implements FactoryPools.Resetter<Object> {
    /**
     * Released objects keep whatever state they had.
     */
    @Override
    public void reset(Object o) {}
}
