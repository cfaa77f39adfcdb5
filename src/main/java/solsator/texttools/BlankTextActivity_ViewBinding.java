package solsator.texttools;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires BlankTextActivity's views and both button listeners. unbind may run only once.
 */
public class BlankTextActivity_ViewBinding implements Unbinder {
    public BlankTextActivity target;

    public View btnCopyView, btnShareView;

    public BlankTextActivity_ViewBinding(final BlankTextActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnCopy, "field 'btnCopy' and method 'btnCopyOnClick'");
        target.btnCopy = Utils.castView(view, R.id.btnCopy, "field 'btnCopy'", Button.class);
        btnCopyView = view;
        // The debouncing listener drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnCopyOnClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'btnCopyOnClick'");
        // The activity has no btnShare field. The cast only checks that the view is a Button, and
        // the view is kept here so unbind can clear its listener.
        Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Share reuses btnCopyOnClick, which tells the two buttons apart by view id.
                target.btnCopyOnClick(p0);
            }
        });

        target.etRepeat = Utils.findRequiredViewAsType(source, R.id.etRepeat, "field 'etRepeat'", EditText.class);
        target.cbNewLine = Utils.findRequiredViewAsType(source, R.id.cbNewLine, "field 'cbNewLine'", CheckBox.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        BlankTextActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.etRepeat = null;
        target.cbNewLine = null;
        target.toolbar = null;

        // Clearing listeners stops the views from holding the activity through the anonymous
        // listeners.
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;

        btnShareView.setOnClickListener(null);
        btnShareView = null;
    }

}
