// Stand-in for a shrunk StringBuilder capacity helper: the string's length plus n.
package f.a.b.a;

public final class a {
    private a() {
    }

    public static int a(String s, int n) {
        return String.valueOf(s).length() + n;
    }
}
