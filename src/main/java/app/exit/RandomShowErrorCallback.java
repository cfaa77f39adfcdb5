/*
 * Consumer for failures of the random text task: it hides the progress indicator first, then shows
 * the throwable's message in a snackbar.
 */
package app.exit;

import solsator.texttools.RandomTextActivity;

import io.reactivex.functions.Consumer;

public class RandomShowErrorCallback implements Consumer {

  public final RandomTextActivity activity;

  public RandomShowErrorCallback(RandomTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object t) {
    // The cast relies on only Throwables reaching this consumer, as on RxJava's error path.
    final Throwable th = (Throwable) t;
    activity.dismissProgress();
    // Shows the throwable's message, such as the size-limit text thrown by the tasks.
    activity.showSnackbar(th.getMessage(), -1);
  }

}
