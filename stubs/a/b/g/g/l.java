package a.b.g.g;

/** Stand-in for the support library's fixed-size pool that is safe across threads. */
public class l<T> extends k<T> {
    private final Object lock = new Object();

    public l(int maxSize) {
        super(maxSize);
    }

    @Override
    public T a() {
        synchronized (lock) {
            return super.a();
        }
    }

    @Override
    public boolean a(T instance) {
        synchronized (lock) {
            return super.a(instance);
        }
    }
}
