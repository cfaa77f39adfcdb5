/*
 * RxJava consumer that puts a String result into the MiscTextActivity's etResult field and expands
 * its bottom sheet so the result comes into view.
 */
package app.exit;

import solsator.texttools.MiscTextActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.functions.Consumer;

public class TextResultCallback implements Consumer {
    public final MiscTextActivity activity;

    public TextResultCallback(MiscTextActivity miscTextActivity) {
        this.activity = miscTextActivity;
    }

    @Override
    public void accept(Object result) {
        String str = (String) result;
        this.activity.etResult.setText(str);
        this.activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
