// Stand-in for a Play Services internal memoizing Supplier (obfuscated as c2): the first a() asks the
// delegate, later calls return the same value.
package f.d.a.b.f.e;

public final class c2<T> implements b2<T> {
    private final b2<T> delegate;
    private volatile boolean initialized;
    private T value;

    public c2(b2<T> delegate) {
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
