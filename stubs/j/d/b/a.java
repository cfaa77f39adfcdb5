package j.d.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the shrunk name of Kotlin's Intrinsics: hands on to kotlin-stdlib.
 */
public final class a {
    private a() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue */
    public static void a(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void b(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
