/*
 * Sets up the repeat-text screen: it binds the views, fills the input and repeat-count fields, and
 * tracks a bottom sheet that holds the result. start launches the screen with text in the
 * "extra_input" extra, which onCreate reads back. The Done-button checks and the work behind them
 * are attached by RepeatTextActivity_ViewBinding when ButterKnife.bind runs.
 */
package solsator.texttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.exit.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class RepeatTextActivity extends BaseActivity {

  @BindView(R.id.etInput)
  public EditText etInput;
  @BindView(R.id.etRepeat)
  public EditText etRepeat;
  @BindView(R.id.cbNewLine)
  public CheckBox cbNewLine;
  @BindView(R.id.bottom_sheet)
  public RelativeLayout layoutBottomSheet;
  @BindView(R.id.etResult)
  public EditText etResult;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.btnDone)
  public Button btnDone;
  /**
   * Created in onCreate from layoutBottomSheet; onBackPressed reads it, so it must not be used
   * before onCreate.
   */
  public BottomSheetBehavior bottomSheetBehavior;

  /**
   * Back first collapses an expanded result sheet. Only when the sheet is not expanded does it
   * fall through to the default back handling.
   */
  @Override
  public void onBackPressed() {
    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    else getOnBackPressedDispatcher().onBackPressed();
  }

  public static void start(Context context, String input) {
    Intent starter = new Intent(context, RepeatTextActivity.class);
    starter.putExtra("extra_input", input);
    context.startActivity(starter);
  }

  @Override
  public String getPlacementId() {
    return "YOUR_REPEAT_PLACEMENT_ID";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_repeat_text);
    unbinder = ButterKnife.bind(this);
    setupToolbar(toolbar, "Repeat", true);
    // Falls back to the saved default text, and then to the built-in default, when the extra is
    // null or empty. For example, starting with "" shows the preference value instead.
    String input = getIntent().getExtras().getString("extra_input");
    if (TextUtils.isEmpty(input)) {
      input = prefs.getString(getString(R.string.pref_default_text),
          getString(R.string.default_input_text));
    }
    etInput.setText(input);
    // The repeat count is kept as a string preference and written straight into the text field.
    String defaultSize = prefs.getString(getString(R.string.pref_default_size),
        getString(R.string.default_repeat_count));
    etRepeat.setText(defaultSize);
    // Puts the cursor after the last character of the prefilled input.
    etInput.setSelection(etInput.getText().length());
    bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        // Clear the result once the sheet is collapsed
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
          etResult.setText(null);
      }

      @Override
      public void onSlide(View bottomSheet, float slideOffset) {

      }
    });
  }
}
