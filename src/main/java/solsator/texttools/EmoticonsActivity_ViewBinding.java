package solsator.texttools;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds only recyclerView and toolbar, with no click handlers. unbind may run only once.
 */
public class EmoticonsActivity_ViewBinding implements Unbinder {
    public EmoticonsActivity target;

    public EmoticonsActivity_ViewBinding(EmoticonsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        EmoticonsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so a repeat call fails at the check above.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
    }
}
