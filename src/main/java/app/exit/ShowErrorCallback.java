/*
 * Handles a failed text build by dismissing the progress indicator and then showing the error's
 * message in a snackbar, passing -1 as the second argument.
 */
package app.exit;

import solsator.texttools.RepeatTextActivity;

import io.reactivex.functions.Consumer;

public class ShowErrorCallback implements Consumer {

  public final RepeatTextActivity activity;

  public ShowErrorCallback(RepeatTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object t) {
    final Throwable th = (Throwable) t;
    activity.dismissProgress();
    activity.showSnackbar(th.getMessage(), -1);
  }

}
