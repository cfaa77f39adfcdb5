package h.a.j;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the shrunk name of RxJava 2's Schedulers: a_4 is Schedulers.io().
 */
public final class a {
    public static final Scheduler a_4 = Schedulers.io();

    private a() {
    }
}
