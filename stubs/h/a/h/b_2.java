package h.a.h;

/**
 * Stand-in for the shrunk name of RxJava 2's Function: a(value) is apply.
 */
public interface b_2 {
    Object a(Object value);
}
