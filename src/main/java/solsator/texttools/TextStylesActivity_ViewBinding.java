/*
 * Binds TextStylesActivity's required views to its public fields and wires the generate button,
 * then clears them all in unbind. Each lookup is by id and fails with a message naming the field
 * when the view is missing. The button's click checks for non-empty input, rebuilds the TextStyle
 * list from NullChecks.generateStyles and copies it into the activity's existing adapter list.
 */
package solsator.texttools;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.exit.NullChecks;
import app.exit.model.TextStyle;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.ArrayList;
import java.util.List;

public class TextStylesActivity_ViewBinding implements Unbinder {
  public TextStylesActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View btnGenerateView;

  public TextStylesActivity_ViewBinding(final TextStylesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGenerate, "field 'btnGenerate' and method 'btnGenerateOnClick'");
    // Only checks that the view is a Button; the cast result is not kept.
    Utils.castView(view, R.id.btnGenerate, "field 'btnGenerate'", Button.class);
    btnGenerateView = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        boolean valid;
        // Empty input shows an error and takes focus, leaving the list as it was.
        if (TextUtils.isEmpty(target.etInput.getText().toString())) {
          target.etInput.setError(target.getString(R.string.err_input_empty));
          target.etInput.requestFocus();
          valid = false;
        } else {
          target.etInput.setError(null);
          valid = true;
        }
        if (valid) {
          // replace the adapter's data and refresh the list
          TextStylesActivity.StyleAdapter adapter = target.adapter;
          ArrayList<TextStyle> list = NullChecks.generateStyles(target.etInput.getText().toString());
          List<TextStyle> data = adapter.getData();
          // Skips clearing when both references are the same list, which would otherwise empty the
          // source before copying; the adapter keeps its own list object either way.
          if (list != data) {
            data.clear();
            adapter.getData().addAll(list);
          }
          adapter.notifyDataSetChanged();
        }
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TextStylesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etInput = null;
    target.toolbar = null;

    // Detaches the listener, whose closure holds the activity.
    btnGenerateView.setOnClickListener(null);
    btnGenerateView = null;
  }
}
