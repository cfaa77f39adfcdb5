/*
 * Connects the rate-us dialog's Rate and Later buttons to RateUsDialogFragmant.onRateLaterClick,
 * and keeps the Rate button on the fragment's btnRate field. Both listeners pass the clicked view
 * through, and the handler tells the buttons apart by its id.
 */
package solsator.texttools;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RateUsDialogFragmant_ViewBinding implements Unbinder {
  public RateUsDialogFragmant target;

  public View btnRateView;

  public View btnLaterView;

  public RateUsDialogFragmant_ViewBinding(RateUsDialogFragmant target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRate, "field 'btnRate' and method 'onRateLaterClick'");
    target.btnRate = Utils.castView(view, R.id.btnRate, "field 'btnRate'", Button.class);
    btnRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so its id reaches onRateLaterClick unchanged.
        target.onRateLaterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLater, "field 'btnLater' and method 'onRateLaterClick'");
    // The cast only checks the view's type; the fragment has no Later field to receive it.
    Utils.castView(view, R.id.btnLater, "field 'btnLater'", Button.class);
    btnLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateLaterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RateUsDialogFragmant target = this.target;
    // A second unbind throws because target was nulled on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Removing both listeners stops later clicks from reaching the released fragment.
    btnRateView.setOnClickListener(null);
    btnRateView = null;
    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
  }
}
