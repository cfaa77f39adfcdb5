/*
 * RxJava consumer that takes a Throwable and shows its message in a short snackbar on the
 * MiscTextActivity it was built with.
 */
package app.exit;

import solsator.texttools.MiscTextActivity;

import io.reactivex.functions.Consumer;

public class ErrorCallback implements Consumer {
    public final MiscTextActivity activity;

    public ErrorCallback(MiscTextActivity miscTextActivity) {
        this.activity = miscTextActivity;
    }

    @Override
    public void accept(Object error) {
        Throwable th = (Throwable) error;
        this.activity.showSnackbar(th.getMessage(), -1);
    }
}
