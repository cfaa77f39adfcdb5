package solsator.texttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.exit.BaseActivity;
import app.exit.ShareUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class BlankTextActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.etRepeat)
    public EditText etRepeat;

    @BindView(R.id.cbNewLine)
    public CheckBox cbNewLine;

    @BindView(R.id.btnCopy)
    public Button btnCopy;

    /**
     * Copy and Share both land here, and the view id picks the action at the end.
     */
    @OnClick({R.id.btnCopy, R.id.btnShare})
    public void btnCopyOnClick(final View view) {

        boolean validForm = true;

        // Setting errors
        if (etRepeat.getText().toString().trim().isEmpty()) {
            etRepeat.setError(getString(R.string.err_input_empty));
            etRepeat.requestFocus();
            validForm = false;
        } else {
            etRepeat.setError(null);
        }

        // Don't proceed if the form is invalid
        if (!validForm) return;

        ShareUtils.hideKeyboard(this);

        Single.fromCallable(
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // Throws NumberFormatException for input that isn't a plain integer. That
                        // includes surrounding spaces, which the emptiness check trimmed away.
                        int repeatCount = Integer.parseInt(etRepeat.getText().toString());
                        boolean isNewLineChecked = cbNewLine.isChecked();
                        // Line breaks only go between units. For example, 5 with new lines gives 5
                        // spaces plus 4 breaks, which is 9 characters.
                        long totalCount = isNewLineChecked
                                ? (long) repeatCount + repeatCount - 1
                                : repeatCount;
                        // The size is checked before anything is built, so an oversized request
                        // fails with err_size_exceeded.
                        if (totalCount > emailMaxLength) {
                            throw new Exception(getString(R.string.err_size_exceeded));
                        }
                        StringBuilder builder = new StringBuilder(repeatCount);
                        for (int i = 0; i < repeatCount; i++) {
                            // Each unit is a no-break space (U+00A0), not an ordinary space.
                            builder.append('\u00A0');
                            // No break after the last unit.
                            if (isNewLineChecked && i < (repeatCount - 1)) {
                                builder.append('\n');
                            }
                        }
                        return builder.toString();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Function() {
                    @Override
                    public Object apply(Object o) {
                        return Single.error((Throwable) o);
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        String text = (String) o;
                        if (view.getId() == R.id.btnCopy) {
                            ShareUtils.copyToClipboard(
                                    BlankTextActivity.this,
                                    text,
                                    onCopySuccess,
                                    onCopyFailure);
                        } else {
                            shareTextSafely(text);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable error = (Throwable) o;
                        // For the size limit, this shows the err_size_exceeded text.
                        showSnackbar(error.getMessage(), Snackbar.LENGTH_SHORT);
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, BlankTextActivity.class));
    }

    @Override
    public String getPlacementId() {
        return "YOUR_BLANK_TEXT_PLACEMENT_ID";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_text);

        unbinder = ButterKnife.bind(this);

        setupToolbar(toolbar, "Blank", true);

        String defSize = getString(R.string.default_repeat_count);
        // A saved default size overrides the resource value. It is stored as a string.
        defSize = prefs.getString(getString(R.string.pref_default_size), defSize);
        etRepeat.setText(defSize);
        // Puts the cursor after the prefilled number.
        etRepeat.setSelection(etRepeat.getText().length());

    }
}
