package solsator.texttools;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import e.c.b_2;
import e.c.c_2;

/**
 * Sends both Rate and Later clicks to onRateLaterClick, which tells them apart by view id.
 */
public class RateUsDialogFragmant_ViewBinding implements Unbinder {
  public RateUsDialogFragmant target;

  public View btnRateView;

  public View btnLaterView;

  public RateUsDialogFragmant_ViewBinding(RateUsDialogFragmant target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.btnRate, "field 'btnRate' and method 'onRateLaterClick'");
    target.btnRate = c_2.a(view, R.id.btnRate, "field 'btnRate'", Button.class);
    btnRateView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onRateLaterClick(p0);
      }
    });
    view = c_2.a(source, R.id.btnLater, "field 'btnLater' and method 'onRateLaterClick'");
    // Later is checked for type but not kept, because only btnRate is a field on target.
    c_2.a(view, R.id.btnLater, "field 'btnLater'", Button.class);
    btnLaterView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.onRateLaterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RateUsDialogFragmant target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw before it reaches the listener views,
    // which are null by then.
    this.target = null;

    btnRateView.setOnClickListener(null);
    btnRateView = null;
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
  }
}
