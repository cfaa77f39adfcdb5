/*
 * Repeats the activity's input text the requested number of times, optionally separated by
 * newlines. It first checks the final size against emailMaxLength and throws with the
 * size-exceeded message if the size is larger.
 */
package app.exit;

import solsator.texttools.R;
import solsator.texttools.RepeatTextActivity;

import java.util.concurrent.Callable;

public class RepeatTextTask implements Callable {

  public final RepeatTextActivity activity;

  public RepeatTextTask(RepeatTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call() throws Exception {
    String msg = activity.etInput.getText().toString();
    int length = Integer.parseInt(activity.etRepeat.getText().toString());
    boolean addNewline = activity.cbNewLine.isChecked();
    // The size is the message length times the count, plus count - 1 newlines, computed in long to
    // avoid overflow. For example, "abc" three times with newlines is 9 + 2 = 11.
    long totalSize = addNewline
        ? (((long) msg.length() * length) + (length - 1))
        : ((long) msg.length() * length);
    final int maxSize = activity.emailMaxLength;
    if (!(totalSize <= maxSize)) {
      throw new Exception(activity.getString(R.string.err_size_exceeded));
    }
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < length; i++) {
      builder.append(msg);
      if (addNewline && i < length - 1) {
        builder.append('\n');
      }
    }
    return builder.toString();
  }

}
