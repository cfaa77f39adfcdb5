package app.exit;

import solsator.texttools.MiscTextActivity;

/**
 * Shows the Throwable's message in a snackbar. Any other argument type throws.
 */
public class ErrorCallback implements h.a.h.a {
    public final MiscTextActivity activity;

    public ErrorCallback(MiscTextActivity miscTextActivity) {
        this.activity = miscTextActivity;
    }

    @Override
    public void a(Object error) {
        Throwable th = (Throwable) error;
        this.activity.showSnackbar(th.getMessage(), -1);
    }
}
