package c.b.a.g;

import c.b.a.c.a_2;
import c.b.a.g.a.h;

/** Stand-in for the image loader's request listener. */
public interface b_2<R> {
    /** Called with each loaded resource; true means the listener has shown it itself. */
    boolean a(R resource, Object model, h target, a_2 dataSource, boolean isFirstResource);
}
