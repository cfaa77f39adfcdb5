/*
 * Hosts the random text tool. It binds the count field, the new-line option, the four kind buttons
 * and a result sheet, and restores the count from saved settings. The text itself is built
 * elsewhere and handed back through RandomSetResultCallback or RandomShowErrorCallback, which read
 * this activity's public fields and call dismissProgress. Collapsing the sheet clears the result,
 * and Back closes an open sheet before leaving.
 */
package solsator.texttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import app.exit.BaseActivity;
import app.exit.EmojiProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Random;

/**
 * Builds random text of the chosen kind and length into the result sheet.
 */
public class RandomTextActivity extends BaseActivity {

  public enum RandomTextType { Emojis, Alphanumeric, Alphabets, Numbers }

  @BindView(R.id.etRepeat)
  public EditText etRepeat;
  @BindView(R.id.cbNewLine)
  public CheckBox cbNewLine;
  @BindView(R.id.rbEmojis)
  public RadioButton rbEmojis;
  @BindView(R.id.rbAlphanumeric)
  public RadioButton rbAlphanumeric;
  @BindView(R.id.rbAlphabets)
  public RadioButton rbAlphabets;
  @BindView(R.id.rbNumeric)
  public RadioButton rbNumeric;
  @BindView(R.id.bottom_sheet)
  public RelativeLayout layoutBottomSheet;
  @BindView(R.id.etResult)
  public EditText etResult;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.btnDone)
  public Button btnDone;
  /**
   * Set in onCreate; RandomSetResultCallback expands it, so it must exist before any result
   * arrives.
   */
  public BottomSheetBehavior bottomSheetBehavior;
  public EmojiProvider emojiProvider;
  /**
   * 52 letters, lower case then upper case, at indexes 0 to 51.
   */
  public final String alphabets = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
  /**
   * Ten digits at indexes 0 to 9.
   */
  public final String numbers = "0123456789";
  /**
   * One Random per activity, reused for every draw instead of a new one each time.
   */
  public final Random random = new Random();

  /**
   * Back first collapses an expanded result sheet.
   */
  @Override
  public void onBackPressed() {
    // Only the expanded state is caught; the sheet is collapsed rather than the screen closed.
    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    else getOnBackPressedDispatcher().onBackPressed();
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, RandomTextActivity.class));
  }

  @Override
  public String getPlacementId() {
    return "YOUR_RANDOM_PLACEMENT_ID";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_random_text);
    unbinder = ButterKnife.bind(this);
    setupToolbar(toolbar, "Random", true);
    // The saved default size wins, and the resource default applies only when that pref was never
    // written; the value is a string, so it holds whatever was saved.
    etRepeat.setText(prefs.getString(getString(R.string.pref_default_size),
        getString(R.string.default_repeat_count)));
    // Moves the cursor after the restored count so typing appends to it.
    etRepeat.setSelection(etRepeat.getText().length());
    bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
    bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        // Clear the result once the sheet is collapsed
        if (newState == BottomSheetBehavior.STATE_COLLAPSED)
          etResult.setText(null);
      }

      @Override
      public void onSlide(View bottomSheet, float slideOffset) {
      }
    });
  }
}
