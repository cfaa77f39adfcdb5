/*
 * Exposes the more-apps list's view id as a constant under app.exit.
 */
package app.exit;

import solsator.texttools.R;

/**
 * Ids of the exit dialog's views.
 */
public class ViewIds {
    public static final int rvMoreApps = R.id.rvMoreApps;
}
