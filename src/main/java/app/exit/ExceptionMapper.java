package app.exit;

import solsator.texttools.MiscTextActivity;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Wraps the Throwable in a failed Single. The activity argument is not stored.
 */
public class ExceptionMapper implements Function {
    public ExceptionMapper(MiscTextActivity miscTextActivity) {
    }

    @Override
    public Object apply(Object error) {
        return Single.error((Throwable) error);
    }
}
