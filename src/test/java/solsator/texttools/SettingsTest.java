/*
 * Checks that the settings screen lists its preferences and that changing them alters behaviour
 * elsewhere. The default text and count prefill the repeat screen, and the two link switches
 * decide whether ShareUtils appends the app share text when copying or sharing. The alerts switch
 * adds or removes a messaging topic subscription. Preferences are shared app-wide, so a value set
 * through the SettingsFragment is seen by a MainActivity built earlier in the same test.
 */
package solsator.texttools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static solsator.texttools.Ui.*;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.SwitchPreference;
import app.exit.IconPreferenceAdapter;
import app.exit.SettingsFragment;
import app.exit.ShareUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsApply() {
        MainActivity m = Robolectric.setupActivity(MainActivity.class);
        String link = m.getString(R.string.extra_app_share_text);
        // Before any change, copying adds no link, while sharing appends
        // R.string.extra_app_share_text.
        assertEquals("hi", copy(m));
        assertEquals("hi" + link, share(m));
        SettingsActivity s = Robolectric.setupActivity(SettingsActivity.class);
        SettingsFragment f = (SettingsFragment) s.getSupportFragmentManager().findFragmentById(R.id.container);
        PreferenceGroupAdapter list = (PreferenceGroupAdapter) f.getListView().getAdapter();
        List<String> titles = new ArrayList<>();
        // The category headers "General" and "About" are adapter rows too, which makes ten titles.
        for (int i = 0; i < list.getItemCount(); i++) titles.add(list.getItem(i).getTitle().toString());
        assertEquals(Arrays.asList("General", "Default text", "Default count", "Add app link when copying",
                "Add app link when sharing", "Daily alerts", "Dark mode", "About", "Share app", "Send feedback"), titles);
        assertTrue(list instanceof IconPreferenceAdapter);
        layout(f.getListView());
        // Row 1 is "Default text", and its icon frame is visible in IconPreferenceAdapter's rows.
        assertEquals(View.VISIBLE, row(f.getListView(), 1).findViewById(R.id.icon_frame).getVisibility());

        ((EditTextPreference) f.findPreference(s.getString(R.string.pref_default_text))).setText("Hello");
        ((EditTextPreference) f.findPreference(s.getString(R.string.pref_default_size))).setText("7");
        // Menu row 2 starts RepeatTextActivity, and building it from that intent shows the default
        // text and count just set.
        click(m.recyclerView, 2);
        RepeatTextActivity r = Robolectric.buildActivity(RepeatTextActivity.class,
                shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("Hello", r.etInput.getText().toString());
        assertEquals("7", r.etRepeat.getText().toString());

        // Each click flips one switch, which swaps the earlier results: copying now adds the link
        // and sharing no longer does.
        pref(f, R.string.pref_insert_link_copy).performClick();
        pref(f, R.string.pref_insert_link_share).performClick();
        assertEquals("hi" + link, copy(s));
        assertEquals("hi", share(s));

        String topic = "text_tools_daily_alerts";
        // The topic, read through FirebaseMessaging.a().c, is absent until the alerts switch is
        // turned on, and turning the switch off again removes it.
        assertFalse(FirebaseMessaging.a().c.subscribedTopics().contains(topic));
        pref(f, R.string.pref_receive_notifications).performClick();
        assertTrue(FirebaseMessaging.a().c.subscribedTopics().contains(topic));
        pref(f, R.string.pref_receive_notifications).performClick();
        assertFalse(FirebaseMessaging.a().c.subscribedTopics().contains(topic));
    }

    /**
     * Finds the preference stored under the string of the resource key. The return type narrows
     * the generic result, so a key that is not a switch throws ClassCastException.
     */
    static SwitchPreference pref(SettingsFragment f, int key) {
        return f.findPreference(f.getString(key));
    }

    static String copy(Activity s) {
        // Copies "hi" through ShareUtils and returns the text of the first item of the primary
        // clip.
        ShareUtils.copyToClipboard(s, "hi", null, null);
        return ((ClipboardManager) s.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String share(Activity s) {
        // Shares "hi" through ShareUtils and returns EXTRA_TEXT of the send intent wrapped in the
        // chooser's EXTRA_INTENT.
        ShareUtils.shareTextWithLink(s, "hi", null);
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
