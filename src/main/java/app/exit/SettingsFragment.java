/*
 * Settings screen built from the preferences XML and shown through IconPreferenceAdapter. Share,
 * feedback and notification clicks run their actions before the default handling, and a helper
 * strips start padding from nested groups.
 */
package app.exit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;
import androidx.recyclerview.widget.RecyclerView;

import com.takisoft.preferencex.PreferenceFragmentCompat;

import solsator.texttools.R;

public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferencesFix(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }

    @Override
    protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return new IconPreferenceAdapter(this, preferenceScreen);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        if (preference.getKey().equals(getString(R.string.pref_share))) {
            // No failure callback is passed, so a failed share is silent.
            ShareUtils.shareText(getContext(), getString(R.string.message_app_share) + getString(R.string.app_market_link), null);
        } else if (preference.getKey().equals(getString(R.string.pref_feedback))) {
            ShareUtils.sendFeedbackEmail(getContext());
        } else {
            String str = preference.getKey();
            // By the time this runs the switch has already toggled, so isChecked is the new state
            // passed to setDailyAlerts.
            if (str != null && str.equals(getString(R.string.pref_receive_notifications))) {
                DailyAlertSubscriber.setDailyAlerts(((SwitchPreference) preference).isChecked());
            }
        }
        return super.onPreferenceTreeClick(preference);
    }

    public static void applyPaddingTo(SettingsFragment settingsFragment, View view) {
        settingsFragment.setPaddingRecursively(view);
    }

    /**
     * Depth-first: children are handled before their parent. Every ViewGroup with at least one
     * child loses its start padding, while top, end and bottom stay. A group with start padding 16
     * and two children ends at 0; leaf views and empty groups keep theirs.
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
