/*
 * Binds TextDecorationsActivity's required views to its public fields and wires the decorate
 * button, then clears them all in unbind. Each lookup is by id and fails with a message naming the
 * field when the view is missing. The button's click checks for non-empty input, recomputes
 * decorations and copies them into the activity's existing adapter list.
 */
package solsator.texttools;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.exit.NullChecks;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.ArrayList;
import java.util.List;

public class TextDecorationsActivity_ViewBinding implements Unbinder {
  public TextDecorationsActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View btnDecorateView;

  public TextDecorationsActivity_ViewBinding(final TextDecorationsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDecorate, "field 'btnDecorate' and method 'btnDecorateOnClick'");
    // Only checks that the view is a Button; the cast result is not kept.
    Utils.castView(view, R.id.btnDecorate, "field 'btnDecorate'", Button.class);
    btnDecorateView = view;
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
          TextDecorationsActivity.DecorationAdapter adapter = target.adapter;
          ArrayList<String> list = NullChecks.decorateAll(target.etInput.getText().toString());
          List<String> data = adapter.getData();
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
    TextDecorationsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etInput = null;
    target.toolbar = null;

    // Detaches the listener, whose closure holds the activity.
    btnDecorateView.setOnClickListener(null);
    btnDecorateView = null;
  }
}
