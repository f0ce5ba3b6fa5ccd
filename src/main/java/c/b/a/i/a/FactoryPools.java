/*
 * Builds object pools that never come up empty: a FactoryPool wraps an androidx Pools.Pool and
 * asks its Factory for a new object whenever the inner pool returns null. Every release runs the
 * Resetter before the object is passed back to the inner pool. For Poolable objects it also sets
 * the isReleased flag of their DefaultStateVerifier, false on acquire and true on release. simple
 * and threadSafe differ only in the inner pool and both use EMPTY_RESETTER. threadSafeList pairs
 * ListFactory with ListResetter, so lists come back empty.
 */
package c.b.a.i.a;

import android.util.Log;

import androidx.core.util.Pools;

import c.b.a.i.a.StateVerifier.DefaultStateVerifier;

import java.util.List;

/**
 * Factory methods for object pools that create missing objects on demand and reset released ones.
 */
public final class FactoryPools {
    /** Resetter that leaves released objects untouched. */
    public static final Resetter<Object> EMPTY_RESETTER = new EmptyResetter();

    /**
     * Wraps a new SimplePool of the given size so that an empty take falls back to factory;
     * released objects go back unchanged through EMPTY_RESETTER.
     */
    public static <T extends Poolable> Pools.Pool<T> simple(int size, Factory<T> factory) {
        // size caps how many released objects the SimplePool keeps; once it holds that many, its
        // release returns false and the object is not kept.
        Pools.SimplePool pool = new Pools.SimplePool<>(size);
        Resetter resetter = EMPTY_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Same as the method above, but backed by a SynchronizedPool instead of a SimplePool.
     */
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, Factory<T> factory) {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(size);
        Resetter resetter = EMPTY_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    /** Pool of lists that are cleared when they are released. */
    public static <T> Pools.Pool<List<T>> threadSafeList() {
        // Backed by a SynchronizedPool of 20; ListFactory creates empty lists and ListResetter
        // clears them on release.
        return build(new Pools.SynchronizedPool(20), new ListFactory(), new ListResetter());
    }

    /**
     * Every other factory method here ends in this same FactoryPool, so any inner pool, factory
     * and resetter can be combined.
     */
    public static <T> Pools.Pool<T> build(Pools.Pool<T> pool, Factory<T> factory,
            Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Takes fall back to the factory when the inner pool is empty; releases run the resetter
     * before handing the object back.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // Null from the inner pool means nothing was free; only then is an object created and
            // logged.
            T o = pool.acquire();
            if (o == null) {
                o = factory.create();
                // Log.isLoggable guards the string concatenation, so the class name is built only
                // when verbose logging for the FactoryPools tag is on.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + o.getClass());
                }
            }
            // Objects that don't implement Poolable skip the flag handling.
            if (o instanceof Poolable) {
                // Clear the flag that is set while the object sits in the pool
                ((DefaultStateVerifier) ((Poolable) o).getVerifier()).isReleased = false;
            }
            return o;
        }

        @Override
        public boolean release(T o) {
            // As in acquire, the cast throws ClassCastException unless getVerifier returns a
            // DefaultStateVerifier. The flag is set before the inner pool answers, so it reads
            // true even when a full pool refuses the object and release returns false.
            if (o instanceof Poolable) {
                ((DefaultStateVerifier) ((Poolable) o).getVerifier()).isReleased = true;
            }
            // Reset runs before the object goes back, so pooled objects are already reset; the
            // result is the inner pool's answer.
            resetter.reset(o);
            return pool.release(o);
        }
    }

    /**
     * FactoryPool casts the verifier of such objects to DefaultStateVerifier.
     */
    public interface Poolable {
        StateVerifier getVerifier();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public interface Factory<T> {
        T create();
    }
}
