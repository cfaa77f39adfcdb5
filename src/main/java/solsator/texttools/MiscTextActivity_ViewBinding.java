/*
 * Connects MiscTextActivity to its layout. The constructor looks up every required view, stores
 * most of them in the activity's fields and attaches the click handlers for Done, Copy and Share.
 * Done checks the input and runs the transform off the main thread, delivering to result and error
 * callbacks that update the activity. unbind reverses this so the views stop referring back to the
 * activity; nothing should touch the bound fields after it.
 */
package solsator.texttools;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import app.exit.ErrorCallback;
import app.exit.ExceptionMapper;
import app.exit.ShareUtils;
import app.exit.TextResultCallback;
import app.exit.TextTransformTask;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Binds MiscTextActivity's views and click handlers. unbind() may run only once, and a second
 * call throws.
 */
public class MiscTextActivity_ViewBinding implements Unbinder {
  public MiscTextActivity target;

  public View btnDoneView;

  public View btnCopyView;

  public View btnShareView;

  public MiscTextActivity_ViewBinding(MiscTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the field and method from the
    // description, so a missing button fails at bind time instead of at click.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'btnDoneOnClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // DebouncingOnClickListener drops further clicks until the first has been handled on the main
    // thread, so a quick double tap starts one transform.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // etInput is assigned further down in this constructor, which works because clicks only
        // arrive after it returns. Only empty input is rejected; whitespace alone passes.
        if (TextUtils.isEmpty(target.etInput.getText().toString())) {
          target.etInput.setError(target.getString(R.string.err_input_empty));
          target.etInput.requestFocus();
          return;
        }
        // Clearing the error here leaves no stale message from an earlier empty submit.
        target.etInput.setError(null);
        ShareUtils.hideKeyboard(target);
        // showAd runs on every valid submit, before the transform. In the chain below, observeOn
        // comes before onErrorResumeNext, so both the mapper and the two callbacks run on the main
        // thread, where views may be touched.
        target.showAd();
        // Transform in the background, deliver the result on the main thread
        Single.fromCallable(new TextTransformTask(target))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(new ExceptionMapper(target))
            .subscribe(new TextResultCallback(target), new ErrorCallback(target));
      }
    });
    // These lookups only store fields and add no listeners, so unbind has nothing of theirs to
    // detach.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.spOperation = Utils.findRequiredViewAsType(source, R.id.spOperation, "field 'spOperation'", Spinner.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.etResult, "field 'etResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'btnCopyOnClick'");
    // castView only checks the type and its result is dropped, so no btnCopy field exists to clear
    // later.
    Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Copies whatever the result field holds at click time, which is empty once the sheet has
        // collapsed.
        ShareUtils.copyToClipboard(target, target.etResult.getText().toString(),
            target.onCopySuccess, target.onCopyFailure);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'btnShareOnClick'");
    Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the current result text, likewise empty after a collapse.
        target.shareTextSafely(target.etResult.getText().toString());
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MiscTextActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes the check above fire on any later call, even if a step below
    // throws.
    this.target = null;

    // Releases the view references so the activity no longer holds views from this layout.
    target.etInput = null;
    target.spOperation = null;
    target.layoutBottomSheet = null;
    target.etResult = null;
    target.toolbar = null;

    // Removing each listener drops the inner class's reference to target before the view handles
    // are released.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
