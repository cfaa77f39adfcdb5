/*
 * Dialog button listener that runs an optional action and then cancels the dialog; the
 * BaseActivity argument is not kept, and a null action just closes it.
 */
package app.exit;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public CancelClickListener(BaseActivity baseActivity, Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        Runnable runnable = this.action;
        if (runnable != null) {
            runnable.run();
        }
        dialogInterface.cancel();
    }
}
