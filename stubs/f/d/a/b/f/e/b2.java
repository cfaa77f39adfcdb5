// Stand-in for a Play Services internal Supplier (obfuscated as b2).
package f.d.a.b.f.e;

public interface b2<T> {
    T a();
}
