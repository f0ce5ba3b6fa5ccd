package c.b.a.c;

/** Stand-in for the image loader's data source: where a loaded resource came from. */
public enum a_2 {
    /** From the device itself, such as the app's own resources. */
    LOCAL
}
