package a.b.g.g;

/** Stand-in for the support library's object pool interface. */
public interface j<T> {
    /** Takes an object out of the pool, or null when none is free. */
    T a();

    /** Puts an object back; false when the pool is full and does not keep it. */
    boolean a(T instance);
}
