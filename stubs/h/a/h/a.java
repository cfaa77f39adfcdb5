package h.a.h;

/**
 * Stand-in for the shrunk name of RxJava 2's Consumer: a(value) is accept.
 */
public interface a {
    void a(Object value);
}
