package j.d.b;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for the shrunk name of Kotlin's Lambda base class: hands on to kotlin-stdlib.
 */
public abstract class b_2 extends Lambda<Object> {
    public b_2(int arity) {
        super(arity);
    }
}
