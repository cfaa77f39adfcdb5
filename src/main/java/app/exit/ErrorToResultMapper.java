package app.exit;

import solsator.texttools.RepeatTextActivity;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class ErrorToResultMapper implements Function {

  public ErrorToResultMapper(RepeatTextActivity activity) {
  }

  @Override
  public Object apply(Object o) {
    // The input must be a Throwable. It is passed on unchanged, as a failed Single.
    return Single.error((Throwable) o);
  }

}
