package a.b.g.g;

/** Stand-in for the support library's fixed-size pool. */
public class k<T> implements j<T> {
    private final Object[] pool;
    private int size;

    public k(int maxSize) {
        pool = new Object[maxSize];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T a() {
        if (size == 0) {
            return null;
        }
        T instance = (T) pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public boolean a(T instance) {
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
