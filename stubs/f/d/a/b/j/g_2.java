// Stand-in for Play Services' Task (obfuscated as g): the result of an asynchronous operation.
package f.d.a.b.j;

public abstract class g_2<T> {
}
