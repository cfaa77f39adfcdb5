package app.exit;

import solsator.texttools.MiscTextActivity;

/**
 * Puts the produced text into etResult and then updates the bottom sheet. The result must be a
 * String.
 */
public class TextResultCallback implements h.a.h.a {
    public final MiscTextActivity activity;

    public TextResultCallback(MiscTextActivity miscTextActivity) {
        this.activity = miscTextActivity;
    }

    @Override
    public void a(Object result) {
        String str = (String) result;
        this.activity.etResult.setText(str);
        this.activity.bottomSheetBehavior.setState(3);
    }
}
