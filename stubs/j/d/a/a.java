package j.d.a;

/**
 * Stand-in for the shrunk name of Kotlin's Function1: a(p) is invoke.
 */
public interface a<P, R> {
    R a(P p);
}
