package c.a.a.a;

/** Starts the builders of log lines. */
public final class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder().append(start);
    }
}
