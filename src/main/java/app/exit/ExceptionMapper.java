package app.exit;

import solsator.texttools.MiscTextActivity;

/**
 * Wraps the Throwable through h.a.b_2.a. The activity argument is not stored.
 */
public class ExceptionMapper implements h.a.h.b_2 {
    public ExceptionMapper(MiscTextActivity miscTextActivity) {
    }

    @Override
    public Object a(Object error) {
        return h.a.b_2.a((Throwable) error);
    }
}
