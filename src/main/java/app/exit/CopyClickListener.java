/*
 * Dialog button listener used for the COPY choice: it runs the given action, if any, before
 * cancelling the dialog, so the copy happens as the dialog closes.
 */
package app.exit;

import android.content.DialogInterface;

public class CopyClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public CopyClickListener(BaseActivity baseActivity, Runnable runnable) {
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
