/*
 * Holds the isReleased flag that FactoryPool sets for Poolable objects on release and clears on
 * acquire.
 */
package c.b.a.i.a;

/** State of an object that a pool of FactoryPools hands out. */
public abstract class StateVerifier {

    public static final class DefaultStateVerifier extends StateVerifier {
        /** True while the object sits in the pool, false once it is taken. */
        public volatile boolean isReleased;
    }
}
