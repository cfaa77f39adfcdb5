package app.exit;

import solsator.texttools.RepeatTextActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.functions.Consumer;

/**
 * On success, shows the built text, hides progress, then expands the bottom sheet.
 */
public class SetResultCallback implements Consumer {

  public final RepeatTextActivity activity;

  public SetResultCallback(RepeatTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object result) {
    activity.etResult.setText((String) result);
    activity.dismissProgress();
    activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

}
