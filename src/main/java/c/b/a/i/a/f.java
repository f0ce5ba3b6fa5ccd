package c.b.a.i.a;

/** State of an object that a pool of d hands out. */
public abstract class f {

    public static final class a_2 extends f {
        /** True while the object sits in the pool, false once it is taken. */
        public volatile boolean a;
    }
}
