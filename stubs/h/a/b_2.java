package h.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

/**
 * Stand-in for the shrunk name of RxJava 2's Single: each call hands on to the wrapped Single.
 */
public final class b_2 {
    public final Single<Object> single;

    private b_2(Single<Object> single) {
        this.single = single;
    }

    /** fromCallable */
    public static b_2 a(Callable<?> callable) {
        return new b_2(Single.fromCallable(callable).cast(Object.class));
    }

    /** error */
    public static b_2 a(Throwable error) {
        return new b_2(Single.error(error));
    }

    /** subscribeOn */
    public b_2 b(Scheduler scheduler) {
        return new b_2(single.subscribeOn(scheduler));
    }

    /** observeOn */
    public b_2 a(Scheduler scheduler) {
        return new b_2(single.observeOn(scheduler));
    }

    /** onErrorResumeNext: the function gives the b_2 to resume with */
    public b_2 a(h.a.h.b_2 resume) {
        return new b_2(single.onErrorResumeNext(error -> ((b_2) resume.a(error)).single));
    }

    /** subscribe */
    public Disposable a(h.a.h.a onSuccess, h.a.h.a onError) {
        return single.subscribe(onSuccess::a, onError::a);
    }
}
