/*
 * Wires the repeat-text screen's views into RepeatTextActivity and attaches the Done, Copy and
 * Share click handlers. The constructor stores each required view on the activity. unbind clears
 * those fields, detaches the three listeners and throws if called twice. Done requires both the
 * input text and the repeat count to be non-blank. It then runs RepeatTextTask on an I/O thread
 * and delivers the outcome to SetResultCallback or ShowErrorCallback on the main thread, with
 * errors first passed through ErrorToResultMapper.
 */
package solsator.texttools;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.exit.ErrorToResultMapper;
import app.exit.RepeatTextTask;
import app.exit.SetResultCallback;
import app.exit.ShowErrorCallback;
import app.exit.ShareUtils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RepeatTextActivity_ViewBinding implements Unbinder {
  public RepeatTextActivity target;

  public View btnDoneView;

  public View btnCopyView;

  public View btnShareView;

  public RepeatTextActivity_ViewBinding(RepeatTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails during binding if the layout lacks btnDone, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'btnDoneOnClick'");
    target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        boolean inputValid;
        if (TextUtils.isEmpty(target.etInput.getText().toString().trim())) {
          target.etInput.setError(target.getString(R.string.err_input_empty));
          target.etInput.requestFocus();
          inputValid = false;
        } else {
          target.etInput.setError(null);
          inputValid = true;
        }
        // Both fields are checked on every click, so each shows its own error. When both are
        // blank, focus ends on etRepeat because its requestFocus runs last.
        boolean valid = false;
        if (TextUtils.isEmpty(target.etRepeat.getText().toString().trim())) {
          target.etRepeat.setError(target.getString(R.string.err_input_empty));
          target.etRepeat.requestFocus();
        } else {
          target.etRepeat.setError(null);
          // valid becomes true only when both checks pass. Input "hi" with count "" leaves it
          // false, and input "  " with count "3" copies inputValid, which is false.
          valid = inputValid;
        }
        if (valid) {
          ShareUtils.hideKeyboard(target);
          target.showAd();
          // The progress dialog is kept on the activity rather than in a local, so it stays
          // reachable after this handler returns.
          target.progressDialog = ShareUtils.showProgressDialog(target);
          // Build the text in the background, deliver the result on the main thread
          Single.fromCallable(new RepeatTextTask(target))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .onErrorResumeNext(new ErrorToResultMapper(target))
              .subscribe(new SetResultCallback(target), new ShowErrorCallback(target));
        }
      }
    });
    // The Done listener above reads etInput and etRepeat, which are only assigned here; clicks
    // come after construction, so this order holds.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.etRepeat = Utils.findRequiredViewAsType(source, R.id.etRepeat, "field 'etRepeat'", EditText.class);
    target.cbNewLine = Utils.findRequiredViewAsType(source, R.id.cbNewLine, "field 'cbNewLine'", CheckBox.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.etResult, "field 'etResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'btnCopyOnClick'");
    Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Copies whatever etResult holds at click time, handing the activity's success and failure
        // handlers to ShareUtils.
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
        // Shares the current result text, read at click time.
        target.shareTextSafely(target.etResult.getText().toString());
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // target doubles as the released flag: null means unbind already ran.
    RepeatTextActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etInput = null;
    target.etRepeat = null;
    target.cbNewLine = null;
    target.layoutBottomSheet = null;
    target.etResult = null;
    target.toolbar = null;

    // Removing the listeners drops the anonymous handlers, which keep a reference to the activity.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
