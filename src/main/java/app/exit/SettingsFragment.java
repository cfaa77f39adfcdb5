package app.exit;

import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import solsator.texttools.R;

/**
 * Settings screen that reacts to clicks on the share, feedback and notification preferences.
 */
public class SettingsFragment extends f.f.a.a.a.a.c_2 {
    /**
     * Every click still reaches the superclass after the matching action runs.
     */
    @Override
    public boolean b(Preference preference) {
        if (preference.i.equals(a(R.string.pref_share))) {
            ShareUtils.shareText(k(), a(R.string.message_app_share) + a(R.string.app_market_link), null);
        } else if (preference.i.equals(a(R.string.pref_feedback))) {
            ShareUtils.sendFeedbackEmail(k());
        } else {
            // This value can be null, so it is checked before the comparison.
            String str = preference.m;
            if (str != null && str.equals(a(R.string.pref_receive_notifications))) {
                DailyAlertSubscriber.setDailyAlerts(((SwitchPreference) preference).N);
            }
        }
        return super.b(preference);
    }

    public static void applyPaddingTo(SettingsFragment settingsFragment, View view) {
        settingsFragment.setPaddingRecursively(view);
    }

    /**
     * Clears the start padding of nested ViewGroups, deepest first. Leaf views are left alone, and
     * a group with no children keeps its padding because the reset runs inside the loop.
     */
    public final void setPaddingRecursively(View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            setPaddingRecursively(viewGroup.getChildAt(i2));
            viewGroup.setPaddingRelative(0, viewGroup.getPaddingTop(), viewGroup.getPaddingEnd(), viewGroup.getPaddingBottom());
        }
    }
}
