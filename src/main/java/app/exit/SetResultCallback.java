package app.exit;

import solsator.texttools.RepeatTextActivity;

/**
 * On success, shows the built text, hides progress, then expands the bottom sheet (state 3).
 */
public class SetResultCallback implements h.a.h.a {

  public final RepeatTextActivity activity;

  public SetResultCallback(RepeatTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object result) {
    activity.etResult.setText((String) result);
    activity.dismissProgress();
    activity.bottomSheetBehavior.setState(3);
  }

}
