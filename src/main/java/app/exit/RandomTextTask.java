/*
 * Builds a random string from the random-text screen's state. It reads the chosen type, count and
 * newline option from the activity and rejects results longer than the activity's emailMaxLength.
 * It then picks each item at random from the emoji list or a character set, joining items with
 * newlines when that option is checked.
 */
package app.exit;

import solsator.texttools.R;
import solsator.texttools.RandomTextActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Callable;

public class RandomTextTask implements Callable {

  public final RandomTextActivity activity;

  public RandomTextTask(RandomTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call() throws Exception {
    // When no radio button is checked, the type falls back to Numbers.
    RandomTextActivity.RandomTextType type;
    if (activity.rbEmojis.isChecked())
      type = RandomTextActivity.RandomTextType.Emojis;
    else if (activity.rbAlphanumeric.isChecked())
      type = RandomTextActivity.RandomTextType.Alphanumeric;
    else if (activity.rbAlphabets.isChecked())
      type = RandomTextActivity.RandomTextType.Alphabets;
    else
      type = RandomTextActivity.RandomTextType.Numbers;
    // Empty or non-numeric input makes parseInt throw NumberFormatException, which call() passes
    // on to its caller.
    int length = Integer.parseInt(activity.etRepeat.getText().toString());
    boolean addNewline = activity.cbNewLine.isChecked();
    // With newlines, n items need n - 1 separators, so 5 characters give 5 + 4 = 9. The long cast
    // keeps length + (length - 1) from overflowing int.
    long totalSize = addNewline ? ((long) length + (length - 1)) : length;
    final int maxSize = activity.emailMaxLength;
    if (!(totalSize <= maxSize))
      throw new Exception(activity.getString(R.string.err_size_exceeded));
    String result;
    if (type == RandomTextActivity.RandomTextType.Emojis) {
      // The emoji list is created once and cached on the activity for later calls.
      if (activity.emojiProvider == null)
        activity.emojiProvider = new EmojiProvider();
      EmojiProvider provider = activity.emojiProvider;
      StringBuilder builder = new StringBuilder();
      Random random = new Random();
      for (int i = 0; i < length; i++) {
        ArrayList<String> emojis = provider.emojis;
        builder.append(emojis.get(random.nextInt(emojis.size())));
        if (addNewline && i < length - 1) {
          builder.append('\n');
        }
      }
      result = builder.toString();
    } else {
      String charSource;
      if (type == RandomTextActivity.RandomTextType.Alphanumeric) {
        charSource = activity.alphabets + activity.numbers;
      } else if (type == RandomTextActivity.RandomTextType.Alphabets) {
        charSource = activity.alphabets;
      } else if (type == RandomTextActivity.RandomTextType.Numbers) {
        charSource = activity.numbers;
      } else
        charSource = null;
      StringBuilder builder = new StringBuilder(length);
      for (int i = 0; i < length; i++) {
        builder.append(charSource.charAt(activity.random.nextInt(charSource.length())));
        if (addNewline && i < length - 1) {
          builder.append('\n');
        }
      }
      result = builder.toString();
    }
    return result;
  }

}
