// Stand-in for a Play Services internal Serializable memoizing Supplier (obfuscated as d2): the first a()
// asks the delegate, later calls return the same value.
package f.d.a.b.f.e;

import java.io.Serializable;

public final class d2<T> implements b2<T>, Serializable {
    private static final long serialVersionUID = 1L;

    private final b2<T> delegate;
    private transient volatile boolean initialized;
    private transient T value;

    public d2(b2<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    public T a() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.a();
                    initialized = true;
                }
            }
        }
        return value;
    }
}
