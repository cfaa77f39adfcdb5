package j;

/**
 * Stand-in for the shrunk name of Kotlin's Unit: a is its single instance.
 */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
