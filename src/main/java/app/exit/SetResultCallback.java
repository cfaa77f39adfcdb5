package app.exit;

import solsator.texttools.RepeatTextActivity;

/**
 * On success, shows the built text, hides progress, then calls c(3) on the bottom sheet.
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
    activity.bottomSheetBehavior.c(3);
  }

}
