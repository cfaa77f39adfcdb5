/*
 * Opens the Play Store details page for the tapped entry of the more-apps list, taking the package
 * id from the item's id field.
 */
package app.exit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MoreAppsClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ExitDialog context;
    public final ExitDialog.MoreAppsAdapter dataSource;

    public MoreAppsClickListener(ExitDialog exitDialog, ExitDialog.MoreAppsAdapter moreAppsAdapter) {
        this.context = exitDialog;
        this.dataSource = moreAppsAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i2) {
        // -1 marks a tap with no valid position, which is ignored; otherwise an id of x.y is
        // appended as the id query parameter.
        if (i2 != -1) {
            String url = "https://play.google.com/store/apps/details?id=" + this.dataSource.getData().get(i2).optString("id");
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
