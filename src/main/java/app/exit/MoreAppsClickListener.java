package app.exit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the Play Store details page for the tapped app, built from the id in that item's JSON.
 */
public final class MoreAppsClickListener implements f.c.a.c.a.c_2.c_3 {
    public final ExitDialog context;
    public final ExitDialog.MoreAppsAdapter dataSource;

    public MoreAppsClickListener(ExitDialog exitDialog, ExitDialog.MoreAppsAdapter moreAppsAdapter) {
        this.context = exitDialog;
        this.dataSource = moreAppsAdapter;
    }

    @Override
    public final void a(f.c.a.c.a.c_2<Object, f.c.a.c.a.e_2> adapter, View view, int i2) {
        // Position -1 is ignored.
        if (i2 != -1) {
            String url = "https://play.google.com/store/apps/details?id=" + this.dataSource.u.get(i2).optString("id");
            this.context.a(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
