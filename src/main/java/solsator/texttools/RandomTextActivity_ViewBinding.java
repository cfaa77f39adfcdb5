/*
 * Wires the random-text screen's views into RandomTextActivity and attaches click handlers for its
 * Done, Copy and Share buttons. The constructor looks up each required view in source and stores
 * it on the activity. unbind reverses this by clearing those fields and detaching the three
 * listeners. Done checks the repeat count, then runs RandomTextTask on an I/O thread and hands its
 * outcome to the result or error callback on the main thread. Copy and Share both read etResult at
 * click time, so they act on whatever text is showing then.
 */
package solsator.texttools;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.exit.RandomErrorToResultMapper;
import app.exit.RandomSetResultCallback;
import app.exit.RandomShowErrorCallback;
import app.exit.RandomTextTask;
import app.exit.ShareUtils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RandomTextActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public RandomTextActivity target;

  public View btnDoneView;

  public View btnCopyView;

  public View btnShareView;

  /**
   * Views are resolved through findRequiredView, so a missing id in the layout fails here during
   * binding rather than at first use.
   */
  public RandomTextActivity_ViewBinding(RandomTextActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'btnDoneOnClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // This listener reads target.etRepeat, which is only assigned further down the constructor;
    // that order works because clicks arrive after the constructor returns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boolean valid;
        // Whitespace-only counts are rejected: for example "  " trims to "", isEmpty returns true,
        // and the field shows the empty-input error with focus moved to it.
        if (TextUtils.isEmpty(target.etRepeat.getText().toString().trim())) {
          target.etRepeat.setError(target.getString(R.string.err_input_empty));
          target.etRepeat.requestFocus();
          valid = false;
        } else {
          target.etRepeat.setError(null);
          valid = true;
        }
        if (valid) {
          // Stores the progress dialog on the activity rather than in a local, so it stays
          // reachable after this handler returns.
          ShareUtils.hideKeyboard(target);
          target.showAd();
          target.progressDialog = ShareUtils.showProgressDialog(target);
          // Generate in the background, deliver the result on the main thread
          Single.fromCallable(new RandomTextTask(target))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .onErrorResumeNext(new RandomErrorToResultMapper(target))
              .subscribe(new RandomSetResultCallback(target), new RandomShowErrorCallback(target));
        }
      }
    });
    target.etRepeat = Utils.findRequiredViewAsType(source, R.id.etRepeat, "field 'etRepeat'", EditText.class);
    target.cbNewLine = Utils.findRequiredViewAsType(source, R.id.cbNewLine, "field 'cbNewLine'", CheckBox.class);
    target.rbEmojis = Utils.findRequiredViewAsType(source, R.id.rbEmojis, "field 'rbEmojis'", RadioButton.class);
    target.rbAlphanumeric = Utils.findRequiredViewAsType(source, R.id.rbAlphanumeric, "field 'rbAlphanumeric'", RadioButton.class);
    target.rbAlphabets = Utils.findRequiredViewAsType(source, R.id.rbAlphabets, "field 'rbAlphabets'", RadioButton.class);
    target.rbNumeric = Utils.findRequiredViewAsType(source, R.id.rbNumeric, "field 'rbNumeric'", RadioButton.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.etResult, "field 'etResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'btnCopyOnClick'");
    Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands the activity's onCopySuccess and onCopyFailure handlers to ShareUtils along with
        // the current result text.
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
        // Shares the result text as it stands at the moment of the click.
        target.shareTextSafely(target.etResult.getText().toString());
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws IllegalStateException, because target is nulled on the first
    // call.
    RandomTextActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etRepeat = null;
    target.cbNewLine = null;
    target.rbEmojis = null;
    target.rbAlphanumeric = null;
    target.rbAlphabets = null;
    target.rbNumeric = null;
    target.layoutBottomSheet = null;
    target.etResult = null;
    target.toolbar = null;

    // Detaching the listeners drops the anonymous handlers, which keep a reference to the activity
    // through the captured target.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
