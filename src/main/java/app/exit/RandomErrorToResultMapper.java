/*
 * An ErrorToResultMapper whose constructor accepts the random text screen and hands null to its
 * parent.
 */
package app.exit;

import solsator.texttools.RandomTextActivity;

/**
 * ErrorToResultMapper for the random text task.
 */
public class RandomErrorToResultMapper extends ErrorToResultMapper {

  public RandomErrorToResultMapper(RandomTextActivity activity) {
    super(null);
  }

}
