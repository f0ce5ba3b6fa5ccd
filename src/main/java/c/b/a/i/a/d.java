package c.b.a.i.a;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Factory methods for object pools that create missing objects on demand and reset released ones.
 */
public final class d {
    /** Resetter that leaves released objects untouched. */
    public static final d_2<Object> a = new c.b.a.i.a.a_2();

    /**
     * Wraps a new SimplePool of the given size so that an empty take falls back to factory; released
     * objects go back unchanged through the resetter a.
     */
    public static <T extends c_2> Pools.Pool<T> a(int size, a_2<T> factory) {
        Pools.SimplePool pool = new Pools.SimplePool<>(size);
        d_2 resetter = a;
        return new b_2<>(pool, factory, resetter);
    }

    /**
     * Same as the method above, but backed by a SynchronizedPool instead of a SimplePool.
     */
    public static <T extends c_2> Pools.Pool<T> b(int size, a_2<T> factory) {
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(size);
        d_2 resetter = a;
        return new b_2<>(pool, factory, resetter);
    }

    /** Pool of lists that are cleared when they are released. */
    public static <T> Pools.Pool<List<T>> a() {
        // Backed by a SynchronizedPool of 20; b_2 creates empty lists and c_2 clears them on release.
        return a(new Pools.SynchronizedPool(20), new c.b.a.i.a.b_2(), new c.b.a.i.a.c_2());
    }

    public static <T> Pools.Pool<T> a(Pools.Pool<T> pool, a_2<T> factory, d_2<T> resetter) {
        return new b_2<>(pool, factory, resetter);
    }

    /**
     * Takes fall back to the factory when the inner pool is empty; releases run the resetter
     * before handing the object back.
     */
    private static final class b_2<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> c_4;
        public final a_2<T> a;
        public final d_2<T> b;

        public b_2(Pools.Pool<T> pool, a_2<T> factory, d_2<T> resetter) {
            this.c_4 = pool;
            a = factory;
            b = resetter;
        }

        @Override
        public T acquire() {
            // Null from the inner pool means nothing was free; only then is an object created and
            // logged.
            Object o = c_4.acquire();
            if (o == null) {
                o = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", c.a.a.a.a_2.a("Created new ").append(o.getClass()).toString());
                }
            }
            // Objects that don't implement c_2 skip the flag handling.
            if (o instanceof c_2) {
                // Clear the flag that is set while the object sits in the pool
                ((f.a_2) ((c_2) o).d()).a = false;
            }
            return (T) o;
        }

        @Override
        public boolean release(T o) {
            if (o instanceof c_2) {
                ((f.a_2) ((c_2) o).d()).a = true;
            }
            // Reset runs before the object goes back, so pooled objects are already reset; the
            // result is the inner pool's answer.
            b.a(o);
            return c_4.release(o);
        }
    }

    public interface c_2 {
        f d();
    }

    public interface d_2<T> {
        void a(T p0);
    }

    public interface a_2<T> {
        T a();
    }
}
