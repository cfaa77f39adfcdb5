/*
 * An RxJava Consumer for the finished random text. It writes straight into the activity's public
 * fields, so the activity must have bound its views and built its sheet behavior before a result
 * arrives.
 */
package app.exit;

import solsator.texttools.RandomTextActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.functions.Consumer;

/**
 * On success, shows the built text, hides progress, then expands the bottom sheet.
 */
public class RandomSetResultCallback implements Consumer {

  public final RandomTextActivity activity;

  public RandomSetResultCallback(RandomTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object result) {
    // The cast needs the upstream to emit a String; any other type throws ClassCastException here.
    activity.etResult.setText((String) result);
    activity.dismissProgress();
    activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

}
