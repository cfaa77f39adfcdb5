package h.a.e.a;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the shrunk name of RxAndroid's AndroidSchedulers: a() is mainThread().
 */
public final class a {
    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
