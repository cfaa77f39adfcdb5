package app.exit;

import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import solsator.texttools.R;

import com.takisoft.fix.support.v7.preference.PreferenceCategory;

public class IconPreferenceAdapter extends d.r.h_2 {

  public final SettingsFragment owner;

  public IconPreferenceAdapter(SettingsFragment owner, PreferenceGroup group) {
    super(group);
    this.owner = owner;
  }

  @Override public void b(d.r.m holder, int position) {
    // Default binding runs first, so the adjustments below apply to a bound view.
    c(position).a(holder);
    final Preference pref = c(position);
    if (pref instanceof PreferenceCategory) {
      // Categories get padding instead of icon handling.
      SettingsFragment.applyPaddingTo(owner, holder.a_4);
    } else {
      View icon = holder.a_4.findViewById(R.id.icon_frame);
      if (icon != null) {
        if (pref.l == null && pref.k != 0) {
          pref.l = d.h.f.a.c(pref.b, pref.k);
        }
        // With l still null, the frame becomes GONE rather than INVISIBLE, so it takes no space.
        icon.setVisibility(pref.l == null ? View.GONE : View.VISIBLE);
      }
    }
  }

}
