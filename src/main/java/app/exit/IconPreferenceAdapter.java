/*
 * Binds preference rows and adjusts their layout. Category rows get padding from the owning
 * settings fragment, while other rows show or hide their icon frame depending on whether the
 * preference has an icon.
 */
package app.exit;

import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceViewHolder;

import solsator.texttools.R;

import com.takisoft.preferencex.PreferenceCategory;

public class IconPreferenceAdapter extends PreferenceGroupAdapter {

  public final SettingsFragment owner;

  public IconPreferenceAdapter(SettingsFragment owner, PreferenceGroup group) {
    super(group);
    this.owner = owner;
  }

  @Override public void onBindViewHolder(PreferenceViewHolder holder, int position) {
    // The preference binds its own views first, so the padding and visibility changes below
    // overwrite anything it set.
    getItem(position).onBindViewHolder(holder);
    final Preference pref = getItem(position);
    if (pref instanceof PreferenceCategory) {
      SettingsFragment.applyPaddingTo(owner, holder.itemView);
    } else {
      View icon = holder.itemView.findViewById(R.id.icon_frame);
      if (icon != null) {
        // With no icon, the frame becomes GONE rather than INVISIBLE, so it takes no space.
        icon.setVisibility(pref.getIcon() == null ? View.GONE : View.VISIBLE);
      }
    }
  }

}
