/*
 * Smooth-scrolls the more-apps list toward its last entry, then posts a jump back to the first;
 * any exception from finding or scrolling the list is swallowed.
 */
package app.exit;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ScrollToEndRunnable implements Runnable {
    public final ExitDialog activity;
    public final List apps;

    public ScrollToEndRunnable(ExitDialog exitDialog, List list) {
        this.activity = exitDialog;
        this.apps = list;
    }

    @Override
    public final void run() {
        try {
            ((RecyclerView) this.activity.findCachedViewById(ViewIds.rvMoreApps)).smoothScrollToPosition(this.apps.size() - 1);
            ((RecyclerView) this.activity.findCachedViewById(ViewIds.rvMoreApps)).post(new Runnable() {
                @Override
                public final void run() {
                    ((RecyclerView) ScrollToEndRunnable.this.activity.findCachedViewById(ViewIds.rvMoreApps)).scrollToPosition(0);
                }
            });
        } catch (Exception unused) {
        }
    }
}
