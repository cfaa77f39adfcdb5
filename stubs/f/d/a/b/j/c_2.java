// Stand-in for Play Services' OnCompleteListener (obfuscated as c): called once a Task completes.
package f.d.a.b.j;

public interface c_2<T> {
    void a(g_2<T> task);
}
