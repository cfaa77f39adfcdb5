/*
 * Hosts the misc text tool. ButterKnife binds the input, operation spinner, result sheet and
 * buttons through MiscTextActivity_ViewBinding, which also runs the transform when Done is tapped.
 * This class only sets up the screen and the result sheet, whose collapse clears the last result,
 * and makes Back close an open sheet before leaving. The fields are public so the binding, and the
 * task and callbacks it hands this activity, can reach them.
 */
package solsator.texttools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import app.exit.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Applies the operation picked in spOperation to the typed text and shows the result sheet.
 */
public class MiscTextActivity extends BaseActivity {

  @BindView(R.id.etInput)
  public EditText etInput;
  @BindView(R.id.spOperation)
  public Spinner spOperation;
  @BindView(R.id.bottom_sheet)
  public RelativeLayout layoutBottomSheet;
  @BindView(R.id.etResult)
  public EditText etResult;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.btnDone)
  public Button btnDone;
  /**
   * Set in onCreate after binding; onBackPressed reads it, so it must exist before Back can be
   * pressed.
   */
  public BottomSheetBehavior bottomSheetBehavior;

  /**
   * Back first collapses an expanded result sheet.
   */
  @Override
  public void onBackPressed() {
    // Any state other than expanded, including dragging or settling, falls through to the normal
    // back handling.
    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    else getOnBackPressedDispatcher().onBackPressed();
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, MiscTextActivity.class));
  }

  @Override
  public String getPlacementId() {
    return "YOUR_MISC_PLACEMENT_ID";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_misc_text);
    // Binding must follow setContentView because the views are looked up in the content; the
    // unbinder is kept in the base class field.
    unbinder = ButterKnife.bind(this);
    setupToolbar(toolbar, "Misc.", true);
    // Needs the bound sheet layout, so it can only run after binding.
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
