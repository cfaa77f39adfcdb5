package app.exit;

import solsator.texttools.RepeatTextActivity;

public class ErrorToResultMapper implements h.a.h.b_2 {

  public ErrorToResultMapper(RepeatTextActivity activity) {
  }

  @Override
  public Object a(Object o) {
    // The input must be a Throwable. The value from h.a.b_2.a is returned unchanged.
    return h.a.b_2.a((Throwable) o);
  }

}
